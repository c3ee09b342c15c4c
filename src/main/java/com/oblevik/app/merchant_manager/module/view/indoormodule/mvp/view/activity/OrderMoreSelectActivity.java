/*
 * Shows a paged, searchable list of orders limited to a start and end time, and turns taps on list
 * rows into dialogs, phone calls, screens or requests. initView starts location tracking, reads
 * the stored token and identity, asks for the vehicle list and sets the pull-to-refresh, load-more
 * and search listeners. initData fills the time range and fetches page 1, and every fetch goes
 * through SouQing with the shared page2, sousuoname and time texts. Responses come back through
 * the view-interface callbacks. Those callbacks merge pages into one list that the adapter
 * displays, and setting enterOrAdapter to null marks the next response as a fresh page 1.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.gyf.barlibrary.ImmersionBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.view.driver.AddDriverCarActivity;
import com.oblevik.app.merchant_manager.module.view.driver.DriverInfoActivity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.CreateGpsBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.DoorHomeBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.DriveConfirmationBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.OrderListBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.SelectCarBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter.CreateGpsPresenter;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter.DriveConfirmationPresenter;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter.ListSearhPresenter;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter.SelectCarPresenr;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter.SelectNanPresenter;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.contract.ConfirmOrderActivity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.adapter.EnterOrAdapter;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.adapter.IndoorAlgAdapter;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.adapter.OrderListFragmentAdapter;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi.CreateGpsView;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi.DriveConfirmationView;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi.SearchOrderListView;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi.SelectCarView;
import com.oblevik.app.merchant_manager.module.view.indoormodule.utils.LocationUtils;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.CallUtils;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.freshfood.common.base.BaseActivity;
import com.oblevik.freshfood.common.uitls.DateUtils;
import com.oblevik.freshfood.common.uitls.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view for four presenters, each of which is constructed with this activity and the
 * inherited provider.
 */
public class OrderMoreSelectActivity extends BaseActivity implements SearchOrderListView, SelectCarView, DriveConfirmationView, CreateGpsView {

    @BindView(R.id.pending_xr)
    XRecyclerView pendingXr;
    @BindView(R.id.startTimeTvS)
    TextView startTimeTvS;
    @BindView(R.id.endTimeTv)
    TextView endTimeTv;
    @BindView(R.id.pending_sl)
    SmartRefreshLayout pendingSl;
    @BindView(R.id.close)
    RelativeLayout close;
    @BindView(R.id.rr)
    RelativeLayout rr;
    @BindView(R.id.sousuo)
    EditText sousuo;


    private ListSearhPresenter listSearhPresenter;
    /**
     * Vehicles from getSelectCar. The type-1 driver dialog hands this same list to
     * IndoorAlgAdapter, so it shows whatever has arrived by the time the dialog opens.
     */
    private List<SelectCarBean.DataBean> carlist = new ArrayList<>();
    /**
     * Read from SharedUtils in initView and put into every request map, so a fetch made before
     * initView runs would send null.
     */
    private String token;
    /**
     * Last good location fix; both stay 0.0 until onLocationChanged gets a result with error code
     * 0, and the GPS upload checks for this.
     */
    private double latitude;
    private double longitude;
    private OrderListFragmentAdapter orderListFragmentAdapter;
    boolean change = true;
    /**
     * Search text sent as searchContent; an empty string means no filter.
     */
    private String sousuoname = "";
    /**
     * Besides displaying the list, a null value tells getOrderList to clear the list and attach a
     * new adapter on the next response.
     */
    private EnterOrAdapter enterOrAdapter;
    /**
     * One-based page number sent as pageNum. Refresh, search and time changes reset it to 1, and
     * load-more increments it.
     */
    private int page2 = 1;
    /**
     * True only between a load-more request and its answer, so the error callbacks know whether to
     * roll back page2.
     */
    private boolean loadingMore = false;
    private List<DoorHomeBean.DataBeanX.DataBean> hlist = new ArrayList<>();
    /**
     * Stored identity text read under the key "car"; it defaults to "", which chooses the
     * non-driver branch of the type-1 tap.
     */
    private String identityName;
    /**
     * Sends the list requests and opens the time picker; the picker result comes back through
     * getTime with the code passed to initTimePicker.
     */
    private SelectNanPresenter orderListPresenter;
    /**
     * Builds one page request of 10 rows from the current page, search text and time labels, so
     * callers only need to set page2, sousuoname or the labels before calling it.
     */
    private void SouQing() {
        Map<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("token", token);
        stringStringHashMap.put("pageSize", "10");
        stringStringHashMap.put("pageNum", "" + page2);
        // Fixed status filter; this screen never asks for any other status.
        stringStringHashMap.put("status", "2");
        stringStringHashMap.put("searchContent", sousuoname);
        // The labels show time to the minute, so the seconds added here make the range cover the
        // first and last minute in full: a start of 08:30 becomes 08:30:00 and an end of 17:45
        // becomes 17:45:59.
        stringStringHashMap.put("startTime", startTimeTvS.getText().toString() + ":00");
        stringStringHashMap.put("endTime", endTimeTv.getText().toString() + ":59");

        orderListPresenter.Success(stringStringHashMap);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Uses a dark status-bar font on white, with content kept out of the system bar area.
        ImmersionBar.with(this).fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();
        orderListPresenter = new SelectNanPresenter(provider, this);
        LocationUtils locationUtils = new LocationUtils();
        // The listener only stores coordinates; a type-1 vehicle choice reads them later for the
        // GPS upload.
        locationUtils.startLocation(getActivity(), new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Failed or empty fixes are ignored, so the last good fix stays in place.
                if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                    longitude = aMapLocation.getLongitude();
                    latitude = aMapLocation.getLatitude();
                }


            }
        });
        pendingXr.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Decides which dialog a type-1 tap opens.
        identityName = SharedUtils.getString(getActivity(), "car", "");

        token = SharedUtils.getString(this, "token", "");
        SelectCarPresenr selectCarPresenr = new SelectCarPresenr(provider, OrderMoreSelectActivity.this);
        Map<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("token", token);
        // Asks for the vehicle list once; getSelectCar appends the answer to carlist.
        selectCarPresenr.Success(stringStringHashMap);

        pendingSl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //下拉刷新回调

                page2 = 1;
                // Makes the response rebuild the adapter over a cleared list instead of merging
                // into the old one.
                enterOrAdapter = null;
                SouQing();
                // Ends the refresh animation as soon as the request is sent, without waiting for
                // the response; finishReresh also covers the case where it is still running.
                refreshLayout.finishRefresh();
            }
        });

        pendingSl.setOnLoadmoreListener(refreshLayout -> {

            // The increment happens before the request, so onError and showError undo it if this
            // page fails.
            page2++;
            loadingMore = true;
            SouQing();
            refreshLayout.finishLoadmore();
        });

        sousuo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Every edit sends a new page-1 request with the current text, so typing a word of
                // n characters sends n requests.
                if (s.length() > 0) {
                    sousuoname = s.toString();
                    page2 = 1;
                    enterOrAdapter = null;
                    SouQing();

                } else {
                    // Clearing the box removes the filter and reloads page 1 with no search text.
                    enterOrAdapter = null;
                    page2 = 1;

                    sousuoname = "";
                    SouQing();

                }
            }
        });

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The default range runs from midnight today to the current time, shown to the minute in
        // the "yyyy-MM-dd HH:mm" format that the click handlers below parse.
        Calendar curr =  Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String mydate = df.format(curr.getTime());

        startTimeTvS.setText(mydate + " 00:00");
        endTimeTv.setText(DateUtils.getInstance().getCurrentDateString());



        page2 = 1;
        // First load of the screen, using the default range and no search text.
        SouQing();
        //自定义开始结束时间
        startTimeTvS.setOnClickListener(v -> {
            Calendar stime = Calendar.getInstance();
            // Reads the label back into a Calendar by fixed positions: year 0–4, month 5–7 minus 1
            // because Calendar months start at 0, day 8–10, hour 11–13 and minute from 14 to the
            // end. Text in any other layout makes parseInt or substring throw.
            stime.set(Integer.parseInt(startTimeTvS.getText().toString().substring(0, 4)), Integer.parseInt(startTimeTvS.getText().toString().substring(5, 7)) - 1, Integer.parseInt(startTimeTvS.getText().toString().substring(8, 10)), Integer.parseInt(startTimeTvS.getText().toString().substring(11, 13)), Integer.parseInt(startTimeTvS.getText().toString().substring(14, startTimeTvS.getText().length())), 0);
            // Code 1 marks the start label; getTime uses it to pick which label to update.
            orderListPresenter.initTimePicker(this, 1, stime);
        });
        endTimeTv.setOnClickListener(v -> {
            Calendar stime = Calendar.getInstance();
            stime.set(Integer.parseInt(endTimeTv.getText().toString().substring(0, 4)), Integer.parseInt(endTimeTv.getText().toString().substring(5, 7)) - 1, Integer.parseInt(endTimeTv.getText().toString().substring(8, 10)), Integer.parseInt(endTimeTv.getText().toString().substring(11, 13)), Integer.parseInt(endTimeTv.getText().toString().substring(14, endTimeTv.getText().length())), 0);
            // Code 2 marks the end label for getTime.
            orderListPresenter.initTimePicker(this, 2, stime);
        });

    }

    @Override
    public void onError(String msg) {
        // Undoes a failed load-more. For example, page2 goes from 2 to 3 when load-more starts,
        // and a failure puts it back to 2 so the next pull asks for page 3 again. A failed refresh
        // is already at 1 and stays there.
        if (loadingMore && page2 > 1) {
            page2--;
        }
        loadingMore = false;
        finishReresh();
        showToast(msg);
    }

    @Override
    public void showError(ErrorBody errorBody) {
        if (loadingMore && page2 > 1) {
            page2--;
        }
        loadingMore = false;
        finishReresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the click handler for the close button from this
        // activity's layout.
        ButterKnife.bind(this);
    }

    @Override
    public int getRootView() {
        return R.layout.activity_order_more_select;
    }

    @Override
    public String initActionBar() {
        return null;
    }

    @OnClick(R.id.close)
    public void onViewClicked() {

        finish();
    }

    /**
     * 结束动画
     */
    public void finishReresh() {
        // Each animation is stopped only if it is running, so this can be called after any
        // response, whichever gesture started the request.
        if (pendingSl.isRefreshing()) {
            pendingSl.finishRefresh();
        }
        if (pendingSl.isLoading()) {
            pendingSl.finishLoadmore();
        }
    }

    /**
     * The adapter keeps a reference to this list, and it is changed in place (cleared or
     * appended), so notifyDataSetChanged is enough to show new rows.
     */
    private List<OrderListBean.DataBeanX.DataBean> list = new ArrayList<>();

    @Override
    public void getOrderList(OrderListBean orderListBean) {
        // Runs before the result check, so even a failed result clears the load-more flag and
        // stops the animations; nothing else changes when isResult is false.
        loadingMore = false;
        finishReresh();
        if (orderListBean.isResult()) {
            List<OrderListBean.DataBeanX.DataBean> data = orderListBean.getData().getData();
            int total = orderListBean.getData().getTotal();
            Log.i("TAG", total + "好的啊");
            if (orderListBean.getData().getData() != null) {
                if (total > 0) {
                    pendingXr.setVisibility(View.VISIBLE);

                    // A null adapter means a reset was requested (refresh, search, time change or
                    // a new screen), so the rows replace the list and a new adapter is attached.
                    if (enterOrAdapter == null) {
                        list.clear();
                        list.addAll(data);
                        enterOrAdapter = new EnterOrAdapter(list, getActivity());
                        pendingXr.setAdapter(enterOrAdapter);
                        enterOrAdapter.notifyDataSetChanged();
                    } else {
                        // With an existing adapter, page 1 replaces the rows and any later page is
                        // appended. For example, page 2 adds up to 10 rows after the first 10.
                        if (page2 == 1) {
                            list.clear();
                            list.addAll(data);
                            enterOrAdapter.notifyDataSetChanged();
                        } else {
                            list.addAll(data);
                            enterOrAdapter.notifyDataSetChanged();
                        }

                    }
                    // The click callback is set again on every successful response. It receives a
                    // type code and the row's order data, and each code is checked on its own.
                    enterOrAdapter.setRlClick((int type, String orderNo, String carPhone, String headerPhone, int id, String entryFee, int status) -> {

                        // Type 3 opens InDoorErweima with the order number under the key
                        // "dingdanhao".
                        if (type == 3) {
                            Intent intent = new Intent(getActivity(), InDoorErweima.class);
                            intent.putExtra("dingdanhao", orderNo);
                            startActivity(intent);

                        }


                        // Type 2 opens ConfirmOrderActivity with the row's id, status and entry
                        // fee.
                        if (type == 2) {//确认进入
                            Intent intent = new Intent(getActivity(), ConfirmOrderActivity.class);
                            intent.putExtra("id", id);
                            intent.putExtra("status", status);
                            intent.putExtra("entryFee", entryFee);
                            startActivity(intent);


                        }


                        // Type 5 opens a dialog whose add button calls headerPhone and closes the
                        // dialog.
                        if (type == 5) {

                            AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
                            View inflate = View.inflate(getActivity(), R.layout.touch_tenant_alg, null);
                            dialog.setView(inflate);
                            Window window = dialog.getWindow();
                            window.setBackgroundDrawableResource(R.drawable.transparent_bg);
                            window.setGravity(Gravity.CENTER);
                            // Padding is given in pixels, not dp, so its visual size depends on
                            // the screen density.
                            window.getDecorView().setPadding(16, 16, 16, 0);
                            dialog.setContentView(inflate);
                            dialog.show();
                            RelativeLayout add = (RelativeLayout) inflate.findViewById(R.id.add);
                            ImageView close = (ImageView) inflate.findViewById(R.id.close);

                            add.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CallUtils.call(getActivity(), headerPhone);
                                    dialog.dismiss();
                                }
                            });
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });


                        }
                        // Type 4 is the same kind of dialog as type 5, but it calls carPhone.
                        if (type == 4) {
                            AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
                            View inflate = View.inflate(getActivity(), R.layout.touch_car, null);
                            dialog.setView(inflate);
                            Window window = dialog.getWindow();
                            window.setBackgroundDrawableResource(R.drawable.transparent_bg);
                            window.setGravity(Gravity.CENTER);
                            window.getDecorView().setPadding(16, 16, 16, 0);
                            dialog.setContentView(inflate);
                            dialog.show();
                            RelativeLayout add = (RelativeLayout) inflate.findViewById(R.id.add);
                            ImageView close = (ImageView) inflate.findViewById(R.id.close);


                            add.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CallUtils.call(getActivity(), carPhone);
                                    dialog.dismiss();
                                }
                            });
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                        }
                        // Type 1 opens one of two dialogs depending on the stored identity text.
                        if (type == 1) {
                            // An identity containing this literal gets the vehicle-choice dialog;
                            // any other value, including the empty default, gets the prompt in the
                            // else branch.
                            if (identityName.contains("司机")) {
                                AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
                                View inflate = View.inflate(getActivity(), R.layout.indoor_alg, null);
                                dialog.setView(inflate);
                                Window window = dialog.getWindow();
                                window.setBackgroundDrawableResource(R.drawable.transparent_bg);
                                window.setGravity(Gravity.CENTER);
                                window.getDecorView().setPadding(16, 16, 16, 0);
                                dialog.setContentView(inflate);
                                dialog.show();
                                RelativeLayout rl = (RelativeLayout) inflate.findViewById(R.id.add);
                                rl.setOnClickListener(v -> {
                                    startActivity(new Intent(getActivity(), AddDriverCarActivity.class));
                                    dialog.dismiss();
                                });
                                RecyclerView rc = (RecyclerView) inflate.findViewById(R.id.rc);
                                rc.setLayoutManager(new LinearLayoutManager(getActivity()));
                                // The dialog lists carlist as it is now; an empty list means
                                // nothing to choose until getSelectCar has filled it.
                                IndoorAlgAdapter indoorAlgAdapter = new IndoorAlgAdapter(carlist, getActivity());
                                rc.setAdapter(indoorAlgAdapter);
                                indoorAlgAdapter.setClick(new IndoorAlgAdapter.Click() {
                                    @Override
                                    public void getClick(int position) {
                                        DriveConfirmationPresenter confirmationPresenter = new DriveConfirmationPresenter(provider, OrderMoreSelectActivity.this);
                                        Map<String, String> stringStringHashMap = new HashMap<>();
                                        stringStringHashMap.put("token", token);
                                        stringStringHashMap.put("vehicleId", position + "");
                                        stringStringHashMap.put("id", "" + id);
                                        stringStringHashMap.put("status", status + "");

                                        CreateGpsPresenter createGpsPresenter = new CreateGpsPresenter(provider, OrderMoreSelectActivity.this);
                                        Map<String, String> stringStringHashMap1 = new HashMap<>();
                                        stringStringHashMap1.put("token", token);
                                        stringStringHashMap1.put("latitude", latitude + "");
                                        stringStringHashMap1.put("longitude", longitude + "");
                                        stringStringHashMap1.put("deliveryOrderId", id + "");
                                        // Both coordinates at 0.0 means no fix has arrived yet, so
                                        // the GPS upload is skipped; the confirmation request
                                        // below is still sent.
                                        if (latitude != 0 || longitude != 0) {
                                            createGpsPresenter.Success(stringStringHashMap1);
                                        }
                                        // The answer comes back in getDriveConfirmation, which
                                        // reloads page 1.
                                        confirmationPresenter.Success(stringStringHashMap);
                                        dialog.dismiss();
                                    }
                                });
                                ImageView close = (ImageView) inflate.findViewById(R.id.close);
                                close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                            } else {
                                // Prompt for non-drivers: "yes" opens DriverInfoActivity, and "no"
                                // only closes the dialog.
                                AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
                                View inflate = View.inflate(getActivity(), R.layout.indo_alg, null);
                                dialog.setView(inflate);
                                Window window = dialog.getWindow();
                                window.setBackgroundDrawableResource(R.drawable.transparent_bg);
                                window.setGravity(Gravity.CENTER);
                                window.getDecorView().setPadding(100, 16, 100, 0);
                                dialog.setContentView(inflate);
                                dialog.show();
                                TextView yes = (TextView) inflate.findViewById(R.id.yes);
                                TextView no = (TextView) inflate.findViewById(R.id.no);
                                yes.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(getActivity(), DriverInfoActivity.class);
                                        startActivity(intent);
                                        dialog.dismiss();
                                    }
                                });
                                no.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                            }
                        }


                    });
                } else {
                    // A total of 0 hides the list but leaves the old rows in the list.
                    pendingXr.setVisibility(View.GONE);

                }


            } else {
                // The toast shows only when the data array is null; an empty array with a total of
                // 0 falls into the hide branch above.
                showToast("暂无数据！");
            }
        }

    }

    @Override
    public void getTime(int startOrEnd, long startTime, String currentDate) {
        if (startOrEnd == 1) {

            if (!StringUtils.isEmptyString(currentDate)) {
                if (startTimeTvS != null) {
                    // Drops the last three characters of the picker result before showing it;
                    // SouQing adds the seconds back when it sends the request.
                    startTimeTvS.setText(currentDate.substring(0, currentDate.length() - 3));
                    enterOrAdapter = null;
                    page2 = 1;
                    // autoRefresh starts the refresh gesture, which calls the refresh listener and
                    // so SouQing with the new range from page 1.
                    pendingSl.autoRefresh();
                }

            }
        } else if (startOrEnd == 2) {

            if (!StringUtils.isEmptyString(currentDate)) {
                endTimeTv.setText(currentDate.substring(0, currentDate.length() - 3));

                enterOrAdapter = null;
                page2 = 1;
                pendingSl.autoRefresh();
            }
        }

    }

    @Override
    public void getTimeError(String msg) {
        showToast(msg);
    }

    @Override
    public void getDriveConfirmation(DriveConfirmationBean driveConfirmationBean) {

        // A confirmed row reloads the first page so its new status shows.
        enterOrAdapter = null;
        page2 = 1;
        SouQing();
        // enterOrAdapter was set to null two lines above, so the else branch attaches a new
        // adapter over the current list before the reload answers. The response then lands in the
        // existing-adapter page-1 branch.
        if (enterOrAdapter != null) {

            enterOrAdapter.notifyDataSetChanged();
        } else {
            enterOrAdapter = new EnterOrAdapter(list, OrderMoreSelectActivity.this);
            pendingXr.setAdapter(enterOrAdapter);
            enterOrAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getCreateGps(CreateGpsBean createGpsBean) {

    }

    @Override
    public void getSelectCar(SelectCarBean selectCarBean) {
        // Failed results leave carlist as it was.
        if (selectCarBean.isResult()) {

            List<SelectCarBean.DataBean> data = selectCarBean.getData();
            // Vehicles are appended. Since the list is fetched only in initView, it is not cleared
            // before adding.
            if (data.size() > 0) {
                carlist.addAll(data);

            }
        }

    }
}
