/*
 * Shows one month's fee and vehicle totals, per-day lists, a two-axis chart and a web page for the
 * month in selectTime. initViews fills selectTime with the current year and month and asks
 * MonthDataPresenter for the user type and the month data. The presenter answers through
 * getMontyData(MonthDataFragmentEntity), which fills the totals and lists, and
 * getMontyData(UserTypeEntity), which sets line1/line2 and calls initWebView. initWebView loads
 * the page and starts a CarFeeChartPresenter request that returns in carFeeData to draw the chart.
 * A month picked in the picker arrives in getTime, which repeats the month request and the web and
 * chart load; the selectTime text is the month key that every request reads.
 */
package com.oblevik.app.merchant_manager.module.newAppView.view.activity.dateDetail;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.base.app.chartlibrary.DoubleYChartView;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.newAppView.adapter.MonthCarAdapter;
import com.oblevik.app.merchant_manager.module.newAppView.adapter.MonthFeeAdapter;
import com.oblevik.app.merchant_manager.module.newAppView.bean.CarFeeChartEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.MonthDataFragmentEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.UserTypeEntity;
import com.oblevik.app.merchant_manager.module.newAppView.presenter.CarFeeChartPresenter;
import com.oblevik.app.merchant_manager.module.newAppView.presenter.MonthDataPresenter;
import com.oblevik.app.merchant_manager.module.newAppView.view.ivew.CarFeeChartIview;
import com.oblevik.app.merchant_manager.module.newAppView.view.ivew.MonthDataFragmentIview;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.freshfood.common.base.BaseFragment;
import com.oblevik.freshfood.common.uitls.LogUtils;
import com.oblevik.freshfood.common.uitls.SharePUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MonthAnalyzeFragment extends BaseFragment implements MonthDataFragmentIview, CarFeeChartIview {

    @BindView(R.id.refreshTv)
    TextView refreshTv;
    @BindView(R.id.allFee)
    TextView allFee;
    @BindView(R.id.feeEnter)
    TextView feeEnter;
    @BindView(R.id.feeOutter)
    TextView feeOutter;
    @BindView(R.id.allCarNum)
    TextView allCarNum;
    @BindView(R.id.carEnter)
    TextView carEnter;
    @BindView(R.id.carOutter)
    TextView carOutter;
    @BindView(R.id.feeRecycler)
    RecyclerView feeRecycler;
    @BindView(R.id.carTypeRecycler)
    RecyclerView carTypeRecycler;
    @BindView(R.id.ll_no_date)
    LinearLayout llNoDate;
    @BindView(R.id.ll_no_internet)
    LinearLayout llNoInternet;
    Unbinder unbinder;
    @BindView(R.id.select_time)
    TextView selectTime;
    @BindView(R.id.carLl)
    LinearLayout carLl;
    @BindView(R.id.moneyLl)
    LinearLayout moneyLl;
    @BindView(R.id.allCarNum2)
    TextView allCarNum2;
    @BindView(R.id.carEnter2)
    TextView carEnter2;
    @BindView(R.id.carOutter2)
    TextView carOutter2;
    @BindView(R.id.carShowLl)
    LinearLayout carShowLl;
    @BindView(R.id.moneyShowLl)
    LinearLayout moneyShowLl;
    MonthDataPresenter monthDataPresenter;
    @BindView(R.id.lineRl)
    View lineRl;
    @BindView(R.id.carLlShow)
    LinearLayout carLlShow;
    @BindView(R.id.twoLl)
    LinearLayout twoLl;
    /**
     * line1 becomes true when the user-type data enables fee_statistics, line2 when it enables
     * car_statistics; this class never sets them back to false, and together they choose the web
     * userType and the chart's line count.
     */
    private boolean line1, line2;

    @BindView(R.id.doubleChartView)
    DoubleYChartView doubleChartView;   //折线图
    /**
     * Axis label lists are kept between calls and cleared in setChartData before refilling.
     */
    List<String> leftXValue = new ArrayList<>();//X轴文字
    List<String> leftYValue = new ArrayList<>();//左Y轴文字
    List<String> rightXValue = new ArrayList<>();
    List<String> rightYValue = new ArrayList<>();//右Y轴文字

    @BindView(R.id.showWeb)
    LinearLayout showWeb;
    @BindView(R.id.loadTv)
    TextView loadTv;
    @BindView(R.id.titleTv)
    TextView titleTv;

    @BindView(R.id.webView)
    WebView webView;
    /**
     * Read again from shared storage on each initWebView call and sent in the page URL.
     */
    private String token;
    private String vegetableCollectionId;

    @Override
    protected int setRootView() {
        return R.layout.fragment_month_analyze;
    }

    @Override
    public void initViews() {
        // Created before the two requests below, which use it; its answers return through this
        // fragment's callbacks.
        monthDataPresenter = new MonthDataPresenter(provider, this);
        Calendar calendar = Calendar.getInstance();
        int y = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so 1 is added; months below 10 get a leading zero, e.g.
        // m = 3 gives "03", so the text and the request key take the form "<year>-03".
        int m = calendar.get(Calendar.MONTH) + 1;
        String month = m < 10 ? "0" + m : m + "";
        int d = calendar.get(Calendar.DAY_OF_MONTH);
        String day = d < 10 ? "0" + d : d + "";
        selectTime.setText(y + "-" + month);
        monthDataPresenter.getUsertype();
        monthDataPresenter.getMonthAnalyzeData(y + "-" + month);
        llNoDate.setVisibility(View.GONE);
        llNoInternet.setVisibility(View.GONE);
        feeRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        carTypeRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        //图表
        Boolean show_fee = SharePUtil.getInstance().getBoolean("fee_statistics");
        Boolean show_car = SharePUtil.getInstance().getBoolean("car_statistics");
        if (show_fee) {
            twoLl.setVisibility(View.VISIBLE);
            carLlShow.setVisibility(View.GONE);
        } else if (show_car) {
            twoLl.setVisibility(View.GONE);
            if (show_fee) {
                carLlShow.setVisibility(View.GONE);
            } else {
                carLlShow.setVisibility(View.VISIBLE);
            }
        } else {
            twoLl.setVisibility(View.GONE);
            carLlShow.setVisibility(View.GONE);
        }
        // When only the car section is shown, the money section is hidden as well.
        if (carLlShow.getVisibility() == View.VISIBLE) {
            moneyShowLl.setVisibility(View.GONE);
        }
    }

    @Override
    public void init() {

    }

    @Override
    public void initData() {
        // Type 1 marks the picker result for this screen; getTime acts only on type 1.
        selectTime.setOnClickListener(view -> monthDataPresenter.initTimePicker(getActivity(), 1));
    }

    @Override
    public String initActionBar() {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after super inflates the root view; the unbinder is kept so onDestroyView can
        // release the views.
        unbinder = ButterKnife.bind(this, view);
        // Must follow the bind call, because removeAllCookie uses the bound webView.
        removeAllCookie();
        return view;
    }

    @Override
    public void onSuccess(Object data) {


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the bound view references once the view is destroyed, while the fragment itself
        // may live on.
        unbinder.unbind();
    }

    @Override
    public void getMontyData(MonthDataFragmentEntity monthDataEntity) {
        // Rows in FeeVehicleStatisticsVOList are keyed by day: "-1" fills the overall totals, "1"
        // the entering figures and "2" the leaving figures; other keys are ignored, and if a key
        // repeats, the last row wins.
        if (monthDataEntity != null && monthDataEntity.isResult()) {
            List<MonthDataFragmentEntity.DataBean.FeeVehicleStatisticsVOListBean> list = monthDataEntity.getData().getFeeVehicleStatisticsVOList();
            for (int i = 0; i < list.size(); i++) {
                String day = list.get(i).getDay();
                String feeSum = list.get(i).getFeeSum();
                int sum = list.get(i).getSum();
                if ("-1".equals(day)) {
                    allFee.setText(feeSum);
                    allCarNum.setText("" + sum);
                    allCarNum2.setText("" + sum);
                }
                if ("1".equals(day)) {
                    carEnter.setText("" + sum);//进门车辆
                    carEnter2.setText("" + sum);
                    feeEnter.setText(feeSum);
                }
                if ("2".equals(day)) {
                    feeOutter.setText(feeSum);
                    carOutter.setText("" + sum);
                    carOutter2.setText("" + sum);
                }

            }
            // New adapters are built on each response, replacing the previous lists; both use the
            // item_month row layout.
            MonthFeeAdapter monthFeeAdapter = new MonthFeeAdapter(getActivity(), R.layout.item_month, monthDataEntity.getData().getDayFeeVOList());
            MonthCarAdapter monthCarAdapter = new MonthCarAdapter(getActivity(), R.layout.item_month, monthDataEntity.getData().getDaySumVOList());
            feeRecycler.setAdapter(monthFeeAdapter);
            carTypeRecycler.setAdapter(monthCarAdapter);
        }
    }

    @Override
    public void getMontyData(UserTypeEntity userTypeEntity) {
        // A module counts only when its isB is true, so an entry with false never clears a flag
        // already set.
        if (userTypeEntity != null && userTypeEntity.isResult()) {
            for (int i = 0; i < userTypeEntity.getData().size(); i++) {
                String moduleName = userTypeEntity.getData().get(i).getModuleName();
                if ("fee_statistics".equals(moduleName) && userTypeEntity.getData().get(i).isB()) {
                    line1 = userTypeEntity.getData().get(i).isB();
                }
                if ("car_statistics".equals(moduleName) && userTypeEntity.getData().get(i).isB()) {
                    line2 = userTypeEntity.getData().get(i).isB();
                }
            }
            // The fee permission takes priority and loads userType "2"; car-only loads "1"; with
            // neither, no page is loaded and no chart request is made.
            if (line1) {
                initWebView(webView, "2");
            } else if (line2) {
                initWebView(webView, "1");
            }
        }
    }

    private void removeAllCookie() {
        // The sync manager is created and started before session cookies are removed; the cache
        // and history are then cleared so the page starts without the state of an earlier session.
        CookieSyncManager.createInstance(getActivity());
        CookieSyncManager.getInstance().startSync();
        CookieManager.getInstance().removeSessionCookie();
        webView.clearCache(true);
        webView.clearHistory();
    }

    @Override
    public void getTime(int type, long longTime, String normolTime) {
        if (type == 1) {
            String[] strings = normolTime.split(" ");
            if (strings.length > 1) {
                LogUtils.getLogInstanse().showLogInFo("0-----" + strings[0]);
                String[] split2 = strings[0].split("-");
                String[] split1 = split2[1].split("-");
                selectTime.setText(split2[0] + "-" + split1[0]);
                monthDataPresenter.getMonthAnalyzeData(selectTime.getText().toString());
                if (line1) {
                    initWebView(webView, "2");
                } else if (line2) {
                    initWebView(webView, "1");
                }
            } else {
                // Without a space in the text, the month stays as it was and the value is only
                // logged.
                LogUtils.getLogInstanse().showLogInFo("0---dd--" + strings.toString());
            }
        }
    }

    @Override
    public void getTimeError(String message) {
        showToastShort(message);
    }


    @Override
    public void onError(int errorCode, String errorMsg) {
        showToastShort(errorMsg);
    }


    //使用webView展示曲线图
    public void initWebView(WebView webView, String userType) {
        // The id is read from the fragment arguments again on each call, and only when arguments
        // exist.
        Bundle bundle = getArguments();
        if (bundle != null) {
            vegetableCollectionId = bundle.getString("vegetableCollectionId");
        }
        // The title swaps "-" for "年" and appends a suffix, so "yyyy-05" becomes "yyyy年05月…"; it
        // is set only when the month text contains a dash, and userType "1" gets the vehicle-only
        // title.
        String[] sp = selectTime.getText().toString().split("-");
        String selectTimeShow = selectTime.getText().toString().replace("-", "年");
        if (sp.length > 1) {
            if ("1".equals(userType)) {
                titleTv.setText(selectTimeShow + "月进出门车辆统计 ");
            } else {
                titleTv.setText(selectTimeShow + "月进出门收费及车辆统计");
            }
        }
        // Each page load also starts a new chart request for the same month; its result arrives in
        // carFeeData.
        new CarFeeChartPresenter(this, provider).getCarFeeData(selectTime.getText().toString());
        token = SharedUtils.getString(getActivity().getApplicationContext(), "token", "");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(false);
        // Move events are consumed so that dragging does not scroll the page; all other touch
        // events reach the WebView.
        webView.setOnTouchListener((view, motionEvent) -> {
            return motionEvent.getAction() == MotionEvent.ACTION_MOVE;
        });
        String web_baseUrl = getActivity().getResources().getString(R.string.web_baseUrl);
        LogUtils.getLogInstanse().showLogInFo(web_baseUrl + "views/lease/tollVehicle.html?userType=" + userType + "&viewType=2&dateStr=" + selectTime.getText().toString());
        // The URL carries the token, userType, viewType=2 and the month; the log line above builds
        // the same URL without the token.
        webView.loadUrl(web_baseUrl + "views/lease/tollVehicle.html?token=" + token + "&userType=" + userType + "&viewType=2&dateStr=" + selectTime.getText().toString());
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            }

        });
        //拦截页面内的跳转，不加载新地址
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });
    }

    @Override
    public void carFeeData(CarFeeChartEntity carFeeChartEntity) {
        // The chart is cleared first, so a null or empty response leaves it blank instead of
        // showing the previous month.
        doubleChartView.clearData();
        if (carFeeChartEntity != null && carFeeChartEntity.getData() != null) {
            if (carFeeChartEntity.getData().getFeeVehicleStatisticsVOList() != null) {
                setChartData(carFeeChartEntity);
            }

        }
    }

    public void setChartData(CarFeeChartEntity carFeeChartEntity) {
        List<CarFeeChartEntity.DataBean.DayFeeVOListBean> dayFeeVOList = carFeeChartEntity.getData().getDayFeeVOList();
        List<CarFeeChartEntity.DataBean.DaySumVOListBean> daySumVOList = carFeeChartEntity.getData().getDaySumVOList();
        // The lists are reused across responses, so they are emptied before being refilled.
        leftXValue.clear();
        leftYValue.clear();
        rightYValue.clear();
        for (int i = 0; i < dayFeeVOList.size(); i++) {
            CarFeeChartEntity.DataBean.DayFeeVOListBean dayFeeVOListBean = dayFeeVOList.get(i);
            if (dayFeeVOListBean != null) {
                // The x label is the second "-" piece of each date; dates without a dash are
                // skipped for both the label and the left value, so those two lists stay the same
                // length.
                String[] strings = dayFeeVOListBean.getDate().split("-");
                if (strings.length > 1) {
                    leftXValue.add(strings[1]);
                    leftYValue.add(dayFeeVOListBean.getAllFee());
                }
            }
        }
        for (int j = 0; j < daySumVOList.size(); j++) {
            CarFeeChartEntity.DataBean.DaySumVOListBean daySumVOListBean = daySumVOList.get(j);
            if (daySumVOListBean != null) {
                // Each non-null count entry adds its total as text, in list order.
                rightYValue.add(daySumVOListBean.getAllSum() + "");
            }
        }
        // Two lines are drawn only when both line1 and line2 are true; every other case draws one.
        if (line1 && (line1 == line2)) {
            doubleChartView.setLineNum(2);
        } else {
            doubleChartView.setLineNum(1);
        }
        // Values are set first, and fresh then redraws the chart with them.
        doubleChartView.setXAxisValus(leftXValue);
        doubleChartView.setYAxisValus(leftYValue);
        doubleChartView.setRightYValues(rightYValue);
        doubleChartView.fresh();
    }
}
