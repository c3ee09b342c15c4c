/*
 * Shows the details of one record picked by an id and a name passed in the intent's "Message"
 * bundle: the toolbar shows the name, and a styled tab strip is paired with a three-page
 * ViewPager. initView reads the extras, fills the adapter, and keeps a parallel list of the same
 * fragments. When a tab is selected, the page at that position is looked up and told to refresh
 * for the id. The first two pages are also refreshed once during setup. The toolbar's back button
 * closes the activity.
 */
package com.oblevik.app.merchant_manager.manager.activity.merchant;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.manager.fragment.merchantinfo.MerchantInformationFragment;
import com.oblevik.app.merchant_manager.manager.fragment.merchantinfo.TypeFragment;
import com.oblevik.app.merchant_manager.module.adapter.main.CustomFragmentPagerAdapter;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;
import com.oblevik.app.merchant_manager.widget.ModifyTabLayout;

import java.util.ArrayList;
import java.util.List;

public class MerChantDetailsActivity extends BaseActivity {
    /**
     * Read from the extras in initView and passed to every page refresh, including those made
     * later from the tab listener.
     */
    private int id;
    @BindView(R.id.mer_chant_details_finsh)
    CustomToolbar merChantDetailsFinsh;
    @BindView(R.id.mer_chant_details_ml)
    ModifyTabLayout merChantDetailsMl;
    @BindView(R.id.mer_chant_details_vp)
    ViewPager merChantDetailsVp;
    /**
     * Holds the same fragments in the same order as the adapter, so a tab position indexes
     * straight into it; the add order below must match the addFrag order.
     */
    private List<Fragment> list=new ArrayList<>();

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        merChantDetailsFinsh.setBackButtonOnClickListerner(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        Bundle message = getIntent().getBundleExtra("Message");
        // Falls back to 1 when the bundle has no "id" key.
        id = message.getInt("id", 1);
        Bundle b=new Bundle();
        b.putInt("id",id);
        String name = message.getString("name", "");
        Log.i("TAG", id+name);
        merChantDetailsFinsh.setTitle(name);
        merChantDetailsFinsh.setTitleText(name);
        // Sizes go through dp2px, so 35 dp becomes 53 px at density 1.5.
        merChantDetailsMl.setBottomLineWidth(dp2px(35));
        merChantDetailsMl.setBottomLineHeight(dp2px(4));
        merChantDetailsMl.setBottomLineHeightBgResId(R.mipmap.line);
        merChantDetailsMl.setItemInnerPaddingLeft(dp2px(10));
        merChantDetailsMl.setItemInnerPaddingRight(dp2px(12));
        merChantDetailsMl.setmTextColorSelect(ContextCompat.getColor(MerChantDetailsActivity.this, R.color.green_04b800), 1);
        merChantDetailsMl.setmTextColorUnSelect(ContextCompat.getColor(MerChantDetailsActivity.this, R.color.black_5a), 0);
        merChantDetailsMl.setTextSize(18);
        CustomFragmentPagerAdapter pagerAdapter = new CustomFragmentPagerAdapter(getSupportFragmentManager());
        final MerchantInformationFragment fragment = new MerchantInformationFragment();
        //添加另一界面fragment
        TypeFragment typeFragment = new TypeFragment();
        PersonnelInfoFragment2 merchantFragment2 = new PersonnelInfoFragment2();
        //添加标题
        pagerAdapter.addFrag(fragment, "商户信息");
        pagerAdapter.addFrag(merchantFragment2, "人员车辆");
        pagerAdapter.addFrag(typeFragment, "经营品类");
        list.add(fragment);
        list.add(merchantFragment2);
        list.add(typeFragment);
        //添加适配器，显示
        merChantDetailsVp.setAdapter(pagerAdapter);
        // A limit of 3 covers every page of this three-page pager, so pages are kept alive while
        // swiping instead of being destroyed and recreated.
        merChantDetailsVp.setOffscreenPageLimit(3);
        merChantDetailsMl.setupWithViewPager(merChantDetailsVp);

        // The else branch casts to TypeFragment, which holds only while the list contains exactly
        // these three fragment types.
        merChantDetailsMl.setOnTabLayoutItemSelectListener(new ModifyTabLayout.OnTabLayoutItemSelectListener() {
            @Override
            public void onTabLayoutItemSelect(int position) {
                Log.d("ddddddddddddddddddd","dddddddddddddddddddd");
               Fragment reform = list.get(position);
                if (reform instanceof PersonnelInfoFragment2){
                    ((PersonnelInfoFragment2) reform).getupdate(id);
                }else if (reform instanceof MerchantInformationFragment){
                    ((MerchantInformationFragment) reform).upData(id);
                }else {
                    ((TypeFragment) reform).update(id);
                }
            }
        });

        // Only the first two pages are loaded here; TypeFragment's update is called only from the
        // tab listener.
        fragment.upData(id);
        merchantFragment2.getupdate(id);
    }

    @Override
    public void onClick(View v) {

    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_mer_chant_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the window's views; code that uses them must run after
        // this.
        ButterKnife.bind(this);
    }

    /**
     * dp to px
     */
    public int dp2px(float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 35 dp at density 1.5 gives
        // 52.5 + 0.5 = 53.0, which becomes 53.
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

}
