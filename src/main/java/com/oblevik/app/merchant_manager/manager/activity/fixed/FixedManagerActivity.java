/*
 * Hosts two pages, a repair-order list fragment and a repair-staff phone list fragment, in a
 * ViewPager tied to a tab layout and a two-button RadioGroup. On start it asks
 * RepairePresenterImpl for the areas linked to the stored token. showAreaByStaffIdSuccess then
 * fills parallel name and id lists, shows the first area, and sends an intent with action
 * MY_BROADCAST carrying that area's id as a string. Tapping the area label opens a SpinerPopWindow
 * over the same lists. Picking an entry updates the label and sends the same broadcast with the
 * chosen id, so any receiver registered for that action learns the current area.
 */
package com.oblevik.app.merchant_manager.manager.activity.fixed;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.manager.fragment.fixed.FixedListFragment;
import com.oblevik.app.merchant_manager.manager.fragment.fixed.FixerPhoneListFragment;
import com.oblevik.app.merchant_manager.manager.model.RepaireModel;
import com.oblevik.app.merchant_manager.manager.presenter.RepairePresenter;
import com.oblevik.app.merchant_manager.manager.presenter.RepairePresenterImpl;
import com.oblevik.app.merchant_manager.module.adapter.main.CustomFragmentPagerAdapter;
import com.oblevik.app.merchant_manager.module.bean.manager.market.RespMaintenance;
import com.oblevik.app.merchant_manager.module.bean.manager.market.RespRepaireAreaList;
import com.oblevik.app.merchant_manager.module.bean.manager.market.RespRepaireDetail;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.StringUtils;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;
import com.oblevik.app.merchant_manager.widget.ModifyTabLayout;
import com.oblevik.app.merchant_manager.widget.SpinerPopWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Of the RepaireView callbacks, only showAreaByStaffIdSuccess has a body here.
 */
public class FixedManagerActivity extends BaseActivity implements RepaireView {

    private CustomToolbar toolbar;
    private TextView mTvArea;
    private ModifyTabLayout mTab;
    private ViewPager vp;
    private SpinerPopWindow<String> mSpinerPopWindow;
    /**
     * Names and ids are appended in the same order, so index i in both lists describes the same
     * area. The spinner and the broadcasts rely on that pairing.
     */
    private List<String> areaList = new ArrayList(); //区域的名字
    private List<String> idList = new ArrayList(); //区域id
    private List<RespRepaireAreaList.DataBean> list;
    private TextView mTvFixed;
    private TextView mTvPhoneList;
    private RadioGroup radioGroup;
    private RadioButton rb1;
    private RadioButton rb2;
    private RepairePresenter presenter;
    /**
     * Created with the activity and handed to both pager adapters, so the same two fragment
     * instances back the pages.
     */
    FixedListFragment listFragment = new FixedListFragment();
    FixerPhoneListFragment phoneListFragment = new FixerPhoneListFragment();
    private Map<Integer, String> map = new HashMap<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        mTvArea.setOnClickListener(this);
        mTvFixed.setOnClickListener(this);
        mTvPhoneList.setOnClickListener(this);
        // The toolbar back button closes the screen.
        toolbar.setBackButtonOnClickListerner(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {

        toolbar = (CustomToolbar) findViewById(R.id.toolbar);
        mTvArea = (TextView) findViewById(R.id.mTv_area);
        mTab = (ModifyTabLayout) findViewById(R.id.mTab);
        vp = (ViewPager) findViewById(R.id.vp);
        mTvFixed = (TextView) findViewById(R.id.mTv_fixed);
        mTvPhoneList = (TextView) findViewById(R.id.mTv_phone_list);
        radioGroup = (RadioGroup) findViewById(R.id.rg);
        rb1 = (RadioButton) findViewById(R.id.rb1);
        rb2 = (RadioButton) findViewById(R.id.rb2);

        //初始化数据
        initPresenter();

        // 设置Tab底部指示器的宽高和颜色
        mTab.setBottomLineWidth(dp2px(30));
        mTab.setBottomLineHeight(dp2px(1));
        mTab.setBottomLineHeightBgResId(R.color.green_04b800);
        mTab.setItemInnerPaddingLeft(dp2px(38));
        mTab.setItemInnerPaddingRight(dp2px(38));
        /**设置Tab标题选中和未选中时文字的颜色*/
        mTab.setmTextColorSelect(ContextCompat.getColor(this, R.color.green_04b800),1);
        mTab.setmTextColorUnSelect(ContextCompat.getColor(this, R.color.gray_66),0);
        //设置Tab文字的大小
        mTab.setTextSize(16);

        // initViewPager installs a plain FragmentPagerAdapter plus the page and radio listeners.
        // The adapter set just below takes its place on vp, while those listeners stay attached to
        // vp and radioGroup.
        initViewPager();

        //获取适配器
        CustomFragmentPagerAdapter adapter = new CustomFragmentPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(listFragment, "报修单");
        adapter.addFrag(phoneListFragment, "维修人员");
        // 预加载全部页面
        vp.setAdapter(adapter);
        // The limit equals the page count of two, so both fragments stay alive on either page and
        // neither is rebuilt when switching.
        vp.setOffscreenPageLimit(adapter.getCount());
        // 绑定到viewPager上面
        mTab.setupWithViewPager(vp);

    }

    /**
     * Keeps the pager and the radio buttons in step both ways: a page change checks the matching
     * button, and a checked button moves the pager. Both paths color the selected button
     * green_09b807 and the other gray_66.
     */
    private void initViewPager() {
        /**为viewpager添加适配器*/
        FragmentPagerAdapter adapter;
        ArrayList<Fragment> fragments = new ArrayList<Fragment>();
        fragments.add(listFragment);
        fragments.add(phoneListFragment);
        adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };
        vp.setAdapter(adapter);

        /**设置页卡切换监听*/
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // There are only two pages, so any position other than 0 is the phone list page.
                if (position == 0) {
                    // Checking rb1 fires the RadioGroup listener, whose setCurrentItem targets the
                    // page already selected, so the two listeners do not keep calling each other.
                    rb1.setChecked(true);
                    rb1.setTextColor(getResources().getColor(R.color.green_09b807));
                    rb2.setTextColor(getResources().getColor(R.color.gray_66));
                } else {
                    rb2.setChecked(true);
                    rb2.setTextColor(getResources().getColor(R.color.green_09b807));
                    rb1.setTextColor(getResources().getColor(R.color.gray_66));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });

        /**RadioButton切换监听*/
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb1:
                        vp.setCurrentItem(0);
                        rb1.setTextColor(getResources().getColor(R.color.green_09b807));
                        rb2.setTextColor(getResources().getColor(R.color.gray_66));
                        break;
                    case R.id.rb2:
                        vp.setCurrentItem(1);
                        rb2.setTextColor(getResources().getColor(R.color.green_09b807));
                        rb1.setTextColor(getResources().getColor(R.color.gray_66));
                        break;
                }
            }
        });



    }

    /**
     * The token is read through SharedUtils under the key token and is used only for this request;
     * the presenter stays in a field.
     */
    private void initPresenter() {
        presenter = new RepairePresenterImpl(new RepaireModel(), this);
        String token = SharedUtils.getString(getApplicationContext(), "token", "");
        presenter.showAreaByStaffId(token);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fixed_manager;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mTv_area:
                // The popup is rebuilt on every tap from the current lists. Before the area
                // response arrives, both lists are empty.
                initSpinner(areaList, idList);
                // The popup spans the full width rather than the label's width.
                mSpinerPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                mSpinerPopWindow.showAsDropDown(mTvArea);// 在mTvArea下方弹出
                break;
        }
    }

    /**
     * 初始化SpinerPopWindow
     *
     * @param nameList 区域名字
     * @param idList   区域id
     */
    private void initSpinner(List<String> nameList, List<String> idList) {

        // position indexes both nameList and idList, relying on their shared order.
        mSpinerPopWindow = new SpinerPopWindow<String>(getActivity(), nameList, idList, (parent, view, position, id) -> {
                mSpinerPopWindow.dismiss();//取消弹出视图
                mTvArea.setText(nameList.get(position));//设置area

                //选择区域后广播所选区域id
                Intent intent = new Intent();
                // Uses the same action and extra key as the first-area broadcast in
                // showAreaByStaffIdSuccess. The id travels as a string, so id 12 is sent as "12".
                intent.setAction("MY_BROADCAST");
                intent.putExtra("areaId", idList.get(position));
                sendBroadcast(intent);
        });

        mSpinerPopWindow.setOnDismissListener(() -> {

        });

    }

    /**
     * dp转px.
     */
    public int dp2px(float dpValue) {
        // Adding 0.5 before the int cast rounds to the nearest value instead of truncating. For
        // example, 38 dp at density 2.75 gives 104.5 + 0.5 = 105.0, so 105 px; without the 0.5 it
        // would be 104.
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void repaireInfoSuccess(RespMaintenance object) {

    }

    @Override
    public void showAreaByStaffIdSuccess(RespRepaireAreaList object) {
        if (object.isResult()) {
            // A null or empty list leaves the label, both lists and the broadcast untouched.
            list = object.getData();
            if (list != null && !list.isEmpty()) {
                mTvArea.setText(list.get(0).getAreaName());

                // Appends to areaList and idList without clearing them, in matching order. Each
                // int id is stored as its decimal string.
                for (RespRepaireAreaList.DataBean bean : list) {
                    String areaName = bean.getAreaName();
                    int id = bean.getId();
                    areaList.add(areaName);
                    idList.add(id+"");
                }

                //广播第一个区域的id
                Intent intent = new Intent();
                intent.setAction("MY_BROADCAST");
                intent.putExtra("areaId", idList.get(0));
                sendBroadcast(intent);
            }
        } else
            showShortToast(StringUtils.isEmptyString(object.getMsg()) ? "请求数据有误" : object.getMsg());

    }

    @Override
    public void showRepaireByAreaIdSuccess(RespRepaireDetail object) {

    }

    @Override
    public void showError(ErrorBody errorBody) {

    }
}
