/*
 * Shows the paged list of finished checks in a pull-to-refresh RecyclerView and opens
 * ExamineProvedInfoActivity when a row is tapped. initViews creates the presenter and asks for
 * page 1. The refresh and load-more listeners set page and ask again, and the presenter answers
 * through getExamineIngProved or onError. page is shared state: refresh resets it to 1, load-more
 * raises it before the request, and a failed load-more lowers it again. The first successful
 * response creates the adapter around that response's own list, and later responses replace or
 * extend that same list.
 */
package com.oblevik.app.merchant_manager.module.view.detection.detactionfragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.view.detection.ExamineProvedInfoActivity;
import com.oblevik.app.merchant_manager.module.view.detection.adapter.ExamineProvedAdapter;
import com.oblevik.app.merchant_manager.module.view.detection.bean.CheckProvedEntity;
import com.oblevik.app.merchant_manager.module.view.detection.presenter.ExamineingFragmentProvedPresenter;
import com.oblevik.app.merchant_manager.module.view.detection.views.ExamineIngProvedIView;
import com.oblevik.freshfood.common.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

//已检测
public class ExamineProvedFragment extends BaseFragment implements ExamineIngProvedIView {

    @BindView(R.id.rc)
    RecyclerView rc;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    ExamineingFragmentProvedPresenter examineingFragmentProvedPresenter;

    /**
     * Page of the latest request. It starts at 1 and is read when a response arrives to choose
     * between replacing and appending.
     */
    int page = 1;
    private ExamineProvedAdapter examineingAdapter;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Backing list of the adapter. After the first success it is the list object from that
     * response, so clearing or adding here changes what the adapter shows.
     */
    private List<CheckProvedEntity.DataBeanX.DataBean> data = new ArrayList<>();

    @Override
    public void init() {

    }

    @Override
    public String initActionBar() {
        return null;
    }

    @Override
    protected int setRootView() {
        return R.layout.activity_examine_proved_fragment;
    }

    @Override
    public void onError(int code, String message) {
        // Ends the refresh spinner on failure, just as a successful response does.
        if (smartRefresh.isRefreshing()) {
            smartRefresh.finishRefresh();
        }

        if (smartRefresh.isLoading()) {
            smartRefresh.finishLoadmore();
            // Undoes the increment made in onLoadmore, so the next load-more asks for the same
            // page again. For example, if page 3 fails, page goes back to 2.
            page--;
        }

        showToastShort( message );
    }

    @Override
    public void onSuccess(Object result) {

    }

    @Override
    public void initViews() {
        rc.setLayoutManager(new LinearLayoutManager(getActivity()));
        examineingFragmentProvedPresenter = new ExamineingFragmentProvedPresenter(provider, this);
        // First request, for page 1; the list stays empty until getExamineIngProved answers.
        examineingFragmentProvedPresenter.getCheckProved(page);
    }

    @Override
    public void initData() {


        smartRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

                // Raised before the call so the presenter gets the next page number; onError
                // lowers it again if the request fails.
                page++;
                examineingFragmentProvedPresenter.getCheckProved(page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                // Refresh starts over at page 1, which makes the response replace the rows instead
                // of appending.
                page = 1;
                examineingFragmentProvedPresenter.getCheckProved( page );
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView( inflater, container, savedInstanceState );
        // Binding needs the view that the base class creates, so it runs after super.onCreateView.
        unbinder = ButterKnife.bind( this, view );

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is gone.
        unbinder.unbind();
    }

    @Override
    public void getExamineIngProved(CheckProvedEntity bean) {
        // The indicators are stopped before the null and result checks, so they stop even when the
        // response has nothing to show.
        if (smartRefresh.isRefreshing()) {
            smartRefresh.finishRefresh();
        }

        if (smartRefresh.isLoading()) {
            smartRefresh.finishLoadmore();
        }


        if (bean == null) {
            return;
        }

        if (bean.isResult()) {
            // On the first success the adapter wraps the response list directly, and the click
            // listener is attached only this once.
            if (examineingAdapter == null) {
                data = bean.getData().getData();
                examineingAdapter = new ExamineProvedAdapter( data );
                examineingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


                        Intent intent = new Intent( getActivity(), ExamineProvedInfoActivity.class );

                        // data is read at click time, so position indexes the same list the
                        // adapter draws. The row's id is passed to the detail screen under the
                        // checkId key.
                        intent.putExtra("checkId",data.get( position ).getQualitySheerId());
                        startActivity( intent );
                    }
                });

                rc.setAdapter( examineingAdapter );
            } else {
                // Page 1 means a refresh, which replaces the rows; any later page appends. An
                // empty page shows a toast and adds nothing.
                if (page == 1) {
                    data.clear();
                    if (bean.getData().getData().size() == 0) {
                        showToastShort( "暂无数据" );
                    }
                    data.addAll( bean.getData().getData() );
                    examineingAdapter.notifyDataSetChanged();
                } else {
                    if (bean.getData().getData().size() == 0) {
                        showToastShort( "暂无更多数据" );
                    }
                    data.addAll( bean.getData().getData() );
                    examineingAdapter.notifyDataSetChanged();
                }
            }
        }

    }
}
