/*
 * Hosts two tab pages for goods configuration, a MyCategroyFragment page and a CategroyFragment
 * page, in a ViewPager wired to a ModifyTabLayout. The activity stays registered with the default
 * EventBus while alive, and an incoming EvenbusEntity reloads the first page through
 * myCategroyFragment.update(). Leaving by the toolbar back button or by the system back key posts
 * an EventBusConfig with code 9000 and tag "GoodInfo", so other subscribers can refresh.
 */
package com.oblevik.app.merchant_manager.module.view.goods.info;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.base.EventBusConfig;
import com.oblevik.app.merchant_manager.module.adapter.main.CustomFragmentPagerAdapter;
import com.oblevik.app.merchant_manager.module.bean.EvenbusEntity;
import com.oblevik.app.merchant_manager.module.view.goods.fragment.CategroyFragment;
import com.oblevik.app.merchant_manager.module.view.goods.fragment.MyCategroyFragment;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;
import com.oblevik.app.merchant_manager.widget.ModifyTabLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 物品信息配置
 */
public class GoodsInfoActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    CustomToolbar toolbar;
    @BindView(R.id.mRl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.mTab)
    ModifyTabLayout mTab;
    @BindView(R.id.vp)
    ViewPager vp;
    /**
     * Kept as a field because getOk needs it; it is only assigned in initView, so it stays null
     * until initView has run.
     */
    MyCategroyFragment myCategroyFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration follows super.onCreate, and getOk only receives events between this call
        // and the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from calling getOk on this instance once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_info;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }


    @Override
    protected void initListeners(Bundle savedInstanceState) {
        toolbar.setBackButtonOnClickListerner(view -> {
            // Sends the same 9000 / "GoodInfo" notice as onBackPressed, so both ways out of the
            // screen notify listeners.
            EventBus.getDefault().post(new EventBusConfig(9000, "GoodInfo"));//通知刷新
            finish();
        });


    }

    @Override
    protected void initView() {
        // Indicator and padding sizes come from dimension resources, truncated to whole pixels by
        // the int cast.
        mTab.setBottomLineWidth((int) getResources().getDimension(R.dimen.x35));
        mTab.setBottomLineHeight((int) getResources().getDimension(R.dimen.y4));
        mTab.setBottomLineHeightBgResId(R.color.green_04b800);
        mTab.setItemInnerPaddingLeft((int) getResources().getDimension(R.dimen.x45));
        mTab.setItemInnerPaddingRight((int) getResources().getDimension(R.dimen.x45));
        mTab.setmTextColorSelect(ContextCompat.getColor(this, R.color.green_04b800), 1);
        mTab.setmTextColorUnSelect(ContextCompat.getColor(this, R.color.black_2f), 1);
        mTab.setTextSize(16.0f);
        myCategroyFragment=new MyCategroyFragment();
        CustomFragmentPagerAdapter adapter = new CustomFragmentPagerAdapter(this.getSupportFragmentManager());
        adapter.addFrag(myCategroyFragment, "经营商品");
        adapter.addFrag(new CategroyFragment(), "市场品类");
        vp.setAdapter(adapter);
        // With two pages, a limit equal to the count keeps both fragments alive, so
        // myCategroyFragment stays attached while the other tab is shown.
        vp.setOffscreenPageLimit(adapter.getCount());//预加载全部页面
        mTab.setupWithViewPager(vp);
        mTab.setOnTabLayoutItemSelectListener(new ModifyTabLayout.OnTabLayoutItemSelectListener() {
            @Override
            public void onTabLayoutItemSelect(int position) {

            }
        });
    }


    //接收事件，刷新经营商品列表
    @Subscribe
    public void getOk(EvenbusEntity entity) {
        // Relies on initView having created myCategroyFragment before the event arrives.
        myCategroyFragment.update();
    }

    /**
     * Converts dp to pixels using the screen density and adds 0.5 before the int cast to round to
     * nearest: at density 1.5, 3 dp gives 4.5 + 0.5 = 5 px.
     */
    public int dp2px(float dp) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Posted after super.onBackPressed(), so the system back key sends the same refresh notice
        // as the toolbar back button.
        EventBus.getDefault().post(new EventBusConfig(9000, "GoodInfo"));//通知刷新
    }
}
