/*
 * Shows fresh-food prices split into one tab per product category. initView sets up the status
 * bar, listens for taps on the search bar and asks the presenter for the category list. The
 * presenter answers through getFreshPriceTitle, which builds tabs only when the reply has a true
 * result and a non-empty list. initTabLaout then makes one FreshListFragment per category, passing
 * its id and name as arguments, puts the fragments in a ViewPager and links the TabLayout to it,
 * so each tab shows the page at the same position.
 */
package com.oblevik.app.merchant_manager.module.newAppView.view.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.gyf.barlibrary.ImmersionBar;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.newAppView.adapter.DateDetailFragmentPagerAdapter;
import com.oblevik.app.merchant_manager.module.newAppView.bean.FreshPriceEntity;
import com.oblevik.app.merchant_manager.module.newAppView.presenter.FreshPricePresenter;
import com.oblevik.app.merchant_manager.module.newAppView.view.activity.fresh.FreshListFragment;
import com.oblevik.app.merchant_manager.module.newAppView.view.ivew.FreshPriceIview;
import com.oblevik.freshfood.common.base.BaseActivity;
import com.oblevik.freshfood.common.uitls.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class FreshPricesActivity extends BaseActivity implements View.OnClickListener, FreshPriceIview {
    @BindView(R.id.base_change)
    TextView baseChange;
    @BindView(R.id.base_title)
    TextView baseTitle;
    @BindView(R.id.base_mine_right)
    BGABadgeImageView baseMineRight;
    @BindView(R.id.base_mine_left)
    BGABadgeImageView baseMineLeft;
    @BindView(R.id.base_right)
    TextView baseRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tab_title)
    TabLayout tabTitle;
    @BindView(R.id.my_viewpager)
    ViewPager myViewpager;
    @BindView(R.id.rlSearch)
    RelativeLayout rlSearch;

    FreshPricePresenter freshPricePresenter;//生鲜行情的 presenter


    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        freshPricePresenter = new FreshPricePresenter(provider, this);
        freshPricePresenter.getFreshTitle();
        rlSearch.setOnClickListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    private DateDetailFragmentPagerAdapter fragmentPagerAdapter;
    /**
     * Fragments in category order: index i holds the fragment for data element i, and the tab
     * listener relies on this when it maps a tab position back to a fragment.
     */
    private ArrayList<FreshListFragment> fragment_list = new ArrayList<>();

    public void initTabLaout(List<FreshPriceEntity.DataBean> data) {

        for (int i = 0; i < data.size(); i++) {
            // setupWithViewPager below rebuilds the tabs from the pager adapter, so the tabs shown
            // come from the adapter built on the same data.
            tabTitle.addTab(tabTitle.newTab().setText(data.get(i).getProdcat()));
        }

        for (int i = 0; i < data.size(); i++) {
            FreshListFragment freshListFragment = new FreshListFragment();
            Bundle bundle=new Bundle();
            // Tags are index strings, such as "0" for the first category and "1" for the second.
            freshListFragment.setTag(i+"");
            // Example: a category with id 7 and name "Fruit" gets the arguments id "7" and title
            // "Fruit".
            bundle.putString("id",""+data.get(i).getId());
            bundle.putString("title",data.get(i).getProdcat());
            freshListFragment.setArguments(bundle);
            fragment_list.add(freshListFragment);
        }


        fragmentPagerAdapter = new DateDetailFragmentPagerAdapter(getSupportFragmentManager(), data, fragment_list);
        myViewpager.setAdapter(fragmentPagerAdapter);
        // Keeps up to five pages alive on each side of the current one, so with six or fewer
        // categories no fragment is torn down while swiping.
        myViewpager.setOffscreenPageLimit(5);
        tabTitle.setupWithViewPager(myViewpager);
        tabTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Only looks up and logs the fragment for the selected tab and how many fragments
                // exist.
                FreshListFragment freshListFragment = fragment_list.get(tab.getPosition());
                LogUtils.getLogInstanse().showLogInFo("---------freshListFragment-----"+freshListFragment);
                LogUtils.getLogInstanse().showLogInFo("---------fragment_list-----"+fragment_list.size());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        myViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onSuccess(Object data) {

    }

    @Override
    public void onError(int code, String message) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onClick(View v) {
        // Only the search bar is registered with this listener, and a tap opens
        // FreshSearchActivity.
        switch (v.getId()) {
            case R.id.rlSearch:
                goToActivity(FreshSearchActivity.class);
                break;
        }
    }

    @Override
    public int getRootView() {
        return R.layout.activity_fresh_prices;
    }

    @Override
    public String initActionBar() {
        return "生鲜价格";
    }

    @Override
    public void getFreshPriceTitle(FreshPriceEntity freshPriceEntity) {


        // A null reply only writes a log line, and no tabs are built.
        if (freshPriceEntity == null) {
            LogUtils.getLogInstanse().showLogInFo("----------------接口异常啦---");
            return;
        }

        if (freshPriceEntity.isResult()) {
            List<FreshPriceEntity.DataBean> freshPriceEntityData = freshPriceEntity.getData();

            // A true result with a null or empty list also leaves the screen without tabs.
            if (freshPriceEntityData != null && freshPriceEntityData.size() > 0) {
                initTabLaout(freshPriceEntityData);
            }
        }
    }
}
