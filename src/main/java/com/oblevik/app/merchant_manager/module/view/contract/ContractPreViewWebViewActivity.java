/*
 * Shows a contract preview in an AgentWeb page and lets the user save it as a draft or send it to
 * an administrator. onCreate binds the views and creates the presenter. When the extras carry
 * contractId, it also loads the page for that id, and the two buttons pass the same contractId to
 * the presenter. The presenter answers through ContractPreWebViewIview: a successful save or send
 * sets result code 10086 and closes the screen, and errors show a toast.
 */
package com.oblevik.app.merchant_manager.module.view.contract;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.module.bean.contract.resp.RespSendResultEntity;
import com.oblevik.app.merchant_manager.module.presenter.contract.PreViewWebViewPresenter;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;

public class ContractPreViewWebViewActivity extends BaseActivity implements ContractPreWebViewIview {
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.saveToDrafts)
    TextView saveToDrafts;
    @BindView(R.id.sendToAdmin)
    TextView sendToAdmin;
    @BindView(R.id.toolbar)
    CustomToolbar toolbar;
    private WebView webView;
    private AgentWeb mAgentWeb;
    /**
     * Stays empty when the activity starts without extras. In that case no page is loaded and the
     * buttons send the empty id.
     */
    private String contractId = "";
    private PreViewWebViewPresenter preViewWebViewPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contract_pre_view_web_view;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills relativeLayout and hooks up the two buttons, so it must come before
        // loadWebView attaches the page to relativeLayout.
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        preViewWebViewPresenter = new PreViewWebViewPresenter(this);
        if (bundle != null) {
            contractId = bundle.getString("contractId");
            loadWebView(contractId);
        }
    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        toolbar.setBackButtonOnClickListerner(v ->
                finish()
        );
    }

    public void loadWebView(String contractId) {
        // The disk cache is cleared before every load so the preview is fetched afresh. The URL
        // joins the base string resource, the page path, the id and the stored token, which is
        // empty if none is saved, for example
        // <base>/views/contract/contract.html?contractId=42&token=abc.
        AgentWebConfig.clearDiskCache(this);
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(relativeLayout, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(getResources().getString(R.string.web_baseUrl) + "/views/contract/contract.html" + "?contractId=" + contractId + "&token=" + SharedUtils.getString(BaseActivity.getActivity(), "token", ""));
    }

    @Override
    protected void onPause() {
        // mAgentWeb is null when no page was loaded, hence the null checks here and in onResume
        // and onDestroy. The page is paused and destroyed before the activity's own steps, and
        // resumed after them.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
    }

    @Override
    protected void onDestroy() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {

    }

    @OnClick({R.id.saveToDrafts, R.id.sendToAdmin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.saveToDrafts:
                preViewWebViewPresenter.savaDrafts(contractId);
                break;
            case R.id.sendToAdmin:
                preViewWebViewPresenter.sendToAdmin(contractId);
                break;
        }
    }

    @Override
    public void onSendSuccess(RespSendResultEntity respSendResultEntity) {
        // A false result leaves the screen open with no message.
        if (respSendResultEntity.isResult()) {
            setResult(10086);
            finish();
        }
    }

    @Override
    public void onError(String error) {
        showShortToast(error);
    }

    @Override
    public void savaDraftsSuccess(RespSendResultEntity respSendResultEntity) {
        if (respSendResultEntity.isResult()) {
            // Both success callbacks report the same code, so the caller cannot tell a saved draft
            // from a sent contract by the result alone.
            setResult(10086);
            finish();
        }
    }

}
