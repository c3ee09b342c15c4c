/*
 * Shows a web page for one vegetable collection in a MyWebView2. initViews reads
 * vegetableCollectionId from the arguments and loads tabFod.html with the stored token and that
 * id. loadNew swaps in another id and reloads through the same initWebView path, so it needs the
 * view already bound by onCreateView.
 */
package com.oblevik.app.merchant_manager.module.newAppView.view;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.widget.MyWebView2;
import com.oblevik.freshfood.common.base.BaseFragment;
import com.oblevik.freshfood.common.uitls.LogUtils;

public class NewCategoryFragment extends BaseFragment {
    Unbinder unbinder;
    private String token;

    @Override
    protected int setRootView() {
        return R.layout.newcategorytabbiew_fragment;
    }

    @Override
    public void init() {

    }


    @BindView(R.id.myWebView)
    MyWebView2 myWebView;
    /**
     * Set from the arguments in initViews and replaced by loadNew; initWebView reads it each time
     * it builds the URL.
     */
    private String vegetableCollectionId;

    @Override
    public void initViews() {

        Bundle arguments = getArguments();
        if (arguments != null) {
            vegetableCollectionId = arguments.getString("vegetableCollectionId");
        }
        LogUtils.getLogInstanse().showLogInFo("-----vegetableCollectionId---=" + vegetableCollectionId);
        LogUtils.getLogInstanse().showLogInFo("-----NewCategoryFragment---=" + this);
        initWebView(myWebView);

    }

    /**
     * Must run while the view is bound, because unbinding in onDestroyView sets myWebView to null.
     * Each call also rereads the token, so the latest stored value goes into the URL.
     */
    public void loadNew(String id) {
        this.vegetableCollectionId = id;
        initWebView(myWebView);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {

    }

    /**
     * The token defaults to an empty string. Settings and both clients are reapplied on every
     * call.
     */
    public void initWebView(MyWebView2 myWebView) {


        token = SharedUtils.getString(getActivity(), "token", "");
        WebSettings webSettings = myWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(false);
        String serverUrl = getActivity().getResources().getString(R.string.web_baseUrl);
        myWebView.loadUrl(serverUrl + "views/lease/tabFod.html?token=" + token + "&vegetableCollectionId=" + vegetableCollectionId);
        // The logged URL leaves out the token parameter.
        LogUtils.getLogInstanse().showLogInFo("---------url=" + serverUrl + "views/lease/tabFod.html?vegetableCollectionId=" + vegetableCollectionId);

        myWebView.setWebChromeClient(new WebChromeClient() {


            // Returns the default result, false, so the page gets no file chooser.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Binding here makes myWebView available when initViews and loadNew call initWebView.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public String initActionBar() {
        return null;
    }


}
