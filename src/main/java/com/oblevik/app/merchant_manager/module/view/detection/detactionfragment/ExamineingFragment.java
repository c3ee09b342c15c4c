/*
 * Shows the paged list of checks still in progress in a pull-to-refresh RecyclerView; tapping a
 * row opens ExamineIngInfoActivity with that row's check id. initViews builds the presenter and
 * requests page 1, the refresh and load-more listeners set page before asking again, and results
 * return through getExamineIng or onError. page decides whether a response replaces the rows (page
 * 1) or appends to them, and a failed load-more lowers it again. The adapter is built on the first
 * successful response around that response's list, and later responses rewrite that list in place.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.view.detection.ExamineIngInfoActivity;
import com.oblevik.app.merchant_manager.module.view.detection.adapter.ExamineingAdapter;
import com.oblevik.app.merchant_manager.module.view.detection.bean.ExamineIngBean;
import com.oblevik.app.merchant_manager.module.view.detection.presenter.ExamineingFragmentPresenter;
import com.oblevik.app.merchant_manager.module.view.detection.views.ExamineIngView;
import com.oblevik.freshfood.common.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ExamineingFragment extends BaseFragment implements ExamineIngView {


    @BindView(R.id.rc)
    RecyclerView rc;
    Unbinder unbinder;
    ExamineingFragmentPresenter examineingFragmentPresenter;

    /**
     * Current page: load-more raises it before requesting, and refresh sets it back to 1.
     */
    int page = 1;
    private ExamineingAdapter examineingAdapter;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Replaced by the first successful response's list; after that it is only cleared and
     * refilled, so the adapter keeps seeing the same object.
     */
    private List<ExamineIngBean.DataBeanX.DataBean> data = new ArrayList<>();

    @Override
    protected int setRootView() {
        return R.layout.activity_examineing_fragment;
    }

    @Override
    public void init() {

    }

    @Override
    public String initActionBar() {
        return "";
    }


    @Override
    public void onError(int code, String message) {
        if (smartRefresh.isRefreshing()) {
            smartRefresh.finishRefresh();
        }

        if (smartRefresh.isLoading()) {
            smartRefresh.finishLoadmore();
            // Reverts the load-more increment. A failure at page 4 leaves page at 3, so the next
            // swipe asks for page 4 again.
            page--;
        }

        showToastShort( message );
    }

    @Override
    public void onSuccess(Object result) {

    }

    @Override
    public void initViews() {
        // Sets a vertical linear layout so rows can be laid out once getExamineIng attaches the
        // adapter.
        rc.setLayoutManager( new LinearLayoutManager( mActivitySelf ) );
        examineingFragmentPresenter = new ExamineingFragmentPresenter( provider, this );
        // Asks for page 1; the adapter is built when getExamineIng answers.
        examineingFragmentPresenter.getChecking( page );
    }

    @Override
    public void initData() {
        smartRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

                // Raised first so the request names the next page; onError reverts it on failure.
                page++;
                examineingFragmentPresenter.getChecking( page );
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                // Refresh goes back to page 1, so the answer replaces the list.
                page = 1;
                examineingFragmentPresenter.getChecking( page );
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView( inflater, container, savedInstanceState );
        // Runs after super.onCreateView because binding needs the view the base class inflated.
        unbinder = ButterKnife.bind( this, view );

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views once the fragment's view is destroyed.
        unbinder.unbind();
    }

    @Override
    public void getExamineIng(ExamineIngBean bean) {
        // The spinners stop before any check, so they end even for a null bean or a failed result.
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
            if (examineingAdapter == null) {
                // The response's list becomes the backing list, and the listener below reads data
                // so it always indexes the rows on screen.
                data = bean.getData().getData();
                examineingAdapter = new ExamineingAdapter( data );
                examineingAdapter.setOnItemClickListener( (adapter, view, position) -> {
                    Intent intent = new Intent( getActivity(), ExamineIngInfoActivity.class );

                    // The tapped row's id is passed to the detail screen under the checkId key.
                    intent.putExtra("checkId",data.get( position ).getQualitySheerId());
                    startActivity( intent );
                } );

                rc.setAdapter( examineingAdapter );
            } else {
                // On page 1 the emptiness check comes before the list is swapped. For example, a
                // refresh that returns 0 items shows a toast and leaves the list empty.
                if (page == 1) {

                    if (bean.getData().getData().size() == 0) {
                        showToastShort( "暂无数据" );
                    }
                    data.clear();
                    data.addAll( bean.getData().getData() );
                    examineingAdapter.notifyDataSetChanged();
                } else {
                    // An empty later page shows a no-more-data toast and appends nothing.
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
