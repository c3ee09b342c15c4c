/*
 * Shows a paged message list in a RecyclerView with pull-to-refresh and load-more, for the token
 * stored in shared preferences. Each initPresenter call builds one request map holding that token,
 * the page number and a fixed page size of 10, and reuses it. Each gesture only rewrites pageNum
 * in that map before asking MessagePresenterImpl for the page. Results come back through
 * getMessageListSuccess or showError, and both stop the refresh indicators first. The page
 * counter, the shared map and the adapter's backing list together decide whether a response
 * replaces or extends the rows shown.
 */
package com.oblevik.app.merchant_manager.module.view.main.fragment;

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
import com.oblevik.app.merchant_manager.module.adapter.message.MessageAdapter;
import com.oblevik.app.merchant_manager.module.bean.message.RespMessage;
import com.oblevik.app.merchant_manager.module.bean.message.RespMessageList;
import com.oblevik.app.merchant_manager.module.modle.message.MessageModel;
import com.oblevik.app.merchant_manager.module.presenter.message.MessagePresenter;
import com.oblevik.app.merchant_manager.module.presenter.message.MessagePresenterImpl;
import com.oblevik.app.merchant_manager.module.view.main.fragment.message.MessageView;
import com.oblevik.app.merchant_manager.widget.LoadingDialog_NoTaken;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.RecyclerManagerUtils;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.StringUtils;
import com.oblevik.app.merchant_manager.utils.TransformUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class MessageFragment extends BaseFragment implements MessageView {

    Unbinder unbinder;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    private MessagePresenter presenter;
    /**
     * Shared request parameters; pageNum is overwritten in place before each request, so the map
     * carries whichever page was asked for last.
     */
    private Map<String, RequestBody> map;
    /**
     * One-based page counter: load-more raises it, and refresh or a resume by a non-staff user
     * sets it back to 1.
     */
    int currentPage=1;
    private MessageAdapter adapter;
    /**
     * Backing list handed to the adapter; later pages are appended to this same instance, so it
     * has to stay the adapter's list.
     */
    private List<RespMessageList.DataBeanX.DataBean> list;

    @Override
    protected void initListeners(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(View view) {
        recycler.setLayoutManager(RecyclerManagerUtils.linearLayoutManager(getActivity()));
        initPresenter();
    }

    /**
     * Rebuilds the presenter and the parameter map from scratch, reading the token again each
     * time, then fires the first request. It runs from initView and again from onResume whenever
     * the stored beStaff flag is false.
     */
    private void initPresenter() {
        presenter = new MessagePresenterImpl(new MessageModel(), this);
        String token = SharedUtils.getString(getActivity().getApplicationContext(), "token", "");
        map = new HashMap<>();
        map.put("token",TransformUtils.convertToRequestBody(token));
        map.put("pageNum", TransformUtils.convertToRequestBody(currentPage+""));
        map.put("pageSize",TransformUtils.convertToRequestBody("10"));
        initRefresh();
    }

    private void initRefresh() {
        presenter.getMessageList(map);
        smartRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Example: after two load-mores from page 1, pageNum is sent as "3".
                currentPage++;
                map.put("pageNum", TransformUtils.convertToRequestBody(currentPage+""));
                presenter.getMessageList(map);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to 1 sends the response down the replace branch of
                // getMessageListSuccess instead of appending it.
                currentPage = 1;
                map.put("pageNum", TransformUtils.convertToRequestBody(currentPage+""));
                presenter.getMessageList(map);
            }
        });
    }

    @Override
    public void getMessageSuccess(RespMessage message) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The returned Unbinder is kept so onDestroyView can clear the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void showError(ErrorBody errorBody) {
        finishRefresh();
        // Any error shows the same fixed toast; the ErrorBody content is not read.
        showShortToast("请求数据有误");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void getMessageListSuccess(RespMessageList data) {
        finishRefresh();
        if(data.isResult()){
            // Appending needs all four conditions; on page 1, or before any adapter exists, the
            // response goes to the replace branch instead.
            if(data.getData()!=null && currentPage > 1 && adapter != null && data.getData().getData() != null) {
                // a further page goes below the rows shown
                list.addAll(data.getData().getData());
                adapter.notifyDataSetChanged();
            } else if(data.getData()!=null) {
                // Replace branch: the response's list becomes the backing list, and a fresh
                // adapter is attached to it.
                list = data.getData().getData();
                if(list!=null&&list.size()!=0){
                    adapter = new MessageAdapter(R.layout.item_message, list);
                    recycler.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }else{
                    recycler.removeAllViews();
                    if(list==null){
                        list = new ArrayList<>();
                    }
                    list.clear();
                    adapter = new MessageAdapter(R.layout.item_message, list);
                    adapter.notifyDataSetChanged();
                    recycler.setAdapter(adapter);
                }
            }
        }else{
            // A false result leaves the list untouched: code 4040 opens the LoadingDialog_NoTaken
            // popup, and any other code shows the server message, or the fixed fallback text when
            // that message is empty.
            if(data.getCode()==4040){
                LoadingDialog_NoTaken.createPopupWindow(getActivity());
            }else{
                String toast = StringUtils.isEmptyString(data.getMsg())?"请求数据有误":data.getMsg();
                showShortToast(toast);
            }
        }
    }

    /**
     * Both indicators are stopped because either a refresh or a load-more may have started the
     * request.
     */
    private void finishRefresh() {
        smartRefresh.finishLoadmore();
        smartRefresh.finishRefresh();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Only a non-staff user gets the list reloaded from page 1 on every resume; for staff the
        // rows already shown stay as they are.
        boolean beStaff = SharedUtils.getBoolean(getActivity().getApplicationContext(), "beStaff", false);
        if(!beStaff){
            currentPage = 1;
            initPresenter();
        }

    }
}
