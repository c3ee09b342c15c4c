/*
 * Runs the change-phone flow as panels inside one screen. The callbacks move through the panels in
 * order. A true getPasswordSuccess hides mRl1 and shows mRl, where the new number and SMS code are
 * entered. A true updateMobileSuccess then hides both and shows success, whose mRl_ok button
 * returns to MainActivity. All requests go through one MinePresenter with the stored token. The
 * CountDownText on the send-code button throttles SMS requests and is cancelled when the activity
 * is destroyed.
 */
package com.oblevik.app.merchant_manager.module.view.mine;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.R;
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
import com.oblevik.app.merchant_manager.module.view.main.activity.MainActivity;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.DoubleClickUtils;
import com.oblevik.app.merchant_manager.utils.NetWorkUtils;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.StringUtils;
import com.oblevik.app.merchant_manager.widget.CountDownText;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;
import com.oblevik.app.merchant_manager.widget.LoadingDialog_NoTaken;

public class ChangePhoneNumActivity extends BaseActivity implements MineView {


    private CustomToolbar toolbar;
    private EditText mEdSms, acount, pass;
    private TextView mTv;
    private CountDownText mTvGetSms;
    /**
     * mRl1, mRl and success are the panels switched by visibility in the callbacks; ok, smsOk and
     * mRlOk are the buttons that drive each step.
     */
    private RelativeLayout mRl, smsOk, mRlOk, ok, success, mRl1;
    private MinePresenter presenter;
    private ImageView mImg;
    //用户token
    String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_phone_num;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        // All views are assigned only in initView, so this needs initView to have run first.
        toolbar.setBackButtonOnClickListerner(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mTvGetSms.setOnClickListener(this);
        mRlOk.setOnClickListener(this);
        ok.setOnClickListener(this);
        smsOk.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        token = SharedUtils.getString(getApplicationContext(), "token", "");
        toolbar = findViewById(R.id.toolbar);
        mEdSms = findViewById(R.id.mEd_sms);
        mTv = findViewById(R.id.mTv);
        mTvGetSms = findViewById(R.id.mTv_getSms);
        mRl = findViewById(R.id.mRl);
        smsOk = findViewById(R.id.smsOk);
        mRlOk = findViewById(R.id.mRl_ok);
        success = findViewById(R.id.success);
        acount = findViewById(R.id.acount);
        pass = findViewById(R.id.pass);
        ok = findViewById(R.id.ok);
        mRl1 = findViewById(R.id.mRl1);
        // The current number arrives under key phone from AcountSafeActivity and is appended after
        // the mine_tips text; when there are no extras, the label keeps its layout text.
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            String phone = extras.getString("phone");
            if (phone.length() != 0) {
                SpannableStringBuilder builder = new SpannableStringBuilder(getResources().getString(R.string.mine_tips));
                builder.append(phone);
                mTv.setText(builder);
            }
        }
        presenter = new MinePresenterImpl(this, new MineModel());
    }

    @Override
    public void onClick(View view) {
        // All three inputs are read on every click, whichever view was tapped. Mobile and code are
        // trimmed, but the password is sent as typed, so any spaces in it count.
        String mobile = acount.getText().toString().trim();
        String mCode = mEdSms.getText().toString().trim();
        String password = pass.getText().toString();
        switch (view.getId()) {
            case R.id.smsOk:
                // Sends the new number and code; the panel change happens only in
                // updateMobileSuccess.
                presenter.updateMobile(token, mobile, mCode);
                break;
            case R.id.ok:
                // Checks the current password; mRl is shown only when getPasswordSuccess gets a
                // true result.
                presenter.getPassword(token, password);
                break;
            case R.id.mRl_ok:
                // Finishing after starting MainActivity keeps this screen off the back stack once
                // the number is changed.
                startActivity(MainActivity.class);
                finish();
                break;
            case R.id.mTv_getSms:
                // Checks run in order: network, fast double tap, empty number, then whether the
                // countdown is idle. Each failed check except the last shows its own toast.
                if (NetWorkUtils.isConnection(this)) {
                    if (DoubleClickUtils.isFastDoubleClick()) {
                        showShortToast("请耐心等待");
                        return;
                    } else {
                        if (TextUtils.isEmpty(mobile)) {
                            showShortToast("手机号不能为空");
                        } else {
                            // The countdown starts before the request goes out, so a tap while it
                            // is still running is ignored with no message, even if that request
                            // then fails.
                            if (mTvGetSms.isFinish()) {
                                mTvGetSms.start();
                                presenter.showSmsCode(token, mobile);
                            }
                        }
                    }
                } else {
                    showShortToast("网络链接失败");
                }
                break;
        }

    }

    @Override
    public void showAcountInfoSuccess(RespAcountInfo acountInfo) {

    }

    @Override
    public void showError(ErrorBody body) {

    }

    @Override
    public void showSmsCodeSuccess(RespSms sms) {
        if (sms.isResult()) {
            // A true result with msg success gets a fixed sent notice, and any other message is
            // shown verbatim. A false result shows the message, or the fallback text when it is
            // empty.
            if (sms.getMsg().equals("success")) {
                showShortToast("验证码已发送");
            } else {
                showShortToast(sms.getMsg());
            }
        } else {
            showShortToast(StringUtils.isEmptyString(sms.getMsg()) ? "请求数据有误" : sms.getMsg());
        }
    }

    @Override
    public void updateMobileSuccess(RespUpdateMobile updateMobile) {
        if (updateMobile.isResult()) {
            // A true reply always switches to the success panel, whatever its message; a message
            // other than success is also shown as a toast.
            if (!updateMobile.getMsg().equals("success")) {
                showShortToast(updateMobile.getMsg());
            }
            mRl1.setVisibility(View.GONE);
            mRl.setVisibility(View.GONE);
            success.setVisibility(View.VISIBLE);
        } else {
            // Code 4040 opens the LoadingDialog_NoTaken popup in place of a toast, the same as in
            // getPasswordSuccess.
            if (updateMobile.getCode() == 4040) {
                LoadingDialog_NoTaken.createPopupWindow(this);
            } else {
                showShortToast(StringUtils.isEmptyString(updateMobile.getMsg()) ? "请求数据有误" : updateMobile.getMsg());
            }
        }
    }

    @Override
    public void loginOutSuccess(RespLoginOut loginOut) {

    }

    @Override
    public void getTimeError(String msg) {

    }

    @Override
    public void getTime(int i, long l, String s) {

    }

    @Override
    public void showProblemListSuccess(RespQuestionList problemList) {

    }

    @Override
    public void updatePassSuccess(RespUpdatePass updatePass) {

    }

    @Override
    public void showPersonalInfoSuccess(RespPersonalInfo personalInfo) {

    }

    @Override
    public void showCompanyInfoSuccess(RespCompanyShow companyShow) {

    }

    @Override
    public void getPasswordSuccess(RespGetPassWord getPass) {
        // A true result hides mRl1 and success and shows mRl; a false one leaves the panels as
        // they are and reports the error.
        if (getPass.isResult()) {
            mRl1.setVisibility(View.GONE);
            mRl.setVisibility(View.VISIBLE);
            success.setVisibility(View.GONE);
        } else {
            if (getPass.getCode() == 4040) {
                LoadingDialog_NoTaken.createPopupWindow(this);
            } else {
                showShortToast(StringUtils.isEmptyString(getPass.getMsg()) ? "请求数据有误" : getPass.getMsg());
            }
        }
    }

    @Override
    public void showProblemDetailSuccess(RespQuestionDetail detail) {

    }

    @Override
    public void insertProblemSuccess(RespInsertQuestion question) {

    }

    @Override
    public void insertIdentitySuccess(RespInsertIdentity identity) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling a running countdown keeps it from ticking on after the activity is gone; an
        // idle one is left alone.
        if (!mTvGetSms.isFinish()) {
            mTvGetSms.cancel();
        }
    }
}
