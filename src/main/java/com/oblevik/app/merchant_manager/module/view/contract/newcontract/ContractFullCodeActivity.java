/*
 * Shows the whole contract as a web page inside relativeLayout. initView reads contractId from the
 * extras and loads the page only when extras exist. The URL is built from the api_test string
 * resource, the path /contract/overview, the contract id, and the "token" value stored in
 * SharedUtils, or an empty string when none is stored.
 */
package com.oblevik.app.merchant_manager.module.view.contract.newcontract;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.utils.SharedUtils;

public class ContractFullCodeActivity extends BaseActivity {

    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    private String contractId;
    private AgentWeb agentWeb;
    @BindView(R.id.mRl_return)
    RelativeLayout mRlReturn;
    @BindView(R.id.mRl_top)
    RelativeLayout mRlTop;

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        // The return button only finishes, so ContractDetailActivity gets no result for its 10085
        // request.
        mRlReturn.setOnClickListener((v) -> {
            finish();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onPause() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            contractId = bundle.getString("contractId");
            loadWebView(contractId);
        }
    }

    public void loadWebView(String contractId) {
        // The AgentWeb disk cache is cleared before each load, so the page is fetched again rather
        // than shown from an earlier visit.
        AgentWebConfig.clearDiskCache(this);
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(relativeLayout, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(getResources().getString(R.string.api_test) + "/contract/overview?contractId="+contractId+"&token=" + SharedUtils.getString(BaseActivity.getActivity(), "token", ""));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contract_full_code;
    }
}
