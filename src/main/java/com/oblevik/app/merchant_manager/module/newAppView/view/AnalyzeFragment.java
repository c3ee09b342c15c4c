/*
 * Shows one month's gate statistics on a dual-axis chart, together with an embedded web page.
 * During view setup the current month is formatted as "yyyy-MM". The WebView is set up and loaded
 * with the stored token and the userType from the fragment arguments, and a CarFeeChartPresenter
 * is asked for that month's data. The presenter's answer comes back through carFeeData, which
 * appends to the four shared value lists and redraws the chart. A click on the chart, or a release
 * reported by the web view, opens HomeDateDetailActivity. View fields are bound in onCreateView
 * and released in onDestroyView.
 */
package com.oblevik.app.merchant_manager.module.newAppView.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.base.app.chartlibrary.DoubleYChartView;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.newAppView.bean.CarFeeChartEntity;
import com.oblevik.app.merchant_manager.module.newAppView.presenter.CarFeeChartPresenter;
import com.oblevik.app.merchant_manager.module.newAppView.view.activity.HomeDateDetailActivity;
import com.oblevik.app.merchant_manager.module.newAppView.view.ivew.CarFeeChartIview;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.widget.MyWebViewAnalyze;
import com.oblevik.freshfood.common.base.BaseFragment;
import com.oblevik.freshfood.common.uitls.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AnalyzeFragment extends BaseFragment implements CarFeeChartIview {
    @BindView(R.id.myWebView)
    MyWebViewAnalyze myWebView;
    @BindView(R.id.doubleChartView)
    DoubleYChartView doubleChartView;
    @BindView(R.id.timeTv)
    TextView timeTv;

    private String vegetableCollectionId;
    /**
     * Read from the fragment arguments. "1" selects the single-line vehicle chart and anything
     * else the two-line fee and vehicle chart; it is also passed to the web page as it is.
     */
    private String userType;
    Unbinder unbinder;

    private String token;
    /**
     * Chart series shared by both setChartData overloads. Nothing here clears them, so every fill
     * appends to what earlier fills left.
     */
    List<String> leftXValue = new ArrayList<>();
    List<String> leftYValue = new ArrayList<>();
    List<String> rightXValue = new ArrayList<>();
    List<String> rightYValue = new ArrayList<>();
    /**
     * The month being shown, set once in initViews as "yyyy-MM". initWebView reads it to build the
     * title, so it must be set before that call.
     */
    private String date = "";


    @Override
    protected int setRootView() {
        return R.layout.analyze_fragment;

    }

    @Override
    public void init() {

    }

    @Override
    public void initViews() {
        // The date is set first because initWebView builds the title from it. The presenter
        // request comes last, and its result arrives through carFeeData.
        date = DateUtils.getInstance().yyMM(new Date(), "yyyy-MM");
        initWebView(myWebView);
        CarFeeChartPresenter carFeeChartPresenter = new CarFeeChartPresenter(this, provider);
        carFeeChartPresenter.getCarFeeData(date);
    }

    @Override
    public void initData() {
        // A click on the chart opens the detail screen with no extras, the same screen that
        // initWebClick opens for the web view.
        doubleChartView.setOnClickListener(e -> {
            startActivity(new Intent(getActivity(), HomeDateDetailActivity.class));
        });
    }

    /**
     * Clears session cookies and the web view's cache and history, so the page loads without state
     * left from before. It needs myWebView to be bound already, which onCreateView ensures by
     * binding first.
     */
    private void removeAllCookie() {
        // CookieSyncManager has to be created before getInstance can be called on it.
        CookieSyncManager.createInstance(getActivity());
        CookieSyncManager.getInstance().startSync();
        CookieManager.getInstance().removeSessionCookie();
        myWebView.clearCache(true);
        myWebView.clearHistory();
    }

    //初始化HTML页面
    public void initWebView(MyWebViewAnalyze webView) {
        // The arguments decide the chart's line count and the title. With no arguments both keep
        // their layout defaults, and userType stays null, so the URL below carries the text
        // "null".
        Bundle bundle = getArguments();
        if (null != bundle) {
            vegetableCollectionId = bundle.getString("vegetableCollectionId");
            userType = bundle.getString("userType");
            // Turns "yyyy-MM" into "yyyy年MM", so with the suffix the title reads "yyyy年MM月…".
            String dateT = date.replace("-", "年");
            // Only the exact string "1" gives one line; null or any other value falls to the
            // two-line branch.
            if ("1".equals(userType)) {
                doubleChartView.setLineNum(1);
                timeTv.setText(dateT + "月进出门车辆统计");
            } else {
                doubleChartView.setLineNum(2);
                timeTv.setText(dateT + "月进出门收费及车辆统计");
            }
        }
        // Falls back to an empty string when no token is stored, which still yields an empty
        // token= parameter in the URL.
        token = SharedUtils.getString(getActivity().getApplicationContext(), "token", "");
        WebSettings webSettings = webView.getSettings();//得到WebSettings对象来控制WebView的行为
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //HTML中的JS中的window.open语句生效
        webSettings.setAllowFileAccess(true);// 设置允许访问文件数据
        webSettings.setBuiltInZoomControls(false);//设置是否显示缩放按钮

        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consuming only move events keeps the page from scrolling, while down and up
                // events still pass through, so taps reach the web view.
                return event.getAction() == MotionEvent.ACTION_MOVE;//拦截滑动事件
            }
        });
        // Page address is the base URL from resources plus a fixed path, with token, userType and
        // viewType=1 as query parameters.
        webView.loadUrl(getActivity().getResources().getString(R.string.web_baseUrl) + "views/lease/tollVehicle.html?token=" + token + "&userType=" + userType + "&viewType=1");
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Defers to the default WebChromeClient file-chooser handling.
                return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true tells the WebView not to load the requested URL, and nothing else
                // is done with it, so links inside the page do not navigate.
                return true;
            }
        });
        initWebClick();
    }

    /**
     * Opens the detail screen each time the web view reports the screen was released; the
     * touch-down callback does nothing.
     */
    private void initWebClick() {
        myWebView.setOnTouchScreenListener(new MyWebViewAnalyze.OnTouchScreenListener() {
            @Override
            public void onReleaseScreen() {
                Intent intent = new Intent(getActivity(), HomeDateDetailActivity.class);
                startActivity(intent);
            }

            @Override
            public void onTouchScreen() {
            }
        });
    }

    @Override
    public String initActionBar() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come before removeAllCookie, which calls into myWebView. The Unbinder is
        // kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        //清除cookie
        removeAllCookie();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields. A second unbind on the same binding throws, so this must
        // run once per onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onSuccess(Object object) {

    }

    @Override
    public void onError(int code, String msg) {

    }


    /**
     * Fills the chart with fixed sample values: x labels and right-axis values "0" to "10" (eleven
     * each) and eleven left-axis values, then redraws. It appends to the same lists as the data
     * overload.
     */
    public void setChartData() {

        for (int i = 0; i <= 10; i++) {
            leftXValue.add(i + "");
            rightYValue.add(i + "");
        }
        leftYValue.add("20");
        leftYValue.add("5");
        leftYValue.add("40");
        leftYValue.add("60");
        leftYValue.add("30");
        leftYValue.add("15");

        leftYValue.add("80");
        leftYValue.add("60");
        leftYValue.add("50");
        leftYValue.add("40");
        leftYValue.add("80");
        doubleChartView.setXAxisValus(leftXValue);
        doubleChartView.setYAxisValus(leftYValue);
        doubleChartView.setRightYValues(rightYValue);
        doubleChartView.fresh();
    }

    @Override
    public void carFeeData(CarFeeChartEntity data) {
        // The chart is filled only when the response, its data and its fee-vehicle list are all
        // present; otherwise it is left as it was.
        if (data != null && data.getData() != null && data.getData().getFeeVehicleStatisticsVOList() != null) {
            setChartData(data);
        }
    }

    /**
     * Each daily fee entry contributes the second dash-separated part of its date as an x label
     * and its total fee as a left-axis value, so "A-B" gives the label "B". Null entries and dates
     * with no dash add nothing. Daily count entries feed the right axis on their own, so that
     * axis's length can differ from the x labels. A null day list throws here.
     */
    public void setChartData(CarFeeChartEntity data) {
        List<CarFeeChartEntity.DataBean.DayFeeVOListBean> feeVehicleStatisticsVOList = data.getData().getDayFeeVOList();
        List<CarFeeChartEntity.DataBean.DaySumVOListBean> vehicleStatisticsVOList = data.getData().getDaySumVOList();
        for (int i = 0; i < feeVehicleStatisticsVOList.size(); i++) {
            CarFeeChartEntity.DataBean.DayFeeVOListBean dayFeeVOListBean = feeVehicleStatisticsVOList.get(i);
            if (dayFeeVOListBean != null) {
                String[] dates = dayFeeVOListBean.getDate().split("-");
                if (dates.length > 1) {
                    String day = dates[1];
                    leftXValue.add(day);
                    leftYValue.add(dayFeeVOListBean.getAllFee());
                }
            }
        }
        for (int i = 0; i < vehicleStatisticsVOList.size(); i++) {
            CarFeeChartEntity.DataBean.DaySumVOListBean daySumVO = vehicleStatisticsVOList.get(i);
            if (daySumVO != null) {
                // Concatenation turns the count into a string; null entries are skipped.
                rightYValue.add(daySumVO.getAllSum() + "");
            }
        }
        doubleChartView.setXAxisValus(leftXValue);
        doubleChartView.setYAxisValus(leftYValue);
        doubleChartView.setRightYValues(rightYValue);
        doubleChartView.fresh();
    }
}
