/*
 * Lists orders queried with status 2, loaded page by page into an XRecyclerView wrapped by a
 * SmartRefreshLayout. initViews reads the token and creates OrderListPresenter for this fragment.
 * It then sends the first request and wires pull-to-refresh and load-more to Qlist. onResume
 * requests page 1 again. getOrderList merges each response into list and refreshes EnterOrAdapter,
 * using the shared page field to choose between replacing and appending. onError shows the message
 * as a short toast, while showError only stops the refresh animations.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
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
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.DriveConfirmationBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.OrderListBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.SelectCarBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter.OrderListPresenter;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.adapter.EnterOrAdapter;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi.DriveConfirmationView;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi.OrderListView;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi.SelectCarView;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.freshfood.common.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The DriveConfirmationView and SelectCarView callbacks implemented here have empty bodies.
 */
public class OrderListUnCheckFragment extends BaseFragment implements OrderListView, DriveConfirmationView, SelectCarView {


    @BindView(R.id.rc)
    XRecyclerView rc;
    @BindView(R.id.sm)
    SmartRefreshLayout sm;
    /**
     * Page requested next; getOrderList treats 1 as a reload and any higher value as an append.
     */
    int page = 1;
    int numer = 10;
    Unbinder unbinder;
    private OrderListPresenter orderListPresenter;
    private EnterOrAdapter enterOrAdapter;
    private List<SelectCarBean.DataBean> carlist;
    /**
     * Rows displayed through enterOrAdapter, changed in place before each notifyDataSetChanged.
     */
    private List<OrderListBean.DataBeanX.DataBean> list = new ArrayList<>();
    private String token;

    /**
     * Sends page and size as strings with status 2, e.g. page 3 gives pageNum "3" and pageSize
     * "10". orderListPresenter must already exist, so this depends on initViews having run.
     */
    public void Qlist() {
        Map<String, String> map = new HashMap();
        map.put("token", token);
        map.put("status", "2");
        map.put("pageNum", page + "");
        map.put("pageSize", numer + "");
        orderListPresenter.getSuccess(map);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting page here makes a resume reload replace the rows instead of appending a
        // duplicate copy after them.
        page = 1;
        Qlist();
    }


    @Override
    public void initViews() {
        // All setup lives in initViews here, so rc and sm must already be bound when it is called.
        token = SharedUtils.getString(getActivity(), "token", "");
        orderListPresenter = new OrderListPresenter(provider, this);
        Qlist();
        rc.setLayoutManager(new LinearLayoutManager(getActivity()));
        sm.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                Qlist();
                // Closes the indicator right after issuing the request; finishReresh closes it
                // again if it is still running when the response arrives.
                refreshlayout.finishRefresh();
            }
        });
        sm.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshlayout) {
                // Moving to the next page makes the response get appended, e.g. 10 rows become 20
                // after page 2.
                page++;
                Qlist();
                refreshlayout.finishLoadmore();
            }
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public void getOrderList(OrderListBean bean) {
        // Runs first so animations stop even for null or rejected beans.
        finishReresh();
        if (bean == null) {
            return;
        }

        if (bean.getData() == null) {
            return;
        }

        // Read before isResult and total are checked, but used only on the total > 0 path.
        List<OrderListBean.DataBeanX.DataBean> data = bean.getData().getData();

        int total = bean.getData().getTotal();
        if (bean.isResult()) {
            if (total > 0) {
                rc.setVisibility(View.VISIBLE);
                // The first successful non-empty page builds the adapter over list; later pages
                // reuse it.
                if (enterOrAdapter == null) {
                    list.addAll(data);
                    enterOrAdapter = new EnterOrAdapter(list, getActivity());
                    rc.setAdapter(enterOrAdapter);
                    enterOrAdapter.notifyDataSetChanged();
                } else {
                    // Page 1 replaces the rows, e.g. after a refresh; later pages append to them.
                    if (page == 1) {
                        list.clear();
                        list.addAll(data);
                        enterOrAdapter.notifyDataSetChanged();
                    } else {
                        list.addAll(data);
                        enterOrAdapter.notifyDataSetChanged();
                    }
                }
            } else if (page == 1) {
                list.clear();
                if (enterOrAdapter != null) {
                    enterOrAdapter.notifyDataSetChanged();
                }
            }
        }

    }

    @Override
    protected int setRootView() {
        return R.layout.fragment_orderlist_uncheck;
    }

    @Override
    public String initActionBar() {
        return null;
    }

    @Override
    public void init() {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding fills rc and sm, which initViews and finishReresh dereference.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls rc and sm through the view binding; a second call throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onError(String errorBody) {
        // Refresh animations are not stopped on this path, only on showError.
        showToastShort(errorBody);
    }

    public void finishReresh() {
        // Finishes only the animations that are currently running.
        if (sm.isRefreshing()) {
            sm.finishRefresh();
        }
        if (sm.isLoading()) {
            sm.finishLoadmore();
        }
    }

    @Override
    public void showError(ErrorBody errorBody) {
        // Errors leave page and list unchanged and only end the animations.
        finishReresh();
    }


    @Override
    public void getDriveConfirmation(DriveConfirmationBean driveConfirmationBean) {

    }

    @Override

    public void getSelectCar(SelectCarBean selectCarBean) {

    }

}
