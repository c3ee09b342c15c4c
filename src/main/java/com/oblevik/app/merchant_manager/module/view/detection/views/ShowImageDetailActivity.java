/*
 * Displays the pictures of one check record in a horizontal list that snaps to each picture.
 * initView prepares the list and a ChenckPresenter that takes this activity as its view. It then
 * requests the record named by the "id" intent extra. A successful CheckImageEntity arriving in
 * getCheckImageData fills the list through setAdapter.
 */
package com.oblevik.app.merchant_manager.module.view.detection.views;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.view.detection.ChenckPresenter;
import com.oblevik.app.merchant_manager.module.view.detection.bean.CheckImageEntity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.adapter.ShowPictureDetailAdapter;
import com.oblevik.freshfood.common.base.BaseActivity;

import java.util.ArrayList;

public class ShowImageDetailActivity extends BaseActivity implements CheckImageIview {

    /**
     * ButterKnife.bind in onCreate fills this field from the view with this id, and it stays null
     * until then.
     */
    @BindView(R.id.pictureDetailRecyclerView)
    RecyclerView recyclerView;

    ChenckPresenter chenckPresenter;



    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initView(Bundle savedInstanceState) {

        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .transparentBar()//状态栏透明
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)//设置状态栏暗色，黑色字体
                .init();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        chenckPresenter = new ChenckPresenter(provider, this);

        // The record id comes from the launching intent under the key "id", and it is null when
        // that extra is absent.
        String id = getIntent().getStringExtra("id");
        chenckPresenter.getData(id);
    }




    /**
     * Installs a new ShowPictureDetailAdapter over the given strings, replacing any adapter set
     * before.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void setAdapter(ArrayList<String> data) {
        ShowPictureDetailAdapter adapter = new ShowPictureDetailAdapter(this, data);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public int getRootView() {
        return R.layout.activity_show_image_detail;
    }

    @Override
    public String initActionBar() {
        return "详情";
    }

    /**
     * Left empty, so generic success callbacks change nothing here, and the pictures arrive only
     * via getCheckImageData.
     */
    @Override
    public void onSuccess(Object data) {

    }

    @Override
    public void onError(int state, String info) {

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void getCheckImageData(CheckImageEntity entity) {
        // A false result flag leaves the list empty. Otherwise the snap helper makes each fling
        // stop with one picture centred.
        if (entity.isResult()){
            LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
            linearSnapHelper.attachToRecyclerView(recyclerView);
           // getData must hold an ArrayList of strings, because any other list type fails this
           // cast with a ClassCastException.
           setAdapter((ArrayList<String>) entity.getData());

        }

    }
}
