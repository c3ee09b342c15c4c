/*
 * Shows an HTML page bundled in the app assets inside an AgentWeb view attached to relativeLayout,
 * with a toolbar back button that closes the screen. The two toolbar text actions from the layout
 * are hidden because the screen only displays content.
 */
package com.oblevik.app.merchant_manager.module.view.login;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;

/**
 * 隐私政策
 */
public class UserPrivateWebViewActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    CustomToolbar toolbar;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.saveToDrafts)
    TextView saveToDrafts;
    @BindView(R.id.sendToAdmin)
    TextView sendToAdmin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through UserPrivateWebViewActivity_ViewBinding. initView and
        // initListeners dereference those fields, so they need this bind to have run first.
        ButterKnife.bind(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        toolbar.setBackButtonOnClickListerner(v -> finish());
    }

    private WebView webView;
    @Override
    protected void initView() {
        sendToAdmin.setVisibility(View.GONE);
        saveToDrafts.setVisibility(View.GONE);
        loadWebView();


    }

    /**
     * 加载web页面
     */
    public void loadWebView() {
        // Clears the AgentWeb disk cache before each load so the page is not served from an
        // earlier cached copy.
        AgentWebConfig.clearDiskCache(this);
        // AgentWeb creates its own web view, fills relativeLayout in both directions, shows its
        // default progress indicator and opens the asset page.
        AgentWeb.with(this)
                .setAgentWebParent(relativeLayout, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go("file:///android_asset/yszc.html");
    }

    /**
     * Empty because this screen registers no click listener of its own.
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_private_web;
    }

}
