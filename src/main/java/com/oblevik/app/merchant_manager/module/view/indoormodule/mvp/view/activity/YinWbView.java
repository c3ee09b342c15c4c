/*
 * Opens a web page inside the screen's relativeLayout container. Its query parameters come from
 * the saved token and from the payname, payacc, phone and idno extras of the launching intent.
 * initView reads those values into fields, hides the two bottom buttons and then calls
 * loadWebView, which builds the address from the fields, so the fields must be set before it runs.
 * The close panel finishes the activity.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.freshfood.common.base.BaseActivity;
import com.oblevik.freshfood.common.uitls.LogUtils;

public class YinWbView extends BaseActivity{

    @BindView(R.id.close)
    RelativeLayout close;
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

    /**
     * Filled by initView from shared preferences; it defaults to the empty string when nothing is
     * stored.
     */
    private String token;
    private String payacc;
    private String payname;
    private String idno;
    private String phone;

    /**
     * 加载webviewn内内容
     */
    public void loadWebView() {
        // Clearing the disk cache first makes the page load fresh rather than from a stored copy.
        AgentWebConfig.clearDiskCache(this);
        // The web view fills relativeLayout. A missing intent extra leaves its field null, and
        // string concatenation writes that into the query as the text null.
        AgentWeb.with(this)
                .setAgentWebParent(relativeLayout, new  RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(getResources().getString(R.string.api_test) + "/bankAgreement?token=" + Uri.encode(token)+"&merchantId=1&payacc="+Uri.encode(payacc)+"&phone="+Uri.encode(phone)+"&idtype=101&idno="+Uri.encode(idno)+"&bankType=3"+"&payname="+Uri.encode(payname));
                // Logs the address with the token and account details masked.
                LogUtils.getLogInstanse().showLogInFo("-url-"+getResources().getString(R.string.api_test) +"/bankAgreement?token=" + "***"+"&merchantId=1&+payacc="+"***"+"&phone="+"***"+"&idtype=101&idno"+"***"+"&bankType=3");
    }
    @Override
    public int getRootView() {
        return R.layout.activity_yin_wb_view;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //获取token
        token = SharedUtils.getString(this, "token", "");
        //接收传来的信息
        Intent intent = getIntent();
        //取出传来的信息
        payname = intent.getStringExtra("payname");
        payacc = intent.getStringExtra("payacc");
        phone = intent.getStringExtra("phone");
        idno = intent.getStringExtra("idno");
        //设置按钮该隐藏
        sendToAdmin.setVisibility(View.GONE);
        saveToDrafts.setVisibility(View.GONE);
        //加载webview链接
       loadWebView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public String initActionBar() {
        return null;
    }


    @OnClick(R.id.close)
    public void onViewClicked() {
        finish();
    }
}
