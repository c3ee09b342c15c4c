/*
 * Shows a seven-day price chart for one vegetable in a CategroyWeekChartView. onViewCreated reads
 * vegetableId and starts a WeekMonthPresenter request with this fragment as the
 * FreshWeekDataIview. getData converts the dayseven list into date and price lists, selects the
 * last real point, and toggles between the chart and the no-data image. Views are bound in
 * onCreateView and released in onDestroyView. initWebView configures a MyWebViewAnalyze to load
 * the price page for the same id.
 */
package com.oblevik.app.merchant_manager.module.newAppView.view;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.base.app.chartlibrary.CategroyWeekChartView;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.newAppView.bean.WeekMonthChartDataEntity;
import com.oblevik.app.merchant_manager.module.newAppView.presenter.WeekMonthPresenter;
import com.oblevik.app.merchant_manager.module.newAppView.view.ivew.FreshWeekDataIview;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.widget.MyWebViewAnalyze;
import com.oblevik.freshfood.common.base.BaseFragment;
import com.oblevik.freshfood.common.uitls.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class FreshAnalyzeWeekFragment extends BaseFragment implements FreshWeekDataIview {
    /**
     * Set in onCreateView and consumed in onDestroyView; unbinding twice throws
     * IllegalStateException.
     */
    Unbinder unbinder;
    @BindView(R.id.myWebView)
    MyWebViewAnalyze myWebView;
    @BindView(R.id.weekChartView)
    CategroyWeekChartView weekChartView;
    @BindView(R.id.noChartImage)
    RelativeLayout noChartImage;

    @Override
    protected int setRootView() {
        return R.layout.analyzeweek_fragment;
    }

    @Override
    public void init() {

    }

    /**
     * Read from the "vegetableId" argument in initWebView and onViewCreated; null when no
     * arguments exist.
     */
    private String vegetableId;

    @Override
    public void initViews() {

    }

    private String token;

    /**
     * Takes the id and the stored token, which is empty when none is saved. It turns on JavaScript
     * and a wide viewport, then loads price.html with id, token and witch=1.
     */
    public void initWebView(MyWebViewAnalyze myWebView) {

        Bundle arguments = getArguments();
        if (arguments != null) {
            vegetableId = arguments.getString("vegetableId");
        }
        token = SharedUtils.getString(getActivity().getApplicationContext(), "token", "");
        WebSettings webSettings = myWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(false);
        String serverUrl = getActivity().getResources().getString(R.string.web_baseUrl);

        // The logged URL leaves out the token that the loaded URL includes.
        LogUtils.getLogInstanse().showLogInFo("url--1---------" + serverUrl + "views/lease/price.html?id=" + vegetableId + "&witch=2");

        myWebView.loadUrl(serverUrl + "views/lease/price.html?id=" + vegetableId + "&token=" + token + "&witch=1");
        myWebView.setWebChromeClient(new WebChromeClient() {


            // Returns the default result, false, so no file chooser is opened for the page.
            public boolean onShowFileChooser(
                    WebView webView, ValueCallback<Uri[]> filePathCallback,
                    WebChromeClient.FileChooserParams fileChooserParams) {


                return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);

            }
        });
        myWebView.setWebViewClient(new WebViewClient() {


            // Links inside the page are not followed
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {


                return true;
            }
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public void onSuccess(Object data) {

    }

    @Override
    public void onError(int errorType, String msg) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Binding here lets onViewCreated and getData use the bound fields.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            vegetableId = arguments.getString("vegetableId");
            // A fresh presenter is created per view creation, with provider inherited from
            // BaseFragment. Without arguments nothing is requested.
            WeekMonthPresenter weekMonthPresenter = new WeekMonthPresenter(provider, this);
            weekMonthPresenter.getData(vegetableId);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the three bound fields through the binding.
        unbinder.unbind();
    }

    @Override
    public String initActionBar() {
        return null;
    }

    @Override
    public void getData(WeekMonthChartDataEntity data) {
        // A null reply or a false isResult() is ignored. A true result with a null body or a null
        // dayseven list shows the message as a long toast.
        if (data != null) {

            if (data.isResult()) {
                // Both lists grow together, so index i pairs a date with its price.
                List<String> xAxis = new ArrayList<>();
                List<String> yAxis = new ArrayList<>();

                if (data.getData() != null && data.getData().getDaysevenList() != null) {
                    for (WeekMonthChartDataEntity.DataBean.DaysevenListBean vo : data.getData().getDaysevenList()) {
                        xAxis.add(vo.getDate());
                        yAxis.add(vo.getPrice());
                    }

                    // Trailing placeholder point expected by the chart view
                    xAxis.add("drawChart");
                    yAxis.add("0");

                    // Unlike the month fragment, only one chart is fed, and there is no moveEnd or
                    // isFirst step here.
                    weekChartView.setXAxisValus(xAxis);
                    weekChartView.setYAxisValus(yAxis);
                    weekChartView.setCanMove(true);
                    // Seven days give eight entries after the placeholder, so selectedIndex is 6,
                    // the last real day. An empty list leaves size 1 and selectedIndex -1.
                    if (yAxis.size()>=2){
                        weekChartView.selectedIndex = yAxis.size()-2;
                    }else {
                        weekChartView.selectedIndex = -1;
                    }
                    weekChartView.fresh();
                    // Based on the real day count. Here the chart view itself is hidden, not a
                    // container around it.
                    if (data.getData().getDaysevenList().size() > 0) {
                        noChartImage.setVisibility(View.GONE);
                        weekChartView.setVisibility(View.VISIBLE);
                    } else {
                        noChartImage.setVisibility(View.VISIBLE);
                        weekChartView.setVisibility(View.GONE);
                    }

                } else {
                    showToastLong(data.getMsg());
                }
            }
        }


    }
}
