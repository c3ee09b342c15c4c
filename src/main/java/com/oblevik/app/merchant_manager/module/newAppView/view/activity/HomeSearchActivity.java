package com.oblevik.app.merchant_manager.module.newAppView.view.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.newAppView.adapter.HomeSearchAdapter;
import com.oblevik.app.merchant_manager.module.newAppView.bean.RespHomeSearch;
import com.oblevik.freshfood.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeSearchActivity extends BaseActivity {


    @BindView(R.id.ed_search)
    EditText edSearch;
    @BindView(R.id.searchRl)
    RelativeLayout searchRl;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    public int getRootView() {
        return R.layout.activity_search;
    }


    @Override
    public String initActionBar() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        initFixDate();
    }


    private void initFixDate() {
        List<RespHomeSearch> list = new ArrayList<>();
        RespHomeSearch respHomeSearch = new RespHomeSearch();
        RespHomeSearch respHomeSearch1 = new RespHomeSearch();
        RespHomeSearch respHomeSearch2 = new RespHomeSearch();
        RespHomeSearch respHomeSearch3 = new RespHomeSearch();
        RespHomeSearch respHomeSearch4 = new RespHomeSearch();
        RespHomeSearch respHomeSearch5 = new RespHomeSearch();
        respHomeSearch.setResult("商户信息");
        respHomeSearch1.setResult("人员车辆");
        respHomeSearch2.setResult("商品信息");
        respHomeSearch3.setResult("代缴账单");
        respHomeSearch4.setResult("租赁信息");
        respHomeSearch5.setResult("我的合同");

        list.add(respHomeSearch);
        list.add(respHomeSearch1);
        list.add(respHomeSearch2);
        list.add(respHomeSearch3);
        list.add(respHomeSearch4);
        list.add(respHomeSearch5);

        HomeSearchAdapter adapter = new HomeSearchAdapter(R.layout.item_home_search, list);

        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }
}
