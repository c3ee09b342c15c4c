/*
 * Shows a bundled asset HTML page inside an AgentWeb view placed in relativeLayout, with a back
 * button that closes the screen. The toolbar text actions from the layout are hidden. The webView
 * field is bound from the layout, but the page loads in the view AgentWeb creates.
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

public class UserWebViewActivity extends BaseActivity {


    @BindView(R.id.webView)
    WebView webView;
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
        // Fills the @BindView fields through UserWebViewActivity_ViewBinding; initView and
        // initListeners need them set.
        ButterKnife.bind(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        // Back simply finishes, returning to whatever opened this page.
        toolbar.setBackButtonOnClickListerner(v -> finish());
    }

    @Override
    protected void initView() {
        // The layout's two toolbar actions are hidden because this screen only shows the page.
        sendToAdmin.setVisibility(View.GONE);
        saveToDrafts.setVisibility(View.GONE);
        loadWebView();
    }
    public void loadWebView() {
        // 清除缓存
        AgentWebConfig.clearDiskCache(this);

        AgentWeb.with(this)//传入Activity
                .setAgentWebParent(relativeLayout, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb的父控件
                .useDefaultIndicator()// 使用默认进度条
                .createAgentWeb()
                .ready()
                .go("file:///android_asset/zcxy.html"); //加载网页
    }

    /**
     * Empty because no click listener is registered on this screen.
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_web;
    }

}
