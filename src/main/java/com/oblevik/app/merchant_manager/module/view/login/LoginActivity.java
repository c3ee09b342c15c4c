/*
 * Handles sign-in: a stored isLogin flag sends the user straight to the home screen; otherwise a
 * presenter is built and location, storage, phone-state and camera permissions are requested.
 * Tapping the OK row validates the input and hands account and password to the presenter. Its
 * reply arrives in showLoginSuccess or showLoginFail. A successful reply is saved to SharedUtils
 * keys such as token, userid, isLogin, beStaff and identityName before the home screen opens. The
 * eye row toggles password masking, and the back key needs a second press within two seconds to
 * close every activity.
 */
package com.oblevik.app.merchant_manager.module.view.login;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.ActivityManager;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.module.bean.GlobalValue;
import com.oblevik.app.merchant_manager.module.bean.login.RespLogin;
import com.oblevik.app.merchant_manager.module.modle.login.LoginModel;
import com.oblevik.app.merchant_manager.module.newAppView.NewHomeActivity;
import com.oblevik.app.merchant_manager.module.presenter.login.LoginPresenter;
import com.oblevik.app.merchant_manager.module.presenter.login.LoginPresenterImpl;
import com.oblevik.app.merchant_manager.module.view.register.ForgetPassActivity;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.EditLimitUtils;
import com.oblevik.app.merchant_manager.utils.NetWorkUtils;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.StringUtils;
import com.oblevik.app.merchant_manager.utils.UmengUtils;
import com.oblevik.app.merchant_manager.utils.security.Md5Security;

import java.util.List;

import okhttp3.OkHttpClient;


public class LoginActivity extends BaseActivity implements LoginView {

    private EditText mEdPhone;
    private EditText mEdSmsCode;
    private ImageView mImgLook;
    private RelativeLayout mRlForget;

    /**
     * True means the password is masked and the next tap on the eye row reveals it; flipped on
     * every tap.
     */
    private Boolean isSshowPassword = true;
    private RelativeLayout mRlPhone;
    private RelativeLayout mRlSms;
    private RelativeLayout mRlOk;
    private LoginPresenter loginPresenter;
    private String account;
    private String pass;
    /**
     * Starts at 0, so the first back press is always more than two seconds later and only shows
     * the exit prompt.
     */
    private long mExitTime;
    private OkHttpClient client;
    private CheckBox mRbTips;
    private TextView mTvTips;
    private RelativeLayout controllerShowEye;//显示密码的容器
    private boolean beStaff;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isLogin is written by showLoginSuccess. When it is set, the presenter and permission
        // request are skipped and this screen closes so back cannot return to it.
        if ((SharedUtils.getBoolean(this, "isLogin", false))) {
            startActivity(NewHomeActivity.class);
            finish();
        } else {
            //获取P对象
            initLoginPresenter();

            showContacts();
        }
    }

    /**
     * 获取P对象
     */
    private void initLoginPresenter() {
        // Created only on the not-logged-in path, so loginPresenter stays null when onCreate
        // forwards to the home screen.
        loginPresenter = new LoginPresenterImpl(this, new LoginModel(), this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        mRlPhone = (RelativeLayout) findViewById(R.id.mRl_phone);
        mEdPhone = (EditText) findViewById(R.id.mEdUserPhone);
        mEdSmsCode = (EditText) findViewById(R.id.mEd_smsCode);
        mImgLook = (ImageView) findViewById(R.id.mImg_look);
        mRlOk = (RelativeLayout) findViewById(R.id.mRl_ok);
        mRbTips = (CheckBox) findViewById(R.id.mRb_tips);
        mTvTips = (TextView) findViewById(R.id.mTv_tips);
        mRlSms = (RelativeLayout) findViewById(R.id.mRl_sms);
        mRlForget = (RelativeLayout) findViewById(R.id.mRl_forget);
        controllerShowEye = (RelativeLayout) findViewById(R.id.mRl);
        // The closed-eye icon matches the masked starting state held in isSshowPassword.
        mImgLook.setImageDrawable(getResources().getDrawable(R.drawable.ic_closed));
        // The coloured and clickable ranges below are fixed character offsets into this string,
        // end exclusive. If the string resource changes they must be moved, and setSpan throws
        // when the text is shorter than 23 characters.
        SpannableStringBuilder style = new SpannableStringBuilder(getResources().getString(R.string.tv_user_agreement));

//设置文字的点击事件
        ClickableSpan span1 = new ClickableSpan() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);      //设置下划线  true为显示 false为不显示
            }

            @Override
            public void onClick(View widget) {
                startActivity(UserWebViewActivity.class);
            }
        };

        //设置文字的点击事件
        ClickableSpan span2 = new ClickableSpan() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);      //设置下划线  true为显示 false为不显示
            }

            @Override
            public void onClick(View widget) {
                startActivity(UserPrivateWebViewActivity.class);
            }
        };

        //给特殊的地方设置上颜色
        style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.yellow_f8d230)),8, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);    //文字--协议

        style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.yellow_f8d230)),17, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);   //文字--隐私政策


        //给特殊的地方设置可点击效果
        style.setSpan(span1, 8, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(span2, 17, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //设置上述代码，显示界面之后，无法点击效果
        //点击需要设置MovementMethod对象
        mTvTips.setMovementMethod(LinkMovementMethod.getInstance());
        //添加文本 设置给textView
        mTvTips.setText(style);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {


    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        // Login and forget-password taps are routed to onClick below; the sms row only closes this
        // screen.
        mRlOk.setOnClickListener(this);
        mRlSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mRlForget.setOnClickListener(this);
        controllerShowEye.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mRl:
                //点击查看密码
                if (isSshowPassword) {
                    mImgLook.setImageDrawable(getResources().getDrawable(R.drawable.ic_open));
                    mEdSmsCode.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Puts the cursor back after the last character once the transformation has
                    // been swapped.
                    mEdSmsCode.setSelection(mEdSmsCode.getText().toString().length());
                    isSshowPassword = !isSshowPassword;
                } else {
                    mImgLook.setImageDrawable(getResources().getDrawable(R.drawable.ic_closed));
                    mEdSmsCode.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mEdSmsCode.setSelection(mEdSmsCode.getText().toString().length());
                    isSshowPassword = !isSshowPassword;
                }
                break;
            case R.id.mRl_ok:
                // Checks run in order: network, empty account, empty password, length below 6,
                // agreement box. Only the first failing one shows a toast.
                if (NetWorkUtils.isConnection(this)) {
                    int phone = mEdPhone.length();
                    int smsCode = mEdSmsCode.length();
                    account = mEdPhone.getText().toString().trim();
                    // Trimmed, so a password of only spaces counts as empty and surrounding spaces
                    // are never sent.
                    pass = mEdSmsCode.getText().toString().trim();

                    if (TextUtils.isEmpty(account)) {
                        showShortToast("请输入账号或手机号");
                    } else if (TextUtils.isEmpty(pass)) {
                        showShortToast("请输入密码");
                    } else if (pass.length() < 6) {
                        showShortToast("请输入6-12位密码");
                    } else {
                        if (!mRbTips.isChecked()) {
                            showShortToast("您还没有勾选《用户注册协议》与《隐私政策》");
                        } else {
                            //不存在空密码必须要密码长度不小于6;
                            //密码登录
                            loginPresenter.loginPass(account, pass);
                            // The MD5 digest is stored right after the request is issued, whatever
                            // result later arrives.
                            SharedUtils.setString(this, "password", Md5Security.getMD5(pass));
                        }

                    }
                } else {
                    showShortToast("请检查网络");
                }
                break;
            case R.id.mRl_forget:
                startActivity(ForgetPassActivity.class);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    GlobalValue value = new GlobalValue();

    @Override
    public void showLoginSuccess(RespLogin login) {

        // A false result shows the server message, or a default text when that message is empty.
        if (login.isResult()) {

            RespLogin.DataBean data = login.getData();
            // With no data block nothing is stored and isLogin stays unset. beStaff still becomes
            // false and the identity list null, so the flow below still opens the home screen.
            if (data != null) {
                String mobile = data.getMobile();
                String token = data.getToken();
                String name = data.getName();
                SharedUtils.setString(this, "mobile", mobile);
                SharedUtils.setString(this, "token", token);
                // The numeric user id is turned into text by concatenation.
                SharedUtils.setString(this, "userid", "" + data.getSystemUserId());

                // Concatenation turns a null name into the text null.
                SharedUtils.setString(this, "username", name + "");
                // This flag makes onCreate skip the login screen on the next launch.
                SharedUtils.setBoolean(this, "isLogin", true);
                /** 初始化友盟推送服务 */
                UmengUtils.initUmengPush(this, token);
            }
            List<RespLogin.DataBean.IdentityTypesBean> mIdentityTypes = data != null ? data.getIdentityTypes() : null;
            beStaff = data != null && data.isBeStaff();
            SharedUtils.setBoolean(this, "beStaff", beStaff);
            //是否是员工
            if (beStaff) {
                startActivity(NewHomeActivity.class);
                finish();
            } else {
                if (mIdentityTypes != null && mIdentityTypes.size() != 0) {
                    //判断车账号
                    for (int i = 0; i < login.getData().getIdentityTypes().size(); i++) {
                        Log.i("TAG", login.getData().getIdentityTypes().get(i).getIdentityName());
                        if (login.getData().getIdentityTypes().get(i).getIdentityName().equals("司机")) {
                            SharedUtils.setString(this, "car", "司机");
                        }
                    }
                    Log.i("TAG", SharedUtils.getString(this, "car", "有吗") + "------------------------");
                    // identityName is overwritten on each pass, so the last name wins unless one
                    // contains 商户负责人, which ends the method at once. For names A, 商户负责人X, B the
                    // stored value is 商户负责人X; for A, B it is B.
                    for (int i = 0; i < mIdentityTypes.size(); i++) {
                        Log.i("TAG", mIdentityTypes.get(i).getIdentityName() + "好烦");
                        if (mIdentityTypes.get(i).getIdentityName().contains("商户负责人")) {
                            SharedUtils.setString(this, "identityName", mIdentityTypes.get(i).getIdentityName());
                            startActivity(NewHomeActivity.class);
                            finish();
                            return;
                        } else {
                            SharedUtils.setString(this, "identityName", mIdentityTypes.get(i).getIdentityName());
                        }
                    }
                    Log.i("TAG", SharedUtils.getString(this, "identityName", "") + "身份");
                }
                // Reached when the list is empty or null or no name matched; the home screen opens
                // either way.
                startActivity(NewHomeActivity.class);
                finish();
            }
        } else {
            String msg = login.getMsg();
            if (StringUtils.isEmptyString(msg)) {
                msg = "请求数据有误";
            }
            showShortToast(msg);
        }
    }

    /**
     * Both failure callbacks only toast the error body's message.
     */
    @Override
    public void showLoginFail(ErrorBody errorBody) {
        showShortToast(errorBody.getMsg());
    }

    @Override
    public void showError(ErrorBody errorBody) {
        showShortToast(errorBody.getMsg());
    }

    /**
     * 检测某些文字
     */
    public void checkStr() {
        // The watcher checks the whole text after every edit, so the toast repeats on each change
        // while any emoji remains; input is not blocked.
        mEdSmsCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (EditLimitUtils.containsEmoji(s.toString())) {
                    showShortToast("有表情字符");
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    int index;
    int time = 2000;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed on the first press and exits on a second press within time ms. Pressing
        // at T then T+1500 exits, while T then T+2500 only shows the prompt again and restarts the
        // window.
        if (keyCode == KeyEvent.KEYCODE_BACK) { //监控/拦截/屏蔽返回键
            if ((System.currentTimeMillis() - mExitTime) > time) {
                mExitTime = System.currentTimeMillis();
                Toast.makeText(LoginActivity.this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                return true;
            } else {

                // Closes the tracked activities and then this one; the key event still falls
                // through to super.
                ActivityManager.getInstance().removeAll();
                finish();

            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void showContacts() {
        // If any one of the six permissions is missing, all six are requested together under
        // request code 100.
        if (ActivityCompat.checkSelfPermission(LoginActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(LoginActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(LoginActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(LoginActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(LoginActivity.this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(LoginActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(LoginActivity.this, new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, 100);
        }
    }
}
