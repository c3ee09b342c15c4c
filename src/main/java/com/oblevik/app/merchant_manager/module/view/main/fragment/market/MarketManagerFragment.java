/*
 * Shows the market's area staff in a list and lets the user phone one of them. initView sets a
 * linear layout manager, then initPresenter asks MarketPresenterImpl for staff info using the
 * stored token. The reply arrives in getStaffInfoSuccess, which builds the adapter and a
 * child-click handler; that handler stores the tapped mobile number and calls it. The number stays
 * in the mobile field, so onRequestPermissionsResult can still place the call after the permission
 * prompt for request code 0 is answered. Views are bound in onCreateView and the stored unbinder
 * is released in onDestroyView.
 */
package com.oblevik.app.merchant_manager.module.view.main.fragment.market;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mapfs.mylibrary.R;
import com.oblevik.app.merchant_manager.base.BaseFragment;
import com.oblevik.app.merchant_manager.module.bean.market.RespCreateRepaire;
import com.oblevik.app.merchant_manager.module.bean.market.RespMarcketStaffInfo;
import com.oblevik.app.merchant_manager.module.bean.market.RespRepaireInfo;
import com.oblevik.app.merchant_manager.module.modle.market.MarketModel;
import com.oblevik.app.merchant_manager.module.presenter.market.MarketPresenterImpl;
import com.oblevik.app.merchant_manager.module.view.market.MarketManagerAdapter;
import com.oblevik.app.merchant_manager.module.view.market.MarketView;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.CallUtils;
import com.oblevik.app.merchant_manager.utils.RecyclerManagerUtils;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.StringUtils;
import com.oblevik.app.merchant_manager.utils.permission.InitPermissionUtils;
import com.oblevik.app.merchant_manager.widget.LoadingDialog_NoTaken;

import java.util.ArrayList;
import java.util.List;

import me.weyye.hipermission.PermissonItem;

public class MarketManagerFragment extends BaseFragment implements MarketView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    Unbinder unbinder;
    Unbinder unbinder1;

    /**
     * Last number tapped in the list. It stays null until a row's child view is clicked, and
     * onRequestPermissionsResult dials only when it is set.
     */
    private String mobile;
    /**
     * Single-item list describing the phone permission group with a display label and an icon.
     */
    private List<PermissonItem> permissonItems;


    @Override
    protected void initView(View view) {
        // The layout manager is set before any adapter exists, so the list can render as soon as
        // getStaffInfoSuccess attaches one.
        recyclerView.setLayoutManager(RecyclerManagerUtils.linearLayoutManager(getActivity()));
        permissonItems = new ArrayList<>();
        permissonItems.add(
                new PermissonItem(Manifest.permission_group.PHONE, "拨打电话",
                        com.oblevik.app.merchant_manager.R.mipmap.dianhua));
        initPresenter();
    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {

    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    private void initPresenter() {
        // Falls back to an empty token when none is stored, and the request is sent anyway.
        String token = SharedUtils.getString(getActivity().getApplicationContext(), "token", "");
        // A new presenter is built on every call, with this fragment passed as its MarketView for
        // the reply.
        MarketPresenterImpl marketPresenterImpl = new MarketPresenterImpl(new MarketModel(), this);
        marketPresenterImpl.getStaffInfo(token);
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 0 is handled, which is the same code used when permissions are
        // requested again below.
        if (requestCode == 0) {
            for (int i = 0; i < permissions.length; i++) {
                // The first denied entry shows the permission explanation and returns, so no call
                // is placed for any later entry.
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    InitPermissionUtils.showPermissions(getActivity(), permissions);
                    return;
                } else {
                    if (mobile != null) {
                        /**
                         * 拨打电话
                         */
                        if (InitPermissionUtils.lacksPermissions(getActivity(), InitPermissionUtils.permissions)) {
                            requestPermissions(InitPermissionUtils.permissions, 0);
                        } else {
                            CallUtils.call(getActivity(), mobile);
                        }

                    }
                }
            }
        }

    }

    @Override
    protected int getLayoutId() {
        return com.oblevik.app.merchant_manager.R.layout.fragment_market_manager;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The base class inflates the layout, and binding happens only when it returned a view.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        if (view != null) {
            unbinder = ButterKnife.bind(this, view);
        }


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings stored in unbinder during onCreateView.
        unbinder.unbind();
    }

    @Override
    public void getStaffInfoSuccess(RespMarcketStaffInfo info) {
        // There are three outcomes. A successful result fills the list, code 4040 opens the
        // LoadingDialog_NoTaken popup, and anything else shows the server message.
        if (info.isResult()) {
            RespMarcketStaffInfo.DataBean bean = info.getData();
            if (bean != null) {
                List<RespMarcketStaffInfo.DataBean.AreaStafffInfoPOSBean> areaStafffInfoPOSBeanList =
                        bean.getAreaStafffInfoPOS();
                // A missing or empty staff list returns early and leaves whatever adapter the list
                // already had.
                if (areaStafffInfoPOSBeanList == null) {
                    return;
                }
                if (areaStafffInfoPOSBeanList.size() == 0) {
                    return;
                }
                MarketManagerAdapter marketManagerAdapter = new MarketManagerAdapter(com.oblevik.app.merchant_manager.R.layout
                        .item_market_manager_list, areaStafffInfoPOSBeanList);
                recyclerView.setAdapter(marketManagerAdapter);
                marketManagerAdapter.setOnItemChildClickListener(((adapter, view, position) -> {
                    // The tapped row's number is stored before calling, so it is still available
                    // if dialing has to wait for a permission result.
                    mobile = areaStafffInfoPOSBeanList.get(position).getMobile();
                    CallUtils.call(getActivity(), mobile);
                }));
            }
        }else if (info.getCode()==4040) {
            LoadingDialog_NoTaken.createPopupWindow(getActivity());
        }else {
            // An empty server message falls back to a fixed text.
            showShortToast(StringUtils.isEmptyString(info.getMsg()) ? "请求数据有误" : info.getMsg());

        }

    }

    @Override
    public void showError(ErrorBody error) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void createRepaireSuccess(RespCreateRepaire info) {

    }

    @Override
    public void getRepaireInfoSuccess(RespRepaireInfo info) {

    }
}
