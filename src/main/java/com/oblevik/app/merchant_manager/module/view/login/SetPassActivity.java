/*
 * Sets or changes a password, depending on the int extra "intent". Mode 1 changes a password: the
 * old one, then the new one entered twice. Modes 2 and 3 set a password entered twice. initView
 * reads the mode once, adjusts hints and visibility and picks the presenter. onClick checks the
 * fields for that mode and calls MinePresenter.updatePass or SetPassPresenter.setPass. The results
 * return through updatePassSuccess and setPassSuccess; the empty MineView callbacks exist because
 * this activity is handed to MinePresenterImpl as its view.
 */
package com.oblevik.app.merchant_manager.module.view.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.module.bean.login.RespLoginOut;
import com.oblevik.app.merchant_manager.module.bean.login.RespSetPass;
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
import com.oblevik.app.merchant_manager.module.modle.register.SetPassModel;
import com.oblevik.app.merchant_manager.module.presenter.mine.MinePresenter;
import com.oblevik.app.merchant_manager.module.presenter.mine.MinePresenterImpl;
import com.oblevik.app.merchant_manager.module.presenter.register.SetPassPresenter;
import com.oblevik.app.merchant_manager.module.presenter.register.SetPassPresenterImpl;
import com.oblevik.app.merchant_manager.module.view.mine.MineView;
import com.oblevik.app.merchant_manager.module.view.register.IdentityChooseActivity;
import com.oblevik.app.merchant_manager.module.view.register.SetPassView;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.StringUtils;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;

public class SetPassActivity extends BaseActivity implements SetPassView, MineView {

    private TextView mTv;
    private EditText mEdPass;
    private EditText mEdRePass;
    private RelativeLayout mRlOk;
    private CustomToolbar toolbar;
    /**
     * Assigned in onCreate and again in initView for modes 2 and 3; the newest instance is the one
     * onClick uses.
     */
    private SetPassPresenter passPresenter;
    /**
     * Saved login token, or an empty string when none exists; both presenters receive it
     * unchanged.
     */
    private String token;
    /**
     * Screen mode from the extras. It is 0 when none was passed, and 0 matches no branch in
     * onClick, so the OK button then does nothing.
     */
    private int getIntentActivity;
    private EditText mEdRePass2;
    /**
     * Holds the third field, which is only made visible in mode 1.
     */
    private RelativeLayout mRlReSetPass2;
    /**
     * Only created in mode 1, and onClick only uses it in that mode.
     */
    private MinePresenter minePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPresenter();
    }

    private void initPresenter() {
        passPresenter = new SetPassPresenterImpl(new SetPassModel(), this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setpass;
    }

    @Override
    public void initView() {
        mEdPass = findViewById(R.id.mEd_pass);
        mTv = findViewById(R.id.mTv);
        mEdRePass = findViewById(R.id.mEd_rePass);
        mRlOk = findViewById(R.id.mRl_ok);
        toolbar = findViewById(R.id.toolbar);
        mEdRePass2 = findViewById(R.id.mEd_rePass2);
        mRlReSetPass2 = findViewById(R.id.mRl_reSetPass2);
        token = SharedUtils.getString(getApplicationContext(), "token", "");

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            getIntentActivity = bundle.getInt("intent");
            // 1: change password, 2 and 3: set a new password
            if (getIntentActivity == 1) {
                // Mode 1 shows the third field and relabels the fields: the first is the old
                // password, the second the new one, the third its confirmation.
                mRlReSetPass2.setVisibility(View.VISIBLE);
                mTv.setVisibility(View.GONE);
                mEdPass.setHint("请输入旧密码");
                mEdRePass.setHint("请输入新密码");
                mEdRePass2.setHint("请再次确认新密码");
                // Passing this as the MineView is why the activity implements every MineView
                // callback.
                minePresenter = new MinePresenterImpl(this, new MineModel());
            }

            if (getIntentActivity == 3) {
                // Copies the mode into index so setPassSuccess can tell mode 3 from mode 2.
                index = 3;
                mTv.setVisibility(View.GONE);
                mEdPass.setHint("请设置密码");
                mEdRePass.setHint("请再次确认密码");
                initPresenter();
            }
            if (getIntentActivity == 2) {
                index = 2;
                mTv.setVisibility(View.GONE);
                mEdPass.setHint("请设置密码");
                mEdRePass.setHint("请再次确认密码");
                initPresenter();
            }


        }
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

    /**
     * Set to 2 or 3 in initView and left at 0 otherwise; setPassSuccess treats every value except
     * 3 like mode 2.
     */
    int index;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mRl_ok:
                // All three fields are read and trimmed on each click, even when the third field
                // is hidden.
                String pass = mEdPass.getText().toString().trim();
                String rePass = mEdRePass.getText().toString().trim();
                String rePass2 = mEdRePass2.getText().toString().trim();
                // In mode 1 the old password must not be empty, old and new must each be at least
                // six characters, and the new one must match its confirmation. For example old
                // "abc123", new "qwerty1", confirm "qwerty1" calls updatePass(token, "abc123",
                // "qwerty1"), while confirm "qwerty2" shows the mismatch toast.
                if (getIntentActivity == 1) {
                    if (TextUtils.isEmpty(pass)) {
                        showShortToast("密码不能为空");
                    } else if (pass.length() >= 6 && rePass.length() >= 6) {
                        if (!rePass.equals(rePass2)) {
                            showShortToast("密码不一致");
                        } else {
                            minePresenter.updatePass(token, pass, rePass);
                        }
                    } else {
                        showShortToast("请输入6-12位密码");
                    }

                } else if (getIntentActivity == 2) {
                    // Modes 2 and 3 run the same checks in order (empty, shorter than six, not
                    // equal to the second field) and show the first toast that applies. Only input
                    // that passes all three is sent.
                    if (TextUtils.isEmpty(pass)) {
                        showShortToast("密码不能为空");
                    } else if (pass.length() < 6) {
                        showShortToast("请输入6-12位密码");
                    } else if (!pass.equals(rePass)) {
                        showShortToast("密码不一致");
                    } else {
                        passPresenter.setPass(token, pass);
                    }
                } else if (getIntentActivity == 3) {
                    if (TextUtils.isEmpty(pass)) {
                        showShortToast("密码不能为空");
                    } else if (pass.length() < 6) {
                        showShortToast("请输入6-12位密码");
                    } else if (!pass.equals(rePass)) {
                        showShortToast("密码不一致");
                    } else {
                        passPresenter.setPass(token, pass);
                    }
                }

                break;
        }
    }

    /**
     * Left empty; the toolbar only gets its back listener in initListeners.
     */
    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    public void showError(ErrorBody error) {
    }

    @Override
    public void loginOutSuccess(RespLoginOut success) {

    }

    @Override
    public void getPasswordSuccess(RespGetPassWord success) {

    }

    @Override
    public void setPassSuccess(RespSetPass success) {
        // A failed result skips both branches and falls to the toast at the bottom, keeping the
        // screen open for another try.
        if (success.isResult()) {
            // Mode 3 shows the server message and returns to whatever opened this screen.
            if (index == 3) {
                showShortToast(success.getMsg());
                finish();
            } else {
                // Mode 2 shows the message, or a fallback when it is empty, then moves on to
                // identity choice and closes this screen.
                showShortToast(StringUtils.isEmptyString(success.getMsg()) ? "请求数据有误" : success.getMsg());
                startActivity(IdentityChooseActivity.class);
                finish();
            }

        } else {
            showShortToast(StringUtils.isEmptyString(success.getMsg()) ? "请求数据有误" : success.getMsg());
        }
    }

    @Override
    public void updatePassSuccess(RespUpdatePass success) {
        // The password change succeeded, so the message is shown and the screen closes; a failed
        // result stays here with the message or its fallback.
        if (success.isResult()) {

            showShortToast(success.getMsg());
            finish();
        } else {
            showShortToast(StringUtils.isEmptyString(success.getMsg()) ? "请求数据有误" : success.getMsg());
        }
    }

    /**
     * Left empty, like the other MineView callbacks below, because this screen never makes those
     * requests.
     */
    @Override
    public void getTime(int index, long l, String ss) {

    }

    @Override
    public void getTimeError(String error) {

    }


    @Override
    public void showCompanyInfoSuccess(RespCompanyShow companyShow) {

    }

    @Override
    public void showAcountInfoSuccess(RespAcountInfo acountInfo) {

    }

    @Override
    public void showProblemListSuccess(RespQuestionList questionList) {

    }

    @Override
    public void showProblemDetailSuccess(RespQuestionDetail questionDetail) {

    }

    @Override
    public void insertProblemSuccess(RespInsertQuestion insertQuestion) {

    }

    @Override
    public void showPersonalInfoSuccess(RespPersonalInfo personalInfo) {

    }

    @Override
    public void insertIdentitySuccess(RespInsertIdentity identity) {

    }

    @Override
    public void updateMobileSuccess(RespUpdateMobile success) {

    }

    @Override
    public void showSmsCodeSuccess(RespSms success) {

    }
}
