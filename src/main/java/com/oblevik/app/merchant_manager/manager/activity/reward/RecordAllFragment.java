/*
 * Shows the paged list of all staff penalty records with pull-to-refresh and load-more. On view
 * creation it reads the saved token, builds a presenter with itself as view, and requests page 1
 * at once. getStaffPunishListSuccess then replaces or appends rows depending on currentPage, and
 * it pushes the total to the hosting RecordManagerActivity tab. showError rolls the page back. A
 * ChangedRewardStatus event posted on EventBus starts a refresh.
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

/**
 * 奖罚记录-全部
 */
public class RecordAllFragment extends BaseFragment implements ManagerRewardView {


    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Used only to decide whether an empty first page shows a toast, so a tab the user cannot see
     * stays silent.
     */
    private  boolean isVisibleToUser;

    private ManagerRewardPresenter presenter;

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_record_all;
    }

    Context context;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored so the list callback can reach the hosting activity through an instanceof check.
        this.context=context;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void initView(View view) {
        recycler.setLayoutManager(RecyclerManagerUtils.linearLayoutManager(getActivity()));
        // The adapter and its list are fields, so if the view is rebuilt while this instance lives
        // on, the old rows are attached again at once.
        if(adapter!=null){
            recycler.setAdapter(adapter);
        }
        // An empty string is used when no token was saved.
        token = SharedUtils.getString(context, "token", "");
        initPresenter();
        initRefresh();
    }


    /**
     * One-based page index: load-more raises it, refresh resets it to 1, and showError lowers it.
     * The list callback compares it with 1 to choose between appending and replacing.
     */
    int currentPage=1;
    int pageSize=10;
    private void initRefresh() {
        currentPage=1;
        // The first page is fetched straight away instead of waiting for a pull gesture.
        presenter.getStaffPunishList(token, currentPage+"","-1");
        smartRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // E.g. after the first page, two load-mores request pages 2 and 3, and a refresh
                // goes back to 1.
                currentPage++;
                presenter.getStaffPunishList(token,currentPage+"","-1");
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage=1;
                presenter.getStaffPunishList(token,currentPage+"","-1");
            }
        });
    }

    /**
     * Both are called because the same callback ends either a refresh or a load-more.
     */
    public void finishRefresh(){
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadmore();
    }


    private void initPresenter() {
        presenter=new ManagerRewardPresenter(new ManagerRewardModel(),this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=super.onCreateView(inflater,container,savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so each rebuilt view keeps one
        // subscription.
        EventBus.getDefault().register(this);
        return view;
    }

    /**
     * MAIN delivery means autoRefresh touches views on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changedRewardEvent(ChangedRewardStatus event){
        if(event!=null&&event.isChanged==true){//处置状态变更后刷新列表
           // autoRefresh runs the onRefresh listener set in initRefresh, which reloads from page
           // 1.
           smartRefresh.autoRefresh();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser=isVisibleToUser;
    }

    ManagerPunishAdapter adapter;

    @BindView(R.id.recycler)
    RecyclerView recycler;

    String token;

    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    /**
     * When the adapter is created, this field is swapped for the response's own list, and that
     * list is the one given to the adapter. Later pages change it in place with clear and addAll,
     * so the adapter sees them.
     */
    private List<RespStaffPunishList.DataBeanX.DataBean> list =new ArrayList<>();
    @Override
    public void getStaffPunishListSuccess(RespStaffPunishList list) {

       // Called before the result checks, so the spinner stops for every outcome.
       finishRefresh();

        if(list.isResult()){
            if(list.getData()!=null){

                int total = list.getData().getTotal();

                // The total from each page goes to the first tab label through changeNum.
                if(context instanceof  RecordManagerActivity){
                    ((RecordManagerActivity) context).changeNum(total);
                }

                if(list.getData().getData()!=null&&list.getData().getData().size()>0){
                    // E.g. page 1 with 10 rows creates the adapter. A load-more returning 5 at
                    // currentPage 2 appends them, giving 15 rows. A refresh at page 1 clears the
                    // list and puts in the new 10.
                    if(adapter==null){
                        this.list =list.getData().getData();

                        adapter=new ManagerPunishAdapter(R.layout.item_punish_left_manager,this.list);
                        recycler.setAdapter(adapter);
                    }else {
                        if(currentPage>1){
                            this.list.addAll(list.getData().getData());
                            adapter.notifyDataSetChanged();
                        }else {
                            this.list.clear();
                            this.list.addAll(list.getData().getData());
                            adapter.notifyDataSetChanged();
                        }
                    }
                    // Set again on each non-empty response. It reads this.list at tap time, so the
                    // position indexes the merged list. It passes penaltyId and hasPenalty to the
                    // detail screen.
                    adapter.setOnItemClickListener(position -> {
                        int id = RecordAllFragment.this.list.get(position).getId();
                        int hasPenalty = RecordAllFragment.this.list.get(position).getHasPenalty();
                        Bundle bundle=new Bundle();
                        bundle.putInt("penaltyId",id);
                        bundle.putInt("hasPenalty",hasPenalty);
                        startActivity(ManagerPunishDetailActivity.class,bundle);
                    });
                }else {
                    // An empty first page empties the list. An empty later page leaves the rows as
                    // they are and shows a toast only when the server reports no next page.
                    if(currentPage==1){
                        this.list.clear();
                        if(adapter!=null){
                            adapter.notifyDataSetChanged();
                        }
                        if(isVisibleToUser){
                            showShortToast("暂无数据");
                        }
                    }else {
                        if(!list.getData().isHasNextPage()){
                            showShortToast("暂无更多数据");
                        }
                    }
                }
            }
        }else {
            // Code 4040 opens the LoadingDialog_NoTaken popup. Other failures show the server
            // message, or a fixed text when that message is empty.
            if(list.getCode()==4040){
                LoadingDialog_NoTaken.createPopupWindow(getActivity());
            }else {
                showShortToast(StringUtils.isEmptyString(list.getMsg())?"请求数据有误":list.getMsg());
            }
        }
    }


    /**
     * This fragment requests only the penalty list, so these callbacks do nothing.
     */
    @Override
    public void getStaffAwardInfoSuccess(RespStaffAwardInfo info) {

    }

    @Override
    public void getStaffAwardListSuccess(RespStaffAwardList list) {

    }

    @Override
    public void getStaffPunishInfoSuccess(RespStaffPunishInfo info) {

    }

    @Override
    public void updateAwardAccept(RespUpdateAwardAccept accept) {

    }

    @Override
    public void updatePunishAccept(RespUpdateAwardAccept accept) {

    }


    @Override
    public void showError(ErrorBody error) {

        // Undoes the load-more increment so the next load-more asks for the same page again; page
        // 1 never drops below 1.
        if(currentPage>1){
            currentPage--;
        }
        finishRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
