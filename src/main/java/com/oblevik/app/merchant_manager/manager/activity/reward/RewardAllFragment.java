/*
 * Shows the full paged list of staff award records in a pull-to-refresh RecyclerView, loaded
 * through ManagerRewardPresenter with "-1" as the third request argument. initView reads the
 * token, creates the presenter and starts the page-1 load. Refresh and load-more then request
 * pages by the shared currentPage counter, and getStaffAwardListSuccess uses that counter to
 * decide whether to replace or append rows. Each successful response also sends the total count to
 * RewardManagerActivity's first tab label. A ChangedRewardStatus event with isChanged set reloads
 * from page 1.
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
import com.oblevik.app.merchant_manager.module.adapter.reward.ManagerRewardAdapter;
import com.oblevik.app.merchant_manager.module.bean.reward.RespStaffAwardInfo;
import com.oblevik.app.merchant_manager.module.bean.reward.RespStaffAwardList;
import com.oblevik.app.merchant_manager.module.bean.reward.RespStaffPunishInfo;
import com.oblevik.app.merchant_manager.module.bean.reward.RespStaffPunishList;
import com.oblevik.app.merchant_manager.module.bean.reward.RespUpdateAwardAccept;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.RecyclerManagerUtils;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RewardAllFragment extends BaseFragment implements ManagerRewardView {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    private ManagerRewardPresenter presenter;
    private String token;
    Context context;
    /**
     * Holds the last total count from the server, which is passed to the host activity's label.
     */
    private int total;
    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reward_all;
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }
    @Override
    public void onClick(View v) {

    }

    private void initPresenter() {
        presenter = new ManagerRewardPresenter(new ManagerRewardModel(), this);
    }
    /**
     * 1-based page of the newest request: load-more raises it first, refresh resets it to 1, and
     * showError steps it back after a failure.
     */
    int currentPage = 1;
    /**
     * Backing list of the adapter, replaced once by the first non-empty response and afterwards
     * only cleared or appended to.
     */
    private List<RespStaffAwardList.DataBeanX.DataBean> list = new ArrayList<>();

    private void initRefresh() {
        currentPage = 1;
        // The first page-1 load runs directly, before the refresh listener exists.
        presenter.getStaffAwardList(token, currentPage + "", "-1");
        smartRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Incremented before asking, so a response with currentPage > 1 is appended; for
                // example, after page 1 this requests "2".
                currentPage++;
                presenter.getStaffAwardList(token, currentPage + "", "-1");
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                currentPage = 1;
                presenter.getStaffAwardList(token, currentPage + "", "-1");
            }
        });
    }
    public void finishRefresh(){
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadmore();
    }

    /**
     * Created on the first non-empty response and kept across view recreation; initView attaches
     * it to the new RecyclerView.
     */
    ManagerRewardAdapter adapter = null;
    @Override
    public void getStaffAwardListSuccess(RespStaffAwardList result) {
        // Both indicators stop on every outcome, because this handler cannot tell whether a
        // refresh or a load-more started the request.
        finishRefresh();
        if (result.isResult()) {

            if(result.getData()!=null){
                total = result.getData().getTotal();
                // changeNum runs only when the host is RewardManagerActivity, which shows the
                // count on its first button.
                if (context instanceof RewardManagerActivity) {
                    ((RewardManagerActivity) context).changeNum(total);
                }
                if (result.getData().getData() != null && result.getData().getData().size() > 0) {

                    // On the first non-empty page the response list becomes the backing list;
                    // after that, currentPage > 1 appends and page 1 replaces the contents.
                    if (adapter == null) {
                        list = result.getData().getData();
                        adapter = new ManagerRewardAdapter(R.layout.item_reward_left_manager, list);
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
                    // The listener is reset on each non-empty response and reads the list at click
                    // time; the detail screen receives the row's id and hasAward value.
                    adapter.setOnItemClickListener(position -> {
                        int id = list.get(position).getId();
                        int hasAward = list.get(position).getHasAward();
                        Bundle bundle = new Bundle();
                        bundle.putInt("awardId", id);
                        bundle.putInt("hasAward", hasAward);
                        startActivity(ManagerRewardDetailActivity.class, bundle);
                    });

                } else {
                    // An empty page 1 clears the rows and always shows "no data yet", whether or
                    // not the page is visible. An empty later page shows "no more data" only when
                    // the server reports no next page.
                    if (currentPage == 1) {
                        list.clear();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        showShortToast("暂无数据");
                    } else {
                        if (!result.getData().isHasNextPage()) {
                            showShortToast("暂无更多数据");
                        }
                    }
                }
            }


        } else {
            // Any unsuccessful result shows the server message, or "request data is wrong" when
            // that message is empty.
            showShortToast(StringUtils.isEmptyString(result.getMsg()) ? "请求数据有误" : result.getMsg());
        }
    }

    @Override
    public void getStaffPunishListSuccess(RespStaffPunishList result) {

    }

    @Override
    public void updateAwardAccept(RespUpdateAwardAccept result) {

    }

    @Override
    public void getStaffAwardInfoSuccess(RespStaffAwardInfo result) {

    }

    @Override
    public void getStaffPunishInfoSuccess(RespStaffPunishInfo result) {

    }

    @Override
    public void updatePunishAccept(RespUpdateAwardAccept result) {

    }

    @Override
    public void showError(ErrorBody e) {
        finishRefresh();
        // Moves back one page so the next load-more retries the failed page; for example, a failed
        // page 3 leaves currentPage at 2. The error message is then shown.
        if (currentPage > 1) {
            currentPage--;
        }
        showShortToast(e.getMsg());
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changedRewardEvent(ChangedRewardStatus status) {
        if (status != null) {
            if (status.isChanged) {
                // autoRefresh calls the onRefresh handler, which reloads page 1.
                smartRefresh.autoRefresh();

            }
        }
    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  super.onCreateView(inflater, container, savedInstanceState);
        // Views are bound after the base class returns the view, and EventBus registration is
        // matched by unregister in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        return view;

    }
    @Override
    protected void initView(View view) {
        recycler.setLayoutManager(RecyclerManagerUtils.linearLayoutManager(getActivity()));
        // Reattaches the kept adapter so the loaded rows are shown again after the view is
        // recreated.
        if (adapter != null) {
            recycler.setAdapter(adapter);
        }
        // Falls back to an empty string when no token is stored, and the value is sent with every
        // request.
        token = SharedUtils.getString(context, "token", "");

        initPresenter();
        initRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
