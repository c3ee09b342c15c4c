/*
 * Shows a paged list of news items with pull-to-refresh and load-more. The page number p starts at
 * 1. initView requests page 1, refresh resets p to 1, load-more increments p before it requests,
 * and a failed load-more steps p back. Each reply arrives in getDongTaiLst, which stops the
 * indicators and then either builds the adapter around the first reply's list or clears and
 * refills, or appends to, the list kept in data. Tapping an item opens DongTaiWeb2Activity with
 * the item's aid as "titleId".
 */
package com.oblevik.app.merchant_manager.module.newAppView.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.mapfs.mylibrary.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.oblevik.app.merchant_manager.module.newAppView.bean.DongTaiEntity;
import com.oblevik.app.merchant_manager.module.newAppView.presenter.DongTaiPresenter;
import com.oblevik.app.merchant_manager.module.newAppView.view.adapter.DongTaiListAdapter;
import com.oblevik.app.merchant_manager.module.newAppView.view.ivew.DongTaiActivityIview;
import com.oblevik.freshfood.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class DongtaiListActivity extends BaseActivity implements DongTaiActivityIview {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    DongTaiPresenter dongTaiPresenter;//动态 presenter
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    DongTaiListAdapter dongTaiListAdapter;
    /**
     * The current page number, sent to the presenter as a string such as "1".
     */
    int p=1;
    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
               .statusBarColor(com.oblevik.app.merchant_manager.R.color.white)
                .statusBarDarkFont(true)
                .init();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        dongTaiPresenter=new DongTaiPresenter(provider,this);
        dongTaiPresenter.getDongTaiList(""+p);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        smartRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                p++;
                dongTaiPresenter.getDongTaiList(""+p);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                p=1;
                dongTaiPresenter.getDongTaiList(""+p);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }


    @Override
    public void onSuccess(Object data) {

    }

    @Override
    public void onError(int code, String message) {
        // This is checked before finishSmartFresh ends the loading state. A failed load-more of
        // page 3 puts p back to 2, so the next load-more asks for page 3 again; a failed refresh
        // leaves p at 1.
        if (smartRefresh.isLoading() && p > 1) {
            p--;
        }
        finishSmartFresh();
        showToast(message);
    }

    @Override
    public int getRootView() {
        return com.oblevik.app.merchant_manager.R.layout.activity_dongtai_list;
    }

    @Override
    public String initActionBar() {
        return "动态列表";
    }

    /**
     * The first reply's list is handed to the adapter and kept here; later replies change this
     * list in place and then call notifyDataSetChanged.
     */
    List<DongTaiEntity.DataBeanX.DataBean> data = new ArrayList<>();
    @Override
    public void getDongTaiLst(DongTaiEntity dongTaiEntity) {
        finishSmartFresh();
        // A null entity or a false result leaves the list as it was, with only the indicators
        // stopped.
        if(dongTaiEntity !=null&&dongTaiEntity.isResult()) {


            if(dongTaiListAdapter==null){
                data = dongTaiEntity.getData().getData();
                dongTaiListAdapter=new DongTaiListAdapter(data);
                dongTaiListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                        Intent intent=new Intent(DongtaiListActivity.this,DongTaiWeb2Activity.class);
                        // The listener reads the data field at click time, so the position maps
                        // into the current list contents.
                        intent.putExtra("titleId",""+data.get(position).getAid());
                        startActivity(intent);
                    }
                });


                recyclerView.setAdapter(dongTaiListAdapter);
            }else {

                // p is 1 after a refresh, so the old items are dropped and an empty reply shows a
                // no-data toast; otherwise the page is appended, and an empty page shows a
                // no-more-data toast.
                if (p==1){

                    data.clear();
                    if(dongTaiEntity.getData().getData().size()>0) {
                        data.addAll(dongTaiEntity.getData().getData());
                    }else {
                        showToast("暂无数据！");
                    }

                }else{

                    if(dongTaiEntity.getData().getData().size()>0) {

                        data.addAll(dongTaiEntity.getData().getData());
                    }else {
                        showToast("暂无更多数据！");
                    }
                }

            }

            dongTaiListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Ends whichever of the load-more or refresh animations is running; it is called on every
     * reply and every error.
     */
    public void finishSmartFresh(){

        if (smartRefresh.isLoading()) {
            smartRefresh.finishLoadmore();
        }
        if (smartRefresh.isRefreshing()) {
            smartRefresh.finishRefresh();
        }
    }


}
