/*
 * Shows one announcement's detail as HTML in a WebView. initView reads the announcement id and a
 * style flag from the launching intent, picks one of two toolbars, and asks GongGaoPresenter for
 * the announcement. The presenter answers through getGongGao, which wraps the content with
 * getHtmlData and loads it into the WebView. The client set in initWeb shows a loading dialog from
 * page start to page finish, and loadingDialog keeps it so onDestroy can close it. Each exit path
 * (either toolbar's back button or the system back key) starts BannerActivity and passes the same
 * flag back as the "white" extra.
 */
package com.oblevik.app.merchant_manager.module.newAppView;

import android.app.Dialog;
import android.content.Intent;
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
import com.oblevik.app.merchant_manager.module.view.banner.BannerActivity;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;
import com.oblevik.app.merchant_manager.widget.CustomToolbarWhite;
import com.oblevik.app.merchant_manager.widget.HorizontalProgressBar;
import com.oblevik.app.merchant_manager.widget.LoadingDialog;

/**
 * 公告详情
 * **/
public class WebViewActivity2 extends BaseActivity implements GongGaoDetailIview {
    @BindView(R.id.hor_progress_bar)
    HorizontalProgressBar horProgressBar;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.tool_bar)
    CustomToolbar toolBar;
    @BindView(R.id.tool_bar2)
    CustomToolbarWhite toolBarWhite;
    private String token;
    /**
     * Dialog shown while a page loads; it is replaced on each page start and dismissed on page
     * finish or on destroy.
     */
    private Dialog loadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Both toolbars get the same title, so whichever one initView leaves visible shows it.
     */
    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        toolBarWhite.setTitle("公告详情");
        toolBar.setTitle("公告详情");
    }
    
    @Override
    protected void initListeners(Bundle savedInstanceState) {
       // Back on either toolbar reopens BannerActivity with the flag read in initView, then
       // finishes this activity. The flag is null if the intent carried no extras.
       toolBar.setBackButtonOnClickListerner(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               Intent intent = new Intent(WebViewActivity2.this, BannerActivity.class);
               intent.putExtra("white", white);
               startActivity(intent);
               WebViewActivity2.this.finish();
           }
       });
        toolBarWhite.setBackButtonOnClickListerner(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WebViewActivity2.this, BannerActivity.class);
                intent.putExtra("white", white);
                startActivity(intent);
                WebViewActivity2.this.finish();
            }
        });

    }


    /**
     * Copied from the XFDFragment extra. The value "white" selects the white toolbar and a light
     * status bar, and the same value is handed back to BannerActivity on exit.
     */
    private String white;
    @Override
    protected void initView() {
        Bundle bundle = this.getIntent().getExtras();
        // initWeb runs before the extras check, so the WebView is configured even when the extras
        // are missing.
        initWeb();
        if (bundle!=null){
            token = SharedUtils.getString(this.getApplicationContext(), "token", "");
            // getInt returns 0 when the key is absent, so a bundle without announcementId still
            // sends a request, for id "0".
            int announcementId = bundle.getInt("announcementId");
            white = bundle.getString("XFDFragment");
            // With the literal first, a missing extra gives false instead of a
            // NullPointerException and falls to the default toolbar.
            if("white".equals(white)){
                ImmersionBar.with(this)
                        .fitsSystemWindows(true)  //使用该属性,必须指定状态栏颜色
                        .statusBarColor(R.color.white)
                        .statusBarDarkFont(true)
                        .init();
                toolBarWhite.setVisibility(View.VISIBLE);
                toolBar.setVisibility(View.GONE);
            }else {
                toolBarWhite.setVisibility(View.GONE);
                toolBar.setVisibility(View.VISIBLE);
            }
            // The id is sent as a string, so 42 becomes "42". The result comes back through
            // getGongGao.
            new GongGaoPresenter(provider,this).getGonggao(announcementId+"");
        }else {
            showShortToast("服务器出问题了");
        }
    }

    private void initWeb() {
        WebSettings settings = webView.getSettings();
        //设置使用够执行JS脚本
        settings.setJavaScriptEnabled(true);
        // Wide viewport with overview mode scales the page to fit the screen width. Pinch zoom is
        // allowed, but the on-screen zoom buttons are hidden.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // LOAD_CACHE_ELSE_NETWORK uses cached resources even when they are stale, and goes to the
        // network only on a cache miss.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // 支持通过JS打开新窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        // 支持自动加载图片
        settings.setLoadsImagesAutomatically(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {//页面加载完成
                super.onPageFinished(view, url);
                // Guarded because the field is only assigned in onPageStarted.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {//页面加载开始
                super.onPageStarted(view, url, favicon);
                // A new page can start while an earlier dialog is still up. The old dialog is
                // dismissed first so it is not left on screen with no reference after the field is
                // overwritten.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                loadingDialog = LoadingDialog.createLoadingDialog(WebViewActivity2.this);
                loadingDialog.show();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from following any link tapped in the
                // announcement, and nothing else handles that URL here.
                return true;
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Unlike the toolbar handlers, this method does not call finish; closing is left to
        // super.onBackPressed. BannerActivity is then started with the same flag.
        super.onBackPressed();
        Intent intent = new Intent(WebViewActivity2.this, BannerActivity.class);
        intent.putExtra("white", white);
        startActivity(intent);
    }
    @Override
    protected void onDestroy() {
        // A dialog that is still showing is dismissed before the activity's window goes away, so
        // it does not outlive the window.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {

    }
    /****
     * 公告详情回调
     * **/
    @Override
    public void getGongGao(GongGaoEntity gongGaoEntity) {
        // Nothing is loaded when the response is null, not successful, or has null content.
        // getData() itself is not checked for null.
        if (gongGaoEntity!=null&&gongGaoEntity.isResult()) {
            if(gongGaoEntity.getData().getContent()!=null) {
                String html = getHtmlData(gongGaoEntity.getData().getContent());
                // The null base URL and null history URL load the markup as a standalone document.
                // The viewport meta tag is placed ahead of the html tag, so the page is laid out
                // at device width with scale 1.
                webView.loadDataWithBaseURL(null, "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">" + html, "text/html", "utf-8", null);
            }
        }
    }

    /****
     * 包装为完整HTML，并限制图片宽度
     * **/
    private String getHtmlData(String bodyHTML) {
        // The style caps every image at the container width and keeps its aspect ratio, so wide
        // images don't force horizontal scrolling. bodyHTML is inserted unchanged.
        String head = "<head><style>img{max-width: 100%; width:auto; height: auto;}</style></head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }

}
