/*
 * Gives each list row a MyWebView that loads a lease page under the base URL from the web_baseUrl
 * string resource, with the saved login token as a query parameter. convert ignores the row's
 * string item, so every row loads the same page. On each bind, initWebView reads the token again,
 * applies the settings, starts the load, and installs a chrome client and a WebViewClient.
 */
package com.oblevik.app.merchant_manager.module.newAppView.adapter;

import android.app.Activity;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.widget.MyWebView;

import java.util.List;

public class WebViewDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Activity activity;
    /**
     * Overwritten by initWebView on every bind, so it holds the value read for the last row bound.
     */
    private String token;
    public WebViewDetailAdapter(Activity activity,@Nullable List<String> data) {
        // The row layout is always webview_item, so callers supply only the activity and the data
        // list.
        super(R.layout.webview_item, data);
        this.activity = activity;
    }
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        MyWebView webView = helper.getView(R.id.myWebView);
        // Runs on every bind, including for recycled rows, so each rebind loads the page again.
        initWebView(webView);
    }

    public void initWebView(MyWebView webView) {
        // The token is read on every call, so a token saved after the adapter was created is still
        // used.
        token = SharedUtils.getString(activity.getApplicationContext(), "token", "");
        WebSettings webSettings = webView.getSettings();
        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(false);
        // The token is appended without encoding. For a base B and token abc, the URL is
        // Bviews/lease/lease.html?token=abc, so the base needs a trailing slash for the path to
        // join correctly.
        webView.loadUrl(activity.getResources().getString(R.string.web_baseUrl) + "views/lease/lease.html?token=" + token);

        // The chrome client only passes file-chooser requests on to the default behaviour.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // The superclass returns false, which tells the WebView that no file chooser is
                // shown.
                return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            }
        });
        // Returning false lets the WebView load every link tapped in the page itself, instead of
        // handing it to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                return false;
            }
        });
    }
}
