/*
 * Shows one image decoded from the file path passed in the "codePath" intent extra, with a toolbar
 * whose back button closes the screen. The image is set once in initView, and nothing else on the
 * screen reacts to input.
 */
package com.oblevik.app.merchant_manager.manager.activity.contract;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;

/**
 * 展示合同二维码
 */
public class QRCodeActivity extends BaseActivity {

    private ImageView mImg;
    private CustomToolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        toolbar.setBackButtonOnClickListerner(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        mImg = (ImageView) findViewById(R.id.mImg);
        toolbar = (CustomToolbar) findViewById(R.id.toolbar);
        // With no extras at all, the ImageView keeps whatever the layout gives it.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String codePath = extras.getString("codePath");
            // BitmapFactory.decodeFile returns null when the file cannot be decoded, and the
            // ImageView is then left with no bitmap.
            mImg.setImageBitmap(BitmapFactory.decodeFile(codePath));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qrcode;
    }

    @Override
    public void onClick(View view) {

    }
}
