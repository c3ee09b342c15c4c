/*
 * Shows one news item as HTML in a WebView. initView sets a white status bar with dark icons,
 * creates the presenter and asks it for the item named by the "titleId" extra. The presenter
 * answers through getDongTaiWeb, which wraps the returned body in a minimal page and loads it. A
 * loading dialog is shown while a page loads and dismissed when it finishes or when the activity
 * is destroyed, and link taps are swallowed. The close button and the back key both open
 * DongtaiListActivity before this screen finishes.
 */
package com.oblevik.app.merchant_manager.module.newAppView.view.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.newAppView.bean.DongTaiWebEntity;
import com.oblevik.app.merchant_manager.module.newAppView.presenter.DongTaiWebPresenter;
import com.oblevik.app.merchant_manager.module.newAppView.view.ivew.DongTaWebiActivityIview;
import com.oblevik.app.merchant_manager.widget.LoadingDialog;
import com.oblevik.freshfood.common.base.BaseActivity;

public class DongTaiWebActivity extends BaseActivity implements DongTaWebiActivityIview {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.closeFl)
    FrameLayout closeFl;

    DongTaiWebPresenter dongTaiWebPresenter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        dongTaiWebPresenter = new DongTaiWebPresenter(provider, this);

        // This is null if the launching intent has no "titleId" extra, and it is passed to the
        // presenter without a check.
        String titleId = getIntent().getStringExtra("titleId");

        dongTaiWebPresenter.getDongTaiWeb(titleId);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        closeFl.setOnClickListener(v -> {

            goToActivity(DongtaiListActivity.class);
            finish();
        });
    }

    @Override
    public void getDongTaiWeb(DongTaiWebEntity dongTaiWebEntity) {
        initWebView(dongTaiWebEntity);
    }

    /**
     * Shared with the WebViewClient callbacks below, which replace it on each page start, and with
     * onDestroy.
     */
    public Dialog loadingDialog;

    public void initWebView(DongTaiWebEntity entity) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);//缩小内容以适应屏幕宽度
        webSettings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        //  自适应屏幕
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);// 允许js自动调用window.open()方法
        webSettings.setAllowFileAccess(true);//设置可以访问文件
        webSettings.setBuiltInZoomControls(false);//禁用缩放
        // For example, data "<p>Hi</p>" becomes
        // "<html><head><style>…</style></head><body><p>Hi</p></body></html>".
        String html = getHtmlData(entity.getData());
        // The viewport meta tag goes ahead of the html element so the page lays out at device
        // width with no initial zoom; with a null base URL the content has no site of its own to
        // resolve relative links against.
        webView.loadDataWithBaseURL(null, "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">" + html, "text/html", "utf-8", null);
        //设置WebChromeClient类
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            }
        });
        //设置WebViewClient类
        webView.setWebViewClient(new WebViewClient() {

            /**
             * 完成时隐藏加载中dialog
             * @param view
             * @param url
             */
            @Override
            public void onPageFinished(WebView view, String url) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                // Any dialog left from an earlier page load is closed before a new one replaces
                // the field, so at most one stays on screen.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                loadingDialog = LoadingDialog.createLoadingDialog(DongTaiWebActivity.this);
                loadingDialog.show();
            }

            //拦截所有链接跳转
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true tells the WebView that the app handled the URL, so tapping a link
                // never navigates away from the loaded content.
                return true;
            }
        });
    }


    /**
     * Caps images at the page width and keeps their aspect ratio, because width and height stay
     * auto.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<head>"
                + "<style>img{max-width: 100%; width:auto; height: auto;}</style>"
                + "</head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }

    @Override
    public void onSuccess(Object data) {

    }

    @Override
    public void onError(int code, String message) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields marked @BindView are filled only once this runs, after super.onCreate.
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        // Closes a loading dialog that is still visible so it does not outlive the activity
        // window.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        // Opens the list screen first; the default back handling and finish() then close this one.
        goToActivity(DongtaiListActivity.class);
        super.onBackPressed();
        finish();

    }

    @Override
    public int getRootView() {
        return R.layout.activity_dong_tai_web;
    }

    @Override
    public String initActionBar() {
        return "动态详情";
    }

}
