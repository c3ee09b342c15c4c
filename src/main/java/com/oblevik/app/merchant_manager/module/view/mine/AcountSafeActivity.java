/*
 * Shows the signed-in user's account name and mobile number, and routes to password or
 * phone-number changes. initView reads the stored token and beStaff flag, finds the views, builds
 * a MinePresenter and a HasPassPresenter, and requests account info. showAcountInfoSuccess then
 * fills the labels and caches mobile. Tapping the password row asks hasPassPresenter whether a
 * password exists, and hasPassSuccess opens SetPassActivity with an intent code chosen from the
 * answer. Tapping the change row opens ChangePhoneNumActivity with the cached number.
 */
package com.oblevik.app.merchant_manager.module.view.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.module.bean.RespPassRight;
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
import com.oblevik.app.merchant_manager.module.modle.HasPassModel;
import com.oblevik.app.merchant_manager.module.modle.mine.MineModel;
import com.oblevik.app.merchant_manager.module.presenter.HasPassPresenter;
import com.oblevik.app.merchant_manager.module.presenter.HasPassPresenterImpl;
import com.oblevik.app.merchant_manager.module.presenter.mine.MinePresenter;
import com.oblevik.app.merchant_manager.module.presenter.mine.MinePresenterImpl;
import com.oblevik.app.merchant_manager.module.view.login.SetPassActivity;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.StringUtils;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;
import com.oblevik.app.merchant_manager.widget.LoadingDialog_NoTaken;

public class AcountSafeActivity extends BaseActivity implements MineView,HasPassView {

    private CustomToolbar toolbar;
    private TextView acount, phone;
    private RelativeLayout mRlPass, mRlChange;
    private MinePresenter presenter;
    private HasPassPresenter hasPassPresenter;
    /**
     * Read from SharedUtils under key token in initView, defaulting to an empty string, and sent
     * with every presenter request.
     */
    private String token;
    /**
     * Stays null until account info arrives successfully with data; onClick uses that null to
     * refuse to open the phone change screen.
     */
    private String mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_acount_safe;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        // toolbar, mRlPass and mRlChange are assigned only in initView, so this method needs
        // initView to have run first or these calls fail on null fields.
        toolbar.setBackButtonOnClickListerner(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Both rows share this activity's onClick, which tells them apart by view id.
        mRlPass.setOnClickListener(this);
        mRlChange.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        token = SharedUtils.getString(getApplicationContext(), "token", "");
        toolbar = findViewById(R.id.toolbar);
        acount = findViewById(R.id.acount);
        phone = findViewById(R.id.phone);
        mRlPass = findViewById(R.id.mRl_pass);
        mRlChange = findViewById(R.id.mRl_change);
        // Staff accounts (beStaff true) get the change-phone row hidden; when the flag was never
        // stored it defaults to false and the row is shown.
        boolean beStaff = SharedUtils.getBoolean(getActivity().getApplicationContext(), "beStaff", false);
        if (!beStaff) {
            mRlChange.setVisibility(View.VISIBLE);
        } else {
            mRlChange.setVisibility(View.GONE);
        }

        presenter = new MinePresenterImpl(this, new MineModel());
        hasPassPresenter=new HasPassPresenterImpl(new HasPassModel(),this);

        // The account labels stay empty until this request answers through showAcountInfoSuccess
        // or showError.
        presenter.showAcountInfo(token);

    }

    @Override
    public void onClick(View view) {
        // The bundle is built fresh on each click and is filled only for the change row.
        Bundle bundle=new Bundle();
        switch (view.getId()) {
            case R.id.mRl_pass:
                // Opens no screen directly; navigation waits for hasPassSuccess to report whether
                // a password is already set.
                hasPassPresenter.hasPass(token);
                break;
            case R.id.mRl_change:
                // mobile is still null when account info has not loaded or has failed, so a
                // network hint is shown instead of opening the screen without a number.
                if (mobile != null) {
                    bundle.putString("phone", mobile);
                    startActivity(ChangePhoneNumActivity.class, bundle);
                } else {
                    showShortToast("请查看网络");
                }
                break;
        }
    }


    @Override
    public void showAcountInfoSuccess(RespAcountInfo acountInfo) {
        // A false result shows the server message, or the fallback text when that message is
        // empty; a true result with null data changes nothing.
        if (acountInfo.isResult()) {
            RespAcountInfo.DataBean data = acountInfo.getData();
            if (data != null) {
                String account = data.getAccount();
                mobile = data.getMobile();
                acount.setText(account);
                phone.setText(mobile);
            }
        } else {
            showShortToast(StringUtils.isEmptyString(acountInfo.getMsg()) ? "请求数据有误" : acountInfo.getMsg());
        }
    }

    @Override
    public void showError(ErrorBody body) {

        showShortToast(body.getMsg());
    }

    @Override
    public void showSmsCodeSuccess(RespSms sms) {

    }

    @Override
    public void updateMobileSuccess(RespUpdateMobile updateMobile) {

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
    public void hasPassSuccess(RespPassRight respPassRight) {

        Bundle bundle=new Bundle();

        // SetPassActivity receives key intent set to 1 when a password already exists and to 3
        // when none does; a successful reply with null data opens nothing.
        if(respPassRight.isResult()){
            RespPassRight.DataBean data = respPassRight.getData();
            if(data!=null){
                boolean hasPassword = data.isHasPassword();
                if(hasPassword){
                    //已经有密码走修改密码
                    bundle.putInt("intent",1);
                    startActivity(SetPassActivity.class,bundle);

                }else{
                    //无密码走设置密码
                    bundle.putInt("intent",3);
                    startActivity(SetPassActivity.class,bundle);
                }
            }
        }else {
            // Code 4040 opens the LoadingDialog_NoTaken popup in place of a toast; any other
            // failure shows the message or the fallback text.
            if (respPassRight.getCode() == 4040) {
                LoadingDialog_NoTaken.createPopupWindow(getActivity());
            } else {
                showShortToast(StringUtils.isEmptyString(respPassRight.getMsg()) ? "请求数据有误" : respPassRight.getMsg());
            }
        }
    }

}
