/*
 * Shows a list of InfoImageBean images in a grid with three items per row. The launching intent
 * must carry a parcelable ArrayList under the key "list" in its extras. initView reads that list
 * and hands it to ShowImgAdapter, which is set on the RecyclerView; the activity has no other data
 * source.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.contract;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.InfoImageBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.adapter.ShowImgAdapter;
import com.oblevik.app.merchant_manager.utils.RecyclerManagerUtils;
import com.oblevik.freshfood.common.base.BaseActivity;

import java.util.ArrayList;

public class ShowImageActivity extends BaseActivity {
    @BindView(R.id.base_title)
    TextView baseTitle;
    @BindView(R.id.base_change)
    TextView baseChange;
    @BindView(R.id.base_mine_right)
    BGABadgeImageView baseMineRight;
    @BindView(R.id.base_mine_left)
    BGABadgeImageView baseMineLeft;
    @BindView(R.id.base_right)
    TextView baseRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.imgRecycler)
    RecyclerView imgRecycler;
    /**
     * Read from the intent extras in initView and passed to the adapter, so the grid shows these
     * items.
     */
    private ArrayList<InfoImageBean> list;

    @Override
    protected void initView(Bundle savedInstanceState) {
        imgRecycler.setLayoutManager(RecyclerManagerUtils.gridLayoutManager(this, 3));
        Bundle bundle = getIntent().getExtras();
        // getExtras returns null when the intent has no extras, and getParcelableArrayList returns
        // null when "list" is absent, in which case the adapter is built with null.
        list = bundle.getParcelableArrayList("list");
        ShowImgAdapter showImgAdapter = new ShowImgAdapter(this, list);
        imgRecycler.setAdapter(showImgAdapter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getRootView() {
        return R.layout.activity_show_image;
    }

    @Override
    public String initActionBar() {
        // Title text for the bar, which is shown because useTitleBar returns true.
        return "货品照片";
    }

    @Override
    protected boolean isShowBacking() {
        return true;
    }

    @Override
    public boolean useTitleBar() {
        return true;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }
}
