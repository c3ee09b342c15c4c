/*
 * Lists the repair staff of an area, with their phone entries, in a RecyclerView. Each
 * "MY_BROADCAST" intent builds a new presenter, rereads the token from shared preferences and
 * requests the area's repair detail for the intent's areaId. The success callback fills a new
 * PhoneAdapter from the staff list, or clears the shown entries when the list comes back empty.
 * Only that callback and the error callback act; the other RepaireView methods are left empty. The
 * receiver is unregistered at most once, in onDestroyView.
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

import com.mapfs.mylibrary.R;
import com.oblevik.app.merchant_manager.base.BaseFragment;
import com.oblevik.app.merchant_manager.manager.activity.fixed.PhoneAdapter;
import com.oblevik.app.merchant_manager.manager.activity.fixed.RepaireView;
import com.oblevik.app.merchant_manager.manager.model.RepaireModel;
import com.oblevik.app.merchant_manager.manager.presenter.RepairePresenter;
import com.oblevik.app.merchant_manager.manager.presenter.RepairePresenterImpl;
import com.oblevik.app.merchant_manager.module.bean.manager.market.RespMaintenance;
import com.oblevik.app.merchant_manager.module.bean.manager.market.RespRepaireAreaList;
import com.oblevik.app.merchant_manager.module.bean.manager.market.RespRepaireDetail;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.ConvertUtil;
import com.oblevik.app.merchant_manager.utils.RecyclerManagerUtils;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.StringUtils;

import java.util.List;

import me.weyye.hipermission.PermissonItem;

public class FixerPhoneListFragment extends BaseFragment implements RepaireView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Replaced on every non-empty response; kept in a field so an empty response can notify the
     * existing adapter after its list is cleared.
     */
    private PhoneAdapter phoneAdapter;
    Unbinder unbinder;

    /**
     * List handed to the current adapter; an empty response clears it before the adapter is
     * notified.
     */
    private List<RespRepaireDetail.DataBean.RepaireManVOListBean> repaireManVOList;
    private MyBroadcastReceiver myBroadcastReceiver;
    private IntentFilter intentFilter;
    /**
     * Read again from shared preferences on each broadcast, so a token saved after this view was
     * created is still used.
     */
    private String token;
    private List<PermissonItem> permissonItems;
    private RepairePresenter presenter;
    private String mobile;


    @Override
    protected int getLayoutId() {
        return com.oblevik.app.merchant_manager.R.layout.fixer_phone_list_fragment;
    }

    @Override
    protected void initToolbar(Bundle bundle) {

    }

    @Override
    protected void initListeners(Bundle bundle) {

    }

    @Override
    protected void initView(View view) {
        recyclerView.setLayoutManager(RecyclerManagerUtils.linearLayoutManager(getActivity()));
        intentFilter = new IntentFilter();
        // The receiver is registered on the host activity here, and only onDestroyView unregisters
        // it.
        intentFilter.addAction("MY_BROADCAST");
        myBroadcastReceiver = new MyBroadcastReceiver();
        getActivity().registerReceiver(myBroadcastReceiver, intentFilter);
    }

    /**
     * Creates a fresh presenter bound to this view; called once per broadcast.
     */
    private void initPresenter() {
        presenter = new RepairePresenterImpl(new RepaireModel(), this);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void onDestroyView() {
        // The null check and reset make this unregister run at most once per registration; Android
        // throws IllegalArgumentException when asked to unregister a receiver that is not
        // registered.
        if (myBroadcastReceiver != null) {
            getActivity().unregisterReceiver(myBroadcastReceiver);
            myBroadcastReceiver = null;
        }
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onClick(View v) {

    }


    public class MyBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The area id is used only for this request and is not kept in a field.
            String receivedAreaId = intent.getStringExtra("areaId");
            initPresenter();
            token = SharedUtils.getString(getActivity().getApplicationContext(), "token", "");
            // A missing or unconvertible areaId extra goes to convertToLong with 1L as its
            // fallback argument.
            presenter.showRepaireByAreaId(token, ConvertUtil.convertToLong(receivedAreaId, 1L));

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
        // empty.
        if (respRepaireDetail.isResult()) {
            if (respRepaireDetail.getData() != null) {


                // Non-empty staff list: a new PhoneAdapter is built from it and attached,
                // replacing any earlier adapter.
                if (respRepaireDetail.getData().getRepaireManVOList().size() != 0) {
                    repaireManVOList = respRepaireDetail.getData().getRepaireManVOList();
                    phoneAdapter = new PhoneAdapter(getActivity(), com.oblevik.app.merchant_manager.R.layout.item_phone_title, repaireManVOList);
                    recyclerView.setAdapter(phoneAdapter);
                    phoneAdapter.notifyDataSetChanged();

                } else {
                    // Empty list: the previous data is cleared, the RecyclerView's child views are
                    // removed and the old adapter, if any, is notified, so stale staff entries
                    // disappear.
                    if (repaireManVOList != null) {
                        repaireManVOList.clear();
                    }
                    recyclerView.removeAllViews();
                    if (phoneAdapter != null) {
                        phoneAdapter.notifyDataSetChanged();
                    }

                }
            }
        } else {
            showShortToast(StringUtils.isEmptyString(respRepaireDetail.getMsg()) ? "请求数据有误" : respRepaireDetail.getMsg());
        }

    }

    @Override
    public void showError(ErrorBody errorBody) {
        // Errors are shown only as a short toast of their message, and the list is left as it was.
        showShortToast(errorBody.getMsg());

    }
}
