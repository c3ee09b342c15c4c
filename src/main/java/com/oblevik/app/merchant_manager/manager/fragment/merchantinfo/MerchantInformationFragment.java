/*
 * Shows a two-tab pager whose pages are a RunMessageFragment2 and a LicenseFragment2, with the
 * tabs drawn by a ModifyTabLayout. A caller hands in comid through upData, which only stores it.
 * initView builds the pager, passes the stored comid to the first page at once, and then, each
 * time a tab is selected, looks the page up in list by position and passes the current comid to
 * that page's own upData. The view fields are bound after super.onCreateView returns and are
 * released in onDestroyView.
 */
package com.oblevik.app.merchant_manager.manager.fragment.merchantinfo;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseFragment;
import com.oblevik.app.merchant_manager.manager.activity.merchant.LicenseFragment2;
import com.oblevik.app.merchant_manager.manager.activity.merchant.RunMessageFragment2;
import com.oblevik.app.merchant_manager.module.adapter.main.CustomFragmentPagerAdapter;
import com.oblevik.app.merchant_manager.widget.ModifyTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 *   企业信息 Fragment
 */
public class MerchantInformationFragment extends BaseFragment {



    @BindView(R.id.merchant_info_ml)
    ModifyTabLayout merchantInfoMl;
    @BindView(R.id.merchant_info_vp)
    ViewPager merchantInfoVp;

    /**
     * Holds the same pages in the same order as the adapter, so a tab position from the selection
     * listener indexes straight into it; the list.add calls must stay in step with the addFrag
     * calls.
     */
    private List<Fragment> list=new ArrayList<>();
    private int comid;
    private boolean ab;


    /**
     * Only stores the value; no page is refreshed here. The first page sees it only if this runs
     * before initView, and later pages only get it on the next tab selection.
     */
    public void upData(int comid) {
        Log.i("TAG",comid+"可以了");
        this.comid = comid;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.merchant_information_fragment;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(View view) {


        // Sizes go through dp2px so the underline and padding keep the same physical size on every
        // screen density.
        merchantInfoMl.setBottomLineWidth(dp2px(35));
        merchantInfoMl.setBottomLineHeight(dp2px(4));
        merchantInfoMl.setBottomLineHeightBgResId(R.mipmap.line);


        merchantInfoMl.setItemInnerPaddingLeft(dp2px(43));
        merchantInfoMl.setItemInnerPaddingRight(dp2px(43));
        merchantInfoMl.setmTextColorSelect(ContextCompat.getColor(getActivity(), R.color.green_04b800),1);
        merchantInfoMl.setmTextColorUnSelect(ContextCompat.getColor(getActivity(), R.color.black_5a),0);
        merchantInfoMl.setTextSize(16);

        RunMessageFragment2 fragment = new RunMessageFragment2();
        LicenseFragment2 licenseFragment2 = new LicenseFragment2();
        CustomFragmentPagerAdapter adapter = new CustomFragmentPagerAdapter(getChildFragmentManager());
        adapter.addFrag(fragment,"经营信息");
        adapter.addFrag(licenseFragment2,"企业证照");
        // Index 0 is the operating-info page and index 1 is the licence page, which matches the
        // tab order set just above.
        list.add(fragment);
        list.add(licenseFragment2);
        merchantInfoVp.setAdapter(adapter);
        merchantInfoMl.setupWithViewPager(merchantInfoVp);

        // The first page is given comid here without waiting for a tab selection.
        fragment.upData(comid);
        merchantInfoMl.setOnTabLayoutItemSelectListener(new ModifyTabLayout.OnTabLayoutItemSelectListener() {
            @Override
            public void onTabLayoutItemSelect(int position) {
                // Only positions 0 and 1 exist. The instanceof checks pick the matching upData,
                // since the two page types share no common method for it.
                Fragment fragment = list.get(position);
                if (fragment instanceof RunMessageFragment2) {
                  ((RunMessageFragment2) fragment).upData(comid);

            } else if (fragment instanceof LicenseFragment2) {
                Log.i("TAG",comid+"asdzxczczxc");
                ((LicenseFragment2) fragment).upData(comid);
        }
            }
        });
    }

    private void getShow() {
        Log.i("TAG",comid+"公司ddd");

    }

    @Override
    public void onClick(View v) {

    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);

        unbinder = ButterKnife.bind(this, view);


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields. A second unbind on the same binder throws, because the
        // binder forgets its target after the first call.
        unbinder.unbind();
    }

    /**
     * Converts dp to whole pixels by rounding. For example, with density 2.75, 35 dp gives 96.25,
     * plus 0.5 gives 96.75, which truncates to 96.
     */
    public int dp2px(float dpVal){
        return (int) (dpVal*getResources().getDisplayMetrics().density+0.5f);
    }

}
