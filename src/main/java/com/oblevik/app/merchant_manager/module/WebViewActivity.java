/*
 * Shows one announcement's HTML content in a WebView under one of two toolbars. initView
 * configures the WebView, reads the announcement id and a "white" style flag from the launching
 * intent's extras, and asks GongGaoPresenter for the announcement, passing this activity as its
 * view. The result comes back through getGongGao, which wraps the content in a full HTML page and
 * loads it. Both toolbars only close the screen.
 */
package com.oblevik.app.merchant_manager.module;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.GongGaoEntity;
import com.oblevik.app.merchant_manager.module.newAppView.presenter.GongGaoPresenter;
import com.oblevik.app.merchant_manager.module.newAppView.view.ivew.GongGaoDetailIview;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;
import com.oblevik.app.merchant_manager.widget.CustomToolbarWhite;
import com.oblevik.app.merchant_manager.widget.HorizontalProgressBar;
import com.oblevik.app.merchant_manager.widget.LoadingDialog;

public class WebViewActivity extends BaseActivity implements GongGaoDetailIview {
    @BindView(R.id.hor_progress_bar)
    HorizontalProgressBar horProgressBar;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.tool_bar)
    CustomToolbar toolBar;
    @BindView(R.id.tool_bar2)
    CustomToolbarWhite toolBarWhite;
    /**
     * Read from shared preferences under the key "token" only when extras are present; it is an
     * empty string if nothing is stored.
     */
    private String token;
    // Holds the dialog opened by the latest onPageStarted so that onPageFinished can close it.
    private Dialog loadingDialog;


    @Override
    public void onClick(View v) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        // Both toolbars get the same title because initView decides later which one is visible.
        toolBarWhite.setTitle("公告详情");
        toolBar.setTitle("公告详情");
    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        toolBar.setBackButtonOnClickListerner(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        toolBarWhite.setBackButtonOnClickListerner(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        // The WebView is configured before the extras are checked, so it is set up even when no
        // request is made.
        initWeb();
        if (bundle != null) {
            token = SharedUtils.getString(getApplicationContext(), "token", "");
            // Bundle.getInt returns 0 when the key is missing, so a missing id is still sent to
            // the presenter, as "0".
            int announcementId = bundle.getInt("announcementId");
            String white = bundle.getString("white");
            // Only the exact extra value "white" selects the white toolbar with a white status bar
            // and dark status icons. Any other value, or none, shows the regular toolbar and
            // leaves the status bar unchanged.
            if ("white".equals(white)) {
                ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
                toolBarWhite.setVisibility(View.VISIBLE);
                toolBar.setVisibility(View.GONE);
            } else {
                toolBarWhite.setVisibility(View.GONE);
                toolBar.setVisibility(View.VISIBLE);
            }
            // The id is sent as a string, so 42 becomes "42". The presenter reports back through
            // this activity's getGongGao.
            new GongGaoPresenter(provider, this).getGonggao(announcementId + "");
        } else {
            // Without extras no request is made, and the page stays blank apart from the toast.
            showShortToast("服务器出问题了");
        }

    }
    private void initWeb() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // Cached content is used whenever it exists, even if it is stale. The network is used only
        // when nothing is cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // A new loading dialog is shown on every page start; the previous one is closed first.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                loadingDialog = LoadingDialog.createLoadingDialog(WebViewActivity.this);
                loadingDialog.show();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from following links, so tapping a link does
                // not navigate away from the announcement.
                return true;
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void getGongGao(GongGaoEntity entity) {
        // A null response, or one whose result flag is false, leaves the page untouched.
        if (entity == null || !entity.isResult()) {
            return;
        }
        if (entity.getData().getContent() != null) {
            String result = entity.getData().getContent();
            String html = getHtmlData(result);

            // The viewport meta tag goes ahead of the wrapped document so the page is laid out at
            // device width. With a null base URL, relative paths in the content have no server to
            // resolve against.
            webView.loadDataWithBaseURL(null, "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">" + html, "text/html", "utf-8", null);
        }
    }


    private String getHtmlData(String bodyHTML) {
        // The inline style shrinks any image wider than the screen to the page width and keeps its
        // aspect ratio. Smaller images stay at their natural size.
        String head = "<html><head><style>img{max-width: 100%; width:auto; height: auto;}</style></head><body>";

        String end = "</body></html>";
        return head + bodyHTML + end;
    }
}
