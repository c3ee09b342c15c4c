/*
 * Shows a horizontal, snapping list of pictures whose paths arrive in the launching intent under
 * "pathList". onCreate binds the annotated RecyclerView field. initView then sets up the layout
 * manager and snap helper and hands the paths to setAdapter, which builds a
 * ShowPictureDetailAdapter. Both initView and setAdapter depend on the RecyclerView field having
 * been bound.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.adapter.ShowPictureDetailAdapter;
import com.oblevik.freshfood.common.base.BaseActivity;

import java.util.ArrayList;

public class ShowImageDetailActivity extends BaseActivity {

    @BindView(R.id.pictureDetailRecyclerView)
    RecyclerView pictureDetailRecyclerView;

    @Override
    protected boolean isShowBacking() {
        return super.isShowBacking();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initView(Bundle savedInstanceState) {
        // Horizontal orientation lays the pictures side by side, so the user swipes between them.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(ShowImageDetailActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        pictureDetailRecyclerView.setLayoutManager(linearLayoutManager);
        // Snapping settles a fling with one picture centred instead of stopping between two.
        LinearSnapHelper linearSnapHelper=new LinearSnapHelper();
        linearSnapHelper.attachToRecyclerView(pictureDetailRecyclerView);
        // getStringArrayListExtra returns null when the extra is absent, and that null is passed
        // on to the adapter unchanged.
        ArrayList<String> pathList = getIntent().getStringArrayListExtra("pathList");
        setAdapter(pathList);
    }

    /**
     * 创建适配器对象
     *
     * @param pathList 图片路径列表
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void setAdapter(ArrayList<String> pathList) {
        // Each call creates a new adapter and replaces any previous one on the list.
        ShowPictureDetailAdapter showPictureDetailAdapter=new ShowPictureDetailAdapter(ShowImageDetailActivity.this, pathList);
        pictureDetailRecyclerView.setAdapter(showPictureDetailAdapter);
        showPictureDetailAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills pictureDetailRecyclerView, which initView and setAdapter read.
        ButterKnife.bind(this);
    }

    @Override
    public int getRootView() {
        return R.layout.activity_show_image_detail;
    }

    /**
     * 设置标题栏名字
     *
     * @return 标题
     */
    @Override
    public String initActionBar() {
        return "图片详情";
    }

    @Override
    public boolean useTitleBar() {
        return true;
    }
}
