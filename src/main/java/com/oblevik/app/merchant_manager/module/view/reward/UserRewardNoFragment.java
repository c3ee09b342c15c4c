/*
 * Shows a paged, pull-to-refresh list of reward records, requested with "0" as the third argument.
 * It follows the same presenter, refresh and EventBus flow as the all-records list. Totals go to
 * changeRightNum on a parent RewardFragment or a host RewardManagerActivity2. Unlike that list,
 * the adapter is kept across view rebuilds and re-attached in initView, and initRefresh sends
 * whatever page currentPage holds. Tapping a row marks it read through MixPresenter and opens
 * RewardDetailActivity with the award id and hasAward.
 */
package com.oblevik.app.merchant_manager.module.view.reward;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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
import com.oblevik.app.merchant_manager.base.BaseFragment;
import com.oblevik.app.merchant_manager.module.adapter.reward.RewardAdapter;
import com.oblevik.app.merchant_manager.module.bean.RespUpdateSuccess;
import com.oblevik.app.merchant_manager.module.bean.reward.RespUserAwardInfo;
import com.oblevik.app.merchant_manager.module.bean.reward.RespUserAwardList;
import com.oblevik.app.merchant_manager.module.bean.reward.RespUserPunishInfo;
import com.oblevik.app.merchant_manager.module.bean.reward.RespUserPunishList;
import com.oblevik.app.merchant_manager.module.modle.MixModel;
import com.oblevik.app.merchant_manager.module.modle.reward.RewardModel;
import com.oblevik.app.merchant_manager.module.presenter.MixPresenter;
import com.oblevik.app.merchant_manager.module.presenter.reward.RewardPresenter;
import com.oblevik.app.merchant_manager.module.presenter.reward.RewardPresenterImpl;
import com.oblevik.app.merchant_manager.module.view.main.fragment.reward.RewardFragment;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.RecyclerManagerUtils;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * des: 奖惩 未领取
 */
public class UserRewardNoFragment extends BaseFragment implements RewardView, MixView {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    Unbinder unbinder;

    private RewardPresenter presenter;
    private MixPresenter mixPresenter;
    RewardAdapter adapter;
    Context context;
    private String token;
    /**
     * Rows shown by the adapter. The first non-empty response replaces this reference, and later
     * pages change it in place.
     */
    private List<RespUserAwardList.DataBeanX.DataBean> list = new ArrayList<>();
    private Map<String, RequestBody> map;
    /**
     * One-based page number. It is raised before load-more and lowered in showError when that
     * load-more fails.
     */
    int currentPage = 1;
    /**
     * Set only while a load-more request is pending, so showError knows whether to undo the page
     * increment.
     */
    private boolean loadingMore;
    private boolean isVisibleToUser;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reward_no_get;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    protected void initView(View view) {
        recycler.setLayoutManager(RecyclerManagerUtils.linearLayoutManager(context));
        // The adapter is not cleared in onDestroyView, so a rebuilt view gets the existing adapter
        // and its rows back immediately, before any new response arrives.
        if (adapter != null) {
            recycler.setAdapter(adapter);
        }
        // The token is read before initRefresh because its first request sends it. initPresenter
        // must also run before initRefresh, which uses presenter.
        token = SharedUtils.getString(context.getApplicationContext(), "token", "");
        initPresenter();
        initRefresh();
    }

    private void initRefresh() {
        // currentPage is not reset here. On a fresh instance it is 1, and after a view rebuild it
        // keeps its last value.
        presenter.getRewardList(token, currentPage + "", "0");

        //下拉刷新
        smartRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // For example, at page 1 a load-more requests page 2; a failure brings currentPage
                // back to 1.
                currentPage++;
                loadingMore = true;
                presenter.getRewardList(token, currentPage + "", "0");
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh restarts at page 1 and clears loadingMore, so a failure does not
                // change the page.
                currentPage = 1;
                loadingMore = false;
                presenter.getRewardList(token, currentPage + "", "0");
            }
        });

    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {

    }


    @Override
    public void onClick(View v) {

    }

    private void initPresenter() {
        presenter = new RewardPresenterImpl(new RewardModel(), this);
        mixPresenter = new MixPresenter(new MixModel(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Registration here pairs with the unregister in onDestroyView, so ReadEvent is handled
        // only while a view exists.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateReadStatus(ReadEvent event) {
        if (event != null) {
            if (event.isRead) {
                // autoRefresh runs onRefresh, reloading from page 1.
                smartRefresh.autoRefresh();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
    }

    @Override
    public void getRewardListSuccess(RespUserAwardList awardList) {
        // Both indicators are stopped because this callback answers the initial request, a refresh
        // or a load-more.
        finishRefresh();
        loadingMore = false;
        if (awardList.isResult()) {
            if (awardList.getData() != null) {
                int total = awardList.getData().getTotal();

                Fragment parentFragment = getParentFragment();
                if (parentFragment instanceof RewardFragment) {
                    RewardFragment fragment = (RewardFragment) parentFragment;
                    fragment.changeRightNum(total);
                }
                if (context instanceof RewardManagerActivity2) {
                    RewardManagerActivity2 rewardManagerActivity2 = (RewardManagerActivity2) context;
                    rewardManagerActivity2.changeRightNum(total);
                }
                if (awardList.getData().getData() != null && awardList.getData().getData().size() > 0) {
                    // The first non-empty page becomes list itself, shared with the new adapter.
                    if (adapter == null) {
                        list = awardList.getData().getData();
                        adapter = new RewardAdapter(R.layout.item_reward_left, list);
                        recycler.setAdapter(adapter);
                    } else {
                        // Later pages are appended. Page 1 clears and refills the same list object
                        // the adapter holds.
                        if (currentPage > 1) {
                            list.addAll(awardList.getData().getData());
                            adapter.notifyDataSetChanged();
                        } else {//刷新
                            list.clear();
                            list.addAll(awardList.getData().getData());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    // The listener is re-set on every non-empty response and looks rows up in list
                    // at click time. The read update and the navigation start together without
                    // waiting for the update's result.
                    adapter.setOnItemClickListener(position -> {
                        int id = list.get(position).getId();
                        mixPresenter.updateRewardRead(token, id);
                        int hasAward = list.get(position).getHasAward();

                        Bundle bundle = new Bundle();
                        bundle.putInt("awardId", id);
                        bundle.putInt("hasAward", hasAward);
                        startActivity(RewardDetailActivity.class, bundle);
                    });
                } else {
                    // An empty later page shows a toast only when the server reports no next page.
                    // An empty page 1 clears existing rows only when an adapter already exists,
                    // and shows no toast.
                    if (currentPage != 1) {
                        if (!awardList.getData().isHasNextPage()) {
                            showShortToast("暂无更多数据");
                        }
                    } else if (adapter != null) {
                        list.clear();
                        adapter.notifyDataSetChanged();
                    }

                }
            }
        } else {
            // Falls back to a generic message when the server message is empty.
            showShortToast(StringUtils.isEmptyString(awardList.getMsg()) ? "请求数据有误" : awardList.getMsg());
        }
    }

    private void finishRefresh() {
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadmore();
    }

    @Override
    public void getPunishListSuccess(RespUserPunishList punishList) {

    }

    @Override
    public void getPunishDetailSuccess(RespUserPunishInfo data) {

    }

    @Override
    public void getRewardDetailSuccess(RespUserAwardInfo data) {

    }

    @Override
    public void showError(ErrorBody error) {
        finishRefresh();
        // Only a failed load-more rolls back currentPage; a failed refresh leaves it at 1.
        if (loadingMore) {
            currentPage--;
            loadingMore = false;
        }
        showShortToast(error.getMsg());
    }


    @Override
    public void updateRepaireStatusSuccess(RespUpdateSuccess success) {

    }

    @Override
    public void updateRewardReadSuccess(RespUpdateSuccess success) {
        // Only a failed mark-read produces a toast.
        if (!success.isResult()) {
            showShortToast(success.getMsg());
        }
    }

    @Override
    public void updatePunishReadSuccess(RespUpdateSuccess success) {

    }


    @Override
    public void onResume() {
        super.onResume();
    }
}
