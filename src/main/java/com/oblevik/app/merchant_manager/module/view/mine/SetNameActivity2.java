/*
 * Lets the user enter a new name and sends it, together with the saved token, through
 * UpdateNamePresenterImpl. initEdit restricts the field before any text is typed, and a blank
 * entry is stopped locally with a toast. When the server reports success, the trimmed name is
 * saved in shared preferences under "updateName" and the screen closes; failures either open the
 * LoadingDialog_NoTaken popup (code 4040) or show a toast.
 */
package com.oblevik.app.merchant_manager.module.view.mine;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.module.bean.RespUpdateName;
import com.oblevik.app.merchant_manager.module.modle.UpdateNameModel;
import com.oblevik.app.merchant_manager.module.presenter.UpdateNamePresenter;
import com.oblevik.app.merchant_manager.module.presenter.UpdateNamePresenterImpl;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.EditLimitUtils;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.StringUtils;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;
import com.oblevik.app.merchant_manager.widget.LoadingDialog_NoTaken;

public class SetNameActivity2 extends BaseActivity implements UpdateNameView {
    private CustomToolbar toolbar;
    private EditText mEdName;
    private RelativeLayout mRlOk;
    private String token;
    private UpdateNamePresenter updateNamePresenter;
    private TextView tvName;
    private TextView tv;

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        mRlOk.setOnClickListener(this);
        toolbar.setBackButtonOnClickListerner(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_name;
    }

    @Override
    protected void initView() {
        toolbar = (CustomToolbar) findViewById(R.id.toolbar);
        mEdName = (EditText)findViewById(R.id.mEd_name);
        mRlOk = (RelativeLayout) findViewById(R.id.mRl_ok);
        updateNamePresenter = new UpdateNamePresenterImpl(new UpdateNameModel(), this);
        initEdit();
        token = SharedUtils.getString(getApplicationContext(), "token", "");
    }

    /**
     * 设置输入格式
     */
    private void initEdit() {
        EditLimitUtils.setEditTextInhibitInputSpace(mEdName);
        EditLimitUtils.setEditTextInhibitInputSpeChat(mEdName);
        // Each inserted chunk is checked one character at a time: if any character fails
        // isChinese, returning "" drops the whole chunk, and returning null keeps it unchanged.
        // Pasting a mix of Chinese and Latin letters therefore inserts nothing at all.
        InputFilter inputFilter = (source, start, end, dest, dstart, dend) -> {
            for (int i = start; i < end; i++) {
                if (!EditLimitUtils.isChinese(source.charAt(i))) {
                    return "";
                }
            }
            return null;
        };
        // setFilters replaces the field's whole filter array rather than adding to it; the
        // Chinese-only check runs first, then LengthFilter caps the text at 5 characters.
        mEdName.setFilters(
                new InputFilter[]{inputFilter, new InputFilter.LengthFilter(5)}
        );
    }

    @Override
    public void onClick(View v) {
        // Trimming first means input made only of spaces is treated as empty and gets the prompt
        // instead of being sent.
        String s = mEdName.getText().toString().trim();
        switch (v.getId()) {
            case R.id.mRl_ok:
                if (TextUtils.isEmpty(s)) {
                    showShortToast("您还没有输入姓名，请先输入姓名");
                } else {
                    updateNamePresenter.updateName(token, s);
                }
                break;
        }
    }

    /**
     * Errors delivered through this callback produce no message on this screen.
     */
    @Override
    public void showError(ErrorBody errorBody) {

    }

    @Override
    public void updateNameSuccess(RespUpdateName respUpdateName) {
        if (respUpdateName.isResult()) {
            showShortToast(respUpdateName.getMsg());
            // The value stored is read from the field again rather than taken from the response,
            // so it matches what was sent unless the text was changed before the reply arrived.
            SharedUtils.setString(getApplicationContext(),"updateName", mEdName.getText().toString().trim());
            finish();
        } else {
            // Code 4040 opens the LoadingDialog_NoTaken popup; other failures show the server
            // message, or "请求数据有误" when it is empty, and the screen stays open so the user can
            // retry.
            if (respUpdateName.getCode() == 4040) {
                LoadingDialog_NoTaken.createPopupWindow(getActivity());
            } else {
                showShortToast(StringUtils.isEmptyString(respUpdateName.getMsg()) ? "请求数据有误" : respUpdateName.getMsg());
            }
        }
    }
}
