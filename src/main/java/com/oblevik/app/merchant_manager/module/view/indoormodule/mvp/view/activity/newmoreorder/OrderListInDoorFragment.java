/*
 * Shows a paged list of indoor orders, filtered by a status code picked from a bottom popup, and
 * handles the actions fired from each row. initData reads the saved identity and token, starts
 * location updates that keep the latest coordinates, and loads the user's vehicles into carlist.
 * It then creates the order presenter and requests page 1. Replies arrive through the view
 * callbacks: getOrderList fills the shared list behind EnterOrAdapter, and onError and showError
 * undo a failed page step. The page, status and hasNextPage fields are shared by refresh,
 * load-more, the filter and the callbacks. Row actions open other screens, phone dialogs, or a
 * vehicle chooser that posts GPS and drive confirmation requests.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.newmoreorder;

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
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.view.driver.AddDriverCarActivity;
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
import com.oblevik.app.merchant_manager.utils.SpineropWindow2;
import com.oblevik.freshfood.common.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderListInDoorFragment extends BaseFragment implements OrderListView, DriveConfirmationView, SelectCarView, CreateGpsView {
    /**
     * One-based page index. Refresh, resume, the status filter and a drive confirmation reset it
     * to 1, and a failed load-more rolls it back.
     */
    int page = 1;
    int numer = 10;
    @BindView(R.id.rc)
    XRecyclerView rc;

    /**
     * Backing list handed to EnterOrAdapter. Rows change by mutating this list and then notifying
     * the adapter, never by replacing it.
     */
    private List<OrderListBean.DataBeanX.DataBean> list = new ArrayList<>();
    private OrderListPresenter orderListPresenter;
    private EnterOrAdapter enterOrAdapter;

    private String identityName;

    /**
     * Vehicles from getSelectCar. Every driver vehicle-chooser dialog shows this same list.
     */
    private List<SelectCarBean.DataBean> carlist = new ArrayList<>();
    private String token;

    AMapLocationClient mLocationClient = null;

    public AMapLocationClientOption mLocationOption = null;

    /**
     * Both coordinates stay 0 until the first location fix without an error, and the GPS request
     * is skipped while both are 0.
     */
    private double longitude;
    private double latitude;
    /**
     * Taken from the latest order-list reply; load-more only moves to the next page while this is
     * true.
     */
    private boolean hasNextPage;

    @BindView(R.id.status_select_tv)
    TextView statusSelectTv;
    @BindView(R.id.sm)
    SmartRefreshLayout sm;
    private SpineropWindow2<String> mSpinerPopWindow;
    /**
     * Status code sent with each list request, "0" to "4", set from the popup label in
     * initSpinner1.
     */
    String status = "0";

    /**
     * Popup labels; their order sets their position in the popup, and initSpinner1 matches them by
     * text.
     */
    List arrayList = new ArrayList();

    /**
     * Requests the current page under the current status filter. The reply comes back through
     * getOrderList, onError or showError. This needs orderListPresenter, which initData creates.
     */
    public void Qlist() {
        Map map = new HashMap();
        map.put("token", token);
        map.put("status", "0");
        map.put("pageNum", "" + page);
        map.put("pageSize", "" + numer);

        orderListPresenter.getList(page, status);
    }

    @Override
    public void init() {

    }

    @Override
    public void initViews() {

    }

    @Override
    protected int setRootView() {
        return R.layout.fragment_orderlist_indoor;
    }

    @Override
    public String initActionBar() {
        return null;
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    private double currentLat;
    private double currentLon;

    /**
     * Fills the filter labels. Each label must match a case in initSpinner1's switch, or picking
     * it sends no request.
     */
    public void initStatus() {
        arrayList.add("全部");
        arrayList.add("未进门");
        arrayList.add("未支付");
        arrayList.add("已支付");
        arrayList.add("其他");
    }

    /**
     * Reloads from page 1 each time the fragment resumes, so the reply replaces the list instead
     * of appending to it.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        Qlist();
    }

    @Override
    public void initData() {
        initStatus();
        // Both values default to an empty string when nothing is saved. An empty identity never
        // contains the driver text, so row action 1 then takes the non-driver branch.
        identityName = SharedUtils.getString(getActivity(), "car", "");
        token = SharedUtils.getString(getActivity(), "token", "");
        LocationUtils locationUtils = new LocationUtils();
        locationUtils.startLocation(getActivity(), new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // A fix with a nonzero error code is ignored, so the fields keep the last good
                // coordinates, or 0 if none has arrived.
                if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                    longitude = aMapLocation.getLongitude();
                    latitude = aMapLocation.getLatitude();
                }
            }
        });


        // The vehicle list is fetched once here, and its reply goes to getSelectCar.
        SelectCarPresenr selectCarPresenr = new SelectCarPresenr(provider, this);
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("token", token);
        selectCarPresenr.Success(stringStringMap);

        // The presenter must exist before the Qlist call below and before any refresh, load-more
        // or filter callback.
        orderListPresenter = new OrderListPresenter(provider, this);


        rc.setLayoutManager(new LinearLayoutManager(getActivity()));
        Qlist();
        // Pull-to-refresh goes back to page 1 and stops the refresh indicator straight away
        // instead of waiting for the reply.
        sm.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                Qlist();
                refreshlayout.finishRefresh();
            }
        });

        // A next page is requested only if the last reply said one exists. Otherwise the user gets
        // a toast and finishReresh stops the load indicator.
        sm.setOnLoadmoreListener(refreshLayout -> {
            if (hasNextPage) {
                page++;
                Qlist();
                refreshLayout.finishRefresh();
            } else {
                showToastShort("暂无更多数据");
                finishReresh();
            }
        });

        // The popup is rebuilt on every tap, spans the full width at the bottom, and dims the
        // window to half opacity until its dismiss listener restores it.
        statusSelectTv.setOnClickListener(view -> {
            initSpinner1(arrayList);
            mSpinerPopWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
            mSpinerPopWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
            backgroundAlpha(0.5f);
        });
    }

    /**
     * Sets the opacity of the host activity's window: 0.5 dims it while the popup is open and 1
     * restores it. This needs the fragment to be attached, since getActivity() is dereferenced.
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Each selection dismisses the popup, shows the label, and maps it to a status code with page
     * reset to 1. For example, "已支付" sends status "3" for page 1. The request goes to the
     * presenter directly rather than through Qlist.
     */
    private void initSpinner1(List<String> list) {

        mSpinerPopWindow =
                new SpineropWindow2<String>(getActivity(), list, (parent, view, position, id) -> {

                    mSpinerPopWindow.dismiss();
                    statusSelectTv.setText(list.get(position));
                    switch (list.get(position)) {
                        case "全部":
                            page=1;
                            status = "0";
                            orderListPresenter.getList(page, status);
                            break;
                        case "未进门":
                            page=1;
                            status = "1";
                            orderListPresenter.getList(page, status);
                            break;
                        case "未支付":
                            page=1;
                            status = "2";
                            orderListPresenter.getList(page, status);
                            break;
                        case "已支付":
                            page=1;
                            status = "3";
                            orderListPresenter.getList(page, status);
                            break;
                        case "其他":
                            page=1;
                            status = "4";
                            orderListPresenter.getList(page, status);
                            break;
                        // A label with no matching case updates the text but keeps the old status
                        // and sends no request.
                        default:
                            break;
                    }

                });

        // Runs after any dismissal, including the one a selection triggers, so the dim is always
        // removed.
        mSpinerPopWindow.setOnDismissListener(() -> {
            backgroundAlpha(1f);
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Handles a list reply. Spinners stop first, so they stop even when the reply is null or has
     * no data. With a positive total, the first reply creates the adapter around the shared list;
     * later replies replace the list on page 1 and append to it on other pages. A total of zero or
     * less hides the list.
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
        // hasNextPage is updated before the result flag is checked, so even an unsuccessful reply
        // with data changes whether load-more continues.
        hasNextPage = orderListBean.getData().isHasNextPage();
        List<OrderListBean.DataBeanX.DataBean> data = orderListBean.getData().getData();
        int total = orderListBean.getData().getTotal();
        Log.i("TAG", total + "好的啊");
        if (orderListBean.isResult() && orderListBean.getData().getData() != null) {
            if (total > 0) {
                finishReresh();
                rc.setVisibility(View.VISIBLE);
                // The adapter is built once around the shared list, so later replies only mutate
                // the list and notify.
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

                // The row-action callback is set again on every successful reply, replacing the
                // earlier one. The action type picks the branch: 3 shows the QR screen, 2 the
                // confirm screen, 5 and 4 call dialogs, and 1 the identity-dependent dialog.
                enterOrAdapter.setRlClick((type, dingdanhao, phone, headerphone, id, entryFee, statusId) -> {

                    // Type 3 passes only the order number to the QR screen.
                    if (type == 3) {
                        //查看二维码
                        Intent intent = new Intent(getActivity(), InDoorErweima.class);
                        intent.putExtra("dingdanhao", dingdanhao);

                        startActivity(intent);
                    }

                    // Type 2 passes the order id, its status id and the entry fee to the
                    // confirmation screen.
                    if (type == 2) {
                        //确认订单
                        Intent intent = new Intent(getActivity(), ConfirmOrderActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("status", statusId);

                        intent.putExtra("entryFee", entryFee);
                        startActivity(intent);
                    }
                    // Type 5 shows a dialog whose add area dials headerphone and then closes; the
                    // close icon only dismisses it.
                    if (type == 5) {

                        final AlertDialog build = new AlertDialog.Builder(getActivity()).create();
                        final View view = View.inflate(getActivity(), R.layout.touch_tenant_alg, null);
                        build.setView(view);

                        Window window = build.getWindow();
                        window.setBackgroundDrawableResource(R.drawable.transparent_bg);
                        window.setGravity(Gravity.CENTER);
                        window.getDecorView().setPadding(16, 16, 16, 0);
                        build.setContentView(view);
                        build.show();

                        RelativeLayout relativeLayout = view.findViewById(R.id.add);

                        ImageView imageView = view.findViewById(R.id.close);
                        relativeLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //拨号
                                CallUtils.call(getActivity(), headerphone);
                                build.dismiss();
                            }
                        });

                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                build.dismiss();
                            }
                        });
                    }
                    // Type 4 works the same way with the touch_car layout, but dials phone instead
                    // of headerphone.
                    if (type == 4) {
                        final AlertDialog build = new AlertDialog.Builder(getActivity()).create();
                        final View view = View.inflate(getActivity(), R.layout.touch_car, null);
                        build.setView(view);

                        Window window = build.getWindow();
                        window.setBackgroundDrawableResource(R.drawable.transparent_bg);
                        window.setGravity(Gravity.CENTER);
                        window.getDecorView().setPadding(16, 16, 16, 0);
                        build.setContentView(view);
                        build.show();

                        RelativeLayout relativeLayout = view.findViewById(R.id.add);

                        ImageView imageView = view.findViewById(R.id.close);

                        relativeLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CallUtils.call(getActivity(), phone);
                                build.dismiss();
                            }
                        });

                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                build.dismiss();
                            }
                        });
                    }

                    // For type 1 the saved identity decides the dialog. If it contains the driver
                    // text, a vehicle chooser opens. Otherwise a yes/no prompt offers to open
                    // DriverInfoActivity.
                    if (type == 1) {
                        if (identityName.contains("司机")) {
                            final AlertDialog build = new AlertDialog.Builder(getActivity()).create();
                            final View view = View.inflate(getActivity(), R.layout.indoor_alg, null);
                            build.setView(view);

                            Window window = build.getWindow();
                            window.setBackgroundDrawableResource(R.drawable.transparent_bg);
                            window.setGravity(Gravity.CENTER);
                            window.getDecorView().setPadding(16, 16, 16, 0);
                            build.setContentView(view);
                            build.show();

                            RelativeLayout relativeLayout = view.findViewById(R.id.add);
                            relativeLayout.setOnClickListener(v -> {
                                // The add area leaves the chooser to add a vehicle. carlist is not
                                // reloaded here, so a new vehicle only appears after getSelectCar
                                // runs again.
                                startActivity(new Intent(getActivity(), AddDriverCarActivity.class));
                                build.dismiss();
                            });
                            // The chooser lists carlist as it stands when the dialog opens.
                            RecyclerView recyclerView = view.findViewById(R.id.rc);
                            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                            IndoorAlgAdapter indoorAlgAdapter = new IndoorAlgAdapter(carlist, getActivity());
                            recyclerView.setAdapter(indoorAlgAdapter);

                            ImageView imageView = view.findViewById(R.id.close);

                            // Picking a vehicle sends the drive confirmation with the vehicle id,
                            // order id and status. When a location is known, it also posts the
                            // current coordinates for the order. Replies go to
                            // getDriveConfirmation and getCreateGps.
                            indoorAlgAdapter.setClick(new IndoorAlgAdapter.Click() {

                                @Override
                                public void getClick(int id2) {

                                    DriveConfirmationPresenter driveConfirmationPresenter = new DriveConfirmationPresenter(provider, OrderListInDoorFragment.this);
                                    Map req = new HashMap();
                                    req.put("token", token);
                                    req.put("vehicleId", id2 + "");
                                    req.put("id", id + "");
                                    req.put("status", statusId + "");
                                    CreateGpsPresenter createGpsPresenter = new CreateGpsPresenter(provider, OrderListInDoorFragment.this);
                                    Map map = new HashMap();
                                    map.put("token", token);
                                    map.put("latitude", latitude + "");
                                    map.put("longitude", longitude + "");
                                    map.put("deliveryOrderId", id + "");
                                    // Coordinates that are both 0 mean no fix has been received,
                                    // so the GPS post is skipped. Confirmation still goes out
                                    // below.
                                    if (latitude != 0 || longitude != 0) {
                                        createGpsPresenter.Success(map);
                                    }
                                    // The confirmation is sent whether or not a GPS post was made.
                                    driveConfirmationPresenter.Success(req);

                                    build.dismiss();
                                }
                            });
                            imageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    build.dismiss();
                                }
                            });
                        } else {
                            // The non-driver prompt uses wider side padding than the other
                            // dialogs.
                            final AlertDialog build = new AlertDialog.Builder(getActivity()).create();
                            final View view = View.inflate(getActivity(), R.layout.indo_alg, null);
                            build.setView(view);

                            Window window = build.getWindow();
                            window.setBackgroundDrawableResource(R.drawable.transparent_bg);
                            window.setGravity(Gravity.CENTER);
                            window.getDecorView().setPadding(100, 16, 100, 0);
                            build.setContentView(view);
                            build.show();

                            TextView yes = view.findViewById(R.id.yes);
                            TextView no = view.findViewById(R.id.no);
                            yes.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //是
                                    Intent intent = new Intent(getActivity(), DriverInfoActivity.class);
                                    startActivity(intent);
                                    build.dismiss();
                                }
                            });

                            no.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //否
                                    build.dismiss();
                                }
                            });
                        }
                    }
                });
            } else {
                // A total of zero or less hides the list but leaves the old rows in the shared
                // list and adapter.
                rc.setVisibility(View.GONE);
            }
        }
    }

    /**
     * If a load-more fails while past page 1, the page step is undone so the next load-more asks
     * for the same page again. For example, a failed request for page 3 sets page back to 2, and
     * the next load-more requests 3 again.
     */
    @Override
    public void onError(String error) {
        // The check needs the load indicator still running, so it must come before finishReresh
        // below.
        if (sm.isLoading() && page > 1) {
            page--;
        }
        finishReresh();
        showToastShort(error);
    }

    /**
     * Stops whichever indicator is running, refresh or load-more; it does nothing when neither is
     * active.
     */
    public void finishReresh() {
        if (sm.isRefreshing()) {
            sm.finishRefresh();
        }
        if (sm.isLoading()) {
            sm.finishLoadmore();
        }
    }

    /**
     * Rolls back like onError but shows no toast.
     */
    @Override
    public void showError(ErrorBody message) {
        if (sm.isLoading() && page > 1) {
            page--;
        }
        finishReresh();
    }

    /**
     * After a confirmation the list reloads from page 1, so the order's new status replaces the
     * old rows.
     */
    @Override
    public void getDriveConfirmation(DriveConfirmationBean driveConfirmationBean) {
        Toast.makeText(getActivity(), driveConfirmationBean.getMsg(), Toast.LENGTH_SHORT).show();
        // Resetting page to 1 makes getOrderList clear the list instead of appending the reloaded
        // page.
        page = 1;
        Qlist();//刷新数据
        if (enterOrAdapter != null) {
            enterOrAdapter.notifyDataSetChanged();
        } else {
            enterOrAdapter = new EnterOrAdapter(list, getActivity());
            enterOrAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Vehicles are appended only when the reply succeeds with a non-empty list, and every later
     * reply adds to the same list.
     */
    @Override
    public void getSelectCar(SelectCarBean selectCarBean) {

        if (selectCarBean.isResult()) {

            List<SelectCarBean.DataBean> data = selectCarBean.getData();
            if (data.size() > 0) {
                carlist.addAll(data);
            }
        }

    }

    /**
     * The GPS post reply is not used.
     */
    @Override
    public void getCreateGps(CreateGpsBean createGpsBean) {
    }


}
