/*
 * Shows a paged price list for one category inside a pull-to-refresh layout. The page number `p`
 * drives the flow: refresh and initial load send page 1, load-more first increments it, and
 * `onError` steps it back. Replies from `FreshPricePresenter` arrive in `getFreshPriceDetail`. The
 * first reply creates the adapter over the reply's own list. Later replies either refill that list
 * in place (page 1) or append to it. The `id` and `title` arguments fix which category is
 * requested, and the `hasNextPage` flag from the last reply decides whether load-more sends a
 * request.
 */
package com.oblevik.app.merchant_manager.module.newAppView.view.activity.fresh;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mapfs.mylibrary.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.oblevik.app.merchant_manager.module.newAppView.adapter.FreshPriceAdapter;
import com.oblevik.app.merchant_manager.module.newAppView.bean.FreshPriceDetailEntity;
import com.oblevik.app.merchant_manager.module.newAppView.presenter.FreshPricePresenter;
import com.oblevik.app.merchant_manager.module.newAppView.view.ivew.FreshPriceDetailListIview;
import com.oblevik.freshfood.common.base.BaseFragment;
import com.oblevik.freshfood.common.uitls.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class FreshListFragment extends BaseFragment implements FreshPriceDetailListIview {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Set in onCreateView and released in onDestroyView, so the bound view fields are only usable
     * between those two calls.
     */
    Unbinder unbinder;
    private String id;
    private String title;
    /**
     * Stays false until a reply arrives, so a load-more gesture before the first reply only closes
     * the spinner.
     */
    private boolean hasNextPage;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.footer)
    ClassicsFooter footer;
    FreshPricePresenter freshPricePresenter;
    @BindView(R.id.noData)
    TextView noData;
    private FreshPriceAdapter freshPriceAdapter;
    /**
     * One-based page number, sent to the presenter as a string; the reply handler compares it with
     * 1 to choose between replacing and appending rows.
     */
    int p = 1;
    /**
     * After the first reply this is the same list object the adapter displays, and the click
     * handlers read it at click time, so it must be changed in place rather than reassigned.
     */
    List<FreshPriceDetailEntity.DataBeanX.DataBean> data = new ArrayList<>();

    static {
        // Sets a static field on ClassicsFooter, so once this class loads, the all-loaded text
        // applies to every ClassicsFooter in the process.
        ClassicsFooter.REFRESH_FOOTER_ALLLOADED = "没有更多数据了";
    }

    public FreshListFragment() {


    }

    @Override
    protected int setRootView() {
        // The layout comes from the app's R, while the bound view ids come from the library R
        // imported above.
        return com.oblevik.app.merchant_manager.R.layout.fragment_fresh_list;
    }

    @Override
    public void init() {

    }

    @Override
    public void initViews() {
        // Must run before loadData, which calls the presenter straight away.
        freshPricePresenter = new FreshPricePresenter(this.provider, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        loadData();
        smartRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                if (hasNextPage) {
                    // The page is advanced before the request; onError undoes this if the request
                    // fails, so the next gesture retries the same page.
                    p++;
                    freshPricePresenter.getFreshPriceDetail(p + "", id, title);

                } else {
                    // Without this call the load-more spinner would keep spinning, because no
                    // request is made.
                    smartRefresh.finishLoadmore();
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh clears any finished or hidden state and restarts at page 1.
                noData.setVisibility(View.GONE);
                footer.setVisibility(View.VISIBLE);
                smartRefresh.setEnableLoadmore(true);
                p = 1;
                freshPricePresenter.getFreshPriceDetail(p + "", id, title);
            }
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public String initActionBar() {
        return null;
    }

    public void loadData() {
        // The visibility hint is only logged; it does not gate the request.
        boolean userVisibleHint = getUserVisibleHint();
        LogUtils.getLogInstanse().showLogInFo("----------userVisibleHint---" + userVisibleHint);
        Bundle bundle = getArguments();
        // Without arguments the fragment never loads, and id and title stay null for later
        // gestures.
        if (null != bundle) {
            id = bundle.getString("id");
            title = bundle.getString("title");
            p = 1;
            freshPricePresenter.getFreshPriceDetail(p + "", id, title);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);//获取父类中返回的布局文件
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtils.getLogInstanse().showLogInFo("-----------onDestroyView---------" + this.getClass().getName());
        // Clears the bound view fields, so code that touches them after this point gets null.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        LogUtils.getLogInstanse().showLogInFo("-----------onDestroy---------" + this.getClass().getName());
        super.onDestroy();
    }


    @Override
    public void onSuccess(Object o) {

    }

    @Override
    public void getFreshPriceDetail(FreshPriceDetailEntity freshPriceDetailEntity, String title) {
        // Stops both spinners first, so they close even when the reply is null or has no data.
        finishFreshLoad();
        if (null == freshPriceDetailEntity) {
            showToastShort("暂无数据");
            return;

        }
        if (freshPriceDetailEntity.getData() == null) {
            return;
        }

        hasNextPage = freshPriceDetailEntity.getData().isHasNextPage();
        // Both branches keep load-more enabled; when there is no next page, the footer is marked
        // finished so it shows the all-loaded text instead of loading.
        if (!hasNextPage) {
            footer.setVisibility(View.VISIBLE);
            footer.setLoadmoreFinished(true);
            smartRefresh.setEnableLoadmore(true);

        } else {
            noData.setVisibility(View.GONE);
            footer.setVisibility(View.VISIBLE);
            footer.setLoadmoreFinished(false);
            smartRefresh.setEnableLoadmore(true);
        }
        // Tests the title passed with the reply, not the field; for that one tab title the list is
        // left untouched.
        if (!"推荐".equals(title)) {
            if (null == freshPriceAdapter) {
                // The adapter wraps the reply's list directly, and later pages are appended to
                // that same object.
                data = freshPriceDetailEntity.getData().getData();
                freshPriceAdapter = new FreshPriceAdapter(getActivity(), com.oblevik.app.merchant_manager.R.layout.item_fresh_list2, data);
                freshPriceAdapter.setOnItemClickListener((adapter,view,position)-> {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", "" + data.get(position).getPdid());
                    bundle.putString("name", "" + data.get(position).getProdname());
                    goToActivity(FreshDetailActivity.class, "exs", bundle);
                });
                recyclerView.setAdapter(freshPriceAdapter);


            } else if (p == 1) {  //加载第一页
                // Clearing and refilling keeps the adapter's list instance; for example, a refresh
                // returning 10 rows over 30 shown leaves exactly those 10.
                data.clear();
                data.addAll(freshPriceDetailEntity.getData().getData());
                freshPriceAdapter.setOnItemClickListener((adapter,view,position)-> {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", "" + data.get(position).getPdid());
                    bundle.putString("name", "" + data.get(position).getProdname());
                    goToActivity(FreshDetailActivity.class, "exs", bundle);
                });
                recyclerView.setAdapter(freshPriceAdapter);
                freshPriceAdapter.notifyDataSetChanged();
            } else {
                // An empty later page only shows a toast, and nothing is appended.
                if (freshPriceDetailEntity.getData().getData().size() == 0) {
                    showToastShort("暂无更多数据");
                } else {
                    data.addAll(freshPriceDetailEntity.getData().getData());
                    freshPriceAdapter.notifyDataSetChanged();
                }

            }
        }
    }

    @Override
    public void onError(int i, String s) {
        // Rolls back the increment made in onLoadmore only for a failed load-more past page 1; a
        // failed refresh keeps p at 1.
        if (smartRefresh.isLoading() && p > 1) {
            p--;
        }
        finishFreshLoad();
    }

    public void finishFreshLoad() {
        // Each finish call is guarded by its state check, so only the animation that is running
        // gets closed.
        if (smartRefresh.isRefreshing()) {
            smartRefresh.finishRefresh();
        }
        if (smartRefresh.isLoading()) {
            smartRefresh.finishLoadmore();
        }
    }
}
