/*
 * Shows a three-column grid of category items loaded page by page through GoodsPresenter, with
 * SmartRefreshLayout giving pull-to-refresh and load-more. initView sets up the grid, the
 * presenter and the stored token, installs the scroll rules and, through initRefresh, requests the
 * current page for id. Results come back through the GoodView callbacks: getCategoryListSuccess
 * merges pages into list and redraws the adapter, and showError only stops the spinners.
 * currentPage, id, list and adapter are shared by these paths, and update(id) resets paging and
 * runs the whole setup again.
 */
package com.oblevik.app.merchant_manager.manager.fragment.merchantinfo;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mapfs.mylibrary.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.oblevik.app.merchant_manager.base.BaseFragment;
import com.oblevik.app.merchant_manager.module.adapter.goods.LeftRecyclerAdapter;
import com.oblevik.app.merchant_manager.module.bean.goods.RespBusinessCategoryList;
import com.oblevik.app.merchant_manager.module.bean.goods.RespBusinessTwoList;
import com.oblevik.app.merchant_manager.module.bean.goods.RespGoodsSuccess;
import com.oblevik.app.merchant_manager.module.bean.goods.RespSearchGoodsList;
import com.oblevik.app.merchant_manager.module.modle.goods.GoodsModel;
import com.oblevik.app.merchant_manager.module.presenter.goods.GoodsPresenter;
import com.oblevik.app.merchant_manager.module.view.goods.fragment.GoodView;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.RecyclerManagerUtils;
import com.oblevik.app.merchant_manager.utils.SharedUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *   小类菜单 Fragment 界面 - fragment
 */
public class TypeFragment extends BaseFragment implements GoodView {




    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * On the first non-empty load this is replaced by the response's own list, which is also
     * handed to the adapter. Later clear and addAll calls then change the adapter's data in place.
     */
    private List<RespBusinessCategoryList.DataBeanX.VegeListBean.DataBean> list=new ArrayList<>();
    private LeftRecyclerAdapter adapter;

    private GoodsPresenter presenter;

    @BindView(com.mapfs.mylibrary.R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Page numbers start at 1. Load-more increments this before requesting, so after page 1 the
     * next request asks for page 2, while refresh and update reset it to 1.
     */
    int currentPage=1;

    private String token;


    private int id;

    /**
     * Switches to another category. It resets to page 1 and runs initView again, which builds a
     * new presenter, rereads the token and requests page 1 for the new id. The null argument is
     * fine because initView never reads its view.
     */
    public void update(int id) {
        this.id = id;
        currentPage = 1;
        initView(null);
    }

    @Override
    protected int getLayoutId() {
        return com.oblevik.app.merchant_manager.R.layout.type_fragment;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {

    }
    @Override
    protected void initView(View view) {
        recyclerView.setLayoutManager(RecyclerManagerUtils.gridLayoutManager(getActivity(), 3));
        presenter = new GoodsPresenter(new GoodsModel(), this);
        // Falls back to an empty string when no token is stored.
        token = SharedUtils.getString(getActivity().getApplicationContext(), "token", "");
        isLoadFooter();
        //刷新
        initRefresh();
    }

    /**
     * Besides registering the listeners, this immediately requests currentPage, so every initView
     * call issues a fetch.
     */
    private void initRefresh() {
        isLoadFooter();
        presenter.getCategoryList(token, currentPage,id);
        smartRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                currentPage++;
                presenter.getCategoryList(token, currentPage,id);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                currentPage = 1;
                presenter.getCategoryList(token, currentPage,id);

            }
        });
    }

    /**
     * 设置加载更多
     */
    public void isLoadFooter() {
        // Pull-to-refresh is allowed only when the grid is scrolled to the very top (offset 0).
        // Load-more is allowed only once the grid exists, list has items and an adapter is set, so
        // it cannot fire before the first page arrives.
        smartRefresh.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View content) {
                if (recyclerView == null) {
                    return false;
                }
                return recyclerView.computeVerticalScrollOffset() == 0;
            }

            @Override
            public boolean canLoadmore(View content) {
                if (recyclerView == null) {
                    return false;
                }
                if (list == null) {
                    return false;
                }
                if (list.size() == 0) {
                    return false;
                }
                return adapter != null;

            }
        });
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
        unbinder.unbind();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void getVegetableListSuccess(RespBusinessTwoList response) {

    }

    @Override
    public void getSearchVegetableListSuccess(RespSearchGoodsList response) {

    }

    @Override
    public void getCategoryListSuccess(RespBusinessCategoryList response) {
        // Stops both indicators, because this callback serves refresh and load-more alike.
        finishRefresh();
        if (response.isResult()) {

            if (response.getData()!=null) {
                // A page with items takes this branch. A null or empty page goes to the
                // empty-result handling below.
                if (response.getData().getVegeList().getData() != null && response.getData().getVegeList().getData().size() != 0) {
                    // With no adapter yet, this is the first successful load: list takes the
                    // response list and a new adapter is attached.
                    if (adapter == null) {
                        //adapter为null表示第一次加载
                        list = response.getData().getVegeList().getData();
                        adapter = new LeftRecyclerAdapter(getActivity(), com.oblevik.app.merchant_manager.R.layout.item_right_manager, list);
                        recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        adapter.setOnItemClickListener(position -> {
                        });


                    } else {
                        //adapter不为null，表示非第一次加载
                        if (currentPage > 1) {
                            //多页刷新
                            list.addAll(response.getData().getVegeList().getData());
                        } else {
                            //第一页
                            list.clear();
                            list.addAll(response.getData().getVegeList().getData());
                            // A fresh page 1 that has more pages reinstalls the general scroll
                            // rules. This undoes the no-load-more rule that an earlier exhausted
                            // paging run may have set.
                            if (response.getData().getVegeList().isHasNextPage()){
                                isLoadFooter();
                            }
                        }
                        // The adapter is set again and notified, so the grid redraws from the list
                        // as it now stands after addAll or clear.
                        recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();

                        adapter.setOnItemClickListener(position -> {
                        });

                    }
                } else {
                    // An empty first page empties the grid. The adapter is notified only if it
                    // exists, since none is created until a non-empty page arrives.
                    if (currentPage == 1) {
                        list.clear();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        showShortToast("暂无数据");
                    } else {

                        // An empty later page with no next page replaces the scroll rules with
                        // ones that keep refresh but block load-more. isLoadFooter runs again only
                        // via initView, update or a page-1 reload with more pages.
                        if (!response.getData().getVegeList().isHasNextPage()) {
                            showShortToast("暂无更多数据");
                            smartRefresh.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
                                @Override
                                public boolean canRefresh(View content) {
                                    if (recyclerView == null) {
                                        return false;
                                    }
                                    return recyclerView.computeVerticalScrollOffset() == 0;
                                }

                                @Override
                                public boolean canLoadmore(View content) {
                                    return false;
                                }
                            });
                        }

                    }
                }
            }
        } else {
            // A false result shows the message from the response, and list and adapter are left as
            // they were.
            showShortToast(response.getMsg());
        }

    }
    private void finishRefresh() {
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadmore();
    }

    @Override
    public void addGoodSuccess(RespGoodsSuccess response) {

    }

    @Override
    public void deleteGoodSuccess(RespGoodsSuccess response) {

    }

    @Override
    public void updateGoodSuccess(RespGoodsSuccess response) {

    }

    @Override
    public void addGroupSuccess(RespGoodsSuccess response) {

    }

    @Override
    public void deleteGroupSuccess(RespGoodsSuccess response) {

    }

    @Override
    public void showError(ErrorBody errorBody) {
        // The spinners must stop here too, or a failed request would leave the refresh or
        // load-more indicator running.
        finishRefresh();
        showShortToast("加载失败");
    }
}
