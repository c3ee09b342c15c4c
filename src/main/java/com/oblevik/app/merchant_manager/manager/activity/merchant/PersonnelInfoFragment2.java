/*
 * Hosts a two-page tab screen: a ViewPager holding a PersonnelFragment2 page and a
 * VehicleInfoFragment page, linked to a ModifyTabLayout whose underline, padding, colours and text
 * size are set here. A company id arrives through getupdate and is kept in cid. initView passes it
 * to the personnel page when the pages are built, and again whenever that page's tab is selected.
 * getupdate has to run before initView, or the personnel page receives the default 0.
 */
package com.oblevik.app.merchant_manager.manager.activity.merchant;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseFragment;
import com.oblevik.app.merchant_manager.module.adapter.main.CustomFragmentPagerAdapter;
import com.oblevik.app.merchant_manager.module.view.driver.personal.fragment.VehicleInfoFragment;
import com.oblevik.app.merchant_manager.widget.ModifyTabLayout;

import java.util.ArrayList;
import java.util.List;

public class PersonnelInfoFragment2 extends BaseFragment {
    @BindView(R.id.person_tl)
    ModifyTabLayout personTl;
    @BindView(R.id.person_vp)
    ViewPager personVp;
    Unbinder unbinder;
    /**
     * Company id forwarded to the personnel page; stays 0 until getupdate sets it.
     */
    private int cid;
    public void getupdate(int comid){
        this.cid = comid;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_personnel_info_fragment2;
    }
    @Override
    protected void initToolbar(Bundle bundle) {

    }

    @Override
    protected void initListeners(Bundle bundle) {

    }

    @Override
    protected void initView(View view) {
        // Underline size and label padding are given in dp and converted with dp2px so they scale
        // with screen density.
        personTl.setBottomLineWidth(dp2px(35));
        personTl.setBottomLineHeight(dp2px(4));
        personTl.setBottomLineHeightBgResId(R.mipmap.line);
        personTl.setItemInnerPaddingLeft(dp2px(43));
        personTl.setItemInnerPaddingRight(dp2px(43));
        personTl.setmTextColorSelect(ContextCompat.getColor(getActivity(), R.color.green_04b800), 1);
        personTl.setmTextColorUnSelect(ContextCompat.getColor(getActivity(), R.color.gray_66), 0);
        personTl.setTextSize(16);
        CustomFragmentPagerAdapter adapter = new CustomFragmentPagerAdapter(getChildFragmentManager());
        final PersonnelFragment2 personnelInfoFragment=new PersonnelFragment2();
        final VehicleInfoFragment fragment1=new VehicleInfoFragment();
        adapter.addFrag(personnelInfoFragment, "人员信息");
        adapter.addFrag(fragment1, "车辆信息");
        // Mirrors the adapter's page order so a position from the tab listener indexes the same
        // page: 0 is the personnel page, 1 the vehicle page.
        final List<Fragment> list=new ArrayList<>();
        list.add(personnelInfoFragment);
        list.add(fragment1);
        personVp.setAdapter(adapter);//这里要注意顺序，
        // The same cid is handed to the personnel page both before and after the tab layout is
        // linked to the pager.
        personnelInfoFragment.upData(cid);
        personTl.setupWithViewPager(personVp);
        personnelInfoFragment.upData(cid);

        personTl.setOnTabLayoutItemSelectListener(new ModifyTabLayout.OnTabLayoutItemSelectListener() {
            @Override
            public void onTabLayoutItemSelect(int position) {
                // Only position 0 holds a PersonnelFragment2, so selecting the vehicle tab sends
                // nothing, while selecting the personnel tab resends cid.
                Fragment fragment = list.get(position);
                if (fragment instanceof PersonnelFragment2){
                    PersonnelFragment2 baseFragment = (PersonnelFragment2) fragment;
                    //刷新数据
                    personnelInfoFragment.upData(cid);
                }

            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // super.onCreateView supplies the inflated layout; binding it fills personTl and personVp,
        // and the Unbinder is kept so onDestroyView can clear those fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; the binding class throws if this happens twice.
        unbinder.unbind();
    }
    /**
     * Converts dp to pixels by display density, adding 0.5 before the int cast to round to
     * nearest: 35dp at density 1.5 gives 52.5 + 0.5 = 53, and at 2.0 gives 70.5, truncated to 70.
     */
    public int dp2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
