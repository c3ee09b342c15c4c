/*
 * Lists punish records for the fixed filter argument "0" in a paged, pull-to-refresh RecyclerView,
 * and opens PunishDetailActivity for a tapped row. initRefresh and the SmartRefreshLayout listener
 * send requests through RewardPresenter. Replies return to getPunishListSuccess or showError,
 * which together keep currentPage and loadingMore in step. A tap also sends a read update via
 * MixPresenter, answered in updatePunishReadSuccess. Each reply's total goes to changeRightNum on
 * a RecordFragment parent and on a RecordManagerActivity2 host, and an EventBus ReadEvent reloads
 * page one.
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
import com.oblevik.app.merchant_manager.module.adapter.reward.PunishAdapter;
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
import com.oblevik.app.merchant_manager.module.view.main.fragment.reward.RecordFragment;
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

public class UserPunishNoFragment extends BaseFragment implements RewardView,MixView {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    Unbinder unbinder;
    private RewardPresenter presenter;
    /**
     * Rows backing the adapter. After the adapter is built, this list is changed only in place, so
     * tap positions index the rows it was built from.
     */
    private List<RespUserPunishList.DataBeanX.DataBean> list = new ArrayList<>();
    private String token;
    /**
     * Page to request, starting at 1 and sent as a string.
     */
    int currentPage = 1;
    /**
     * Set while a load-more is pending, so a failure can roll currentPage back.
     */
    private boolean loadingMore;
    Context context;
    PunishAdapter adapter;
    private MixPresenter mixPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_record_no_get;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(View v) {
        recycler.setLayoutManager(RecyclerManagerUtils.linearLayoutManager(context));
        // The token is read once via SharedUtils (empty by default) and reused for the list calls
        // and the read-status calls.
        token = SharedUtils.getString(context.getApplicationContext(), "token", "");
        // initPresenter has to run first, because initRefresh sends its request through presenter
        // immediately.
        initPresenter();
        initRefresh();
    }


    /**
     * Runs on the main thread. When isRead is true, autoRefresh runs the refresh listener's
     * onRefresh, reloading page one. Null or false events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)  //注解,ThreadMode表示在执行Subscribe的时候就是主线程environment
    public void updateReadStatus(ReadEvent event){
        if(event == null){
            return;
        }
        if(event.isRead){
            smartRefresh.autoRefresh();
        }
    }
    /**
     * Starts again at page one, requests it, and replaces the refresh/load-more listener. It runs
     * from initView and again on each onResume.
     */
    private void initRefresh() {
        currentPage = 1;
        presenter.getPunishList(token,currentPage+"","0");
        smartRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // For example, after page 2 this asks for "3", and showError returns the count to
                // 2 if the request fails.
                currentPage ++;
                loadingMore = true;
                presenter.getPunishList(token,currentPage+"","0");
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down resets paging. Clearing loadingMore keeps a failure here from
                // decrementing currentPage below 1.
                currentPage = 1;
                loadingMore = false;
                presenter.getPunishList(token,currentPage+"","0");
            }
        });
    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
    }

    private void initPresenter() {
        presenter = new RewardPresenterImpl(new RewardModel(),this);
        // mixPresenter is created alongside presenter, so taps can mark rows read.
        mixPresenter = new MixPresenter(new MixModel(),this);
    }

    @Override
    public void onClick(View v) {

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife fills recycler and smartRefresh, and unbinder undoes this in onDestroyView.
        unbinder = ButterKnife.bind(this,view);
        // Paired with the unregister in onDestroyView, so ReadEvents arrive only while the views
        // are bound.
        EventBus.getDefault().register(this);
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        // Forces a new adapter for the next view. Later replies only notify an existing adapter,
        // so a fresh RecyclerView would otherwise never receive one.
        adapter = null;
    }

    @Override
    public void showError(ErrorBody errorBody) {
        finishRefresh();
        // Rolls back the load-more step. For example, a failed page 4 returns currentPage to 3.
        if(loadingMore){
            currentPage --;
            loadingMore = false;
        }
        showShortToast("请求数据有误");
    }

    private void finishRefresh() {
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadmore();
    }

    private boolean isVisibleToUser;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
    }


    @Override
    public void getRewardListSuccess(RespUserAwardList respUserAwardList) {

    }

    @Override
    public void getRewardDetailSuccess(RespUserAwardInfo respUserAwardInfo) {

    }

    @Override
    public void getPunishListSuccess(RespUserPunishList respUserPunishList) {
        finishRefresh();
        loadingMore = false;
        if (respUserPunishList.isResult()){
            if(respUserPunishList.getData() != null){
                // The total is sent to both counters before the emptiness check, so an empty reply
                // still reports its count.
                int total = respUserPunishList.getData().getTotal();
                Fragment parentFragment = getParentFragment();
                if(parentFragment instanceof RecordFragment){
                    ((RecordFragment)parentFragment).changeRightNum(total);
                }
                if(context instanceof RecordManagerActivity2){
                    ((RecordManagerActivity2)context).changeRightNum(total);
                }
                if(respUserPunishList.getData().getData() != null && respUserPunishList.getData().getData().size()>0){
                    // On the first non-empty reply, the reply's own row list becomes list and a
                    // new adapter is attached. After that, only list is edited.
                    if(adapter == null){
                        list = respUserPunishList.getData().getData();
                        adapter = new PunishAdapter(R.layout.item_punish_left,list);
                        // A tap reads id, hasPenalty and isRead at that position and requests the
                        // read update. It then opens PunishDetailActivity with those values under
                        // "penaltyId", "hasPenalty" and "isread".
                        adapter.setOnItemClickListener(position -> {
                            int id = list.get(position).getId();
                            int hasPenalty = list.get(position).getHasPenalty();
                            int isread  = list.get(position).getIsRead();
                            mixPresenter.updatePunishRead(token,id);//改变阅读状态
                            Bundle bundle = new Bundle();
                            bundle.putInt("penaltyId",id);
                            bundle.putInt("hasPenalty",hasPenalty);
                            bundle.putInt("isread",isread);

                            startActivity(PunishDetailActivity.class,bundle);
                        });
                        recycler.setAdapter(adapter);
                    }else {
                        // Later pages are appended. Page one clears first, so a pull-down replaces
                        // the rows rather than doubling them.
                        if(currentPage > 1){
                            list.addAll(respUserPunishList.getData().getData());
                            adapter.notifyDataSetChanged();
                        }else {
                            list.clear();
                            list.addAll(respUserPunishList.getData().getData());
                            adapter.notifyDataSetChanged();
                        }
                    }
                }else {
                    // An empty load-more page toasts only when there is no next page, and
                    // currentPage keeps its advanced value. An empty first page just clears any
                    // shown rows, with no toast.
                    if (currentPage != 1){
                        if(!respUserPunishList.getData().isHasNextPage()){
                            showShortToast("暂无更多数据");
                        }
                    }else if(adapter != null){
                        list.clear();
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }else {
            // Code 4040 shows the LoadingDialog_NoTaken popup over the activity. Other failures
            // toast the reply's message, falling back to the generic text when it is empty.
            if(respUserPunishList.getCode() == 4040){
                LoadingDialog_NoTaken.createPopupWindow(getActivity());
            }else {
                showShortToast(StringUtils.isEmptyString(respUserPunishList.getMsg()) ? "请求数据有误" : respUserPunishList.getMsg());
            }
        }
    }

    @Override
    public void getPunishDetailSuccess(RespUserPunishInfo respUserPunishInfo) {

    }

    @Override
    public void updatePunishReadSuccess(RespUpdateSuccess respUpdateSuccess) {
        // Only a failed read update is surfaced, as a toast of its message.
        if(!respUpdateSuccess.isResult()){
            //状态变更失败
            showShortToast(respUpdateSuccess.getMsg());
        }
    }

    @Override
    public void updateRepaireStatusSuccess(RespUpdateSuccess respUpdateSuccess) {

    }

    @Override
    public void updateRewardReadSuccess(RespUpdateSuccess respUpdateSuccess) {

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored for initView's layout manager and token lookup, and for the
        // RecordManagerActivity2 host check.
        this.context = context;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads page one and resets the listener through initRefresh.
        initRefresh();
    }
}
