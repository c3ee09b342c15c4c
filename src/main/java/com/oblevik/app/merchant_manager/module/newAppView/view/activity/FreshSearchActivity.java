/*
 * Runs a paged search screen that sends queries through a presenter and shows the results in a
 * RecyclerView. Editing the search box or pulling to refresh resets the page counter p to 1 and
 * requests that page, while load-more increments p first. The presenter answers through
 * getSearchData or onError: success goes to setAdapter, and both paths then stop whichever refresh
 * or load-more animation is running. setAdapter shares the data list with the adapter, so a page-1
 * result replaces the list's contents and a later page appends to it. Tapping a row opens
 * FreshDetailActivity with that row's id and name.
 */
package com.oblevik.app.merchant_manager.module.newAppView.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.newAppView.adapter.FreshSearchAdapter;
import com.oblevik.app.merchant_manager.module.newAppView.bean.FreshPriceSearchEntity;
import com.oblevik.app.merchant_manager.module.newAppView.presenter.FreshPriceSearchPresenter;
import com.oblevik.app.merchant_manager.module.newAppView.view.activity.fresh.FreshDetailActivity;
import com.oblevik.app.merchant_manager.module.newAppView.view.ivew.FreshPriceSearchIview;
import com.oblevik.freshfood.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class FreshSearchActivity extends BaseActivity implements FreshPriceSearchIview {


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
    @BindView(R.id.rlSearch)
    RelativeLayout rlSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private FreshSearchAdapter freshSearchAdapter;
    private FreshPriceSearchPresenter searchPresenter;
    @BindView(R.id.searchEdit)
    EditText searchEdit;
    /**
     * One-based page number, sent to the presenter as a string; setAdapter also reads it to decide
     * between replacing and appending, so it must hold the page of the request being answered.
     */
    int p = 1;
    /**
     * After the first successful result this is the same list the adapter renders, so clear/addAll
     * below change what is shown and need only notifyDataSetChanged.
     */
    List<FreshPriceSearchEntity.DataBeanX.DataBean> data = new ArrayList<>();
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    @Override
    public int getRootView() {
        return R.layout.activity_fresh_search;
    }

    @Override
    public String initActionBar() {
        return "生鲜价格";
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        // Created in initView so it exists before initData registers the listeners that call it;
        // provider is inherited from BaseActivity.
        searchPresenter = new FreshPriceSearchPresenter(provider, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list.add("");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        searchEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including one that empties the box, starts a new search at page 1
                // with the whole current text.
                p = 1;
                searchPresenter.getFreshPriceDetail("" + p, searchEdit.getText().toString());
            }
        });


        smartRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Incremented before the request so the next page is asked for; onError steps it
                // back if the request fails.
                p++;
                searchPresenter.getFreshPriceDetail("" + p, searchEdit.getText().toString());
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh reloads page 1 for the current text, which setAdapter then treats as a
                // replace.
                p = 1;
                searchPresenter.getFreshPriceDetail("" + p, searchEdit.getText().toString());
            }
        });
    }

    @Override
    public void onSuccess(Object data) {

    }

    @Override
    public void getSearchData(FreshPriceSearchEntity entity) {
        // A null or unsuccessful entity leaves the list untouched but still falls through, so the
        // spinner checks below stop the running indicator.
        if (entity != null && entity.isResult()) {
            setAdapter(entity);
        }
        if (smartRefresh.isLoading()){
            smartRefresh.finishLoadmore();

        }
        if (smartRefresh.isRefreshing()){
            smartRefresh.finishRefresh();
        }
    }

    @Override
    public void onError(int code, String errorMsg) {
        if (smartRefresh.isLoading()){
            // Undoes the load-more increment without dropping below 1, e.g. p=3 fails, p becomes
            // 2, and the next load-more asks for page 3 again.
            if (p > 1) {
                p--;
            }
            smartRefresh.finishLoadmore();
        }
        if (smartRefresh.isRefreshing()){
            smartRefresh.finishRefresh();
        }
        // Shown for every failure, including searches started by typing, where no indicator is
        // running.
        showToast(errorMsg);
    }


    /**
     * Creates the adapter on the first successful result, whatever p is, and afterwards replaces
     * the contents for page 1 and appends for any later page.
     */
    public void setAdapter(FreshPriceSearchEntity entity) {
        if (freshSearchAdapter == null) {
            data = entity.getData().getData();
            freshSearchAdapter = new FreshSearchAdapter(this, R.layout.item_fresh_list2, data);
            freshSearchAdapter.setOnItemClickListener((adapter, view, position) -> {
                Bundle bundle = new Bundle();
                // position indexes the shared list at tap time, so the listener follows later
                // replacements and appends; string concatenation turns a null id or name into the
                // text "null".
                bundle.putString("id", "" + data.get(position).getPdid());
                bundle.putString("name", "" + data.get(position).getProdname());
                goToActivity(FreshDetailActivity.class, "exs", bundle);

            });
            recyclerView.setAdapter(freshSearchAdapter);
        } else {
            // Page 1 means a new search or a refresh, so old rows are dropped in place rather than
            // the list being swapped, keeping the adapter and listener on the same list.
            if (p == 1) {
                data.clear();
                data.addAll(entity.getData().getData());
                freshSearchAdapter.setOnItemClickListener((adapter, view, position) -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", "" + data.get(position).getPdid());
                    bundle.putString("name", "" + data.get(position).getProdname());
                    goToActivity(FreshDetailActivity.class, "exs", bundle);

                });
                recyclerView.setAdapter(freshSearchAdapter);
                freshSearchAdapter.notifyDataSetChanged();
            } else {
                // An empty later page only shows a toast and p keeps its increment, e.g. page 3
                // empty leaves p=3, so the next load-more requests page 4.
                if (entity.getData().getData().size()==0){
                    showToast("暂无更多数据");
                }else {
                    data.addAll(entity.getData().getData());
                    freshSearchAdapter.notifyDataSetChanged();
                }



            }
        }


    }
}
