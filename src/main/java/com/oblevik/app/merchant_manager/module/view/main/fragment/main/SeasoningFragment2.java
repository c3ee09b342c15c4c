/*
 * Shows a paged price-detail list with pull-to-refresh and load-more. initView asks for page 1
 * with ten rows per page, then wires the refresh layout. Refresh resets page to 1 and load-more
 * increments it, and both resend the same request map. PriceDetailsSuccess and showError stop the
 * indicators, then either merge the rows into the shared list or roll page back so the failed page
 * can be asked for again. The adapter is created once, on the first successful reply, and holds
 * list itself, so later changes only need notifyDataSetChanged.
 */
package com.oblevik.app.merchant_manager.module.view.main.fragment.main;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseFragment;
import com.oblevik.app.merchant_manager.module.adapter.main.PriceDetailsApdate;
import com.oblevik.app.merchant_manager.module.bean.home.PriceDetailsBean;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.presenter.home.PriceDetailsPresenter;
import com.oblevik.app.merchant_manager.module.presenter.home.PriceDetailsPresenterImp;
import com.oblevik.app.merchant_manager.module.view.home.PriceDetailsView;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.TransformUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class SeasoningFragment2 extends BaseFragment implements PriceDetailsView {
    @BindView(R.id.sc)
    RelativeLayout sc;
    @BindView(R.id.rc)
    XRecyclerView rc;
    Unbinder unbinder;
    @BindView(R.id.sl)
    SmartRefreshLayout sl;
    private PriceDetailsApdate priceDetailsApdate;
    /**
     * This list is shared with the adapter. It is cleared and refilled in place and never
     * replaced, so the adapter always sees the current rows.
     */
    List<PriceDetailsBean.DataBeanX.DataBean> list = new ArrayList<>();
    /**
     * One-based page number sent as pageNum. It moves before each request and is rolled back when
     * a later page fails.
     */
    int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_seasoning2;
    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(View view) {
        // The presenter and map are locals captured by both listeners. Every later request
        // therefore reuses this one presenter and map and overwrites its keys.
        PriceDetailsPresenter priceDetailsPresenter = new PriceDetailsPresenterImp(new HomeModel(), this);
        String token = SharedUtils.getString(getActivity(), "token", "");
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", TransformUtils.convertToRequestBody(token));
        map.put("prodCategory", TransformUtils.convertToRequestBody("\u8089\u79bd\u86cb"));
        map.put("pageNum", TransformUtils.convertToRequestBody(page + ""));
        map.put("pageSize", TransformUtils.convertToRequestBody("10"));
        priceDetailsPresenter.getSuccess(map);
        rc.setLayoutManager(new LinearLayoutManager(getActivity()));
        sl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                // The list is emptied and the adapter notified before the reply arrives, so the
                // list shows empty until the rows come back.
                list.clear();
                map.put("token", TransformUtils.convertToRequestBody(token));
                map.put("prodCategory", TransformUtils.convertToRequestBody("\u8089\u79bd\u86cb"));
                map.put("pageNum", TransformUtils.convertToRequestBody(page + ""));
                map.put("pageSize", TransformUtils.convertToRequestBody("10"));
                priceDetailsPresenter.getSuccess(map);
                if (priceDetailsApdate != null) {
                    priceDetailsApdate.notifyDataSetChanged();
                }
                // The indicator is closed right after sending. findrRefresh closes it again when
                // the reply or error arrives.
                refreshlayout.finishRefresh();
            }
        });
        sl.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // For example, at page 2 load-more asks for page 3. If that fails, page returns to
                // 2, so the next load-more asks for page 3 again.
                page++;
                map.put("token", TransformUtils.convertToRequestBody(token));
                map.put("prodCategory", TransformUtils.convertToRequestBody("\u8089\u79bd\u86cb"));
                map.put("pageNum", TransformUtils.convertToRequestBody(page + ""));
                map.put("pageSize", TransformUtils.convertToRequestBody("10"));
                priceDetailsPresenter.getSuccess(map);
            }
        });

    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    public void onClick(View v) {

    }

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
    public void findrRefresh(){
        sl.finishLoadmore();
        sl.finishRefresh();
    }
    @Override
    public void PriceDetailsSuccess(PriceDetailsBean data) {
        findrRefresh();
        if (data.isResult()) {
            // Only on the first success: fills the list and attaches the adapter, whatever the
            // page number is.
            if (priceDetailsApdate == null) {
                list.addAll(data.getData().getData());
                priceDetailsApdate = new PriceDetailsApdate(getActivity(),list);
                rc.setAdapter(priceDetailsApdate);
            } else {
                // Page 1 means an initial or refreshed load, so its rows replace the list. A later
                // page is appended after the rows already there.
                if (page == 1) {
                    list.clear();
                    list.addAll(data.getData().getData());
                    priceDetailsApdate.notifyDataSetChanged();
                } else {
                    list.addAll(data.getData().getData());
                    priceDetailsApdate.notifyDataSetChanged();
                }
            }
        } else if (page > 1) {
            // A false result on a later page undoes the increment, as an error does. At page 1,
            // page stays 1.
            page = page - 1;
        }
    }

    @Override
    public void showError(ErrorBody errorBody) {
        findrRefresh();
        // Only pages above 1 are rolled back, so this path never takes page below 1.
        if (page > 1) {
            page--;
        }
    }
}
