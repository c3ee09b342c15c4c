/*
 * Builds the profile tab: it loads company and personal info for the stored token, fills in the
 * name, company and identity-tag views, and sends row taps to other screens or to short toasts.
 * initPresenter creates a fresh MinePresenterImpl and asks for personal info, plus company info
 * unless the stored beStaff flag is true. It runs from initView and again on every onResume, so
 * the data is fetched again each time the tab comes back. Results return through
 * showCompanyInfoSuccess, showPersonalInfoSuccess and showError. Tapping the bank row five times
 * in quick succession toasts the configured test API string instead of opening a screen.
 */
package com.oblevik.app.merchant_manager.module.view.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseFragment;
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
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.MyCompanyActivity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.MyDriverInfoActivity;
import com.oblevik.app.merchant_manager.module.view.mine.LeaveNoteActivity;
import com.oblevik.app.merchant_manager.module.view.mine.MineView;
import com.oblevik.app.merchant_manager.module.view.mine.MyCarActivity;
import com.oblevik.app.merchant_manager.module.view.mine.PersonInfoActivity;
import com.oblevik.app.merchant_manager.module.view.mine.SettingActivity;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.StringUtils;
import com.oblevik.app.merchant_manager.utils.UmengShareUtils;
import com.umeng.socialize.UMShareAPI;

import java.util.Iterator;
import java.util.List;

public class MineFragment extends BaseFragment implements MineView {

    Unbinder unbinder;
    @BindView(R.id.tv_companyName)
    TextView tvCompanyName;
    @BindView(R.id.tv_qi)
    TextView tvQi;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.mImg1)
    ImageView mImg1;
    @BindView(R.id.mRl_myCompany)
    RelativeLayout mRlMyCompany;
    @BindView(R.id.mImg2)
    ImageView mImg2;
    @BindView(R.id.mRl_car)
    RelativeLayout mRlCar;
    @BindView(R.id.ll_car)
    LinearLayout llCar;
    @BindView(R.id.mImg3)
    ImageView mImg3;
    @BindView(R.id.mRl_driver)
    RelativeLayout mRlDriver;
    @BindView(R.id.ll_driver)
    LinearLayout llDriver;
    @BindView(R.id.mRl_bank)
    RelativeLayout mRlBank;
    @BindView(R.id.mRl_payWay)
    RelativeLayout mRlPayWay;
    @BindView(R.id.mRl_record)
    RelativeLayout mRlRecord;
    @BindView(R.id.mRl_setting)
    RelativeLayout mRlSetting;
    @BindView(R.id.mRl_service)
    RelativeLayout mRlService;
    @BindView(R.id.mRl_share)
    RelativeLayout mRlShare;
    @BindView(R.id.mRl)
    RelativeLayout mRl;
    @BindView(R.id.mTv_name)
    TextView mTvName;
    @BindView(R.id.head)
    RelativeLayout head;
    @BindView(R.id.tv_tags)
    TextView tvTags;
    private MinePresenter presenter;
    private String token;
    /**
     * Read from shared preferences in initView; it decides whether company info is requested.
     */
    private boolean beStaff;
    /**
     * After showPersonalInfoSuccess loops over the identities, this holds the last tag.
     */
    private String tags;
    private final int CLICK_NUM = 5; //点击次数
    private final int CLICK_INTERVER_TIME = 5000; //点击时长间隔
    /**
     * Uptime of the previous counted bank-row tap, or 0 when a new sequence starts.
     */
    private long lastClickTime = 0;
    /**
     * Taps counted toward CLICK_NUM in the current sequence.
     */
    private int clickNum = 0;

    /**
     * All ten rows go to onClick below; the pay-way and record rows only show a toast.
     */
    @Override
    protected void initListeners(Bundle savedInstanceState) {
        mRlBank.setOnClickListener(this);
        mRlPayWay.setOnClickListener(this);
        mRlRecord.setOnClickListener(this);
        mRlCar.setOnClickListener(this);
        mRlDriver.setOnClickListener(this);
        mRlSetting.setOnClickListener(this);
        mRlService.setOnClickListener(this);
        head.setOnClickListener(this);
        mRlShare.setOnClickListener(this);
        mRlMyCompany.setOnClickListener(this);
    }

    @Override
    protected void initView(View view) {
        // Token and beStaff are read only here; later initPresenter calls from onResume reuse
        // these values without reading them again.
        token = SharedUtils.getString(getActivity().getApplicationContext(), "token", "");
        beStaff = SharedUtils.getBoolean(getActivity().getApplicationContext(), "beStaff", false);
        // The tags view starts hidden in either case; showPersonalInfoSuccess makes it visible
        // when identities come back.
        if (!beStaff) {
            tvTags.setVisibility(View.GONE);
        } else {
            tvTags.setVisibility(View.GONE);
        }
        initPresenter();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mRl_bank:
                /**
                 * 连续点击五次显示当前环境
                 */
                long currentTime = SystemClock.uptimeMillis();

                // SystemClock.uptimeMillis does not move with wall-clock changes. The gap is
                // measured from the previous tap, not the first one. A gap over 5000 ms sets the
                // count back to 1 and zeroes lastClickTime, so the next tap is never judged stale
                // and takes the count to 2.
                if ((currentTime - lastClickTime) > CLICK_INTERVER_TIME && lastClickTime != 0) {
                    clickNum = 1;
                    lastClickTime = 0;
                    return;
                }
                lastClickTime = currentTime;
                clickNum++;
                // Example: taps at uptime 10000, 11000, 12000, 13000 and 14000 raise clickNum from
                // 1 to 5, and the fifth tap shows the toast and resets both counters.
                if (clickNum == CLICK_NUM) {
                    clickNum = 0;
                    lastClickTime = 0;
                    showShortToast("当前测试环境为：" + getResources().getString(R.string.api_test));


                }
                break;
                case R.id.head:
                startActivity(PersonInfoActivity.class);
                break;
            case R.id.mRl_myCompany:
                startActivity(MyCompanyActivity.class);
                break;
            case R.id.mRl_car:
                startActivity(MyCarActivity.class);
                break;
            case R.id.mRl_driver:
                startActivity(MyDriverInfoActivity.class);
                break;
            case R.id.mRl_payWay:
                showShortToast("暂未开放");
                break;
            case R.id.mRl_record:
                showShortToast("暂未开放");
                break;
            case R.id.mRl_setting:
                startActivity(SettingActivity.class);
                break;
            case R.id.mRl_service:
                startActivity(LeaveNoteActivity.class);
                break;
            case R.id.mRl_share:
                UmengShareUtils.openShareBoard(getActivity());
                break;
            default:
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is also passed to UMShareAPI, so the Umeng share flow opened from
        // the share row receives it.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    /**
     * Each call builds a new presenter; a staff account asks only for personal info.
     */
    private void initPresenter() {

        presenter = new MinePresenterImpl(this, new MineModel());
        if (beStaff) {
            presenter.showPersonalInfo(token);
        } else {

            presenter.showCompanyInfo(token);
            presenter.showPersonalInfo(token);

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void showError(ErrorBody errorBody) {
        // Errors are toasted unless the message equals notServiceForPerson exactly, in which case
        // nothing is shown; a null message is not equal, so it is still toasted.
        String msg = errorBody.getMsg();
        String notServiceForPerson = "该用户没有加入公司";
        if (!notServiceForPerson.equals(msg)) {
            showShortToast(errorBody.getMsg());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void showCompanyInfoSuccess(RespCompanyShow data) {
        // A true result with null data changes nothing; a false result hides tvQi and toasts the
        // server message or the fixed fallback.
        if (data.isResult()) {
            RespCompanyShow.DataBean dataBean = data.getData();
            if (dataBean != null) {
                String companyName = data.getData().getCompanyName();
                tvQi.setVisibility(View.VISIBLE);
                tvCompanyName.setText(companyName);
            }

        } else {
            tvQi.setVisibility(View.GONE);
            String toast = StringUtils.isEmptyString(data.getMsg()) ? "请求数据有误" : data.getMsg();
            showShortToast(toast);
        }
    }

    @Override
    public void showPersonalInfoSuccess(RespPersonalInfo data) {
        if (data.isResult()) {
            RespPersonalInfo.DataBean dataBean = data.getData();
            if (dataBean != null) {
                String userName = data.getData().getUserName();
                // The user name is saved under updateName before it is shown; the identity branch
                // below reads it back from preferences to set mTvName again, and an empty name
                // shows the set-up prompt instead.
                SharedUtils.setString(getActivity().getApplicationContext(), "updateName", userName);
                if (userName != null && !userName.equals("")) {
                    mTvName.setText(userName);
                } else {
                    mTvName.setText("去设置");
                }
                List<String> identityNameList = dataBean.getIdentityNameList();
                // tvTags is shown as soon as the server list is non-empty, even if the loop below
                // removes every entry.
                if (identityNameList != null && identityNameList.size() != 0) {
                    tvTags.setVisibility(View.VISIBLE);
                    // Entries are removed through the iterator because removing from the list
                    // inside a for-each loop would throw ConcurrentModificationException.
                    for (Iterator<String> iterator = identityNameList.iterator(); iterator.hasNext(); ) {
                        String tag = iterator.next();
                        if (tag.equals("随便看看")) {
                            iterator.remove();
                        }
                    }
                    StringBuilder stringBuilderFirst = new StringBuilder();
                    // Example: [A, B, C] gives "A、B..", [A] gives "A", and a list emptied by the
                    // removal gives the choose-identity prompt.
                    if (identityNameList.size() >= 2) {
                        stringBuilderFirst.append(identityNameList.get(0) + "、");
                        stringBuilderFirst.append(identityNameList.get(1) + "..");
                    } else if(identityNameList.size()>0){
                        stringBuilderFirst.append(identityNameList.get(0));
                    }else{
                        stringBuilderFirst.append("请选择身份");
                    }
                    // Every tag is joined with a trailing space, e.g. [A, B] gives "A B ", so the
                    // checks below look for substrings or trim first.
                    StringBuilder stringBuilderLast = new StringBuilder();
                    //遍历身份
                    for (int i = 0; i < identityNameList.size(); i++) {
                        tags = identityNameList.get(i);
                        stringBuilderLast.append(tags + ' ');
                    }
                    // The car rows appear only when some tag contains the text checked here;
                    // otherwise both rows are hidden.
                    if (!stringBuilderLast.toString().contains("司机")) {
                        llCar.setVisibility(View.GONE);
                        mRlCar.setVisibility(View.GONE);
                    } else {
                        llCar.setVisibility(View.VISIBLE);
                        mRlCar.setVisibility(View.VISIBLE);
                    }
                    String updateName = SharedUtils.getString(getActivity().getApplicationContext(), "updateName", "");
                    mTvName.setText(StringUtils.isEmptyString(updateName) ? "去设置" : updateName);
                    if (stringBuilderLast.toString().equals("随便看看")) {
                        tvTags.setText("点击可添加身份");
                    } else {
                        tvTags.setText(stringBuilderFirst);
                    }
                    // Trimming drops the trailing space, so this matches only when that title is
                    // the only tag left; it then stores identityName in preferences, and nothing
                    // in this fragment clears it.
                    if (stringBuilderLast.toString().trim().equals("商户负责人")) {
                        SharedUtils.setString(getActivity().getApplicationContext(), "identityName", "商户负责人");
                    }
                } else {
                    // A null or empty list changes only the text, not the visibility of tvTags.
                    tvTags.setText("请选择身份");
                }

            }
        } else {
            // A false result hides the tags and toasts the server message or the fixed fallback.
            tvTags.setVisibility(View.GONE);
            String toast = StringUtils.isEmptyString(data.getMsg()) ? "请求数据有误" : data.getMsg();
            showShortToast(toast);
        }

    }

    /**
     * The remaining MineView callbacks are empty; this fragment only starts the company and
     * personal info requests.
     */
    @Override
    public void loginOutSuccess(RespLoginOut data) {

    }

    @Override
    public void getPasswordSuccess(RespGetPassWord data) {

    }

    @Override
    public void updatePassSuccess(RespUpdatePass data) {

    }

    @Override
    public void showProblemListSuccess(RespQuestionList data) {

    }

    @Override
    public void showProblemDetailSuccess(RespQuestionDetail data) {

    }

    @Override
    public void getTime(int what, long second, String msg) {

    }

    @Override
    public void getTimeError(String msg) {

    }

    @Override
    public void insertProblemSuccess(RespInsertQuestion data) {

    }

    @Override
    public void showSmsCodeSuccess(RespSms data) {

    }

    @Override
    public void updateMobileSuccess(RespUpdateMobile data) {

    }

    @Override
    public void insertIdentitySuccess(RespInsertIdentity data) {

    }

    @Override
    public void showAcountInfoSuccess(RespAcountInfo data) {

    }


    @Override
    public void onResume() {
        super.onResume();
        // Fetches the data again on every resume, using the token and beStaff values read in
        // initView.
        initPresenter();
    }
}
