/*
 * Runs a password-reset screen. The user enters a phone number, requests an SMS code, then submits
 * the code with a new password typed twice. All input is checked locally in onClick before
 * anything reaches the presenter. The presenter is built in initView and reports back through the
 * ChangePassView callbacks. A successful reset closes the screen; a failure shows the server
 * message or a fallback toast.
 */
package com.oblevik.app.merchant_manager.module.view.register;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.module.bean.login.RespChangePassOk;
import com.oblevik.app.merchant_manager.module.bean.login.RespGetSms;
import com.oblevik.app.merchant_manager.module.modle.login.ChangePassModel;
import com.oblevik.app.merchant_manager.module.presenter.register.ChangePassPresenter;
import com.oblevik.app.merchant_manager.module.presenter.register.ChangePassPresenterImpl;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.IsMobile;
import com.oblevik.app.merchant_manager.utils.StringUtils;
import com.oblevik.app.merchant_manager.widget.CountDownText;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;

public class ForgetPassActivity extends BaseActivity implements ChangePassView {


    private EditText mEdPhone;
    private EditText mEdSmsCode;
    private EditText mEdPass;
    private EditText mEdRePass;
    private CountDownText smsOk;
    private RelativeLayout mRlOk;
    private String phoneNum;
    private String smsCode;
    private String pass;
    private String rePass;
    private CustomToolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        // Needs initView to have run first, because toolbar is only assigned there.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        // The edit fields share this listener, but their clicks match no case in onClick, so they
        // only refresh the cached strings.
        mEdSmsCode.setOnClickListener(this);
        mEdRePass.setOnClickListener(this);
        mEdPass.setOnClickListener(this);
        smsOk.setOnClickListener(this);
        mRlOk.setOnClickListener(this);
        mEdPhone.setOnClickListener(this);
        toolbar.setBackButtonOnClickListerner(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initView() {
        toolbar = findViewById(R.id.toolbar);
        mEdPhone = (EditText) findViewById(R.id.mEd_phone);
        mEdSmsCode = (EditText) findViewById(R.id.mEd_smsCode);
        mEdPass = (EditText) findViewById(R.id.mEd_pass);
        mEdRePass = (EditText) findViewById(R.id.mEd_rePass);
        smsOk = (CountDownText) findViewById(R.id.smsOk);
        mRlOk = (RelativeLayout) findViewById(R.id.mRl_ok);
        presenter = new ChangePassPresenterImpl(new ChangePassModel(), this);
    }

    @Override
    public int getLayoutId() {

        return R.layout.activity_forget_pass;
    }


    /**
     * Assigned in initView; both request paths in onClick call it.
     */
    private ChangePassPresenter presenter;

    @Override
    public void onClick(View v) {
        // All four inputs are reread and trimmed on every click, so each check sees the current
        // text.
        phoneNum = mEdPhone.getText().toString().trim();
        smsCode = mEdSmsCode.getText().toString().trim();
        pass = mEdPass.getText().toString().trim();
        rePass = mEdRePass.getText().toString().trim();
        switch (v.getId()) {
            case R.id.smsOk:
                if (TextUtils.isEmpty(phoneNum)) {
                    showShortToast("手机号不能为空");
                } else {
                    // A number must pass IsMobile and also be at least 11 characters long; either
                    // failure shows the same toast.
                    if (IsMobile.isMobile(phoneNum)) {
                        if (phoneNum.length() < 11) {
                            showShortToast("您输入的手机号有误，请确认后重新输入。");
                        } else {
                            // While the countdown runs, isFinish is false, so repeated taps send
                            // no extra request; the timer starts before the request goes out.
                            if (smsOk.isFinish()) {
                                smsOk.start();
                                presenter.getSmsCode(phoneNum);
                            }
                        }
                    } else {
                        showShortToast("您输入的手机号有误，请确认后重新输入。");
                    }
                }
                break;
            case R.id.mRl_ok:
                if (TextUtils.isEmpty(phoneNum)) {
                    showShortToast("请输入手机号");
                } else {
                    if (IsMobile.isMobile(phoneNum)) {
                        if (phoneNum.length() < 11) {
                            showShortToast("您输入的手机号有误，请确认后重新输入。");
                        } else {
                            // Checks run in order and stop at the first failure: code, empty
                            // password, length, then match. For example, "abc12" has 5 characters
                            // and is rejected. "abc123" with confirmation "abc123 " passes,
                            // because both are trimmed.
                            if (TextUtils.isEmpty(smsCode)) {
                                showShortToast("验证码不能为空");
                            } else if (TextUtils.isEmpty(pass)) {
                                showShortToast("密码不能为空");
                            } else if (pass.length() < 6) {
                                showShortToast("请输入6-12位密码");
                            } else if (!pass.equals(rePass)) {
                                showShortToast("密码不一致");
                            } else {
                                presenter.changePass(phoneNum, smsCode, pass);
                            }
                        }

                    } else {
                        showShortToast("您输入的手机号有误，请确认后重新输入。");
                    }
                }
                break;
        }
    }


    @Override
    public void showGetSmsSuccess(RespGetSms smsSuccess) {
        // On success, a message of exactly "success" gets a fixed toast; any other message is
        // shown as it is.
        if (smsSuccess.isResult()) {
            if (smsSuccess.getMsg().equals("success")) {
                showShortToast("验证码已发送");
            } else {
                showShortToast(smsSuccess.getMsg());
            }

        } else {
            // A failure with an empty message falls back to a generic toast text.
            showShortToast(StringUtils.isEmptyString(smsSuccess.getMsg()) ? "请求数据有误" : smsSuccess.getMsg());
        }
    }

    @Override
    public void changedPassSuccess(RespChangePassOk respChangePassOk) {
        // Success closes the screen; a failure keeps it open and shows the message.
        if (respChangePassOk.isResult()) {
            finish();
        } else {
            showShortToast(StringUtils.isEmptyString(respChangePassOk.getMsg()) ? "请求数据有误" : respChangePassOk.getMsg());
        }
    }

    @Override
    public void showError(ErrorBody errorBody) {

    }
}
