/*
 * Shows six fixed entry tiles in a two-column grid and opens a different screen when one is
 * tapped. initView sets up the grid and builds the tile list once; each tile's label serves both
 * as its display text and as the key that open() switches on. Two of the six targets are gated by
 * an identity name read from shared preferences, and a blocked tap shows a toast instead of
 * navigating.
 */
package com.oblevik.app.merchant_manager.module.newAppView.view.activity;

import android.content.Intent;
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
import com.oblevik.app.merchant_manager.module.view.check.MyCheckActivity;
import com.oblevik.app.merchant_manager.module.view.contract.newcontract.NewContractActivity;
import com.oblevik.app.merchant_manager.module.view.driver.personal.PersonalVehicleActivity;
import com.oblevik.app.merchant_manager.module.view.goods.info.GoodsInfoActivity;
import com.oblevik.app.merchant_manager.module.view.home.TenantDeatilsActivity;
import com.oblevik.app.merchant_manager.module.view.merchant.manager.MerChantInfoActivity;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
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
        // Two columns, so the six tiles form three rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        initFixDate();
    }


    /**
     * A label changed here must also change in the matching case of open(); otherwise the tap
     * falls to default and does nothing.
     */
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
        // position indexes the same list the adapter was built from, so tile order here is also
        // the grid order.
        adapter.setOnItemClickListener((a, view, position) -> open(list.get(position).getResult()));

        recyclerView.setAdapter(adapter);

    }

    /** Opens what the merchant home's (HomeFragment) tile of that name opens, with its extras and checks. */
    private void open(String name) {
        // Read again on every tap, so a stored identity that changes while the screen is open
        // affects the next tap.
        String identityName = SharedUtils.getString(this, "identityName", "");
        switch (name) {
            case "商户信息":
                goToActivity(MerChantInfoActivity.class);
                break;
            case "人员车辆":
                goToActivity(PersonalVehicleActivity.class);
                break;
            case "商品信息":
                goToActivity(GoodsInfoActivity.class);
                break;
            case "代缴账单": // the home's tile 待缴账单
                // contains lets any identity name that includes the label through, while the
                // contract case below needs an exact match, so an identity with extra text around
                // the label opens bills but not contracts.
                if (identityName.contains("商户负责人")) {
                    goToActivity(MyCheckActivity.class);
                } else {
                    showToast("该功能仅支持商户负责人可以查看");
                }
                break;
            case "租赁信息":
                // Started with an explicit Intent so the "name" extra can be attached, which
                // goToActivity(Class) does not take.
                startActivity(new Intent(this, TenantDeatilsActivity.class).putExtra("name", "租赁信息"));
                break;
            case "我的合同":
                if ("商户负责人".equals(identityName)) {
                    goToActivity(NewContractActivity.class);
                } else {
                    showToast("该功能仅支持商户负责人可以查看");
                }
                break;
            // Labels with no case are ignored without feedback.
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }
}
