/*
 * Shows a paged message list with pull-to-refresh and load-more. initViews asks the presenter for
 * page 1 and installs the refresh listeners. The presenter answers through getMessageListSuccess
 * or onError, which stop the spinner and then either merge the page into the adapter's list or
 * step the page counter back. currentPage is the state shared by listeners and callbacks: refresh
 * resets it to 1, load-more raises it before asking, and failures lower it.
 */
package com.oblevik.app.merchant_manager.module.newAppView.view;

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
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.oblevik.app.merchant_manager.module.bean.message.RespMessage;
import com.oblevik.app.merchant_manager.module.bean.message.RespMessageList;
import com.oblevik.app.merchant_manager.module.newAppView.adapter.MessageAdapter;
import com.oblevik.app.merchant_manager.module.newAppView.presenter.MsgFragmentPresenter;
import com.oblevik.app.merchant_manager.module.newAppView.view.ivew.XFDMsgFgIview;
import com.oblevik.freshfood.common.base.BaseFragment;
import com.oblevik.freshfood.common.uitls.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class XFDMsgFragment extends BaseFragment implements XFDMsgFgIview {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.noData)
    TextView noData;
    private MessageAdapter messageAdapter;
    /**
     * Number of the page most recently requested, starting at 1; it changes before the response
     * arrives.
     */
    int currentPage=1;
    Unbinder unbinder;
    MsgFragmentPresenter msgFragmentPresenter;
    /**
     * After the first response this is the very list handed to the adapter, so clear and addAll
     * below change what the adapter shows.
     */
    private List<RespMessageList.DataBeanX.DataBean> data=new ArrayList<>();
    @Override
    protected int setRootView() {
        return com.oblevik.app.merchant_manager.R.layout.fragment_xfd_meesge;
    }

    @Override
    public void init() {

    }

    @Override
    public void initViews() {
        msgFragmentPresenter=new MsgFragmentPresenter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Uses recyclerView and smartRefresh, so the views must already be bound when this runs.
        msgFragmentPresenter.getMessageList(currentPage);
        fresh();
    }
    // First load creates the adapter; page 1 replaces the list; later pages append.
    private void initFixDate(RespMessageList respMessageList){
      if(messageAdapter==null){
          if(respMessageList.getData().getData().size()==0){
              noData.setVisibility(View.VISIBLE);
              recyclerView.setVisibility(View.GONE);
          }else{
              noData.setVisibility(View.GONE);
              recyclerView.setVisibility(View.VISIBLE);
          }
          // The initial empty list is replaced by the response's own list, which becomes the
          // adapter's backing list.
          data=respMessageList.getData().getData();
          messageAdapter=new MessageAdapter(com.oblevik.app.merchant_manager.R.layout.item_fusion_message,data);
          recyclerView.setAdapter(messageAdapter);
      }else{
          if(currentPage==1){
              if(respMessageList.getData().getData().size()==0){
                  noData.setVisibility(View.VISIBLE);
                  recyclerView.setVisibility(View.GONE);
              }else{
                  noData.setVisibility(View.GONE);
                  recyclerView.setVisibility(View.VISIBLE);
              }

              data.clear();
              data.addAll(respMessageList.getData().getData());
              messageAdapter.notifyDataSetChanged();
          }else{
              recyclerView.setVisibility(View.VISIBLE);
              if(respMessageList.getData().getData().size()>0){
                  data.addAll(respMessageList.getData().getData());
                  messageAdapter.notifyDataSetChanged();
              }else{
                  // An empty later page leaves the existing rows in place and only shows a toast.
                  showToastShort("暂无更多数据");
              }
          }
      }
    }
    public void fresh(){
        smartRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Example: after pages 1 and 2 have loaded, this makes currentPage 3 and requests
                // page 3. If that request fails, onError or getMessageListSuccess returns the
                // counter to 2, so the next load-more asks for page 3 again.
                currentPage++;
                msgFragmentPresenter.getMessageList(currentPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                currentPage=1;
                msgFragmentPresenter.getMessageList(currentPage);
            }
        });
    }
    @Override
    public void initData() {

    }

    @Override
    public void onSuccess(Object result) {

    }

    @Override
    public void onError(int type, String msg) {
        // Only a load-more attempt is rolled back. During a refresh currentPage is 1, and the
        // guard below never lowers it past 1.
        if(smartRefresh.isLoading()){
            smartRefresh.finishLoadmore();
            if(currentPage>1){
                currentPage--;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife.bind finds XFDMsgFragment_ViewBinding and fills the @BindView fields from
        // the inflated root; the returned Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; the same Unbinder throws if unbound a second time.
        unbinder.unbind();
    }

    @Override
    public String initActionBar() {
        return null;
    }

    @Override
    public void getMessageListSuccess(RespMessageList respMessageList) {
      // Whichever indicator is running is stopped before the payload is checked, so the spinner
      // ends even when the response is rejected.
      if(smartRefresh.isRefreshing()){
          smartRefresh.finishRefresh();
      }
        if(smartRefresh.isLoading()){
            smartRefresh.finishLoadmore();
        }
      // initFixDate reads getData().getData() without a null check, so it runs only for a non-null
      // response whose result flag is set.
      if(respMessageList!=null&&respMessageList.isResult()){
        initFixDate(respMessageList);
      }else{
          LogUtils.getLogInstanse().showLogInFo("------------数据异常---");
          // A rejected page counts as not loaded, so the counter goes back and the same page is
          // requested on the next load-more.
          if(currentPage>1){
              currentPage--;
          }
      }
    }

    @Override
    public void getMessageSuccess(RespMessage respMessage) {

    }
}
