/*
 * Signs a user in with a phone number and an SMS code, and sends a user who is already logged in
 * straight to the home screen. onClick checks the network, the phone format, the code and the
 * agreement checkbox before passing the pair to the presenter. The SMS button starts the countdown
 * widget and asks the presenter for a code. Results return through the RegisterView callbacks:
 * showLoginSuccess saves the session values in SharedUtils and picks the next screen, and
 * showError stops the countdown. The saved "isLogin" flag is what onCreate reads on the next
 * launch.
 */
package com.oblevik.app.merchant_manager.module.view.register;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.ActivityManager;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.module.bean.login.RespLogin;
import com.oblevik.app.merchant_manager.module.modle.register.RegisterModel;
import com.oblevik.app.merchant_manager.module.newAppView.NewHomeActivity;
import com.oblevik.app.merchant_manager.module.presenter.register.RegisterPresenter;
import com.oblevik.app.merchant_manager.module.presenter.register.RegisterPresenterImpl;
import com.oblevik.app.merchant_manager.module.view.login.LoginActivity;
import com.oblevik.app.merchant_manager.module.view.login.SetPassActivity;
import com.oblevik.app.merchant_manager.module.view.login.UserPrivateWebViewActivity;
import com.oblevik.app.merchant_manager.module.view.login.UserWebViewActivity;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.DoubleClickUtils;
import com.oblevik.app.merchant_manager.utils.IsMobile;
import com.oblevik.app.merchant_manager.utils.NetWorkUtils;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.UmengUtils;
import com.oblevik.app.merchant_manager.utils.version.UpdateMain;
import com.oblevik.app.merchant_manager.widget.CountDownText;
import com.oblevik.freshfood.common.uitls.StringUtils;


public class RegisterActivity extends BaseActivity implements RegisterView {

    /**
     * Countdown widget on the get-code button; isFinish decides whether a new code may be
     * requested, and the countdown is cancelled on error and on destroy.
     */
    private CountDownText mTvGetSms;
    private EditText mEdPhone;
    private EditText mEdSmsCode;
    private RelativeLayout mRlOk;
    private RegisterPresenter registerPresenter;
    /**
     * Re-read from the edit texts on every click, so the checks always use the current input.
     */
    private String phoneNum;
    private String smsCode;
    /**
     * Time of the last back press that showed the exit toast; starts at 0, so the first press
     * always shows it.
     */
    private long mExitTime;
    /**
     * Window in milliseconds within which a second back press exits the app.
     */
    private long time = 2000;
    /**
     * Filled from the login response and mirrored to SharedUtils under "beStaff".
     */
    private boolean beStaff;
    private CheckBox mRbTips;
    private TextView mTvTips;
    private RelativeLayout mRlPass;
    private RadioGroup mRgTips;
    private RelativeLayout mRlPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Written as true by showLoginSuccess, so a user who has logged in skips this screen on
        // later launches.
        boolean isLogin = SharedUtils.getBoolean(this, "isLogin", false);
        boolean beStaff = SharedUtils.getBoolean(this, "beStaff", false);
        if (isLogin) {
            startActivity(NewHomeActivity.class);
            finish();
        } else {
            // The presenter is created only on this branch; the logged-in branch finishes without
            // one.
            initLoginPresenter();

            UpdateMain updateMain = new UpdateMain();
            updateMain.Update(this, false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void initLoginPresenter() {
        // This activity is the RegisterView, so the presenter reports back through
        // showLoginSuccess, getSmsCodeSuccess and showError.
        registerPresenter = new RegisterPresenterImpl(this, new RegisterModel(), this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        mEdPhone = findViewById(R.id.mEd_phone);
        mRlPhone = findViewById(R.id.mRl_phone);
        mEdSmsCode = findViewById(R.id.mEd_smsCode);
        mTvGetSms = findViewById(R.id.mTv_getSms);
        mRlOk = findViewById(R.id.mRl_ok);
        mRbTips = findViewById(R.id.mRb_tips);
        mTvTips = findViewById(R.id.mTv_tips);
        mRlPass = findViewById(R.id.mRl_pass);
        mRgTips = findViewById(R.id.mRg_tips);
        phoneNum = mEdPhone.getText().toString().trim();

        // The colour spans and click spans are placed by character index into the
        // tv_user_agreement string, so changing that text means moving the offsets too.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(getResources().getString(R.string.tv_user_agreement));
        ClickableSpan Span1 = new ClickableSpan() {
            @Override
            @SuppressLint("ResourceAsColor")
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Only the underline is removed; the link colour comes from the
                // ForegroundColorSpan.
                ds.setUnderlineText(false);//设置无下划线
            }

            @Override
            public void onClick(View widget) {
                //自定义点击事件
                startActivity(UserWebViewActivity.class);
            }
        };
        ClickableSpan Span2 = new ClickableSpan() {
            @Override
            @SuppressLint("ResourceAsColor")
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);//设置无下划线
            }

            @Override
            public void onClick(View widget) {
                //自定义点击事件
                startActivity(UserPrivateWebViewActivity.class);
            }
        };
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(getResources().getColor(R.color.yellow_f8d230));
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(getResources().getColor(R.color.yellow_f8d230));
        // End indices are exclusive: 8 to 16 covers characters 8 through 15, and 17 to 23 covers
        // 17 through 22, which leaves character 16 plain between the two links.
        spannableStringBuilder.setSpan(colorSpan1, 8, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(colorSpan2, 17, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(Span1, 8, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(Span2, 17, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //对字符串进行多颜色处理
        mTvTips.setMovementMethod(LinkMovementMethod.getInstance());//这句代码很重要,否则不能点击
        mTvTips.setText(spannableStringBuilder);

    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        mRlOk.setOnClickListener(this);
        mTvGetSms.setOnClickListener(this);
        mTvTips.setOnClickListener(this);
        mRlPass.setOnClickListener(this);
        mRbTips.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both fields are read before the switch, so each branch sees what is in the edit texts at
        // this moment.
        phoneNum = mEdPhone.getText().toString().trim();
        smsCode = mEdSmsCode.getText().toString().trim();
        switch (v.getId()) {
            // Checks run in order (network, empty phone, format and length, empty code, agreement
            // box), and each failure shows a toast and returns before the presenter is called. For
            // example, a 10-character number fails the length check of 11 or more.
            case R.id.mRl_ok:
                if (NetWorkUtils.isConnection(this)) {
                    if (TextUtils.isEmpty(phoneNum)) {
                        showShortToast("请输入手机号");
                        return;
                    }
                    if (IsMobile.isMobile(phoneNum) && phoneNum.length() >= 11) {
                        if (TextUtils.isEmpty(smsCode)) {
                            showShortToast("验证码不能为空");
                            return;
                        }
                        if (!mRbTips.isChecked()) {
                            showShortToast("您还没有勾选《用户注册协议》与《隐私政策》");
                            return;
                        }
                        registerPresenter.login(phoneNum, smsCode);
                    } else {
                        showShortToast("您输入的手机号有误，请确认后重新输入。");
                    }
                } else {
                    showShortToast("请检查网络");
                }
                break;
            case R.id.mRl_pass:
                startActivity(LoginActivity.class);
                break;
            // The debounce check comes first, then the phone format. A code is requested only if
            // the countdown has finished, so taps during a running countdown send nothing.
            case R.id.mTv_getSms:
                phoneNum = mEdPhone.getText().toString().trim();
                if (NetWorkUtils.isConnection(this)) {
                    if (DoubleClickUtils.isFastDoubleClick()) {
                        showShortToast("请耐心等待");
                        return;
                    }
                    if (!StringUtils.checkPhoneString(phoneNum)) {
                        showShortToast("手机格式不正确");
                        return;
                    }
                    if (mTvGetSms.isFinish()) {
                        // The countdown starts before the request goes out; showError cancels it
                        // so the user can try again.
                        mTvGetSms.start();
                        registerPresenter.getSms(phoneNum);
                    }
                } else {
                    showShortToast("网络链接失败");
                }
                break;

            default:
                break;
        }
    }


    @Override
    public void showLoginSuccess(RespLogin respLogin) {
        // A false result skips all session storage and only shows a message.
        if (respLogin.isResult()) {
            if (respLogin.getData() != null) {
                int code = respLogin.getCode();
                String mobile = respLogin.getData().getMobile();
                String token = respLogin.getData().getToken();
                SharedUtils.setString(this, "username", "" + respLogin.getData().getName());
                SharedUtils.setString(this, "mobile", mobile);
                SharedUtils.setString(this, "token", token);
                SharedUtils.setString(this, "userid", "" + respLogin.getData().getSystemUserId());
                // Marks the session as logged in before the next screen is chosen, whichever
                // branch follows.
                SharedUtils.setBoolean(this, "isLogin", true);
                UmengUtils.initUmengPush(RegisterActivity.this, token);
                // Response code 1001 opens SetPassActivity with the extra "intent" = 2 and leaves
                // this activity open.
                if (code == 1001) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("intent", 2);
                    startActivity(SetPassActivity.class, bundle);
                } else {
                    // Staff users go straight home; the others have their identity list checked
                    // first.
                    beStaff = respLogin.getData().isBeStaff();
                    SharedUtils.setBoolean(this, "beStaff", beStaff);
                    if (beStaff) {
                        startActivity(NewHomeActivity.class);
                        finish();
                    } else {
                        if (respLogin.getData().getIdentityTypes() != null) {
                            // The "car" key is set if any identity name contains 司机; nothing in
                            // this loop clears it.
                            for (int s = 0; s < respLogin.getData().getIdentityTypes().size(); s++) {
                                Log.i("TAG",respLogin.getData().getIdentityTypes().get(s).getIdentityName());
                                if (respLogin.getData().getIdentityTypes().get(s).getIdentityName().contains("司机")){
                                    SharedUtils.setString(RegisterActivity.this,"car","司机");
                                }
                            }
                            Log.i("TAG",SharedUtils.getString(RegisterActivity.this,"car",""));
                            // Stops at the first identity whose name contains 商户负责人, saves that
                            // name and goes home. Each earlier entry that doesn't match writes 其他
                            // first. With [X, 商户负责人A], the value is 其他 and then 商户负责人A. If nothing
                            // matches, 其他 stays and control falls through.
                            for (int i = 0; i < respLogin.getData().getIdentityTypes().size(); i++) {
                                if (respLogin.getData().getIdentityTypes().get(i).getIdentityName().contains("商户负责人")) {
                                    SharedUtils.setString(this, "identityName", respLogin.getData().getIdentityTypes().get(i).getIdentityName());
                                    startActivity(NewHomeActivity.class);
                                    finish();
                                    return;
                                } else {
                                    SharedUtils.setString(this, "identityName", "其他");
                                }
                            }
                        }
                        // Reached when the identity list is null or has no match.
                        startActivity(NewHomeActivity.class);
                        finish();
                    }
                    finish();
                }
            }
        } else {
            // This one exact server message gets a clearer toast. Any other message is shown as it
            // is, or a generic text is shown when the message is empty.
            if ("验证码输入有误".equals(respLogin.getMsg())) {
                showShortToast("您输入的验证码有误，请确认后重新输入。");
            } else {
                showShortToast(com.oblevik.app.merchant_manager.utils.StringUtils.isEmptyString(respLogin.getMsg()) ? "请求数据有误" : respLogin.getMsg());
            }
        }
    }

    @Override
    public void showError(ErrorBody data) {
        // Any request error stops the countdown, so the get-code button works again at once.
        mTvGetSms.cancel();
        showShortToast("请求数据有误");
    }

    @Override
    public void getSmsCodeSuccess(RespLogin respLogin) {
        if (respLogin.isResult()) {
            showShortToast("验证码已发送");
        } else {
            showShortToast(com.oblevik.app.merchant_manager.utils.StringUtils.isEmptyString(respLogin.getMsg()) ? "请求数据有误" : respLogin.getMsg());
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a countdown that is still running when the screen goes away.
        if (!mTvGetSms.isFinish()) {
            mTvGetSms.cancel();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A press more than 2000 ms after the last toast shows the toast again and consumes the
        // event. A press within 2000 ms clears the ActivityManager stack and finishes. For
        // example, presses at 0 ms and 1500 ms exit, but presses at 0 ms and 2500 ms show the
        // toast twice.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ((System.currentTimeMillis() - mExitTime) > time) {
                mExitTime = System.currentTimeMillis();
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                return true;
            } else {
                ActivityManager.getInstance().removeAll();
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
