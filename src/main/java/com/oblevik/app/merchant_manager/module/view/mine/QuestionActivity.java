/*
 * Displays one question-and-answer entry taken from the intent extras: "question" becomes the
 * title, while "detail" and "answer" are shown after the fixed prefixes "问题详情：" and "回答：". Tapping
 * anywhere on the toolbar layout closes the screen.
 */
package com.oblevik.app.merchant_manager.module.view.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;

public class QuestionActivity extends BaseActivity {

    private RelativeLayout toolbar;
    private TextView title;
    private TextView tvContent;
    private TextView tvAnswer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_question;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        // The whole toolbar RelativeLayout acts as the back button, not just an icon inside it.
        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        toolbar = (RelativeLayout) findViewById(R.id.toolbar);
        title = (TextView) findViewById(R.id.title);
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvAnswer = (TextView) findViewById(R.id.tv_answer);
        Bundle extras = getIntent().getExtras();
        // Without any extras all three texts keep their layout defaults; if the bundle exists but
        // lacks a key, string concatenation shows "null" after the prefix.
        if (extras != null) {
            String question = extras.getString("question");
            String detail = extras.getString("detail");
            String answer = extras.getString("answer");
            title.setText(question);
            tvContent.setText("问题详情：" + detail);
            tvAnswer.setText("回答：" + answer);
        }
    }

    /**
     * Empty because no view in this activity is registered to use it as a click listener.
     */
    @Override
    public void onClick(View v) {

    }
}
