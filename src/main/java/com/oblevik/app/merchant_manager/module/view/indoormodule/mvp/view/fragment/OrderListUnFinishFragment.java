/*
 * Shows a paged list of unfinished in-store orders and turns taps on rows into follow-up actions.
 * Each request goes out through Qlist, which sends the token, the current page and the page size
 * to the order-list presenter with this fragment as its view. getOrderList then either replaces
 * the rows (page 1) or appends to them. Pull-to-refresh, load-more, onResume and a drive
 * confirmation all set page and call Qlist again. A vehicle list fetched once at start and the
 * last good location fix are kept in fields. They are used later when a row's dialog sends a drive
 * confirmation and, if a fix exists, a GPS record.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.view.driver.DriverInfoActivity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.CreateGpsBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.DriveConfirmationBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.OrderListBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.SelectCarBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter.CreateGpsPresenter;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter.DriveConfirmationPresenter;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter.OrderListPresenter;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter.SelectCarPresenr;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.InDoorErweima;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.contract.ConfirmOrderActivity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.adapter.EnterOrAdapter;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.adapter.IndoorAlgAdapter;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi.CreateGpsView;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi.DriveConfirmationView;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi.OrderListView;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi.SelectCarView;
import com.oblevik.app.merchant_manager.module.view.indoormodule.utils.LocationUtils;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.CallUtils;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.freshfood.common.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description：进店未完成列表
 */


public class OrderListUnFinishFragment extends BaseFragment implements OrderListView, DriveConfirmationView, SelectCarView, CreateGpsView {

    /**
     * One-based page number sent as pageNum. It is reset to 1 on resume, on refresh and after a
     * drive confirmation, and load-more increments it. getOrderList reads it again to decide
     * between replacing and appending.
     */
    int page = 1;
    /**
     * Page size sent as pageSize with every list request, fixed at 10.
     */
    int numer = 10;

    @BindView(R.id.rc)
    XRecyclerView rc;
    @BindView(R.id.sm)
    SmartRefreshLayout sm;

    private OrderListPresenter orderListPresenter;
    private EnterOrAdapter enterOrAdapter;
    private String token;
    private String identityName;

    /**
     * Rows handed to the adapter. They are changed in place and followed by notifyDataSetChanged,
     * so after the first non-empty page the same adapter keeps being notified instead of replaced.
     */
    private List<OrderListBean.DataBeanX.DataBean> list = new ArrayList<>();
    /**
     * Vehicles from getSelectCar, shown in the vehicle-selection dialog. It stays empty until that
     * response arrives, and each successful non-empty response is appended to it.
     */
    private List<SelectCarBean.DataBean> carlist = new ArrayList<>();
    /**
     * Last good location fix. Both coordinates stay 0.0 until one arrives, and the GPS request in
     * the vehicle dialog is skipped while both are zero.
     */
    private double longitude;
    private double latitude;

    /**
     * Requests the page held in the page field. getOrderList reads page again to choose replace
     * versus append, so callers must set page before calling.
     */
    public void Qlist() {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("status", "1");//1未完成
        map.put("pageNum", page + "");
        map.put("pageSize", numer + "");
        orderListPresenter.getSuccess(map);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground reloads from page 1. The identity name is reread here, so
        // the datatype 1 branch in the row handler uses the latest stored value.
        page = 1;
        Qlist();
        identityName = SharedUtils.getString(getActivity(), "car", "");
    }

    @Override
    public void initViews() {
        // The token is read once here and reused by every request this fragment sends, including
        // those fired later from dialogs.
        token = SharedUtils.getString(getActivity(), "token", "");
        new LocationUtils().startLocation(getActivity(), new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Only updates with error code 0 change the coordinates; null or failed updates
                // leave the previous values.
                if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                    longitude = aMapLocation.getLongitude();
                    latitude = aMapLocation.getLatitude();
                }
            }
        });

        orderListPresenter = new OrderListPresenter(provider, this);
        SelectCarPresenr selectCarPresenr = new SelectCarPresenr(provider, this);
        Map<String, String> cmap = new HashMap<>();
        cmap.put("token", token);
        // The vehicle list is requested once here, and its result fills carlist through
        // getSelectCar.
        selectCarPresenr.Success(cmap);

        rc.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Initial load. onResume also resets page to 1 and requests, so the first page can be
        // asked for more than once.
        Qlist();

        sm.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh resets to page 1 so that getOrderList replaces the list instead of
                // appending.
                page = 1;
                Qlist();
                // The indicator is closed right after the request is issued. finishReresh also
                // closes it if it is still showing when the response arrives.
                refreshLayout.finishRefresh();
            }
        });
        sm.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Page advances before the request. If the next page comes back empty, nothing is
                // appended and page stays advanced.
                page++;
                Qlist();
                refreshLayout.finishLoadmore();
            }
        });


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }


    /**
     * 关闭加载框
     */
    public void finishReresh() {
        // Closes whichever indicator is active. It runs on both the success and the error path of
        // the list request.
        if (sm.isRefreshing()) {
            sm.finishRefresh();
        }
        if (sm.isLoading()) {
            sm.finishLoadmore();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected int setRootView() {
        return R.layout.fragment_orderlist_unfinish;
    }

    @Override
    public void init() {

    }

    @Override
    public void initData() {

    }

    @Override
    public String initActionBar() {
        return null;
    }

    @Override
    public void getOrderList(OrderListBean orderListBean) {
        // Indicators are closed first, even when the response is null or not a result.
        finishReresh();

        if (orderListBean != null && orderListBean.isResult()) {
            Log.i("GGG", orderListBean.getData().getData().size() + "zzzz");
            List<OrderListBean.DataBeanX.DataBean> data = orderListBean.getData().getData();
            // An empty first page clears rows already shown. If no adapter exists yet, nothing is
            // set on the view and it stays empty.
            if (page == 1 && data.size() == 0 && enterOrAdapter != null) {
                list.clear();
                enterOrAdapter.notifyDataSetChanged();
            }
            if (data.size() > 0) {
                // The adapter is created only on the first non-empty page. Example: page 1 returns
                // 10 rows and list holds 10; load-more for page 2 returns 10 and list holds 20; a
                // refresh that returns 3 leaves 3.
                if (enterOrAdapter == null) {
                    list.addAll(data);
                    enterOrAdapter = new EnterOrAdapter(list, getActivity());
                    rc.setAdapter(enterOrAdapter);
                    enterOrAdapter.notifyDataSetChanged();
                } else {
                    if (page == 1) {
                        list.clear();
                        list.addAll(data);
                        enterOrAdapter.notifyDataSetChanged();
                    } else {
                        list.addAll(data);
                        enterOrAdapter.notifyDataSetChanged();
                    }
                }

                // The click callback is registered again on every non-empty response, replacing
                // the previous one. datatype picks the action, and values other than 1 to 5 do
                // nothing.
                enterOrAdapter.setRlClick(new EnterOrAdapter.RlClick() {
                    @Override
                    public void getRlclick(int datatype, String purchaseOrderCode, String license, String drvierPhone, int id, String entryFee, int status) {

                        if (datatype == 3) {//生成二维码
                            Intent intent = new Intent(getActivity(), InDoorErweima.class);
                            intent.putExtra("dingdanhao", purchaseOrderCode);
                            startActivity(intent);
                        }

                        if (datatype == 5) {//联系商户打电话
                            // The dialog window is made transparent and centered, with 16 px
                            // padding on the left, top and right. The other dialogs below repeat
                            // the same setup.
                            final AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
                            View view = View.inflate(getActivity(), R.layout.touch_tenant_alg, null);
                            alertDialog.setView(view);
                            Window window = alertDialog.getWindow();
                            window.setBackgroundDrawableResource(R.drawable.transparent_bg);
                            window.setGravity(Gravity.CENTER);
                            window.getDecorView().setPadding(16, 16, 16, 0);
                            alertDialog.setContentView(view);
                            alertDialog.show();
                            RelativeLayout add = view.findViewById(R.id.add);
                            ImageView close = view.findViewById(R.id.close);
                            add.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    CallUtils.call(getActivity(), drvierPhone);

                                    alertDialog.dismiss();
                                }
                            });
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    alertDialog.dismiss();
                                }
                            });
                        }
                        if (datatype == 4) {//待调取的给点击打电话
                            final AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
                            View view = View.inflate(getActivity(), R.layout.touch_car, null);
                            alertDialog.setView(view);
                            Window window = alertDialog.getWindow();
                            window.setBackgroundDrawableResource(R.drawable.transparent_bg);
                            window.setGravity(Gravity.CENTER);
                            window.getDecorView().setPadding(16, 16, 16, 0);
                            alertDialog.setContentView(view);
                            alertDialog.show();
                            RelativeLayout add = view.findViewById(R.id.add);
                            ImageView close = view.findViewById(R.id.close);
                            add.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    CallUtils.call(getActivity(), license);

                                    alertDialog.dismiss();
                                }
                            });
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    alertDialog.dismiss();
                                }
                            });
                        }
                        if (datatype == 2) {//确认订单
                            Intent intent = new Intent(getActivity(), ConfirmOrderActivity.class);
                            intent.putExtra("id", id);
                            intent.putExtra("status", status);
                            intent.putExtra("entryFee", entryFee);
                            startActivity(intent);
                        }
                        if (datatype == 1) {
                            // The stored identity name is tested for the literal shown here. A
                            // match opens the vehicle-selection dialog; otherwise a prompt whose
                            // yes button opens DriverInfoActivity.
                            if (identityName.contains("司机")) {
                                final AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
                                View view = View.inflate(getActivity(), R.layout.indoor_alg, null);
                                alertDialog.setView(view);
                                Window window = alertDialog.getWindow();
                                window.setBackgroundDrawableResource(R.drawable.transparent_bg);
                                window.setGravity(Gravity.CENTER);
                                window.getDecorView().setPadding(16, 16, 16, 0);
                                alertDialog.setContentView(view);
                                alertDialog.show();
                                RelativeLayout add = view.findViewById(R.id.add);
                                // This local rc is the dialog's list and shadows the fragment's
                                // bound rc.
                                RecyclerView rc = view.findViewById(R.id.rc);

                                rc.setLayoutManager(new LinearLayoutManager(getActivity()));
                                // Shows carlist as it stands at the moment of the tap. If the
                                // vehicle response has not arrived yet, the list is empty and no
                                // vehicle can be picked.
                                IndoorAlgAdapter indoorAlgAdapter = new IndoorAlgAdapter(carlist, getActivity());
                                rc.setAdapter(indoorAlgAdapter);


                                ImageView close = view.findViewById(R.id.close);

                                indoorAlgAdapter.setClick(new IndoorAlgAdapter.Click() {
                                    @Override
                                    public void getClick(int vehicleId) {
                                        // Picking a vehicle creates new presenters bound to this
                                        // fragment, so their answers come back to
                                        // getDriveConfirmation and getCreateGps.
                                        DriveConfirmationPresenter driveConfirmationPresenter = new DriveConfirmationPresenter(provider, OrderListUnFinishFragment.this);
                                        Map<String, String> pmap = new HashMap<>();
                                        pmap.put("token", token);
                                        pmap.put("vehicleId", vehicleId + "");
                                        pmap.put("id", id + "");
                                        pmap.put("status", status + "");

                                        CreateGpsPresenter d = new CreateGpsPresenter(provider,OrderListUnFinishFragment.this);
                                        Map<String, String> g = new HashMap<>();
                                        g.put("token",token);
                                        g.put("latitude",latitude+"");
                                        g.put("longitude",longitude+"");
                                        g.put("deliveryOrderId",id+"");
                                        // Sent only when at least one coordinate is nonzero, that
                                        // is, after a good fix. The drive confirmation below goes
                                        // out either way.
                                        if (latitude != 0 || longitude != 0) {
                                            d.Success(g);
                                        }

                                        driveConfirmationPresenter.Success(pmap);

                                        alertDialog.dismiss();
                                    }
                                });



                                close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                    }
                                });
                            } else {
                                final AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
                                View view = View.inflate(getActivity(), R.layout.indo_alg, null);
                                alertDialog.setView(view);
                                Window window = alertDialog.getWindow();
                                window.setBackgroundDrawableResource(R.drawable.transparent_bg);
                                window.setGravity(Gravity.CENTER);
                                // This prompt uses wider side padding, 100 px, than the other
                                // dialogs.
                                window.getDecorView().setPadding(100, 16, 100, 0);
                                alertDialog.setContentView(view);
                                alertDialog.show();
                                TextView yes = view.findViewById(R.id.yes);
                                TextView no = view.findViewById(R.id.no);
                                yes.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(getActivity(), DriverInfoActivity.class);
                                        startActivity(intent);
                                        alertDialog.dismiss();
                                    }
                                });
                                no.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                    }
                                });
                            }
                        }
                    }
                });
            }
        }

    }

    @Override
    public void showError(ErrorBody errorBody) {
        // A failed list request only closes the indicators, and the rows already shown remain.
        finishReresh();
    }

    @Override
    public void onError(String s) {

    }

    @Override
    public void getDriveConfirmation(DriveConfirmationBean driveConfirmationBean) {
        // Shows the server message, then reloads from page 1 so that getOrderList replaces the
        // rows with the current state.
        Toast.makeText(getActivity(), driveConfirmationBean.getMsg(), Toast.LENGTH_SHORT).show();
        page = 1;
        Qlist();
        if (enterOrAdapter != null) {
            enterOrAdapter.notifyDataSetChanged();
        } else {
            enterOrAdapter = new EnterOrAdapter(list, getActivity());
            enterOrAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getSelectCar(SelectCarBean selectCarBean) {
        // Appends to carlist only on a successful, non-empty result; existing entries are kept.
        if (selectCarBean.isResult()) {
            List<SelectCarBean.DataBean> data = selectCarBean.getData();
            if (data.size() > 0) {
                carlist.addAll(data);
            }
        }
    }

    @Override
    public void getCreateGps(CreateGpsBean createGpsBean) {

    }
}
