/*
 * Shows the repair records of one area in a list and opens a detail screen for the tapped record.
 * A "MY_BROADCAST" intent carrying an areaId string stores that id, builds a fresh presenter and
 * asks it for the area's repair data, using the token read from shared preferences. A
 * ShowStatusEvent on the EventBus repeats the same request for the stored id, but only once a
 * presenter exists. The presenter answers through the RepaireView callbacks, and only the
 * area-detail success and error callbacks act here. The receiver, the EventBus subscription and
 * the view bindings are all released in onDestroyView.
 */
package com.oblevik.app.merchant_manager.manager.fragment.fixed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseFragment;
import com.oblevik.app.merchant_manager.manager.activity.fixed.FixedDetailActivity;
import com.oblevik.app.merchant_manager.manager.activity.fixed.RepaireView;
import com.oblevik.app.merchant_manager.manager.activity.fixed.ShowStatusEvent;
import com.oblevik.app.merchant_manager.manager.model.RepaireModel;
import com.oblevik.app.merchant_manager.manager.presenter.RepairePresenter;
import com.oblevik.app.merchant_manager.manager.presenter.RepairePresenterImpl;
import com.oblevik.app.merchant_manager.module.adapter.market.RepaireAdapter;
import com.oblevik.app.merchant_manager.module.bean.manager.market.RespMaintenance;
import com.oblevik.app.merchant_manager.module.bean.manager.market.RespRepaireAreaList;
import com.oblevik.app.merchant_manager.module.bean.manager.market.RespRepaireDetail;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.ConvertUtil;
import com.oblevik.app.merchant_manager.utils.RecyclerManagerUtils;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.StringUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FixedListFragment extends BaseFragment implements RepaireView {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Last non-empty record list received; the item click handler reads record ids from this field
     * by position at click time.
     */
    private List<RespRepaireDetail.DataBean.RepaireRecordOneVOListBean> repaireRecordOneVOList;
    private String token;

    private MyBroadcastReceiver myBroadcastReceiver;
    private RepairePresenter presenter;

    /**
     * Area id string from the most recent broadcast; it is null until one arrives, and presenter
     * is also null until then, so statusShow does nothing before the first broadcast.
     */
    String areaId;
    /**
     * Passed unchanged to each new RepaireAdapter, together with repaireId.
     */
    boolean statusIsShow;
    private IntentFilter intentFilter;
    private RepaireAdapter adapter;
    int repaireId;
    Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.fixed_list_fragment;
    }

    @Override
    protected void initListeners(Bundle bundle) {

    }

    @Override
    protected void initToolbar(Bundle bundle) {

    }

    @Override
    protected void initView(View view) {
        // The receiver is registered on the host activity, not the fragment, so it must be
        // unregistered in onDestroyView or the activity keeps delivering broadcasts to this
        // fragment.
        intentFilter = new IntentFilter();
        intentFilter.addAction("MY_BROADCAST");
        myBroadcastReceiver = new MyBroadcastReceiver();
        getActivity().registerReceiver(myBroadcastReceiver, intentFilter);
        // Token is read once when the view is set up and reused by both request paths.
        token = SharedUtils.getString(getActivity().getApplicationContext(), "token", "");
        recycler.setLayoutManager(RecyclerManagerUtils.linearLayoutManager(getActivity()));

    }

    /**
     * Builds a new presenter bound to this view on each call; the receiver calls it, so every
     * broadcast replaces the previous presenter.
     */
    private void initPresenter() {
        presenter = new RepairePresenterImpl(new RepaireModel(), this);

    }






    @Override
    public void onClick(View v) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Paired with the unregister in onDestroyView; EventBus throws if the same instance is
        // registered twice without unregistering.
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The activity-level receiver and the EventBus subscription are dropped here, so later
        // broadcasts and events no longer reach this fragment once its views are unbound.
        getActivity().unregisterReceiver(myBroadcastReceiver);
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }



    /**
     * Delivered on the main thread because the resulting response updates views; it refetches only
     * when the event asks to show and a broadcast has already created the presenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void statusShow(ShowStatusEvent event) {
        if (event != null) {
            if (event.isShow() && presenter != null) {
                // 1L is the fallback argument handed to ConvertUtil.convertToLong along with the
                // stored areaId.
                presenter.showRepaireByAreaId(token, ConvertUtil.convertToLong(areaId, 1L));
            }
        }
    }

    @Override
    public void repaireInfoSuccess(RespMaintenance bean) {

    }

    @Override
    public void showAreaByStaffIdSuccess(RespRepaireAreaList respRepaireAreaList) {

    }

    @Override
    public void showRepaireByAreaIdSuccess(RespRepaireDetail respRepaireDetail) {
        // A failed result toasts the server message, or a fixed fallback text when that message is
        // empty. A successful result with null data or an empty list leaves the current adapter
        // and rows unchanged.
        if (respRepaireDetail.isResult()) {
            if (respRepaireDetail.getData() != null) {
                repaireRecordOneVOList = respRepaireDetail.getData().getRepaireRecordOneVOList();
                if (repaireRecordOneVOList != null && repaireRecordOneVOList.size() != 0) {
                    // A new adapter is built and attached for every non-empty response, replacing
                    // any earlier one.
                    adapter = new RepaireAdapter(statusIsShow, repaireId, R.layout.item_fixed_list, repaireRecordOneVOList);
                    recycler.setAdapter(adapter);
                    adapter.setOnItemClickListener(position -> {
                        // Looks the record up by adapter position, e.g. tapping row 2 opens
                        // FixedDetailActivity with element 2's id under the key "id".
                        int id = repaireRecordOneVOList.get(position).getId();
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", id);
                        startActivity(FixedDetailActivity.class, bundle);
                    });
                    adapter.notifyDataSetChanged();
                }
            }
        } else {
            showShortToast(StringUtils.isEmptyString(respRepaireDetail.getMsg()) ? "请求数据有误" : respRepaireDetail.getMsg());
        }

    }

    @Override
    public void showError(ErrorBody errorBody) {
        showShortToast(errorBody.getMsg());

    }


    public class MyBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra gives null here, which is stored and later passed to convertToLong
            // with the 1L fallback.
            String receivedAreaId = intent.getStringExtra("areaId");
            areaId = receivedAreaId;
            initPresenter();
            presenter.showRepaireByAreaId(token, ConvertUtil.convertToLong(areaId, 1L));

        }
    }


}
