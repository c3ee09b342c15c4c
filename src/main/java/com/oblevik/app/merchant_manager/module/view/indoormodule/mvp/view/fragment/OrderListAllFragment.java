/*
 * Shows a paged, pull-to-refresh list of orders, requested with status "2", and lets the user act
 * on each row. initData reads the token and role from shared preferences, starts a location
 * listener that keeps the last good coordinates, asks for the user's vehicles and requests the
 * first page. onResume and pull-to-refresh go back to page 1, and load-more moves to the next
 * page. getOrderList replaces or extends the shared row list and attaches a click handler, whose
 * action code opens a QR screen, a confirmation screen, a call dialog or a vehicle picker. Picking
 * a vehicle sends a drive confirmation, plus a GPS record when a location fix exists, and then
 * page 1 is reloaded.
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
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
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
 * 室内车辆管理--全部
 */

public class OrderListAllFragment extends BaseFragment implements OrderListView, DriveConfirmationView, SelectCarView, CreateGpsView {


    /**
     * Order list view and its pull-to-refresh container, both assigned by the view binding class
     * from the ids in the layout.
     */
    @BindView(R.id.rc)
    XRecyclerView rc;
    @BindView(R.id.sm)
    SmartRefreshLayout sm;
    /**
     * Read from shared preferences in initData and sent as "token" with every request this
     * fragment makes.
     */
    private String token;
    /**
     * Null until the first non-empty page arrives. It wraps list, so changing list and notifying
     * the adapter is how rows are updated.
     */
    private EnterOrAdapter enterOrAdapter;
    /**
     * Created in initData. Qlist dereferences it, so Qlist only works once initData has run.
     */
    private OrderListPresenter orderListPresenter;
    /**
     * 1-based page index sent as pageNum. It is reset to 1 on resume, on refresh and after a drive
     * confirmation, and increased by one on load-more.
     */
    int page = 1;
    /**
     * Page size sent as pageSize.
     */
    int numer = 10;
    /**
     * Rows currently shown. getOrderList clears it on page 1 and appends on later pages.
     */
    private List<OrderListBean.DataBeanX.DataBean> list = new ArrayList<>();
    /**
     * Role text stored under the preference key "car". Action 1 checks whether it contains 司机;
     * with the default "" that check is false.
     */
    private String identityName;
    /**
     * Vehicles offered in the action-1 picker. It starts empty and is only filled by getSelectCar,
     * so the picker lists nothing until that response arrives.
     */
    private List<SelectCarBean.DataBean> carlist = new ArrayList<>();
    AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Last successful location fix. Both values stay 0.0 until one arrives, and the vehicle picker
     * treats 0,0 as having no fix.
     */
    private double longitude;
    private double latitude;
    private double currentLon;
    private double currentLat;

    /**
     * Requests the page in page. Every value is sent as a string: for page 3 the map holds pageNum
     * "3" and pageSize "10", plus the token and status "2". The presenter gets this fragment as
     * its view, and the result comes back to getOrderList.
     */
    public void Qlist() {
        Map map = new HashMap();
        map.put("token", token);
        map.put("status", "2");
        map.put("pageNum", page + "");
        map.put("pageSize", numer + "");
        orderListPresenter.getSuccess(map);
    }

    @Override
    public String initActionBar() {
        return null;
    }

    @Override
    protected int setRootView() {
        // Layout that must contain the rc and sm ids used by the binding.
        return R.layout.fragment_orderlist_all;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void init() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading page 1 on every resume means returning from a detail screen shows the current
        // orders, because page 1 replaces list in getOrderList.
        page = 1;
        Qlist();
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        // Both values are read here, before any request is built, so the requests and the role
        // check use them.
        identityName = SharedUtils.getString(getActivity(), "car", "");
        token = SharedUtils.getString(getActivity(), "token", "");
        //定位
        LocationUtils util = new LocationUtils();
        // Only a non-null location with error code 0 overwrites the stored coordinates. Failed
        // updates keep the previous fix, or 0,0 if there has been none.
        util.startLocation(getActivity(), new AMapLocationListener() {
            //声明定位回调监听器
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                if (amapLocation != null && amapLocation.getErrorCode() == 0) {
                    longitude = amapLocation.getLongitude();
                    latitude = amapLocation.getLatitude();
                }

            }
        });
        // Loads the user's vehicles once. The response fills carlist through getSelectCar.
        SelectCarPresenr selectCarPresenr = new SelectCarPresenr(provider, this);
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        selectCarPresenr.Success(map);

        // The presenter must exist before the first Qlist call just below.
        orderListPresenter = new OrderListPresenter(provider, this);
        rc.setLayoutManager(new LinearLayoutManager(getActivity()));
        Qlist();

        sm.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh starts again from page 1, so the response replaces the rows instead of
                // adding to them.
                page = 1;
                Qlist();
                // The refresh indicator is closed at once, without waiting for the response.
                refreshlayout.finishRefresh();
            }
        });

        sm.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Moving to the next page makes getOrderList append, because page is then not 1.
                page++;
                Qlist();
                refreshlayout.finishLoadmore();
            }
        });


    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Handles each page response. It closes the indicators first so every return path leaves them
     * closed, then drops null data or a false result without touching the rows. A total of zero
     * hides the list, while any other total updates the rows and reattaches the row click handler.
     */
    @Override
    public void getOrderList(OrderListBean orderListBean) {
        finishReresh();
        if (orderListBean == null) {
            return;
        }
        if (orderListBean.getData() == null) {
            return;
        }
        List<OrderListBean.DataBeanX.DataBean> data = orderListBean.getData().getData();
//        总个数
        int total = orderListBean.getData().getTotal();
        Log.i("TAG", (total) + "好的啊");
        if (orderListBean.isResult()) {
            if (orderListBean.getData().getData() == null) {
                return;
            }
            if (total > 0) {
                finishReresh();
                rc.setVisibility(View.VISIBLE);
                // The first non-empty response builds the adapter around list and attaches it to
                // the view. Later responses reuse it.
                if (enterOrAdapter == null) {
                    list.addAll(data);
                    enterOrAdapter = new EnterOrAdapter(list, getActivity());
                    rc.setAdapter(enterOrAdapter);
                    enterOrAdapter.notifyDataSetChanged();
                } else {
                    // Page 1 replaces the rows and later pages add to them. For example, after two
                    // pages of 10, list holds 20 rows; a refresh then clears it and refills it
                    // with 10.
                    if (page == 1) {
                        list.clear();
                        list.addAll(data);
                        enterOrAdapter.notifyDataSetChanged();
                    } else {
                        list.addAll(data);
                        enterOrAdapter.notifyDataSetChanged();
                    }
                }
                // Set again on every response, so the handler always refers to this fragment's
                // current fields. action picks what a row tap does, and the other arguments carry
                // that row's values.
                enterOrAdapter.setRlClick(new EnterOrAdapter.RlClick() {
                    @Override
                    public void getRlclick(int action, String orderNumber, String carphone, String headerphone, final int id, String entryFee, final int statusid) {
                        if (action == 3) {
                            // Action 3 opens the QR screen and passes the order number under
                            // "dingdanhao".
                            Intent intent = new Intent(getActivity(), InDoorErweima.class);
                            intent.putExtra("dingdanhao", orderNumber);
                            startActivity(intent);
                        }
                        if (action == 2) {
                            // Action 2 opens the confirmation screen with the row's id, status and
                            // entry fee.
                            Intent intent = new Intent(getActivity(), ConfirmOrderActivity.class);
                            intent.putExtra("id", id);
                            intent.putExtra("status", statusid);
                            intent.putExtra("entryFee", entryFee);
                            startActivity(intent);
                        }
                        // Action 5 offers to call headerphone, and action 4 below does the same
                        // for carphone. Both dialogs close after the call is started or when the
                        // close icon is tapped.
                        if (action == 5) {
                            AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
                            View view = View.inflate(getActivity(), R.layout.touch_tenant_alg, null);
                            alertDialog.setView(view);
                            Window window = alertDialog.getWindow();
                            window.setBackgroundDrawableResource(R.drawable.transparent_bg);
                            window.setGravity(Gravity.CENTER);
                            int textPadding = 16;
                            // Padding is 16 pixels on the left, top and right, with none at the
                            // bottom.
                            window.getDecorView().setPadding(textPadding, textPadding, textPadding, 0);
                            alertDialog.setContentView(view);
                            alertDialog.show();
                            // The buttons are found in the inflated view itself, so the lookups
                            // work whether or not the dialog window is set up yet.
                            RelativeLayout add = view.findViewById(R.id.add);
                            ImageView m = view.findViewById(R.id.close);
                            add.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CallUtils.call(getActivity(), headerphone);
                                    alertDialog.dismiss();
                                }
                            });
                            m.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alertDialog.dismiss();
                                }
                            });
                        }
                        if (action == 4) {
                            AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
                            View view = View.inflate(getActivity(), R.layout.touch_car, null);
                            alertDialog.setView(view);
                            Window window = alertDialog.getWindow();
                            window.setBackgroundDrawableResource(R.drawable.transparent_bg);
                            window.setGravity(Gravity.CENTER);
                            int textPadding = 16;
                            window.getDecorView().setPadding(textPadding, textPadding, textPadding, 0);
                            alertDialog.setContentView(view);
                            alertDialog.show();
                            RelativeLayout add = view.findViewById(R.id.add);
                            ImageView m = view.findViewById(R.id.close);
                            add.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CallUtils.call(getActivity(), carphone);
                                    alertDialog.dismiss();
                                }
                            });
                            m.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alertDialog.dismiss();
                                }
                            });
                        }

                        if (action == 1) {
                            // Only roles whose text contains 司机 get the vehicle picker. Every
                            // other role gets a prompt that can lead to the driver info screen.
                            if (identityName.contains("司机")) {
                                AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
                                View view = View.inflate(getActivity(), R.layout.indoor_alg, null);
                                alertDialog.setView(view);
                                Window window = alertDialog.getWindow();
                                window.setBackgroundDrawableResource(R.drawable.transparent_bg);
                                window.setGravity(Gravity.CENTER);
                                int textPadding = 16;
                                window.getDecorView().setPadding(textPadding, textPadding, textPadding, 0);
                                alertDialog.setContentView(view);
                                alertDialog.show();
                                RelativeLayout add = view.findViewById(R.id.add);
                                RecyclerView m = view.findViewById(R.id.rc);
                                m.setLayoutManager(new LinearLayoutManager(getActivity()));
                                // The adapter shows carlist, the same list getSelectCar fills, so
                                // the picker lists whatever vehicles have arrived by now.
                                IndoorAlgAdapter indoorAlgAdapter = new IndoorAlgAdapter(carlist, getActivity());
                                m.setAdapter(indoorAlgAdapter);
                                ImageView close = view.findViewById(R.id.close);
                                indoorAlgAdapter.setClick(new IndoorAlgAdapter.Click() {
                                    @Override
                                    public void getClick(int vehicleId) {
                                        //                             车辆执行确认
                                        DriveConfirmationPresenter driveConfirmationPresenter = new DriveConfirmationPresenter(provider, OrderListAllFragment.this);
                                        Map map = new HashMap();
                                        map.put("token", token);
                                        map.put("vehicleId", vehicleId + "");
                                        // id and statusid are this row's values, captured from the
                                        // click callback's arguments.
                                        map.put("id", id + "");
                                        map.put("status", statusid + "");
//                                  定位订单创建GPS
                                        CreateGpsPresenter createGpsPresenter = new CreateGpsPresenter(provider, OrderListAllFragment.this);
                                        Map map1 = new HashMap();
                                        map1.put("token", token);
                                        map1.put("latitude", latitude + "");
                                        map1.put("longitude", longitude + "");
                                        map1.put("deliveryOrderId", id + "");
                                        // 0,0 means no fix has arrived yet. In that case only the
                                        // drive confirmation is sent, and the GPS record is
                                        // skipped.
                                        if (latitude != 0 || longitude != 0) {
                                            createGpsPresenter.Success(map1);
                                        }
                                        // The response goes to getDriveConfirmation, which reloads
                                        // page 1.
                                        driveConfirmationPresenter.Success(map);
                                        alertDialog.dismiss();
                                    }
                                });

                                close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alertDialog.dismiss();
                                    }
                                });
                            } else {
                                AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
                                View view = View.inflate(getActivity(), R.layout.indo_alg, null);
                                alertDialog.setView(view);
                                Window window = alertDialog.getWindow();
                                window.setBackgroundDrawableResource(R.drawable.transparent_bg);
                                window.setGravity(Gravity.CENTER);
                                int textPadding = 16;
                                // This prompt uses 100-pixel side padding. textPadding is only
                                // used for the top here.
                                window.getDecorView().setPadding(100, textPadding, 100, 0);
                                alertDialog.setContentView(view);
                                alertDialog.show();
                                TextView yes = view.findViewById(R.id.yes);
                                TextView no = view.findViewById(R.id.no);
                                yes.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // "Yes" sends the user to the driver info screen, where
                                        // the role can presumably be changed, and closes the
                                        // prompt.
                                        Intent intent = new Intent(getActivity(), DriverInfoActivity.class);
                                        startActivity(intent);
                                        alertDialog.dismiss();
                                    }
                                });
                                no.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alertDialog.dismiss();
                                    }
                                });
                            }
                        }

                    }
                });
            } else {
                rc.setVisibility(View.GONE);
            }

        }

    }

    @Override
    public void onError(String msg) {
        // Shows the message as a short toast.
        showToastShort(msg);

    }

    /**
     * Closes whichever indicator is running, refresh or load-more. When neither is running it does
     * nothing, so it can be called from any response path.
     */
    public void finishReresh() {

        if (sm.isRefreshing()) {
            sm.finishRefresh();
        }
        if (sm.isLoading()) {
            sm.finishLoadmore();
        }
    }

    @Override
    public void showError(ErrorBody errorBody) {
        // A failed request only stops the indicators. No message is shown and the rows stay as
        // they were.
        finishReresh();
    }

    //     车辆执行确认
    @Override
    public void getDriveConfirmation(DriveConfirmationBean driveConfirmationBean) {
        Toast.makeText(getActivity(), driveConfirmationBean.getMsg(), Toast.LENGTH_SHORT).show();
        page = 1;
        Qlist();
        // This notify redraws the rows already in list. The reloaded rows arrive later through
        // getOrderList.
        if (enterOrAdapter != null) {
            enterOrAdapter.notifyDataSetChanged();
        } else {
            enterOrAdapter = new EnterOrAdapter(list, getActivity());
            enterOrAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getSelectCar(SelectCarBean obj) {
        if (obj.isResult()) {
            List<SelectCarBean.DataBean> data = obj.getData();
            if (data.size() > 0) {
                carlist.addAll(data);
            }
        }

    }

    @Override
    public void getCreateGps(CreateGpsBean obj) {

    }
}
