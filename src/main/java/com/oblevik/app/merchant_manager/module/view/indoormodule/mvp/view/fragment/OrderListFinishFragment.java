/*
 * Shows one list of orders queried with status 3, loaded page by page into an XRecyclerView inside
 * a SmartRefreshLayout. initData reads the stored token and creates the OrderListPresenter with
 * this fragment as its OrderListView. It then issues the first request. Pull-to-refresh, load-more
 * and onResume all set the page number and then call Qlist. Responses arrive in getOrderList,
 * which merges them into list and has EnterOrAdapter redraw. The page field is shared state:
 * getOrderList reads it to decide whether a response replaces the rows or extends them.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.OrderListBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter.OrderListPresenter;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.adapter.EnterOrAdapter;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi.OrderListView;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.freshfood.common.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderListFinishFragment extends BaseFragment implements OrderListView {


    @BindView(R.id.rc)
    XRecyclerView rc;
    @BindView(R.id.sm)
    SmartRefreshLayout sm;
    /**
     * Page sent as pageNum; 1 makes getOrderList rebuild the rows, any higher value makes it
     * append.
     */
    int page = 1;
    /**
     * Page size sent as pageSize with every request.
     */
    int numer = 10;
    Unbinder unbinder;
    private String token;
    private OrderListPresenter orderListPresenter;
    private EnterOrAdapter enterOrAdapter;
    private Boolean idd;
    /**
     * Rows shown through enterOrAdapter; every change to it is made in place and followed by
     * notifyDataSetChanged.
     */
    private List<OrderListBean.DataBeanX.DataBean> list = new ArrayList<>();

    /**
     * Sends the current page, so callers must set page first, and orderListPresenter must already
     * exist, which initData ensures. Numbers go as strings, e.g. page 2 with size 10 gives pageNum
     * "2" and pageSize "10".
     */
    public void Qlist() {
        Map<String, String> map = new HashMap();
        map.put("token", token);
        map.put("status", "3");
        map.put("pageNum", page + "");
        map.put("pageSize", numer + "");
        orderListPresenter.getSuccess(map);
    }

    /**
     * Resetting to page 1 on each return to the foreground makes the reload replace the rows
     * instead of appending a second copy.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        Qlist();
    }

    @Override
    public void init() {

    }

    @Override
    protected int setRootView() {
        return R.layout.fragment_orderlist_finish;
    }

    @Override
    public String initActionBar() {
        return null;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        // The token falls back to an empty string when none is stored.
        token = SharedUtils.getString(getActivity(), "token", "");
        orderListPresenter = new OrderListPresenter(provider, this);
        Qlist();
        rc.setLayoutManager(new LinearLayoutManager(getActivity()));
        sm.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                Qlist();
                // Closes the indicator right after the request is issued; finishReresh closes it
                // again if it is still running when a response or error arrives.
                refreshlayout.finishRefresh();
            }
        });
        sm.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshlayout) {
                // Advancing page makes getOrderList append the next response, e.g. going from page
                // 1 to 2 grows 10 shown rows to 20.
                page++;
                Qlist();
                refreshlayout.finishLoadmore();
            }
        });

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Binding after the root view exists fills rc and sm, which initData and finishReresh
        // dereference.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears rc and sm through the view binding; a second call throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onError(String errorBody) {

    }

    @Override
    public void getOrderList(OrderListBean bean) {
        // Runs first so any refresh or load-more animation ends even when the bean is rejected
        // below.
        finishReresh();
        if (bean == null) {
            return;
        }

        if (bean.getData() == null) {
            return;
        }

        // A successful response with zero or negative total goes to the clearing branch instead of
        // touching the adapter.
        int total = bean.getData().getTotal();
        if (bean.isResult()) {
            if (total > 0) {

                List<OrderListBean.DataBeanX.DataBean> data = bean.getData().getData();

                rc.setVisibility(View.VISIBLE);
                // The first successful non-empty page creates the adapter over list; later
                // responses reuse it.
                if (enterOrAdapter == null) {
                    list.addAll(data);
                    enterOrAdapter = new EnterOrAdapter(list, getActivity());
                    rc.setAdapter(enterOrAdapter);
                    enterOrAdapter.notifyDataSetChanged();
                } else {
                    // Page 1 (refresh or resume) replaces the rows; any other page adds its rows
                    // after the existing ones.
                    if (page == 1) {
                        list.clear();
                        list.addAll(data);
                        enterOrAdapter.notifyDataSetChanged();
                    } else {
                        list.addAll(data);
                        enterOrAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                Log.i("TAG", "");
                // An empty first page clears the rows only once an adapter exists; an empty later
                // page leaves them as they are.
                if (page == 1 && enterOrAdapter != null) {
                    list.clear();
                    enterOrAdapter.notifyDataSetChanged();
                }
            }

        }
    }

    /**
     * Checks each state so that finishing is requested only for an animation that is still
     * running.
     */
    public void finishReresh() {
        if (sm.isRefreshing()) {
            sm.finishRefresh();
        }
        if (sm.isLoading()) {
            sm.finishLoadmore();
        }
    }

    /**
     * Errors only stop the animations; page and list keep their values.
     */
    @Override
    public void showError(ErrorBody errorBody) {
        finishReresh();
    }
}
