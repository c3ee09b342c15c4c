/*
 * Shows a paged list of orders and a second paged list of search results, each fetched through its
 * own presenter, and swaps which list is visible depending on whether the search box holds text.
 * initViews wires everything: it reads the token and identity from shared storage, starts a
 * location fix, builds the presenters, issues the first list and vehicle requests, and attaches
 * the pull-to-refresh, load-more and text-change listeners. The counters page and page2 hold the
 * page number for each list, and getDoorHome and getListSearch read them to decide whether a
 * response replaces or extends hlist or hlist2. Row taps arrive through the adapters' Click
 * callback with an action code that opens a confirm or scan screen, a call dialog, or a vehicle
 * picker. Picking a vehicle posts a drive confirmation and, when a location is known, a GPS
 * record, and getDriveConfirmation then reloads both lists from their first page.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.fragment;

import android.animation.ArgbEvaluator;
import android.content.Context;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.view.driver.AddDriverCarActivity;
import com.oblevik.app.merchant_manager.module.view.driver.DriverInfoActivity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.CreateGpsBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.DoorHomeBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.DriveConfirmationBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.SelectCarBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter.CreateGpsPresenter;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter.DoorHomePresenter;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter.DriveConfirmationPresenter;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter.ListSearhPresenter;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter.SelectCarPresenr;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.AddDriverInfoActivity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.InDoorErweima;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.contract.ConfirmOrderActivity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.adapter.IndoorAlgAdapter;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.adapter.OrderListFragmentAdapter;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi.CreateGpsView;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi.DoorHomeView;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi.DriveConfirmationView;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi.ListSearchView;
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
 * A simple {@link BaseFragment} subclass.
 */
public class OrderListFragment extends BaseFragment implements DoorHomeView,DriveConfirmationView,ListSearchView,SelectCarView, CreateGpsView {

    /**
     * Set in onAttach, which runs before initViews, so the token lookup in initViews has a context
     * to read from.
     */
    Context context;
    AMap map;
    @BindView(R.id.rl_sc)
    RelativeLayout rlSc;
    @BindView(R.id.pending_xr)
    RecyclerView pendingXr;
    @BindView(R.id.pending_xr2)
    RecyclerView pendingXr2;
    @BindView(R.id.close)
    RelativeLayout close;
    @BindView(R.id.sousuo)
    EditText sousuo;
    @BindView(R.id.rr)
    RelativeLayout rr;
    @BindView(R.id.pending_sl)
    SmartRefreshLayout pendingSl;
    @BindView(R.id.pending_sl2)
    SmartRefreshLayout pendingSl2;
    /**
     * The first adapter backs the main order list with hlist and the second backs the
     * search-result list with hlist2; each is built on the first successful, non-empty response
     * for its list and reused after that.
     */
    private OrderListFragmentAdapter orderListFragmentAdapter, orderListFragmentAdapter2;
    /**
     * Request parameters for the main list; Qingq replaces this map with a fresh one on every
     * call, so no entries carry over between requests.
     */
    private Map<String, String> dMap;
    private DoorHomePresenter doorHomePresenter;
    private ListSearhPresenter listSearhPresenter;
    /**
     * One-based page number for the main list. It must be set before Qingq is called, because
     * getDoorHome reads it when the reply arrives to choose between replacing and appending rows.
     */
    private int page = 1;
    /**
     * Rows shown by the main list. The adapter is given this same list object, so it is cleared
     * and filled in place and the adapter is then notified, never reassigned.
     */
    private List<DoorHomeBean.DataBeanX.DataBean> hlist = new ArrayList<>();
    /**
     * Rows shown by the search list, kept in step with orderListFragmentAdapter2 the same way
     * hlist is kept with the main adapter.
     */
    private List<DoorHomeBean.DataBeanX.DataBean> hlist2 = new ArrayList<>();
    private String token;
    /**
     * Text sent as searchContent by SouQing; the text watcher updates it only while the box holds
     * text, so clearing the box leaves the last search text here.
     */
    private String sousuoname = "";
    /**
     * One-based page number for the search list, read by getListSearch just as page is read by
     * getDoorHome.
     */
    private int page2 = 1;
    /**
     * Vehicles from getSelectCar. The vehicle picker dialogs hand this same instance to
     * IndoorAlgAdapter, so they show whatever the latest reply put here.
     */
    private List<SelectCarBean.DataBean> carlist = new ArrayList<>();
    /**
     * Identity string read from shared storage under the key "car"; the row-tap handlers test
     * whether it contains "司机" to choose between the vehicle picker and a yes/no prompt.
     */
    private String identityName;
    private AMapLocationClient mlocationClient;
    /**
     * Coordinates from the last successful location fix. Both keep the default 0.0 until a fix
     * arrives, and the GPS upload in the vehicle picker is skipped while both are still zero.
     */
    private double longitude;
    private double latitude;
    CreateGpsPresenter createGpsPresenter;
    public OrderListFragment() {
        // Required empty public constructor
    }

    /**
     * Handles the reply to a vehicle choice. It shows the reply message, resets both page counters
     * to 1 and reissues both list requests so each list reloads from its first page, then redraws
     * whichever adapters exist. The resets have to come before Qingq and SouQing, since their
     * replies use page and page2 to decide whether to clear the lists.
     */
    @Override
    public void getDriveConfirmation(DriveConfirmationBean driveConfirmationBean) {
        if (driveConfirmationBean == null) {
            return;
        }
        Toast.makeText(getActivity(), driveConfirmationBean.getMsg(), Toast.LENGTH_SHORT).show();
        page = 1;
        page2 = 1;
        Qingq();
        SouQing();
        // Redraws the rows currently held while the two reload requests are still in flight.
        if (orderListFragmentAdapter != null) {
            orderListFragmentAdapter.notifyDataSetChanged();
        } else {
            orderListFragmentAdapter = new OrderListFragmentAdapter(hlist, getActivity());
            orderListFragmentAdapter.notifyDataSetChanged();
        }
        if (orderListFragmentAdapter2 != null) {
            orderListFragmentAdapter2.notifyDataSetChanged();
        } else {
            orderListFragmentAdapter2 = new OrderListFragmentAdapter(hlist2, getActivity());
            orderListFragmentAdapter2.notifyDataSetChanged();
        }

    }

    /**
     * Layout resource the base fragment inflates as this fragment's root view.
     */
    @Override
    protected int setRootView() {
        return R.layout.fragment_orderlist;
    }

    /**
     * Requests one page of the main list, ten rows per page. With page 3 the map carries pageNum
     * "3", and getDoorHome then appends the reply because page is not 1. doorHomePresenter must
     * already exist, which is why initViews builds it before its first call here.
     */
    private void Qingq() {
        dMap = new HashMap<>();
        dMap.put("token", token);
        dMap.put("pageNum", page + "");
        dMap.put("pageSize", "10");
        Log.i("TAG", page + "asd");
        doorHomePresenter.Success(dMap);
    }

    @Override
    public void init() {
    }

    @Override
    public String initActionBar() {
        return "";
    }

    /**
     * Stops the main list's refresh or load-more spinner, but only the one that is running.
     * getDoorHome calls it first, so a null or empty reply still stops the spinner.
     */
    public void finishReresh() {
        if (pendingSl.isRefreshing())
            pendingSl.finishRefresh();
        if (pendingSl.isLoading())
            pendingSl.finishLoadmore();
    }

    /**
     * Same as finishReresh for the search list's layout; getListSearch calls it before anything
     * else.
     */
    public void finishReresh2() {
        if (pendingSl2.isRefreshing())
            pendingSl2.finishRefresh();
        if (pendingSl2.isLoading())
            pendingSl2.finishLoadmore();
    }

    @Override
    public void initData() {


    }

    /**
     * Requests one page of search results with status "1" and the current sousuoname. It builds a
     * local map, so the dMap field used by Qingq is left alone. getListSearch reads page2 to
     * decide between clearing and appending.
     */
    private void SouQing() {
        Map<String, String> dMap = new HashMap<>();
        dMap.put("token", token);
        dMap.put("pageSize", "10");
        dMap.put("pageNum", page2 + "");
        dMap.put("status", "1");
        dMap.put("searchContent", sousuoname);
        Log.i("TAG", "搜索调价" + sousuoname);
        listSearhPresenter.Success(dMap);
    }

    @Override
    public void onSuccess(Object entity) {



    }

    /**
     * Switches the header and search bar background from gray to white once the list has scrolled
     * past the bottom edge of rlSc, and back to gray when it returns. Both lists add into the same
     * mDistanceY counter, so the total reflects scrolling in either list.
     */
    public void Hua() {

        pendingXr2.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive when scrolling toward later rows and negative when scrolling
                // back, so the running sum tracks distance from the top. With rlSc's bottom at 120
                // px, scrolling 80 then 60 gives 140 and white; scrolling back 30 gives 110 and
                // gray again.
                mDistanceY += dy;
                int screenHeight = rlSc.getBottom();
                // header background switches once the list scrolls past the search bar
                if (mDistanceY <= screenHeight) {
                    int alpha = mDistanceY;
                    rlSc.setBackgroundResource(R.color.gray_f8);
                    rr.setBackgroundResource(R.color.gray_f8);
                } else {
                    rlSc.setBackgroundResource(R.color.white);
                    rr.setBackgroundResource(R.color.white);
                }
            }
        });
        pendingXr.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Same rule as the search list's listener, adding into the shared counter.
                mDistanceY += dy;
                int screenHeight = rlSc.getBottom();
                // header background switches once the list scrolls past the search bar
                if (mDistanceY <= screenHeight) {
                    int alpha = mDistanceY;
                    rlSc.setBackgroundResource(R.color.gray_f8);
                    rr.setBackgroundResource(R.color.gray_f8);
                } else {
                    rlSc.setBackgroundResource(R.color.white);
                    rr.setBackgroundResource(R.color.white);
                }
            }
        });
    }

    /**
     * Accumulated vertical scroll in pixels, shared by both scroll listeners set up in Hua.
     */
    private int mDistanceY = 0;
    private float duration = 150f;
    private ArgbEvaluator evaluator = new ArgbEvaluator();
    /**
     * Each time the fragment becomes visible, this sets the main list back to page 1 and starts
     * the layout's refresh. That runs the refresh listener set in initViews, which calls Qingq.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        pendingSl.autoRefresh();
    }

    /**
     * Sets up state, listeners and the first requests in an order the rest of the class relies on.
     * The presenters are built before Qingq, which dereferences doorHomePresenter, and the refresh
     * and text listeners are attached after the first request goes out.
     */
    @Override
    public void initViews() {
        createGpsPresenter = new CreateGpsPresenter(provider, this);
        // Uses the context saved in onAttach.
        token = SharedUtils.getString(context, "token", "");
        identityName = SharedUtils.getString(getActivity(), "car", "");
        LocationUtils locationUtils = new LocationUtils();
        // The location arrives asynchronously. Only a fix with error code 0 overwrites the stored
        // coordinates; a failed fix leaves the previous values, which are 0.0 if no fix has
        // succeeded yet.
        locationUtils.startLocation(getActivity(), new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (null != aMapLocation && aMapLocation.getErrorCode() == 0) {
                    longitude = aMapLocation.getLongitude();
                    latitude = aMapLocation.getLatitude();
                }
            }
        });
        // Shows the list that matches whatever the search box holds when the views are set up;
        // after that the text watcher keeps the two in step.
        if (sousuo.length()>0){
            pendingSl2.setVisibility(View.VISIBLE);
            pendingXr2.setVisibility(View.VISIBLE);
            pendingSl.setVisibility(View.GONE);
            pendingXr.setVisibility(View.GONE);
        }else {
            pendingSl2.setVisibility(View.GONE);
            pendingXr2.setVisibility(View.GONE);
            pendingSl.setVisibility(View.VISIBLE);
            pendingXr.setVisibility(View.VISIBLE);
        }
        Hua();
        dMap = new HashMap<>();
        listSearhPresenter = new ListSearhPresenter(provider, this);
        doorHomePresenter = new DoorHomePresenter(provider, this);
        pendingXr.setLayoutManager(new LinearLayoutManager(getActivity()));
        pendingXr2.setLayoutManager(new LinearLayoutManager(getActivity()));
        // First load of the main list, at page 1.
        Qingq();
        // Loads the vehicle list into carlist through getSelectCar, so the picker dialog has
        // entries once that reply has arrived.
        SelectCarPresenr selectCarPresenr = new SelectCarPresenr(provider, this);
        Map<String, String> sma = new HashMap<>();
        sma.put("token", token);
        selectCarPresenr.Success(sma);
        pendingSl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh restarts from page 1, so getDoorHome replaces the rows instead
                // of appending.
                page = 1;
                Qingq();
                refreshlayout.finishRefresh();// 传入 false 标识上次刷新失败
            }
        });
        pendingSl.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more asks for the next page. getDoorHome appends because page is then above
                // 1; going from page 1 to 2 adds the second ten rows.
                page = page + 1;
                Qingq();
                refreshlayout.finishRefresh();// 传入 false 标识上次刷新失败
            }
        });
        pendingSl2.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refreshing the search list restarts at page 1, so getListSearch replaces hlist2.
                page2 = 1;
                SouQing();
                refreshlayout.finishRefresh();// 传入 false 标识上次刷新失败
            }
        });
        pendingSl2.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Loading more search results advances page2, so the next reply is appended to
                // hlist2.
                page2 = page2 + 1;
                SouQing();
                refreshlayout.finishRefresh();// 传入 false 标识上次刷新失败
            }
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
                // Every edit that leaves text starts a new search at page 1. Typing "AB" sends two
                // requests, and each reply replaces the rows. Clearing the box shows the main list
                // again and reloads it from page 1.
                if (sousuo.length()>0){
                    pendingSl2.setVisibility(View.VISIBLE);
                    pendingXr2.setVisibility(View.VISIBLE);
                    pendingSl.setVisibility(View.GONE);
                    pendingXr.setVisibility(View.GONE);
                    sousuoname=s.toString();
                    page2 = 1;
                    SouQing();
                }else {
                    pendingSl2.setVisibility(View.GONE);
                    pendingXr2.setVisibility(View.GONE);
                    pendingSl.setVisibility(View.VISIBLE);
                    pendingXr.setVisibility(View.VISIBLE);
                    page = 1;
                    Qingq();
                }

            }
        });


    }


    /**
     * Saves the host context for the token lookup in initViews.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * Merges a page of main-list rows. Nothing changes when the bean or its data is null or the
     * result flag is false, and a total of 0 hides the list. Otherwise the first reply builds the
     * adapter over hlist and attaches it. Later replies replace hlist when page is 1 or append to
     * it otherwise. The row-tap handler is then registered again on every such reply.
     */
    @Override
    public void getDoorHome(DoorHomeBean doorHomeBean) {
        finishReresh();
        if (doorHomeBean == null) {
            return;
        }
        if (doorHomeBean.getData() == null) {
            return;
        }
        List<DoorHomeBean.DataBeanX.DataBean> dataBeanXES = doorHomeBean.getData().getData();
        final int total = doorHomeBean.getData().getTotal();
        if (doorHomeBean.isResult() == true) {
            if (total > 0) {
                pendingXr.setVisibility(View.VISIBLE);
                // For the first non-empty reply, the adapter is built over hlist and attached to
                // pendingXr here; later replies reuse it.
                if (orderListFragmentAdapter == null) {
                    hlist.addAll(doorHomeBean.getData().getData());
                    orderListFragmentAdapter = new OrderListFragmentAdapter(hlist, getActivity());
                    pendingXr.setAdapter(orderListFragmentAdapter);
                    orderListFragmentAdapter.notifyDataSetChanged();
                } else {
                    if (page == 1) {
                        // Page 1 replaces the old rows; after a pull-to-refresh, 20 rows shrink to
                        // the ten just returned.
                        hlist.clear();
                        hlist.addAll(doorHomeBean.getData().getData());
                        orderListFragmentAdapter.notifyDataSetChanged();
                    } else {
                        // Later pages add to the end; page 2 grows 10 rows to 20.
                        hlist.addAll(doorHomeBean.getData().getData());
                        orderListFragmentAdapter.notifyDataSetChanged();
                    }
                }
                // The handler receives an action code img and the tapped row's fields. Each code
                // is tested on its own, so a code other than 1 to 5 does nothing.
                orderListFragmentAdapter.setClick(new OrderListFragmentAdapter.Click() {
                    @Override
                    public void Clickk(int img, String number2, String cartype, String headphone,
                                       int id,String entryFee,int status) {
                               //上车放行
                        if (img == 2) {
                            // Code 2 opens ConfirmOrderActivity with the order id and status as
                            // ints and entryFee as a string.
                            Intent intent = new Intent(getActivity(), ConfirmOrderActivity.class);
                            intent.putExtra("id", id);
                            intent.putExtra("status", status);
                            intent.putExtra("entryFee", entryFee);
                            startActivity(intent);
                        }
                        //扫一扫离场
                        if (img == 3) {
                            // Code 3 opens InDoorErweima with number2 under the extra key
                            // "dingdanhao".
                            Intent intent = new Intent(getActivity(), InDoorErweima.class);
                            intent.putExtra("dingdanhao", number2);
                            startActivity(intent);
                        }
                        if (img == 5) {
                            // Code 5 shows a centered dialog on a transparent background. Its add
                            // view passes headphone to CallUtils.call and closes the dialog; its
                            // close image only closes it.
                            final AlertDialog dialog1 = new AlertDialog.Builder(getActivity()).create();
                            View view = View.inflate(getActivity(), R.layout.touch_tenant_alg, null);
                            dialog1.setView(view);
                            final Window window = dialog1.getWindow();
                            window.setBackgroundDrawableResource(R.drawable.transparent_bg);
                            window.setGravity(Gravity.CENTER);
                            window.getDecorView().setPadding(16, 16, 16, 0);
                            dialog1.setContentView(view);
                            dialog1.show();
                            RelativeLayout add = view.findViewById(R.id.add);
                            // This local close is the image inside the dialog layout. It shadows
                            // the field of the same name, whose click finishes the activity.
                            ImageView close = view.findViewById(R.id.close);
                            add.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CallUtils.call(getActivity(), headphone);
                                    dialog1.dismiss();
                                }
                            });
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog1.dismiss();
                                }
                            });
                        }
                        if (img == 4) {
                            // Code 4 shows the same kind of dialog from a different layout and
                            // passes cartype to CallUtils.call.
                            final AlertDialog dialog1 = new AlertDialog.Builder(getActivity()).create();
                            View view = View.inflate(getActivity(), R.layout.touch_car, null);
                            dialog1.setView(view);
                            final Window window = dialog1.getWindow();
                            window.setBackgroundDrawableResource(R.drawable.transparent_bg);
                            window.setGravity(Gravity.CENTER);
                            window.getDecorView().setPadding(16, 16, 16, 0);
                            dialog1.setContentView(view);
                            dialog1.show();
                            RelativeLayout add = view.findViewById(R.id.add);
                            ImageView close = view.findViewById(R.id.close);
                            add.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CallUtils.call(getActivity(), cartype);
                                    dialog1.dismiss();
                                }
                            });
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog1.dismiss();
                                }
                            });
                        }
                        if (img == 1) {
                            // Code 1 branches on identity. If the identity contains "司机", it shows
                            // a vehicle picker over carlist, with a button that opens
                            // AddDriverCarActivity. Otherwise it shows a yes/no prompt whose yes
                            // button opens DriverInfoActivity.
                            if (identityName.contains("司机")) {
                                final AlertDialog dialog1 = new AlertDialog.Builder(getActivity()).create();
                                View view = View.inflate(getActivity(), R.layout.indoor_alg, null);
                                dialog1.setView(view);
                                final Window window = dialog1.getWindow();
                                window.setBackgroundDrawableResource(R.drawable.transparent_bg);
                                window.setGravity(Gravity.CENTER);
                                window.getDecorView().setPadding(16, 16, 16, 0);
                                dialog1.setContentView(view);
                                dialog1.show();
                                RelativeLayout add = view.findViewById(R.id.add);
                                add.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(getActivity(), AddDriverCarActivity.class);
                                        startActivity(intent);
                                        dialog1.dismiss();
                                    }
                                });
                                RecyclerView rc = view.findViewById(R.id.rc);
                                rc.setLayoutManager(new LinearLayoutManager(getActivity()));
                                IndoorAlgAdapter indoorAlgAdapter = new IndoorAlgAdapter(carlist, getActivity());
                                rc.setAdapter(indoorAlgAdapter);
                                indoorAlgAdapter.setFalse();
                                indoorAlgAdapter.setClick(new IndoorAlgAdapter.Click() {
                                    @Override
                                    public void getClick(int id2) {
                                        // Picking a vehicle posts a drive confirmation with the
                                        // token, the vehicle id, the order id and its status;
                                        // getDriveConfirmation receives the reply. It also builds
                                        // a GPS record carrying the same order id as
                                        // deliveryOrderId.
                                        DriveConfirmationPresenter driveConfirmationPresenter = new DriveConfirmationPresenter(provider, OrderListFragment.this);
                                        Map<String, String> map = new HashMap<>();
                                        map.put("token", token);
                                        map.put("vehicleId", id2 + "");
                                        map.put("id", id + "");
                                        map.put("status", status+"");
                                        CreateGpsPresenter createGpsPresenter = new CreateGpsPresenter(provider, OrderListFragment.this);
                                        Map<String, String> map2 = new HashMap<>();
                                        map2.put("token", token);
                                        // The doubles become strings by concatenation, so 30.25
                                        // becomes "30.25".
                                        map2.put("latitude", latitude+"");
                                        map2.put("longitude", longitude+"");
                                        map2.put("deliveryOrderId", id + "");
                                        driveConfirmationPresenter.Success(map);
                                        // The GPS record is sent only after a location fix has set
                                        // at least one coordinate. While both are still 0.0, only
                                        // the confirmation goes out.
                                        if (latitude != 0 || longitude != 0) {
                                            createGpsPresenter.Success(map2);
                                        }
                                        dialog1.dismiss();
                                    }
                                });
                                ImageView close = view.findViewById(R.id.close);
                                close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog1.dismiss();
                                    }
                                });
                            } else {
                                final AlertDialog dialog1 = new AlertDialog.Builder(getActivity()).create();
                                View view = View.inflate(getActivity(), R.layout.indo_alg, null);
                                dialog1.setView(view);
                                final Window window = dialog1.getWindow();
                                window.setBackgroundDrawableResource(R.drawable.transparent_bg);
                                window.setGravity(Gravity.CENTER);
                                // This prompt is inset 100 px on the left and right, against 16 px
                                // in the other dialogs, so its content is narrower.
                                window.getDecorView().setPadding(100, 16, 100, 0);
                                dialog1.setContentView(view);
                                dialog1.show();
                                TextView yes = view.findViewById(R.id.yes);
                                TextView no = view.findViewById(R.id.no);

                                yes.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(getActivity(), DriverInfoActivity.class);
                                        startActivity(intent);
                                        dialog1.dismiss();
                                    }
                                });
                                no.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog1.dismiss();
                                    }
                                });
                            }
                        }
                    }
                });

            } else {
                // INVISIBLE rather than GONE keeps the list's space in the layout while there are
                // no rows.
                pendingXr.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Shows the message passed to onError as a short toast.
     */
    @Override
    public void onError(int code, String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(ErrorBody errorBody) {

    }

    /**
     * Converts density-independent pixels to pixels, adding 0.5 before truncating so the result
     * rounds to the nearest whole pixel. 15 dp at density 1.5 gives 22.5, plus 0.5, so 23.
     */
    public int dp2px(float dpVal) {
        return (int) (dpVal * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Mirrors getDoorHome for search results in hlist2, with page2 deciding between replace and
     * append. Unlike getDoorHome, it clears hlist2 whenever page2 is 1, before checking the result
     * flag. A failed or empty first-page search therefore still empties the backing list.
     */
    @Override
    public void getListSearch(DoorHomeBean doorHomeBean) {
        finishReresh2();
        if (doorHomeBean == null) {
            return;
        }
        if (doorHomeBean.getData() == null) {
            return;
        }
        final List<DoorHomeBean.DataBeanX.DataBean> dataBeanXES = doorHomeBean.getData().getData();
        final int total = doorHomeBean.getData().getTotal();
        if (page2 == 1) {
            hlist2.clear();
        }
        if (doorHomeBean.isResult() == true) {
            if (total > 0) {
                pendingXr2.setVisibility(View.VISIBLE);
                // For the first non-empty search reply, the adapter is built over hlist2 and
                // attached to pendingXr2; later replies reuse it.
                if (orderListFragmentAdapter2 == null) {
                    hlist2.addAll(doorHomeBean.getData().getData());
                    orderListFragmentAdapter2 = new OrderListFragmentAdapter(hlist2, getActivity());
                    pendingXr2.setAdapter(orderListFragmentAdapter2);
                    orderListFragmentAdapter2.notifyDataSetChanged();
                } else {
                    // Page 1 replaces the search rows; later pages append to them.
                    if (page2 == 1) {
                        hlist2.clear();
                        hlist2.addAll(doorHomeBean.getData().getData());
                        orderListFragmentAdapter2.notifyDataSetChanged();
                    } else {
                        hlist2.addAll(doorHomeBean.getData().getData());
                        orderListFragmentAdapter2.notifyDataSetChanged();
                    }
                }
                // Handles the same action codes as the main list's handler. In code 1, the yes
                // button of the non-driver prompt opens AddDriverInfoActivity here, and that
                // prompt uses the 16 px inset.
                orderListFragmentAdapter2.setClick(new OrderListFragmentAdapter.Click() {
                    @Override
                    public void Clickk(int img, String number2, String cartype, String headphone, int id,String entryFee,int status) {
                        //上车放行
                        if (img == 2) {
                            Intent intent = new Intent(getActivity(), ConfirmOrderActivity.class);
                            intent.putExtra("id", id);
                            intent.putExtra("status", status);
                            intent.putExtra("entryFee", entryFee);
                            startActivity(intent);
                        }
                        //扫一扫离场
                        if (img == 3) {
                            Intent intent = new Intent(getActivity(), InDoorErweima.class);
                            intent.putExtra("dingdanhao", number2);
                            startActivity(intent);
                        }
                        if (img == 5) {
                            final AlertDialog dialog1 = new AlertDialog.Builder(getActivity()).create();
                            View view = View.inflate(getActivity(), R.layout.touch_tenant_alg, null);
                            dialog1.setView(view);
                            final Window window = dialog1.getWindow();
                            window.setBackgroundDrawableResource(R.drawable.transparent_bg);
                            window.setGravity(Gravity.CENTER);
                            window.getDecorView().setPadding(16, 16, 16, 0);
                            dialog1.setContentView(view);
                            dialog1.show();
                            RelativeLayout add = view.findViewById(R.id.add);
                            ImageView close = view.findViewById(R.id.close);
                            add.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CallUtils.call(getActivity(), headphone);
                                    dialog1.dismiss();
                                }
                            });
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog1.dismiss();
                                }
                            });
                        }

                        if (img == 4) {
                            final AlertDialog dialog1 = new AlertDialog.Builder(getActivity()).create();
                            View view = View.inflate(getActivity(), R.layout.touch_car, null);
                            dialog1.setView(view);
                            final Window window = dialog1.getWindow();
                            window.setBackgroundDrawableResource(R.drawable.transparent_bg);
                            window.setGravity(Gravity.CENTER);
                            window.getDecorView().setPadding(16, 16, 16, 0);
                            dialog1.setContentView(view);
                            dialog1.show();
                            RelativeLayout add = view.findViewById(R.id.add);
                            ImageView close = view.findViewById(R.id.close);
                            add.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CallUtils.call(getActivity(), cartype);
                                    dialog1.dismiss();
                                }
                            });
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog1.dismiss();
                                }
                            });
                        }
                        if (img == 1) {
                            if (identityName.contains("司机")) {
                                final AlertDialog dialog1 = new AlertDialog.Builder(getActivity()).create();
                                View view = View.inflate(getActivity(), R.layout.indoor_alg, null);
                                dialog1.setView(view);
                                final Window window = dialog1.getWindow();
                                window.setBackgroundDrawableResource(R.drawable.transparent_bg);
                                window.setGravity(Gravity.CENTER);
                                window.getDecorView().setPadding(16, 16, 16, 0);
                                dialog1.setContentView(view);
                                dialog1.show();
                                RelativeLayout add = view.findViewById(R.id.add);
                                add.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(getActivity(), AddDriverCarActivity.class);
                                        startActivity(intent);
                                        dialog1.dismiss();
                                    }
                                });
                                RecyclerView rc = view.findViewById(R.id.rc);
                                rc.setLayoutManager(new LinearLayoutManager(getActivity()));
                                IndoorAlgAdapter indoorAlgAdapter = new IndoorAlgAdapter(carlist, getActivity());
                                rc.setAdapter(indoorAlgAdapter);
                                indoorAlgAdapter.setClick(new IndoorAlgAdapter.Click() {
                                    @Override
                                    public void getClick(int id2) {
                                        // Same request pair as the main list's picker: a drive
                                        // confirmation for the chosen vehicle, plus a GPS record
                                        // tied to the order id.
                                        DriveConfirmationPresenter driveConfirmationPresenter = new DriveConfirmationPresenter(provider, OrderListFragment.this);
                                        Map<String, String> map = new HashMap<>();
                                        map.put("token", token);
                                        map.put("vehicleId", id2 + "");
                                        map.put("id", id + "");
                                        map.put("status", status+"");
                                        CreateGpsPresenter createGpsPresenter = new CreateGpsPresenter(provider, OrderListFragment.this);
                                        Map<String, String> map2 = new HashMap<>();
                                        map2.put("token", token);
                                        map2.put("latitude", latitude+"");
                                        map2.put("longitude", longitude+"");
                                        map2.put("deliveryOrderId", id + "");
                                        driveConfirmationPresenter.Success(map);
                                        // As in the main list, the GPS record is skipped until a
                                        // location fix has set a coordinate.
                                        if (latitude != 0 || longitude != 0) {
                                            createGpsPresenter.Success(map2);
                                        }
                                        dialog1.dismiss();
                                    }
                                });
                                indoorAlgAdapter.setFalse();
                                ImageView close = view.findViewById(R.id.close);
                                close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog1.dismiss();
                                    }
                                });

                            } else {
                                final AlertDialog dialog1 = new AlertDialog.Builder(getActivity()).create();
                                View view = View.inflate(getActivity(), R.layout.indo_alg, null);
                                dialog1.setView(view);
                                final Window window = dialog1.getWindow();
                                window.setBackgroundDrawableResource(R.drawable.transparent_bg);
                                window.setGravity(Gravity.CENTER);
                                window.getDecorView().setPadding(16, 16, 16, 0);
                                dialog1.setContentView(view);
                                dialog1.show();
                                TextView yes = view.findViewById(R.id.yes);
                                TextView no = view.findViewById(R.id.no);

                                yes.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(getActivity(), AddDriverInfoActivity.class);
                                        startActivity(intent);
                                        dialog1.dismiss();
                                    }
                                });
                                no.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog1.dismiss();
                                    }
                                });
                            }
                        }
                    }
                });

            } else {
                // Keeps the search list's layout space while it has no rows.
                pendingXr2.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Replaces carlist with the returned vehicles when the result flag is true; a false flag
     * leaves the previous vehicles in place. Because the picker dialogs share this list instance,
     * the new vehicles appear in any picker opened after the reply.
     */
    @Override
    public void getSelectCar(SelectCarBean selectCarBean) {
        if (selectCarBean == null) {
            return;
        }
        if (selectCarBean.isResult() == true) {
            List<SelectCarBean.DataBean> dataBeans = selectCarBean.getData();
            carlist.clear();
            if (dataBeans.size() > 0) {
                carlist.addAll(dataBeans);
            }
        }

    }

    @Override
    public void getCreateGps(CreateGpsBean createGpsBean) {

    }

    /**
     * Bound by ButterKnife to the fragment's own close view, this finishes the host activity. The
     * close images inside the dialogs are separate views wired by hand.
     */
    @OnClick(R.id.close)
    public void onViewClicked() {
        getActivity().finish();
    }

}
