/*
 * Shows the user's name and phone and, for non-staff accounts, their identity tags, with rows
 * leading to name editing and identity selection. Each onResume builds a new MinePresenterImpl and
 * requests personal info, so changes made on those screens show once the user returns. The
 * "beStaff" preference, read in initView, decides whether the identity row is shown and whether
 * the name row gets a click listener, so initView has to run before initListeners.
 * showPersonalInfoSuccess is the only MineView callback with a body; the others are left empty.
 */
package com.oblevik.app.merchant_manager.module.view.mine;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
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
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.StringUtils;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;
import com.oblevik.app.merchant_manager.widget.CustomToolbarWhite;
import com.oblevik.app.merchant_manager.widget.LoadingDialog_NoTaken;

import java.util.List;

public class PersonInfoActivity extends BaseActivity implements MineView {


    private CustomToolbar toolbar;
    private RelativeLayout mRlName;
    private RelativeLayout mRlPhone;
    private RelativeLayout mRlIdentity;
    private TextView mTvName;
    private TextView mTvPhone;
    private TextView mTvIdentity;
    private MinePresenter presenter;
    private String token;
    private CustomToolbarWhite toolbarWhite;
    /**
     * Read once in initView from shared preferences; it is not refreshed when the personal info
     * response arrives.
     */
    private boolean beStaff;
    /**
     * Identity names joined by showPersonalInfoSuccess, each followed by "、". It stays null until
     * a non-staff response has been processed, and is passed to IdTabActivity as "myIdentity".
     */
    private String tags;

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        toolbar.setBackButtonOnClickListerner(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        toolbarWhite.setBackButtonOnClickListerner(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mRlPhone.setOnClickListener(this);
        mRlIdentity.setOnClickListener(this);
        // The name row gets a listener only for non-staff users, so for staff a tap on it does
        // nothing and SetNameActivity2 cannot be opened from here.
        if (!beStaff) {
            mRlName.setOnClickListener(this);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_info;
    }

    @Override
    protected void initView() {
        // The stored token, or an empty string when none is saved; it is sent with each personal
        // info request.
        token = SharedUtils.getString(getApplicationContext(), "token", "");
        toolbar = (CustomToolbar) findViewById(R.id.toolbar);
        toolbarWhite = (CustomToolbarWhite) findViewById(R.id.toolbarWhite);
        mTvName = (TextView) findViewById(R.id.mTv_name);
        mRlName = (RelativeLayout) findViewById(R.id.mRl_name);
        mTvPhone = (TextView) findViewById(R.id.mTv_phone);
        mRlPhone = (RelativeLayout) findViewById(R.id.mRl_phone);
        mTvIdentity = (TextView) findViewById(R.id.mTv_identity);
        mRlIdentity = (RelativeLayout) findViewById(R.id.mRl_identity);
        beStaff = SharedUtils.getBoolean(getActivity().getApplicationContext(), "beStaff", false);
        //员工不显示身份选项
        if (!beStaff) {
            mRlIdentity.setVisibility(View.VISIBLE);
        } else {
            mRlIdentity.setVisibility(View.GONE);
        }

        String white = getIntent().getStringExtra("white");
        // Comparing in the order "white".equals(white) means a missing extra (null) simply selects
        // the default toolbar instead of throwing.
        if ("white".equals(white)) {
            toolbarWhite.setVisibility(View.VISIBLE);
            toolbar.setVisibility(View.GONE);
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

    private void initPresenter() {
        // A new presenter is built on every resume rather than once, and the request is issued
        // right away with the token read in initView.
        presenter = new MinePresenterImpl(this, new MineModel());
        presenter.showPersonalInfo(token);
    }

    @Override
    public void onClick(View v) {
        // The bundle is only filled in the identity case; the name case starts its screen without
        // extras.
        Bundle bundle = new Bundle();
        switch (v.getId()) {

            case R.id.mRl_name:
                startActivity(SetNameActivity2.class);
                break;

            case R.id.mRl_identity:
                // The current tags, including the trailing "、" of the last name, are passed along,
                // and this screen is finished, so it is not there to resume when the user backs
                // out of IdTabActivity.
                bundle.putString("myIdentity", tags);
                startActivity(IdTabActivity.class, bundle);
                finish();
                break;

        }
    }

    @Override
    public void showPersonalInfoSuccess(RespPersonalInfo respPersonalInfo) {
        if (respPersonalInfo.isResult()) {
            RespPersonalInfo.DataBean data = respPersonalInfo.getData();
            String phone;
            String userName;
            List<String> identityNameList;
            // When data is null nothing is updated and the views keep their previous text.
            if (data != null) {
                if (!beStaff) {
                    mTvIdentity.setVisibility(View.VISIBLE);
                    phone = data.getPhone();
                    userName = data.getUserName();
                    identityNameList = data.getIdentityNameList();
                    StringBuilder stringBuilder = new StringBuilder();
                    // Entries equal to "随便看看" add nothing and every other name is appended with a
                    // trailing "、". For example ["A", "随便看看", "B"] gives "A、B、".
                    for (String s : identityNameList) {
                        if (s.equals("随便看看")) {
                            stringBuilder.append("");
                        } else if (identityNameList.size() == 2) {
                            stringBuilder.append(s + "、");
                        } else {
                            stringBuilder.append(s + "、");
                        }
                    }
                    tags = stringBuilder.toString();
                    Log.e("tags", "showPersonalInfoSuccess: " + tags);
                    // Any result holding "、" has its last character dropped, so "A、B、" is shown as
                    // "A、B"; an empty result, such as when the list holds only "随便看看", shows the
                    // prompt "请选择身份" instead.
                    if (tags.contains("、")) {
                        String substring = tags.substring(0, tags.length() - 1);
                        mTvIdentity.setText(substring);
                    } else if (StringUtils.isEmptyString(tags)) {
                        mTvIdentity.setText("请选择身份");
                    } else {
                        mTvIdentity.setText(tags);
                    }
                    mTvName.setText(userName);
                    mTvPhone.setText(phone);
                } else {
                    // Staff only get name and phone filled in; tags stays untouched, and the
                    // identity row was already hidden by initView.
                    phone = data.getPhone();
                    userName = data.getUserName();
                    mTvName.setText(userName);
                    mTvPhone.setText(phone);

                }
            }
        } else {
            // Code 4040 opens the LoadingDialog_NoTaken popup; other failures show the server
            // message, or "请求数据有误" when that message is empty.
            if (respPersonalInfo.getCode() == 4040) {
                LoadingDialog_NoTaken.createPopupWindow(getActivity());
            } else {
                showShortToast(StringUtils.isEmptyString(respPersonalInfo.getMsg()) ? "请求数据有误" : respPersonalInfo.getMsg());
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Building the presenter here instead of in initView means the personal info is requested
        // again on every return to this screen.
        initPresenter();
    }

    /**
     * This and the callbacks below are required by MineView but do nothing on this screen.
     */
    @Override
    public void showProblemListSuccess(RespQuestionList respQuestionList) {

    }

    @Override
    public void showProblemDetailSuccess(RespQuestionDetail respQuestionDetail) {

    }

    @Override
    public void getTime(int recLen, long phone, String s) {

    }

    @Override
    public void getTimeError(String e) {

    }

    @Override
    public void updatePassSuccess(RespUpdatePass respUpdatePass) {

    }

    @Override
    public void showAcountInfoSuccess(RespAcountInfo respAcountInfo) {

    }

    @Override
    public void getPasswordSuccess(RespGetPassWord respGetPassWord) {

    }

    @Override
    public void loginOutSuccess(RespLoginOut respLoginOut) {

    }

    @Override
    public void insertIdentitySuccess(RespInsertIdentity respInsertIdentityList) {

    }

    @Override
    public void insertProblemSuccess(RespInsertQuestion respInsertQuestion) {

    }

    @Override
    public void showCompanyInfoSuccess(RespCompanyShow companyShow) {

    }

    @Override
    public void showError(ErrorBody errorBody) {

    }

    @Override
    public void showSmsCodeSuccess(RespSms respSms) {

    }

    @Override
    public void updateMobileSuccess(RespUpdateMobile forgetPasswordSuccess) {

    }
}
