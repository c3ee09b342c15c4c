/*
 * Drives an account screen that shows the user's name, identity labels and company, counts of
 * orders in three states, and a fee breakdown for a date range that can be narrowed by a three-way
 * filter. initViews reads the stored token and role text, creates the three presenters, seeds the
 * date range with the current month and fires the first requests. Results come back through the
 * MineView, AnalyzeIview and PersonOrderIView callbacks, which write into the bound views. The
 * token, the date labels and the filter index in position are shared state that every fee request
 * reads again. Clicks are routed through one onClick switch that opens other screens, time pickers
 * or the filter popup.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.oblevik.app.merchant_manager.R;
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
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.RespPersonOrder;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.payrecord.RespPersonAnalyze;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.model.AnalyzeModel;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.model.PersonOrderModel;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter.AnalyzePresenter;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter.PresenterOrderPresenter;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.AnalyzeActivity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.MyDriverInfoActivity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.PayRecordActivity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.activityIview.AnalyzeIview;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.newmoreorder.NewMoreOrderActivity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.adapter.FeeAdapter;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi.PersonOrderIView;
import com.oblevik.app.merchant_manager.module.view.indoormodule.widget.TextItem;
import com.oblevik.app.merchant_manager.module.view.mine.LeaveNoteActivity;
import com.oblevik.app.merchant_manager.module.view.mine.MineView;
import com.oblevik.app.merchant_manager.module.view.mine.MyCarActivity;
import com.oblevik.app.merchant_manager.module.view.mine.PersonInfoActivity;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.RecyclerManagerUtils;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.SpineropWindow2;
import com.oblevik.freshfood.common.base.BaseFragment;
import com.oblevik.freshfood.common.uitls.LogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class IndoorMineFragment extends BaseFragment implements View.OnClickListener, MineView, AnalyzeIview, PersonOrderIView {
    @BindView(R.id.idHeadName)
    TextView idHeadName;
    @BindView(R.id.idMerchant)
    TextView idMerchant;
    @BindView(R.id.idStaff)
    TextView idStaff;
    @BindView(R.id.item_driverInfo)
    TextItem itemDriverInfo;
    @BindView(R.id.item_myCar)
    TextItem itemMyCar;
    @BindView(R.id.mTv_timeStart)
    TextView mTvTimeStart;
    @BindView(R.id.mTv_timeEnd)
    TextView mTvTimeEnd;
    @BindView(R.id.item_payRecord)
    TextItem itemPayRecord;
    @BindView(R.id.item_service)
    TextItem itemService;
    @BindView(R.id.fee)
    TextView fee;
    @BindView(R.id.feeRecycler)
    RecyclerView feeRecycler;
    @BindView(R.id.llAnalyze)
    LinearLayout llAnalyze;
    @BindView(R.id.tiao_click)
    RelativeLayout tiaoClick;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.tv_transNum)
    TextView tvTransNum;
    @BindView(R.id.tv_trans)
    TextView tvTrans;
    @BindView(R.id.ll_trans)
    LinearLayout llTrans;
    @BindView(R.id.tv_outDoorNum)
    TextView tvOutDoorNum;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.ll_finish)
    LinearLayout llFinish;
    @BindView(R.id.tv_companyName)
    TextView tvCompanyName;
    @BindView(R.id.tv_qi)
    TextView tvQi;
    @BindView(R.id.tv_finishNum)
    TextView tvFinishNum;
    @BindView(R.id.ll_check)
    LinearLayout llCheck;
    @BindView(R.id.tvAll)
    TextView tvAll;
    @BindView(R.id.tv_check)
    TextView tvCheck;


    /**
     * Handles personal info, company info and the time pickers; its replies arrive in
     * showPersonalInfoSuccess, showCompanyInfoSuccess, getTime and getTimeError.
     */
    private MinePresenter presenter;
    private FeeAdapter feeAdapter;
    /**
     * token is sent with every request; car is the stored role text that decides whether the
     * driver-only items are shown. Both are read once, in initViews.
     */
    private String token, car;
    /**
     * Fetches the fee breakdown; getPersonAnalyzeSuccess receives its results.
     */
    private AnalyzePresenter analyzePresenter;
    /**
     * Fetches the three order totals; getPersonOrderSuccess receives its results.
     */
    private PresenterOrderPresenter personOrderPresenter;
    /**
     * Set in onCreateView and released in onDestroyView, so the bound view fields are valid only
     * between those two calls.
     */
    Unbinder unbinder;

    /**
     * Index of the chosen fee filter: 0, 1 or 2, in the order of the list built in onClick. It
     * starts at 0, the first entry, and every fee request sends it.
     */
    int position = 0;
    private SpineropWindow2<String> mSpinerPopWindow;
    private List<RespPersonAnalyze.DataBean> analyzeData = new ArrayList<>();
    /**
     * The three header labels, in display order, that showPersonalInfoSuccess fills with identity
     * names. initViews adds them.
     */
    List<TextView> tvList = new ArrayList<>();


    /**
     * Reloads the fee breakdown each time the fragment resumes. It reuses the dates shown on
     * screen and the current filter, and widens the start and end dates to whole days. It needs
     * analyzePresenter and token to be set already.
     */
    @Override
    public void onResume() {
        super.onResume();
        String mStart = this.mTvTimeStart.getText().toString().trim();
        String mEnd = this.mTvTimeEnd.getText().toString().trim();
        analyzePresenter.getPersonAnalyze(getActivity(), token, mStart + " 00:00:00", mEnd + " 23:59:59", position);

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    public void getClick() {
        getUserVisibleHint();
    }

    @Override
    public void init() {
    }

    @Override
    protected boolean isShowBacking() {
        return false;
    }

    @Override
    public boolean useTitleBar() {
        return true;
    }


    /**
     * Presenters and listeners are set up before anything else, because the later steps and Qing()
     * call the presenters.
     */
    @Override
    public void initViews() {
        initPresenter();
        initListener();
        token = SharedUtils.getString(getActivity(), "token", "");
        car = SharedUtils.getString(getActivity(), "car", "");
        Log.i("TAG", car);
        // The driver-info and my-car items are shown only when the stored role text contains this
        // marker. An empty stored value hides both.
        if (car.contains("司机")) {
            itemDriverInfo.setVisibility(View.VISIBLE);
            itemMyCar.setVisibility(View.VISIBLE);
        } else {
            itemDriverInfo.setVisibility(View.GONE);
            itemMyCar.setVisibility(View.GONE);
        }

        // The range is first set to today and then replaced with the month's bounds. For a date in
        // a 30-day month it ends up as day 1 to day 30.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date d = new Date(System.currentTimeMillis());
        mTvTimeStart.setText(sdf.format(d));
        mTvTimeEnd.setText(sdf.format(d));

        Calendar cale = Calendar.getInstance();
        cale.add(Calendar.MONTH, 0);
        cale.set(Calendar.DAY_OF_MONTH, 1);
        String firstday = sdf.format(cale.getTime());
        cale = Calendar.getInstance();
        // getActualMaximum takes the month's real length into account, so February gives 28 or 29.
        cale.set(Calendar.DAY_OF_MONTH, cale.getActualMaximum(Calendar.DAY_OF_MONTH));
        String lastDay = sdf.format(cale.getTime());
        mTvTimeStart.setText(firstday);
        mTvTimeEnd.setText(lastDay);

        // The order added here is the order in which identity names fill the header labels.
        tvList.add(idHeadName);
        tvList.add(idMerchant);
        tvList.add(idStaff);
        feeRecycler.setLayoutManager(RecyclerManagerUtils.linearLayoutManager(getActivity()));
        fee.setHint("全部");
        fee.setOnClickListener(this);
        feeRecycler.setFocusable(false);
        llAnalyze.setFocusable(true);
        // The order counts start at "0" so the screen has values until getPersonOrderSuccess
        // replies.
        tvTransNum.setText("0");
        tvOutDoorNum.setText("0");
        tvFinishNum.setText("0");
        Qing();
    }

    /**
     * Each time the fragment is shown again, profile, company and order counts are requested anew.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            Qing();
            personOrderPresenter.getPersonOrder(getActivity(), token);
        }
    }

    /**
     * Sends the three header requests. The replies arrive later and in any order, through separate
     * callbacks, so none of them may depend on another.
     */
    public void Qing() {
        presenter.showPersonalInfo(token);
        presenter.showCompanyInfo(token);
        personOrderPresenter.getPersonOrder(getActivity(), token);
    }

    private void initPresenter() {
        presenter = new MinePresenterImpl(this, new MineModel());
        // provider is not declared here; it comes from the parent fragment class and is passed to
        // both models.
        analyzePresenter = new AnalyzePresenter(new AnalyzeModel(provider), this);
        personOrderPresenter = new PresenterOrderPresenter(new PersonOrderModel(provider), this);
    }

    private void initListener() {
        mTvTimeEnd.setOnClickListener(this);
        mTvTimeStart.setOnClickListener(this);
        nameTv.setOnClickListener(this);
        tvAll.setOnClickListener(this);
        itemMyCar.setOnClickListener(this);
        itemDriverInfo.setOnClickListener(this);
        itemService.setOnClickListener(this);
        itemPayRecord.setOnClickListener(this);
        llFinish.setOnClickListener(this);
        llTrans.setOnClickListener(this);
        llCheck.setOnClickListener(this);
        llAnalyze.setOnClickListener(this);
        // The listener set on the next statement replaces this one, so clicks on the list itself
        // do nothing. Row clicks go through the adapter's callback instead.
        feeRecycler.setOnClickListener(this);
        tiaoClick.setOnClickListener(this);
        feeRecycler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    @Override
    protected int setRootView() {
        return R.layout.fragment_indoormine2;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void onClick(View v) {
        // The bundle is filled only by the order-list cases. It carries the tab index to open
        // under "tab_all" and is handed on under the name "tab_position".
        Bundle bundle = new Bundle();
        switch (v.getId()) {

            case R.id.tiao_click:
                goToActivity(PersonInfoActivity.class);
                break;
            case R.id.item_myCar:
                goToActivity(MyCarActivity.class);
                break;
            case R.id.item_driverInfo:
                goToActivity(MyDriverInfoActivity.class);
                break;
            case R.id.item_payRecord:
                goToActivity(PayRecordActivity.class);
                break;
            case R.id.item_service:
                goToActivity(LeaveNoteActivity.class);
                break;
            case R.id.mTv_timeStart:
                // The flag 1 or 2 comes back in getTime and says which date label the chosen time
                // belongs to.
                presenter.initTimePicker(getActivity(), 1);
                break;
            case R.id.mTv_timeEnd:
                presenter.initTimePicker(getActivity(), 2);
                break;
            case R.id.llAnalyze:
                goToActivity(AnalyzeActivity.class);
                break;
            // The trans row and the "all" link both open tab 0, the check row opens tab 1 and the
            // finish row opens tab 2.
            case R.id.ll_trans:
                bundle.putInt("tab_all", 0);
                goToActivity(NewMoreOrderActivity.class, "tab_position", bundle);
                break;
            case R.id.ll_check:
                bundle.putInt("tab_all", 1);
                goToActivity(NewMoreOrderActivity.class, "tab_position", bundle);
                break;
            case R.id.tvAll:
                bundle.putInt("tab_all", 0);
                goToActivity(NewMoreOrderActivity.class, "tab_position", bundle);
                break;
            case R.id.ll_finish:
                bundle.putInt("tab_all", 2);
                goToActivity(NewMoreOrderActivity.class, "tab_position", bundle);
                break;
            case R.id.fee:
                // The index of each entry here becomes the position value that fee requests send,
                // so the order of these entries matters.
                List<String> list = new ArrayList<>();
                list.add("全部");
                list.add("进门");
                list.add("出门");
                // A new popup is built on every click so that it holds this list and the dates
                // shown right now.
                initSpinner(list);

                mSpinerPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                mSpinerPopWindow.showAtLocation(fee, Gravity.BOTTOM, 0, 0);
                // Dims the window behind the popup; both the item listener and the dismiss
                // listener set it back to 1.
                backgroundAlpha(0.5f);
                break;
            case R.id.name_tv:
                goToActivity(PersonInfoActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Changes the alpha of the whole activity window, not only this fragment. It needs the
     * fragment to be attached, or getActivity() returns null.
     */
    private void backgroundAlpha(float f) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = f;
        getActivity().getWindow().setAttributes(lp);
    }


    /**
     * mStart and mEnd are captured when the popup is built. A selection therefore uses those
     * dates, without reading the labels again.
     */
    private void initSpinner(List<String> list) {
        String mStart = this.mTvTimeStart.getText().toString();
        String mEnd = this.mTvTimeEnd.getText().toString();
        // The lambda's position parameter hides the field, so this.position is needed to store the
        // choice for later reloads by onResume and getTime.
        mSpinerPopWindow = new SpineropWindow2<String>(getActivity(), list, (parent, view, position, id) -> {
            fee.setText(list.get(position));
            this.position = position;
            Log.i("TAG", mStart + " 00:00:00");
            Log.i("TAG", mEnd + " 23:59:59");
            analyzePresenter.getPersonAnalyze(getActivity(), token, mStart + " 00:00:00", mEnd + " 23:59:59", position);
            mSpinerPopWindow.dismiss();
            backgroundAlpha(1f);
        });
        mSpinerPopWindow.setOnDismissListener(() -> {
            mSpinerPopWindow.dismiss();
            backgroundAlpha(1f);
        });
    }

    @Override
    public void showError(ErrorBody errorBody) {

    }

    @Override
    public void onSuccess(Object t) {
    }

    @Override
    public void onError(int code, String msg) {
    }

    @Override
    public void showProblemListSuccess(RespQuestionList list) {

    }

    @Override
    public void showProblemDetailSuccess(RespQuestionDetail detail) {

    }

    /**
     * Returns early on a null reply. When the reply fails, its message is shown as a toast.
     */
    @Override
    public void showCompanyInfoSuccess(RespCompanyShow companyShow) {
        if (companyShow == null) {
            return;
        }
        if (companyShow.getData() != null && companyShow.getData().equals("")) {
            return;
        }
        if (companyShow.isResult()) {
            RespCompanyShow.DataBean data = companyShow.getData();
            if (data != null) {
                String companyName = data.getCompanyName();
                // The small label beside the company name is hidden when the name is null or
                // empty, so it never stands alone. The text is still set, even to null.
                if (companyName == null || companyName.length() == 0) {
                    tvQi.setVisibility(View.GONE);
                } else {
                    tvQi.setVisibility(View.VISIBLE);
                }
                tvCompanyName.setText(companyName);
            }
        } else {
            showToastShort(companyShow.getMsg());
        }
    }

    @Override
    public void getPasswordSuccess(RespGetPassWord getPassWord) {

    }

    @Override
    public void insertIdentitySuccess(RespInsertIdentity insertIdentity) {

    }

    @Override
    public void insertProblemSuccess(RespInsertQuestion insertQuestion) {

    }

    @Override
    public void showAcountInfoSuccess(RespAcountInfo acountInfo) {

    }

    @Override
    public void loginOutSuccess(RespLoginOut loginOut) {

    }

    /**
     * Sets the user's name when it is present. It then copies identity names, in order, into the
     * header labels and skips every entry equal to the marker.
     */
    @Override
    public void showPersonalInfoSuccess(RespPersonalInfo personalInfo) {
        if (personalInfo == null) {
            return;
        }
        if (personalInfo.getData() != null && personalInfo.getData().equals("")) {
            return;
        }
        if (personalInfo.isResult()) {
            RespPersonalInfo.DataBean data = personalInfo.getData();
            if (data != null) {
                String userName = data.getUserName();
                if (userName != null) {
                    nameTv.setText(userName);
                }
                List<String> identityNameList = data.getIdentityNameList();
                if (identityNameList != null && identityNameList.size() != 0) {
                    // j walks the names and i walks the labels. When a marker entry is skipped,
                    // i-- cancels the loop's increment, so the same label waits for the next name.
                    // For names [A, marker, B]: label 0 gets A, the marker is skipped, label 1
                    // gets B, and label 2 is left as it was.
                    int j = 0;
                    for (int i = 0; i < tvList.size(); i++) {
                        // Once the names run out, the remaining labels are left alone, so they
                        // keep their earlier text and visibility. The loop ends because j rises on
                        // every pass in which it is below the size.
                        if (j < identityNameList.size()) {
                            if (identityNameList.get(j).equals("随便看看")) {
                                j++;
                                i--;
                            } else {
                                tvList.get(i).setVisibility(View.VISIBLE);
                                tvList.get(i).setText(identityNameList.get(j));
                                j++;
                            }
                        }
                    }
                }
            }
        } else {
            showToastShort(personalInfo.getMsg());
        }
    }

    @Override
    public void initData() {

    }


    @Override
    public void updatePassSuccess(RespUpdatePass updatePass) {

    }

    @Override
    public void updateMobileSuccess(RespUpdateMobile updateMobile) {

    }

    @Override
    public void showSmsCodeSuccess(RespSms respSms) {

    }

    @Override
    public String initActionBar() {
        return "";
    }

    /**
     * Callback from the time picker. Flag 1 updates the start date, flag 2 the end date, and any
     * other flag changes neither. Both labels are then read again, so the request always uses the
     * full current range together with the current filter.
     */
    @Override
    public void getTime(int flag, long time, String mTime) {
        if (flag == 1) {
            mTvTimeStart.setText(mTime);
        } else if (flag == 2) {
            mTvTimeEnd.setText(mTime);
        }
        String mStart = mTvTimeStart.getText().toString().trim();
        String mEnd = mTvTimeEnd.getText().toString().trim();
        // The end date gets 23:59:59, so that whole day is included. The range 2024-03-01 to
        // 2024-03-31, for example, becomes 2024-03-01 00:00:00 to 2024-03-31 23:59:59.
        analyzePresenter.getPersonAnalyze(getActivity(), token, mStart + " 00:00:00", mEnd + " 23:59:59", position);

    }

    @Override
    public void getTimeError(String error) {
        showToastShort(error);
    }


    /**
     * A null reply is ignored. A failed reply shows its message as a toast and leaves the list as
     * it was. An empty or null data list hides the list.
     */
    @Override
    public void getPersonAnalyzeSuccess(RespPersonAnalyze analyze) {
        if (analyze == null) {
            return;
        }
        if (analyze.getData() != null && analyze.getData().equals("")) {
            return;
        }
        // Because the adapter is cleared here, every successful reply with data builds a new
        // adapter over the new list.
        feeAdapter = null;

        Log.i("TAG", analyze.getMsg() + "试一试");
        if (analyze.isResult()) {
            if (analyze.getData() == null || analyze.getData().size() == 0) {
                feeRecycler.setVisibility(View.GONE);
            } else {
                feeRecycler.setVisibility(View.VISIBLE);

                analyzeData = analyze.getData();
                if (feeAdapter == null) {
                    feeAdapter = new FeeAdapter(getActivity(), R.layout.item_enter_fee, analyzeData);
                    // Asks the parent not to intercept touch events, so the nested list keeps the
                    // touches meant for it.
                    feeRecycler.getParent().requestDisallowInterceptTouchEvent(true);
                    feeRecycler.setAdapter(feeAdapter);
                    //点击监听
                    feeAdapter.setClck(new FeeAdapter.Clck() {
                        @Override
                        public void getClck() {
                            llAnalyze.performClick();
                        }
                    });

                } else {
                    analyzeData.clear();
                    analyzeData.addAll(analyze.getData());

                }
            }
        } else {
            showToastShort(analyze.getMsg());
        }
    }

    /**
     * Copies three totals into the count labels. The transportation total goes to tvTransNum, the
     * detection total to tvOutDoorNum and the completed total to tvFinishNum.
     */
    @Override
    public void getPersonOrderSuccess(RespPersonOrder order) {
        if (order == null) {
            return;
        }
        if (order.getData() != null && order.getData().equals("")) {
            return;
        }

        if (order.isResult()) {
            // When the result is successful but data is null, the labels keep their current
            // values.
            if (order.getData() == null) {

            } else {
                RespPersonOrder.DataBean data1 = order.getData();

                String telephone = data1.getCompletedTotal();
                String companyName = data1.getDetectionTotal();
                String companyAddress = data1.getTransportationTotal();
                // Each null total is shown as "0", so the labels never display "null".
                if (companyAddress != null) {
                    tvTransNum.setText(companyAddress + "");

                } else {
                    tvTransNum.setText("0");
                }
                if (companyName != null) {
                    tvOutDoorNum.setText(companyName + "");

                } else {
                    tvOutDoorNum.setText("0");
                }
                if (telephone != null) {
                    tvFinishNum.setText(telephone + "");

                } else {
                    tvFinishNum.setText("0");
                }
            }
        } else {
            // On a failed reply all three counts go back to "0" before the message is shown, so
            // counts from an earlier request are not left on screen.
            tvTransNum.setText("0");
            tvOutDoorNum.setText("0");
            tvFinishNum.setText("0");
            showToastShort(order.getMsg());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.getLogInstanse().showLogInFo("---------onDestroy--------");
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtils.getLogInstanse().showLogInFo("---------onStop--------");
    }
}
