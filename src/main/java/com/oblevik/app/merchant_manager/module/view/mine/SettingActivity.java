/*
 * Settings screen that turns push notifications on or off, opens the account and about screens,
 * and logs the user out. initView looks up the views, reads the stored token and the "accp" flag,
 * and uses the "white" intent extra to pick a toolbar. initListeners attaches handlers to those
 * same views, so initView must run first or the fields are still null. Logout goes from a click on
 * mRl_ok to presenter.loginOut. Both loginOutSuccess and showError then wipe the stored login
 * data, open RegisterActivity and end the process.
 */
package com.oblevik.app.merchant_manager.module.view.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;

import com.gyf.barlibrary.ImmersionBar;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.ActivityManager;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.module.bean.login.RespLoginOut;
import com.oblevik.app.merchant_manager.module.bean.personal.RespAcountInfo;
import com.oblevik.app.merchant_manager.module.bean.personal.RespCompanyShow;
import com.oblevik.app.merchant_manager.module.bean.personal.RespGetPassWord;
import com.oblevik.app.merchant_manager.module.bean.personal.RespInsertIdentity;
import com.oblevik.app.merchant_manager.module.bean.personal.RespInsertQuestion;
import com.oblevik.app.merchant_manager.module.bean.personal.RespPersonalInfo;
import com.oblevik.app.merchant_manager.module.bean.personal.RespQuestionDetail;
import com.oblevik.app.merchant_manager.module.bean.personal.RespQuestionList;
import com.oblevik.app.merchant_manager.module.bean.personal.RespSms;
import com.oblevik.app.merchant_manager.module.bean.personal.RespUpdateMobile;
import com.oblevik.app.merchant_manager.module.bean.personal.RespUpdatePass;
import com.oblevik.app.merchant_manager.module.modle.mine.MineModel;
import com.oblevik.app.merchant_manager.module.presenter.mine.MinePresenter;
import com.oblevik.app.merchant_manager.module.presenter.mine.MinePresenterImpl;
import com.oblevik.app.merchant_manager.module.view.register.RegisterActivity;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;
import com.oblevik.app.merchant_manager.widget.CustomToolbarWhite;
import com.oblevik.freshfood.common.uitls.SharePUtil;
import com.umeng.message.IUmengCallback;
import com.umeng.message.PushAgent;

/**
 * Implements MineView so that MinePresenterImpl can call back into it. Of those callbacks, only
 * loginOutSuccess and showError do anything here.
 */
public class SettingActivity extends BaseActivity implements MineView {
    private CustomToolbar toolbar;
    private RelativeLayout newMsg, acount, about, mRlOk;
    /**
     * Holds the push setting: the saved "accp" flag sets its state, and the user flipping it
     * writes the flag again and enables or disables push.
     */
    private Switch mSwitch;
    private CustomToolbarWhite toolbarWhite;
    /**
     * Created in initView with this activity as its view; only its loginOut call is used on this
     * screen.
     */
    private MinePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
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
        toolbarWhite.setBackButtonOnClickListerner(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The switch state is restored in initView before this listener exists, so restoring it
        // does not call setOn or setOff. Only the user flipping the switch does.
        mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The flag is written at once, without waiting for the push callback, so it
                // records what the user picked even if the enable or disable call fails later.
                if (isChecked) {
                    setOn();
                    SharePUtil.getInstance().putBoolean("accp", true);
                } else {
                    SharePUtil.getInstance().putBoolean("accp", false);
                    setOff();
                }
            }
        });
        newMsg.setOnClickListener(this);
        acount.setOnClickListener(this);
        about.setOnClickListener(this);
        mRlOk.setOnClickListener(this);
    }

    /**
     * Asks PushAgent to stop delivering pushes; both callbacks are empty, so a failure is not
     * shown and the switch and flag are left unchanged.
     */
    public void setOff() {
        PushAgent.getInstance(SettingActivity.this).disable(new IUmengCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailure(String s, String s1) {

            }
        });
    }

    /**
     * Mirror of setOff that asks PushAgent to resume delivering pushes; its outcome is likewise
     * not reported back.
     */
    public void setOn() {
        PushAgent.getInstance(SettingActivity.this).enable(new IUmengCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailure(String s, String s1) {

            }
        });
    }

    /**
     * Read once in initView and sent with the logout request; if no token is stored, the
     * empty-string default is sent.
     */
    private String token;

    @Override
    protected void initView() {
        token = SharedUtils.getString(getApplicationContext(), "token", "");
        toolbar = (CustomToolbar) findViewById(R.id.toolbar);
        toolbarWhite = (CustomToolbarWhite) findViewById(R.id.toolbarWhite);
        mSwitch = (Switch) findViewById(R.id.mSwitch);
        newMsg = (RelativeLayout) findViewById(R.id.newMsg);
        acount = (RelativeLayout) findViewById(R.id.acount);
        about = (RelativeLayout) findViewById(R.id.about);
        mRlOk = (RelativeLayout) findViewById(R.id.mRl_ok);
        presenter = new MinePresenterImpl(this, new MineModel());
        if (SharePUtil.getInstance().getBoolean("accp")) {
            mSwitch.setChecked(true);
        } else {
            mSwitch.setChecked(false);
        }
        // Only the exact string "white" selects the white toolbar; a missing extra (null) or any
        // other value shows the default toolbar.
        String white = getIntent().getStringExtra("white");
        if ("white".equals(white)) {
            toolbarWhite.setVisibility(View.VISIBLE);
            toolbar.setVisibility(View.GONE);
            // With a white status bar, dark status icons keep them readable; fitsSystemWindows
            // keeps the layout from drawing under the bar.
            ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .init();
        } else {
            toolbarWhite.setVisibility(View.GONE);
            toolbar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // newMsg is registered as a click target but has no case here, so tapping it does nothing.
        switch (v.getId()) {
            case R.id.acount:
                startActivity(AcountSafeActivity.class);
                break;
            case R.id.about:
                startActivity(AboutOurActivity.class);
                break;
            case R.id.mRl_ok:
                // The result arrives in loginOutSuccess, or in showError on failure.
                presenter.loginOut(token);
                break;
        }
    }

    @Override
    public void getTime(int type, long millis, String targetPhone) {

    }

    @Override
    public void getTimeError(String msg) {

    }

    @Override
    public void showPersonalInfoSuccess(RespPersonalInfo respPersonalInfo) {

    }

    @Override
    public void showAcountInfoSuccess(RespAcountInfo respAcountInfo) {

    }

    @Override
    public void showSmsCodeSuccess(RespSms respSms) {

    }

    @Override
    public void showCompanyInfoSuccess(RespCompanyShow respCompanyShow) {

    }

    @Override
    public void showProblemListSuccess(RespQuestionList respQuestionList) {

    }

    @Override
    public void insertProblemSuccess(RespInsertQuestion respInsertQuestion) {

    }

    @Override
    public void showProblemDetailSuccess(RespQuestionDetail respQuestionDetail) {

    }

    /**
     * Clears the local session, then restarts at the register screen in a new process.
     */
    @Override
    public void loginOutSuccess(RespLoginOut respLoginOut) {
        // Closes the activities held by ActivityManager first so none stays on the back stack.
        ActivityManager.getInstance().removeAll();
        SharedUtils.setBoolean(this, "isLogin", false);
        SharedUtils.setString(this, "token", "");
        SharedUtils.setString(this, "mobile", "");
        SharedUtils.setString(this, "car", "");
        // Wipes the whole preference store after the single keys are reset, so every saved value
        // is gone, the "accp" push flag included.
        SharedUtils.clear(this);
        startActivity(RegisterActivity.class);
        // Ends the process right after queuing RegisterActivity, so in-memory state such as
        // singletons is dropped too.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    @Override
    public void getPasswordSuccess(RespGetPassWord respGetPassWord) {

    }

    @Override
    public void updatePassSuccess(RespUpdatePass respUpdatePass) {

    }

    @Override
    public void updateMobileSuccess(RespUpdateMobile respUpdateMobile) {

    }

    @Override
    public void insertIdentitySuccess(RespInsertIdentity respInsertIdentity) {

    }

    /**
     * Any error passed from the presenter, including a failed logout request, gets the same local
     * logout as success. The user is signed out on this device whatever the server returned.
     */
    @Override
    public void showError(ErrorBody respBean) {
        ActivityManager.getInstance().removeAll();
        SharedUtils.setBoolean(this, "isLogin", false);
        SharedUtils.setString(this, "token", "");
        SharedUtils.setString(this, "car", "");
        SharedUtils.setString(this, "leader", "");
        SharedUtils.setString(this, "identityName", "");
        SharedUtils.setString(this, "mobile", "");
        SharedUtils.clear(this);
        startActivity(RegisterActivity.class);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

}
