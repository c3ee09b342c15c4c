/*
 * Sets up the detection screen. It has a white status bar with dark icons and two tabs, "检测中" and
 * "检测证明", that page through a ViewPager linked to ModifyTabLayout. Tapping the search text opens
 * DetectionSelectActivity, and the close frame finishes the screen. Sizes for the tab indicator
 * and padding are given in dp and converted with dp2px at the current screen density.
 */
package com.oblevik.app.merchant_manager.module.view.detection;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.adapter.main.CustomFragmentPagerAdapter;
import com.oblevik.app.merchant_manager.module.view.detection.detactionfragment.ExamineProvedFragment;
import com.oblevik.app.merchant_manager.module.view.detection.detactionfragment.ExamineingFragment;
import com.oblevik.app.merchant_manager.widget.ModifyTabLayout;
import com.oblevik.freshfood.common.base.BaseActivity;

public class DetectionActivity extends BaseActivity {

    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.sousuo)
    TextView  sousuo;
    @BindView(R.id.rr)
    RelativeLayout rr;
    @BindView(R.id.tb)
    ModifyTabLayout tb;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.closeFl)
    FrameLayout closeFl;


    @Override
    public int getRootView() {
        return R.layout.activity_detection;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //设置沉浸式
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)//状态栏颜色，不写默认透明色
                .statusBarDarkFont(true)//5.0下状态栏图标变成黑色
                .init();
        //动态设置下划线的颜色，宽度，高度
        tb.setBottomLineHeightBgResId(R.color.green_04b800);
        // The indicator is 20dp wide and 3dp high, converted to pixels for this display.
        tb.setBottomLineWidth(dp2px(20.0f));
        tb.setBottomLineHeight(dp2px(3.0f));
        //设置tab左右的间距
        tb.setItemInnerPaddingLeft(dp2px(10.0f));

        //设置tab选中的字体颜色和未选中的字体颜色
        tb.setmTextColorSelect(ContextCompat.getColor(this, R.color.green_04b800), 1);
        tb.setmTextColorUnSelect(ContextCompat.getColor(this, R.color.gray_66), 0);
        //设置tab的字体大小
        tb.setTextSize(14);
        //设置viewpager的适配器

        CustomFragmentPagerAdapter adapter = new CustomFragmentPagerAdapter(getSupportFragmentManager());

        // The order of addFrag sets the tab order: the in-progress list is first and the proof
        // list is second.
        adapter.addFrag(new ExamineingFragment(), "检测中");
        adapter.addFrag(new ExamineProvedFragment(), "检测证明");

       vp.setAdapter(adapter);

        //设置Tablayout与viewpager进行绑定
        vp.setOffscreenPageLimit(2);
        // Runs after the adapter is set, so the tab layout is bound to a pager that already has
        // its two pages.
        tb.setupWithViewPager(vp);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
       closeFl.setOnClickListener(v->finishSelf());
    }

    @Override
    public String initActionBar() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置键盘不弹出
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

    }


    /**
     * dp 转换为 px
     */
    public int dp2px(float dp) {
        float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 3dp at density
        // 1.5 gives 4.5 + 0.5 = 5.0, which is 5 px, and 20dp at density 3.0 gives 60.5, which
        // truncates to 60 px.
        return (int) (dp * scale + 0.5f);

    }

    @OnClick(R.id.sousuo)
    public void onViewClicked() {
        // Opens the search screen, and this screen stays on the back stack.
        startActivity(new Intent(this, DetectionSelectActivity.class));
    }
}
