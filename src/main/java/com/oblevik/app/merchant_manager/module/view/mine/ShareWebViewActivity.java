/*
 * Full-screen web page with a return button: ButterKnife binds the layout's views in onCreate, and
 * initView hides the two bottom text actions and loads a fixed share page. The page is shown by
 * AgentWeb inside relativeLayout.
 */
package com.oblevik.app.merchant_manager.module.view.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;

public class ShareWebViewActivity extends BaseActivity {


    @BindView(R.id.mRl_return)
    RelativeLayout mRlReturn;
    @BindView(R.id.mRl_share)
    RelativeLayout mRlShare;
    @BindView(R.id.mRl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.sendToAdmin)
    TextView sendToAdmin;
    @BindView(R.id.saveToDrafts)
    TextView saveToDrafts;
    @BindView(R.id.buttomview)
    RelativeLayout buttomview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; initListeners and initView then use mRlReturn, mRlShare,
        // sendToAdmin, saveToDrafts and relativeLayout.
        ButterKnife.bind(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.share_web;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        mRlReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mRlShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    @Override
    protected void initView() {
        // This screen only views the page, so the send and save actions are hidden.
        sendToAdmin.setVisibility(View.GONE);
        saveToDrafts.setVisibility(View.GONE);
        loadWebView();
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Clears the WebView disk cache first, so the page is fetched again rather than served from a
     * stored copy.
     */
    public void loadWebView() {

        //清理缓存
        AgentWebConfig.clearDiskCache(this);

        // The WebView fills relativeLayout (MATCH_PARENT both ways) and shows the default loading
        // progress bar.
        AgentWeb.with(this)
                .setAgentWebParent(relativeLayout, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
                //传入AgentWeb的父控件。
                .useDefaultIndicator()
                //使用默认进度条
                .createAgentWeb()
                .ready()
                .go("http://192.168.1.134:8848/NewLandApp/views/share/share.html");

    }
}
