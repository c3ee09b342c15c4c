/*
 * Shows one paged list of staff punishment records in a pull-to-refresh RecyclerView, loaded
 * through ManagerRewardPresenter with the stored token and "0" as the third request argument.
 * initView sets up the list and presenter, and initRefresh loads page 1 and installs the refresh
 * and load-more handlers. The presenter answers through the ManagerRewardView callbacks, and only
 * getStaffPunishListSuccess and showError do any work here. currentPage is shared between the
 * request side and the response side: it changes before each request and is read when the answer
 * arrives to choose between replacing and appending rows. A ChangedRewardStatus event with
 * isChanged set triggers a reload from page 1.
 */
package com.oblevik.app.merchant_manager.manager.activity.reward;

import android.content.Context;
import android.os.Bundle;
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
import com.oblevik.app.merchant_manager.manager.model.reward.ManagerRewardModel;
import com.oblevik.app.merchant_manager.manager.presenter.ManagerRewardPresenter;
import com.oblevik.app.merchant_manager.module.adapter.reward.ManagerPunishAdapter;
import com.oblevik.app.merchant_manager.module.bean.reward.RespStaffAwardInfo;
import com.oblevik.app.merchant_manager.module.bean.reward.RespStaffAwardList;
import com.oblevik.app.merchant_manager.module.bean.reward.RespStaffPunishInfo;
import com.oblevik.app.merchant_manager.module.bean.reward.RespStaffPunishList;
import com.oblevik.app.merchant_manager.module.bean.reward.RespUpdateAwardAccept;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.RecyclerManagerUtils;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.StringUtils;
import com.oblevik.app.merchant_manager.widget.LoadingDialog_NoTaken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecordNoGetFragment extends BaseFragment implements ManagerRewardView {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    private ManagerRewardPresenter presenter;
    /**
     * Holds the last value passed to setUserVisibleHint, and is used only to hold back the
     * empty-list toast while this page is not the one on screen.
     */
    private boolean isVisibleToUser;
    String token;
    ManagerPunishAdapter adapter;
    Context context;

    /**
     * Backing list of the adapter. It starts empty and is replaced by the first non-empty response
     * list; after that it is only cleared and appended to, so the adapter keeps seeing the same
     * instance.
     */
    private List<RespStaffPunishList.DataBeanX.DataBean> list = new ArrayList<>();
    Unbinder unbinder;

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_record_no_get;
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
    }

    @Override
    protected void initView(View view) {
        recycler.setLayoutManager(RecyclerManagerUtils.linearLayoutManager(getActivity()));
        // The adapter outlives the view, so a recreated view reattaches it and shows the rows
        // already loaded until the reload arrives.
        if (adapter != null) {
            recycler.setAdapter(adapter);
        }
        // An empty string is used when no token is stored, and this value is sent with every list
        // request.
        token = SharedUtils.getString(context, "token", "");
        initPresenter();
        initRefresh();
    }

    /**
     * 1-based page of the most recent list request: load-more raises it before asking, refresh
     * resets it to 1, and showError steps it back.
     */
    int currentPage = 1;

    int pageSize = 10;

    private void initRefresh() {
        currentPage = 1;
        // The first page-1 load runs directly, before the listener is set, so it does not go
        // through onRefresh.
        presenter.getStaffPunishList(token, currentPage + "", "0");
        smartRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Raised before the request so that the response handler sees currentPage > 1 and
                // appends; for example, from page 2 this requests "3".
                currentPage++;
                presenter.getStaffPunishList(token, currentPage + "", "0");
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                currentPage = 1;
                presenter.getStaffPunishList(token, currentPage + "", "0");
            }
        });
    }

    private void initPresenter() {
        presenter = new ManagerRewardPresenter(new ManagerRewardModel(), this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound on the layout returned by the base class, and EventBus registration is
        // paired with unregister in onDestroyView, so each view lifetime registers once.
        View view =  super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        return view;

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Both indicators are stopped because one response handler serves both refresh and load-more
     * and cannot tell which of them started the request.
     */
    public void finishRefresh() {
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadmore();
    }

    @Override
    public void getStaffAwardListSuccess(RespStaffAwardList result) {

    }

    @Override
    public void getStaffAwardInfoSuccess(RespStaffAwardInfo result) {

    }

    @Override
    public void getStaffPunishListSuccess(RespStaffPunishList result) {
        finishRefresh();
        if (result.isResult()) {

            if(result.getData()!=null){
                int total = result.getData().getTotal();
                // total is the server's count for the whole query, not for this page, and it
                // reaches the host label only when the context is a RecordManagerActivity.
                if (context instanceof RecordManagerActivity) {
                    ((RecordManagerActivity) context).changeRightNum(total);

                }

                if (result.getData().getData() != null && result.getData().getData().size() > 0) {

                    // The first non-empty result becomes the backing list; later results are
                    // appended when currentPage > 1 (load-more) or replace the contents on page 1
                    // (refresh).
                    if (adapter == null) {
                        list = result.getData().getData();
                        adapter = new ManagerPunishAdapter(R.layout.item_punish_right_manager, list);
                        recycler.setAdapter(adapter);
                    } else {
                        if (currentPage > 1) {
                            list.addAll(result.getData().getData());
                            adapter.notifyDataSetChanged();
                        } else {
                            list.clear();
                            list.addAll(result.getData().getData());
                            adapter.notifyDataSetChanged();
                        }
                    }
                    // The listener is set again on every non-empty response and reads the list at
                    // click time, so a position maps to the current row; the detail screen
                    // receives that row's id and hasPenalty value.
                    adapter.setOnItemClickListener(position -> {
                        int id = list.get(position).getId();
                        int hasPenalty = list.get(position).getHasPenalty();
                        Bundle bundle = new Bundle();
                        bundle.putInt("penaltyId", id);
                        bundle.putInt("hasPenalty", hasPenalty);
                        startActivity(ManagerPunishDetailActivity.class, bundle);
                    });

                } else {
                    // An empty page 1 clears the old rows and shows "no data yet" only while
                    // visible. An empty later page leaves currentPage advanced and shows "no more
                    // data" only when the server reports no next page.
                    if (currentPage == 1) {
                        list.clear();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        if (isVisibleToUser){
                            showShortToast("暂无数据");
                        }
                    } else {
                        if (!result.getData().isHasNextPage()) {
                            showShortToast("暂无更多数据");
                        }
                    }
                }

            }
        } else if (result.getCode() == 4040) {

            // A response code of 4040 opens the LoadingDialog_NoTaken popup instead of showing a
            // toast.
            LoadingDialog_NoTaken.createPopupWindow(getActivity());
        } else {
            // Other failures show the server message, or "request data is wrong" when that message
            // is empty.
            showShortToast(StringUtils.isEmptyString(result.getMsg()) ? "请求数据有误" : result.getMsg());
        }
    }

    @Override
    public void updateAwardAccept(RespUpdateAwardAccept result) {

    }

    @Override
    public void getStaffPunishInfoSuccess(RespStaffPunishInfo result) {

    }

    @Override
    public void updatePunishAccept(RespUpdateAwardAccept result) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changedRewardEvent(ChangedRewardStatus status) {
        if (status != null) {
            if (status.isChanged) {
                // autoRefresh goes through the onRefresh handler, so the list reloads from page 1.
                smartRefresh.autoRefresh();

            }
        }
    }

    @Override
    public void showError(ErrorBody e) {
        finishRefresh();
        // Undoes the load-more increment so the next load-more asks for the same page again; for
        // example, a failed request for page 3 leaves currentPage at 2. Page 1 is never lowered,
        // and no message is shown.
        if (currentPage > 1) {
            currentPage--;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
