/*
 * Shows a paged list of staff award records and keeps it in step with the server through a
 * presenter. initView reads the token, creates the presenter and requests page 1. The
 * pull-to-refresh and load-more listeners then drive later requests, sharing currentPage with the
 * result callbacks. Results arrive in getStaffAwardListSuccess or showError, which replace or
 * append to list and roll the page number back when a load fails or returns nothing. An EventBus
 * event can force a refresh, and registration is tied to onCreateView and onDestroyView so it only
 * happens while the view exists.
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
import java.util.Map;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 未领取页面
 */
public class RewardNoGetFragment extends BaseFragment implements ManagerRewardView {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Created on the first non-empty result and set back to null in onDestroyView, so a rebuilt
     * view gets a new adapter attached to its new RecyclerView.
     */
    ManagerRewardAdapter adapter;
    Unbinder unbinder;
    /**
     * Page last requested, starting at 1. Load-more increments it before the call, and an empty
     * page or a failure decrements it so the next load-more asks for the same page again.
     */
    int currentPage = 1;
    private Map<String, RequestBody> map;
    private String token;
    private ManagerRewardPresenter presenter;
    /**
     * Kept from setUserVisibleHint so the empty-list toast only shows while this page is the one
     * being viewed.
     */
    private boolean isVisibleToUser;
    private int total;
    /**
     * Rows given to the adapter. After the first result this is the response's own list object,
     * and later pages change its contents in place so the adapter sees them.
     */
    private List<RespStaffAwardList.DataBeanX.DataBean>list=new ArrayList<>();
    Context context;
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    protected int getLayoutId() {//绑定layout文件
        return R.layout.fragment_reward_no_get;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {//初始化Toolbar

    }

    @Override
    protected void initView(View view) {//初始化控件

        //获取纵向布局
        recycler.setLayoutManager(RecyclerManagerUtils.linearLayoutManager(getActivity()));
        // Falls back to an empty string when no token is stored; it is read once here and reused
        // for every page request.
        token = SharedUtils.getString(getActivity().getApplicationContext(), "token", "");
        //页面开始获取列表数据
        initPresenter();
        // The presenter must already exist here, because initRefresh sends the first request
        // straight away.
        initRefresh();
    }


    private void initPresenter() {
        presenter = new ManagerRewardPresenter(new ManagerRewardModel(), this);

    }


    /**
     * Runs on the main thread because it touches the refresh layout. Only a non-null event with
     * isChanged set triggers autoRefresh, which goes through onRefresh and reloads page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changedRewardEvent(ChangedRewardStatus status) {
        if (status==null){
            return;
        }
        boolean changed = status.isChanged;
        if (changed){
            smartRefresh.autoRefresh();
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Registered after binding so smartRefresh is already set when an event arrives;
        // onDestroyView unregisters it.
        EventBus.getDefault().register(this);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
        // Clearing the adapter makes the next result build a fresh one for the recreated view.
        adapter = null;
    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {//初始化监听

    }

    @Override
    public void onClick(View v) {

    }

    private void initRefresh() {
        currentPage = 1;
        presenter.getStaffAwardList(token, currentPage + "", "0");
        smartRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Example: after page 2 has loaded, this asks for page 3; if page 3 comes back
                // empty, the success handler sets currentPage back to 2.
                currentPage += 1;
                presenter.getStaffAwardList(token, currentPage + "", "0");
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                currentPage = 1;
                presenter.getStaffAwardList(token, currentPage + "", "0");
            }
        });
    }

    @Override
    public void getStaffAwardListSuccess(RespStaffAwardList respStaffAwardList) {
        //结束刷新
        finishRefresh();
        if (respStaffAwardList.isResult()) {
            if (respStaffAwardList.getData() != null) {
                // The total is passed on only when the host is a RewardManagerActivity.
                total = respStaffAwardList.getData().getTotal();
                //适配更改title
                if (context instanceof RewardManagerActivity) {
                    ((RewardManagerActivity) context).changeRightNum(total);
                }
                if (respStaffAwardList.getData().getData() != null && respStaffAwardList.getData().getData().size() > 0) {
                    if (adapter == null) {
                        list = respStaffAwardList.getData().getData();
                        adapter = new ManagerRewardAdapter(R.layout.item_reward_right_manager, list);
                        recycler.setAdapter(adapter);
                    } else {
                        // Pages after the first are appended. Page 1, from a refresh, clears list
                        // first so old rows do not stay on screen.
                        if (currentPage > 1) {
                            list.addAll(respStaffAwardList.getData().getData());
                            adapter.notifyDataSetChanged();
                        } else {
                            list.clear();
                            list.addAll(respStaffAwardList.getData().getData());
                            adapter.notifyDataSetChanged();
                        }
                    }
                    // Set again on every non-empty result. It reads list when the item is tapped,
                    // so it opens the detail screen with the id and hasAward of the row shown now.
                    adapter.setOnItemClickListener(postion -> {
                                int id = list.get(postion).getId();
                                int hasAward = list.get(postion).getHasAward();
                                Bundle bundle = new Bundle();
                                bundle.putInt("awardId", id);
                                bundle.putInt("hasAward", hasAward);
                                startActivity(ManagerRewardDetailActivity.class, bundle);
                            }
                    );


                } else {
                    //没有数据
                    if (currentPage == 1) {
                        // An empty first page clears any rows still displayed.
                        list.clear();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        if (isVisibleToUser){
                            showShortToast("暂无数据");
                        }
                    } else {
                        // An empty later page is not kept, so the next load-more retries the same
                        // page number; the no-more-data toast shows only when the server says
                        // there is no next page.
                        currentPage -= 1;
                        if (!respStaffAwardList.getData().isHasNextPage()) {
                            showShortToast("暂无更多数据");
                        }
                    }
                }

            }
        } else {
            // Uses a fixed message when the server message is empty.
            showShortToast(StringUtils.isEmptyString(respStaffAwardList.getMsg()) ? "请求数据有误" : respStaffAwardList.getMsg());
        }
    }

    public void finishRefresh() {
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadmore();

    }

    @Override
    public void getStaffAwardInfoSuccess(RespStaffAwardInfo respStaffAwardInfo) {

    }

    @Override
    public void getStaffPunishInfoSuccess(RespStaffPunishInfo respStaffPunishInfo) {

    }

    @Override
    public void updateAwardAccept(RespUpdateAwardAccept updateAwardAccept) {

    }

    @Override
    public void updatePunishAccept(RespUpdateAwardAccept updatePunishAccept) {

    }

    @Override
    public void getStaffPunishListSuccess(RespStaffPunishList respStaffPunishList) {

    }


    @Override
    public void showError(ErrorBody errorBody) {
        finishRefresh();
        // Only later pages are rolled back; a failed page 1 stays at 1.
        if (currentPage > 1) {
            currentPage -= 1;
        }
        showShortToast(errorBody.getMsg());
    }


    @Override
    public void onResume() {
        super.onResume();

    }


}
