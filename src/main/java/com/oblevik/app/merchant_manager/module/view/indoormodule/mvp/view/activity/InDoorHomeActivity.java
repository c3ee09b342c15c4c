/*
 * Hosts the indoor bottom-tab screen. It swaps fragments in one container for the home and mine
 * tabs, while the center tab opens CreateOrderActivity. initView creates the three fragments and
 * shows the order list, or, after recreation, finds them again in the FragmentManager. Each tab
 * click resets the label colors, restyles the status bar, recolors the chosen tab and calls
 * changeFragShow. changeFragShow shows or adds the target fragment and hides every other added
 * one. The baseFragment array is the shared lookup that maps tab slots 0, 1 and 2 to fragments.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.fragment.CreateOrderFragment;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.fragment.IndoorMineFragment;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.fragment.OrderListFragment;
import com.oblevik.freshfood.common.base.BaseFragment;
import com.oblevik.freshfood.common.base.BaseFragmentActivity;
import com.oblevik.freshfood.common.uitls.LogUtils;

/**
 * 主页面
 */

public class InDoorHomeActivity extends BaseFragmentActivity implements View.OnClickListener {
    private OrderListFragment orderListFragment;
    private CreateOrderFragment createOrderFragment;
    private IndoorMineFragment mineFragment;

    /**
     * At field setup the three fragment fields are still null, so this array starts as three
     * nulls; initView fills in the slots.
     */
    BaseFragment[] baseFragment = {orderListFragment, createOrderFragment, mineFragment};
    @BindView(R.id.indoorFrameLayout)
    FrameLayout indoorFrameLayout;
    @BindView(R.id.tvHome)
    RelativeLayout tvHome;
    @BindView(R.id.center)
    RelativeLayout center;
    @BindView(R.id.tvMine)
    RelativeLayout tvMine;
    @BindView(R.id.tvHomeName)
    TextView tvHomeName;
    @BindView(R.id.tvMineName)
    TextView tvMineName;
    @BindView(R.id.tvCreateOrderName)
    TextView tvCreateOrderName;
    @BindView(R.id.homeicon)
    ImageView homeicon;
    @BindView(R.id.homemineicon)
    ImageView homemineicon;
    @BindView(R.id.homemcenter)
    ImageView homemcenter;
    @BindView(R.id.buttomview)
    RelativeLayout buttomview;

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvHome.setOnClickListener(this);
        center.setOnClickListener(this);
        tvMine.setOnClickListener(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //初始化 baseFragment
        if (savedInstanceState == null) {
            // This branch runs only on a fresh start, and only here are orderListFragment and
            // createOrderFragment assigned to their fields.
            orderListFragment = new OrderListFragment();
            createOrderFragment = new CreateOrderFragment();
            mineFragment = new IndoorMineFragment();

            baseFragment[0] = orderListFragment;
            baseFragment[1] = createOrderFragment;
            baseFragment[2] = mineFragment;

            // 一开始就选中 首页
            goToHomeFrag();


        } else {
            // 重建时从 FragmentManager 中按 tag 取回已有的 fragment
            baseFragment[0] = (OrderListFragment) mFragmentManager.findFragmentByTag(OrderListFragment.class.getName());
            // Each fragment is looked up using its class name as the tag; a lookup that finds
            // nothing leaves its slot null.
            baseFragment[1] = (CreateOrderFragment) mFragmentManager.findFragmentByTag(CreateOrderFragment.class.getName());
            // Only mineFragment gets its field assigned again here; the other two are reached
            // through the array.
            baseFragment[2] = mineFragment = (IndoorMineFragment) mFragmentManager.findFragmentByTag(IndoorMineFragment.class.getName());

        }
    }

    /**
     * Uses the orderListFragment field directly, not baseFragment[0].
     */
    public void goToHomeFrag() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
        // Shows the fragment if the manager already holds it, and otherwise adds it to the
        // container.
        if (orderListFragment.isAdded()) {
            showFrag(orderListFragment);
        } else {
            addFrag(R.id.indoorFrameLayout, orderListFragment);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping this reference means the getClick call in onClick is skipped once the activity
        // is destroyed.
        mineFragment = null;
    }

    @Override
    public String initActionBar() {
        return null;
    }

    /**
     * 切换Fragment
     *
     * @param desfragment
     */
    private void changeFragShow(BaseFragment desfragment) {
        // A null target, such as an empty slot after recreation, is logged and the method returns,
        // leaving the visible fragment unchanged.
        if (desfragment == null) {
            LogUtils.getLogInstanse().showLogInFo("--desFragment----" + desfragment);
            return;
        }
        if (desfragment.isAdded()) {
            showFrag(desfragment); // 如果已经在管理器中就显示
        } else {
            addFrag(R.id.indoorFrameLayout, desfragment); // 不在管理中添加
        }
        // Example: tapping mine while home is showing adds or shows slot 2, then hides slot 0;
        // slot 1 is hidden only if it is added.
        BaseFragment[] allFragment = baseFragment; // 得到所有的fragment
        for (BaseFragment fragment : allFragment) {                    // 判断除了当前fragment外的fragment
            if (fragment != null && fragment.isAdded() && desfragment != fragment) {
                hideFrag(fragment); // 全部隐藏
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public int getRootView() {
        return R.layout.activity_in_door_home;
    }

    @Override
    public void onClick(View v) {
        BaseFragment desFragment;
        // All three labels turn grey first, so each branch only has to color its own tab; the
        // center branch colors none of them.
        resetTabState();
        switch (v.getId()) {
            case R.id.tvHome:
                ImmersionBar.with(this)
                        .fitsSystemWindows(true)
                        .statusBarDarkFont(true)
                        .init();
                desFragment = baseFragment[0];
                homeicon.setBackgroundResource(R.mipmap.shouye);
                tvHomeName.setTextColor(getResources().getColor(R.color.green_09bb07));
                homemineicon.setBackgroundResource(R.mipmap.wode_moren);
                tvMineName.setTextColor(getResources().getColor(R.color.black_5a));

                changeFragShow(desFragment);
                break;
            // Launches a separate activity and leaves the current fragment and both icons as they
            // were.
            case R.id.center:
                ImmersionBar.with(this)
                        .fitsSystemWindows(true)
                        .init();
                goToActivity(CreateOrderActivity.class);
                break;
            case R.id.tvMine: {
                ImmersionBar.with(this)
                        .fitsSystemWindows(false)
                        .init();
                desFragment = baseFragment[2];
                changeFragShow(desFragment);

                // getClick runs after the fragment has been shown or added.
                if (desFragment instanceof IndoorMineFragment) {
                    if (mineFragment != null)
                        mineFragment.getClick();
                }
                homemineicon.setBackgroundResource(R.mipmap.wode);
                tvMineName.setTextColor(getResources().getColor(R.color.green_09bb07));
                homeicon.setBackgroundResource(R.mipmap.shouye_moren);
                tvHomeName.setTextColor(getResources().getColor(R.color.black_5a));
            }
            break;
            // Any other id falls back to the home fragment but only recolors its label, not the
            // icons.
            default:
                ImmersionBar.with(this)
                        .fitsSystemWindows(true)
                        .init();
                desFragment = baseFragment[0];
                selectTabState(tvHomeName);
                changeFragShow(desFragment);
                // 没选择到任何规定选项时，默认显示首页
                break;
        }
    }

    /**
     * Only the label text colors are reset; icon backgrounds are changed only in the home and mine
     * branches.
     */
    private void resetTabState() {
        tvHomeName.setTextColor(getResources().getColor(R.color.black_5a));
        tvCreateOrderName.setTextColor(getResources().getColor(R.color.black_5a));
        tvMineName.setTextColor(getResources().getColor(R.color.black_5a));
    }

    private void selectTabState(TextView tab) {
        tab.setTextColor(getResources().getColor(R.color.green_09bb07));
    }
}
