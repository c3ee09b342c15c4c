/*
 * Runs a merchant home screen: a static map of sites and doors, an announcement banner, a news
 * line, a weekly price chart per vegetable category and a grid of shortcut buttons. initViews
 * creates the presenter and fires its requests, and the presenter answers through the
 * XFDfragmentIview callbacks, each of which updates views or fields. Permission flags set by
 * getMontyData and the beStaff preference are read later by the click listeners wired in
 * initEvent, so what a tap does depends on which responses have already arrived. EventBus delivers
 * tab-refresh events and timed location events; each timed event uploads a fix tagged with the
 * order id that getGps stored.
 */
package com.oblevik.app.merchant_manager.module.newAppView.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolygonOptions;
import com.base.app.chartlibrary.CategroyWeekChartView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.gyf.barlibrary.ImmersionOwner;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.api.MyApp;
import com.oblevik.app.merchant_manager.manager.ManagerActivity;
import com.oblevik.app.merchant_manager.module.bean.home.CarouselBean;
import com.oblevik.app.merchant_manager.module.newAppView.WebViewActivity2;
import com.oblevik.app.merchant_manager.module.newAppView.adapter.PagerAdapter2;
import com.oblevik.app.merchant_manager.module.newAppView.bean.ChangeXFDFgBean;
import com.oblevik.app.merchant_manager.module.newAppView.bean.DongTaiEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.DoorDataEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.GetGPSEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.MerchantEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.NavigationEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.UserTypeEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.WeekCategoryChartEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.XFDFreshTitleEntity;
import com.oblevik.app.merchant_manager.module.newAppView.presenter.XFDFragmentPresenter;
import com.oblevik.app.merchant_manager.module.newAppView.view.activity.AdminMapActivity;
import com.oblevik.app.merchant_manager.module.newAppView.view.activity.DongTaiWebActivity;
import com.oblevik.app.merchant_manager.module.newAppView.view.activity.FreshPricesActivity;
import com.oblevik.app.merchant_manager.module.newAppView.view.activity.NavigationActivity;
import com.oblevik.app.merchant_manager.module.newAppView.view.activity.HomeSearchActivity;
import com.oblevik.app.merchant_manager.module.newAppView.view.activity.SelectCategoryActivity;
import com.oblevik.app.merchant_manager.module.newAppView.view.adapter.PagerAdapter;
import com.oblevik.app.merchant_manager.module.newAppView.view.adapter.TabTitleAdapter;
import com.oblevik.app.merchant_manager.module.newAppView.view.ivew.XFDfragmentIview;
import com.oblevik.app.merchant_manager.module.newAppView.weight.NewHomeFgMapView;
import com.oblevik.app.merchant_manager.module.view.detection.DetectionActivity;
import com.oblevik.app.merchant_manager.module.view.home.TenantDeatilsActivity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.InDoorHomeActivity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.ManageIndoorActivity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.utils.LocationUtils;
import com.oblevik.app.merchant_manager.module.view.main.activity.MainActivity;
import com.oblevik.app.merchant_manager.module.view.mine.LeaveNoteActivity;
import com.oblevik.app.merchant_manager.module.view.transaction.view.QrCodeReceiveMoneyActivity;
import com.oblevik.app.merchant_manager.module.view.transaction.view.TransactionAnalyzeActivity;
import com.oblevik.app.merchant_manager.utils.LocationService.AlarmUtils;
import com.oblevik.app.merchant_manager.utils.LocationService.LocationTimeArriveBean;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.widget.LoadingDialog_NoTaken;
import com.oblevik.app.merchant_manager.widget.MyWebView2;
import com.oblevik.freshfood.common.base.BaseFragment;
import com.oblevik.freshfood.common.uitls.LogUtils;
import com.oblevik.freshfood.common.uitls.SharePUtil;
import com.oblevik.freshfood.common.uitls.StringUtils;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the presenter's view, and as an ImmersionOwner whose immersion hooks are switched off
 * (see immersionBarEnabled).
 */
public class XFDFragment extends BaseFragment implements XFDfragmentIview, ImmersionOwner {

    /**
     * Every lifecycle step is forwarded to this map view by hand: onCreate in onCreateView,
     * onResume, onPause, and onDestroy in both onDestroyView and onDestroy.
     */
    @BindView(R.id.mapView)
    NewHomeFgMapView mapView;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; unbinding clears
     * the bound view fields to null.
     */
    Unbinder unbinder;
    /**
     * Holds the two analysis pages built in initViewP, but gets an adapter only for staff users
     * (see showAnalyzeLl).
     */
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Page dots for the analysis pager; reSetStatusInditor greys both and the page listener
     * highlights one.
     */
    @BindView(R.id.leftIndicator)
    ImageView leftIndicator;
    @BindView(R.id.rightIndicator)
    ImageView rightIndicator;
    @BindView(R.id.analyzeLl)
    LinearLayout analyzeLl;
    @BindView(R.id.inDoorRl)
    RelativeLayout inDoorRl;
    @BindView(R.id.freshLl)
    LinearLayout freshLl;
    @BindView(R.id.checkRl)
    RelativeLayout checkRl;
    @BindView(R.id.navigatinLl)
    LinearLayout navigatinLl;
    @BindView(R.id.addFl)
    FrameLayout addFl;
    @BindView(R.id.nestedScrollview)
    NestedScrollView nestedScrollview;
    /**
     * Web view that initWebView can load with the category page for a given collection id.
     */
    @BindView(R.id.myviewpager)
    MyWebView2 myviewpager;
    @BindView(R.id.indexLocation)
    LinearLayout indexLocation;
    @BindView(R.id.helpAndBack)
    TextView helpAndBack;
    @BindView(R.id.titleRecyclerView)
    RecyclerView titleRecyclerView;
    @BindView(R.id.dongTaiLl)
    LinearLayout dongTaiLl;
    /**
     * Shows the title of the first news item returned to getDongTaiLst.
     */
    @BindView(R.id.title)
    TextView DongTaiTitle;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.weekChartView)
    CategroyWeekChartView weekChartView;
    @BindView(R.id.checkTv)
    TextView checkTv;
    @BindView(R.id.mapRl)
    RelativeLayout mapRl;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.titleRlSearch)
    LinearLayout titleRlSearch;
    @BindView(R.id.titleShowMapView)
    TextView titleShowMapView;
    @BindView(R.id.safe)
    RelativeLayout safe;
    @BindView(R.id.shopManager)
    RelativeLayout shopManager;
    @BindView(R.id.rentInfo)
    RelativeLayout rentInfo;
    @BindView(R.id.searchRlM)
    RelativeLayout searchRlM;
    List<String> list = new ArrayList<>();
    @BindView(R.id.parent)
    RelativeLayout parent;
    @BindView(R.id.receiveMoneyFl)
    FrameLayout receiveMoneyFl;
    @BindView(R.id.receiveMoneyTv)
    TextView receiveMoneyTv;
    @BindView(R.id.receiveMoneyLinear)
    LinearLayout receiveMoneyLinear;
    @BindView(R.id.addReceive)
    RelativeLayout addReceive;
    /**
     * Pop-up menu behind the receive-money button; it is toggled by receiveMoneyFl and hidden by
     * scrolling, by tapping the scroll view or itself, and by each menu entry.
     */
    @BindView(R.id.itemRelativeLayout)
    RelativeLayout itemRelativeLayout;
    @BindView(R.id.managerTv)
    TextView managerTv;
    @BindView(R.id.inoutDoorTv)
    TextView inoutDoorTv;
    @BindView(R.id.add_category)
    ImageView addCategory;
    /**
     * Placeholder shown in place of the chart when a category has no data points.
     */
    @BindView(R.id.noChartImage)
    RelativeLayout noChartImage;
    private final List<Fragment> mFragments = new ArrayList<>();
    private PagerAdapter2 mAdapter;
    /**
     * Module flags from getMontyData ("fee_statistics" and "car_statistics") that pick lintType
     * and the analysis block's visibility.
     */
    private boolean line1;
    private boolean line2;
    /**
     * Read from shared preferences each time initWebView runs and placed in the page's query
     * string.
     */
    private String token;
    /**
     * Id of the first news item; it stays 0 until getDongTaiLst succeeds and is sent to
     * DongTaiWebActivity as the string extra "titleId".
     */
    private int aid;
    private final List<String> titleId = new ArrayList<>();
    /**
     * Value of the "gate" module; only staff users are checked against it when tapping the indoor
     * entry.
     */
    private boolean showIndoor;
    /**
     * "2" when fee statistics are enabled, "1" when only car statistics are; if neither is set it
     * keeps its earlier value (null at first) and is still passed as the "userType" argument of
     * AnalyzeFragment.
     */
    private String lintType;
    /**
     * Copied from the "beStaff" preference in initViews; it hides the check entry for staff and
     * limits GPS requests to non-staff users.
     */
    private boolean bestaff;
    /**
     * Value of the "management" module; staff users reach ManagerActivity through onClick only
     * when it is true.
     */
    private boolean showManneger;
    /**
     * Set from the "lease" module in getMontyData.
     */
    private boolean showLease;
    /**
     * Announcement id of the first carousel item; every banner tap opens this id, whichever page
     * was tapped.
     */
    private int announcementId;
    private List<CarouselBean.DataBean> bannerList = new ArrayList<>();
    /**
     * Image paths and titles fed to the banner; CarouseSuccess appends the first item on every
     * call, so the lists grow by one entry per response.
     */
    private List<String> list_path = new ArrayList<>();
    private List<String> list_title = new ArrayList<>();
    /**
     * Order id from getGps; it is sent with each timed location upload and stays null until a
     * non-empty id arrives.
     */
    private String unFinishOrderId;
    /**
     * Obtained in initMap before any presenter request is issued, so the drawing callbacks (draw,
     * drawMaker, camera moves) find it set.
     */
    private AMap map;

    /**
     * Sets up views and starts loading: the tab list gets a horizontal layout manager before
     * initTablayout gives it an adapter, and the map is prepared before the door and area requests
     * that draw on it. Only non-staff users request the GPS order, and the banner is started empty
     * here and rebuilt when CarouseSuccess fills its lists.
     */
    @Override
    public void initViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        titleRecyclerView.setLayoutManager(layoutManager);
        xfdFragmentPresenter = new XFDFragmentPresenter(provider, this);
        initMap();
        xfdFragmentPresenter.getFreshTitleData();
        xfdFragmentPresenter.getBannerData();
        xfdFragmentPresenter.getDongTai();
        xfdFragmentPresenter.getUsertype();
        xfdFragmentPresenter.getNavigatinMapData();
        xfdFragmentPresenter.getMerchantRoot("");
        // requireNonNull throws if the fragment is not attached to an activity at this point.
        bestaff = SharedUtils.getBoolean(Objects.requireNonNull(getActivity()), "beStaff", false);
        if (!bestaff) {
            xfdFragmentPresenter.getGps();
        }
        if (bestaff) {
            checkRl.setVisibility(View.GONE);
        } else {
            checkRl.setVisibility(View.VISIBLE);
        }
        initBanner();
        initUserRule();
    }

    /**
     * The map works as a preview: scrolling is disabled but pinch zoom is left on. Any tap on the
     * map or on a marker opens AdminMapActivity when the "map" module is enabled, and
     * NavigationActivity otherwise.
     */
    private void initMap() {
        map = mapView.getMap();
        UiSettings settings = map.getUiSettings();
        settings.setScaleControlsEnabled(true);
        settings.setMyLocationButtonEnabled(false);
        settings.setScrollGesturesEnabled(false);
        settings.setZoomControlsEnabled(false);
        settings.setZoomGesturesEnabled(true);
        map.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // showAddMinMap stays false until getMontyData reports the "map" module, so early
                // taps go to NavigationActivity.
                if (showAddMinMap) {
                    goToActivity(AdminMapActivity.class);
                } else {
                    goToActivity(NavigationActivity.class);
                }
            }
        });
        // Returning true consumes the marker click, so the map's own marker-click handling is
        // skipped.
        map.setOnMarkerClickListener(marker -> {
            if (showAddMinMap) {
                goToActivity(AdminMapActivity.class);
            } else {
                goToActivity(NavigationActivity.class);
            }
            return true;
        });
    }

    /**
     * Needs API 23 because View.setOnScrollChangeListener and Context.getColor are used below;
     * initData calls it under a NewApi suppression.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void initEvent() {

        // Staff users need the "gate" module to open the management screen and get a toast
        // otherwise; all other users go straight to InDoorHomeActivity.
        inDoorRl.setOnClickListener(view -> {
            if (bestaff) {
                if (showIndoor) {
                    goToActivity(ManageIndoorActivity.class);
                } else {
                    showToastShort("暂未开通，耐心等待");
                }
            } else {
                goToActivity(InDoorHomeActivity.class);
            }
        });
        freshLl.setOnClickListener(view -> {
            goToActivity(FreshPricesActivity.class);
        });
        checkRl.setOnClickListener(view -> {
            if (!bestaff) {
                goToActivity(DetectionActivity.class);
            } else {
                showToastShort("暂未开通，耐心等待");
            }
        });
        navigatinLl.setOnClickListener(view -> {
            if (showAddMinMap) {
                goToActivity(AdminMapActivity.class);
            } else {
                goToActivity(NavigationActivity.class);
            }
        });
        addFl.setOnClickListener(view -> {
            goToActivity(SelectCategoryActivity.class);
        });
        // aid is turned into a string, so the extra is "0" if no news item has loaded yet.
        dongTaiLl.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), DongTaiWebActivity.class);
            intent.putExtra("titleId", aid + "");
            startActivity(intent);
        });
        mapRl.setOnClickListener(view -> {
            if (showAddMinMap) {
                goToActivity(AdminMapActivity.class);
            } else {
                goToActivity(NavigationActivity.class);
            }
        });
        searchRlM.setOnClickListener(view -> {
            goToActivity(HomeSearchActivity.class);
        });
        // Any scroll closes the pop-up menu. Past 10 px the title bar turns white with dark text,
        // and at 10 px or less it is transparent with a white title; for example, scrollY 11 gives
        // the white bar and scrollY 10 the transparent one. The status bar is re-initialised as
        // transparent on every scroll event in both branches.
        nestedScrollview.setOnScrollChangeListener((View.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            itemRelativeLayout.setVisibility(View.GONE);
            if (scrollY > 10) {
                ImmersionBar.with(getActivity()).fitsSystemWindows(false).transparentStatusBar().init();
                titleRlSearch.setBackgroundColor(getActivity().getColor(R.color.white));
                titleTv.setTextColor(getActivity().getColor(R.color.black_100e01));
                tvContent.setTextColor(getActivity().getColor(R.color.black_A3A29F));
            } else {
                titleTv.setTextColor(getActivity().getColor(R.color.white));
                tvContent.setTextColor(getActivity().getColor(R.color.black_100e01));
                ImmersionBar.with(getActivity()).fitsSystemWindows(false).transparentStatusBar().init();
                titleRlSearch.setBackgroundColor(getActivity().getColor(R.color.transparent));
            }

        });
        nestedScrollview.setOnClickListener(v -> {
            itemRelativeLayout.setVisibility(View.GONE);
        });

        safe.setOnClickListener(v -> {
            goToActivity(TransactionAnalyzeActivity.class);
        });
        itemRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemRelativeLayout.setVisibility(View.GONE);
            }
        });
        // Toggles the pop-up menu: a tap shows it when hidden and hides it when shown.
        receiveMoneyFl.setOnClickListener(view -> {
            if (itemRelativeLayout.getVisibility() == View.VISIBLE) {
                itemRelativeLayout.setVisibility(View.GONE);
            } else {
                itemRelativeLayout.setVisibility(View.VISIBLE);
            }
        });
        receiveMoneyTv.setOnClickListener(view -> {
            itemRelativeLayout.setVisibility(View.GONE);
            goToActivity(QrCodeReceiveMoneyActivity.class);
        });
        helpAndBack.setOnClickListener(view -> {
            itemRelativeLayout.setVisibility(View.GONE);
            goToActivity(LeaveNoteActivity.class);
        });
        // Opens tenant details with a fixed "name" extra used as that screen's label.
        rentInfo.setOnClickListener(v -> {

            Intent intent = new Intent(getActivity(), TenantDeatilsActivity.class);
            intent.putExtra("name", "租赁信息");
            startActivity(intent);
        });
    }

    /**
     * Reusable buffers for the chart axes, refilled by showChartView on each draw.
     */
    List<String> xValue = new ArrayList<>();
    List<String> yValue = new ArrayList<>();
    /**
     * Chart responses cached by vegetable collection id; weekCategoryChart fills it and tab clicks
     * read it, so each category is requested at most once while it stays cached.
     */
    Map<String, WeekCategoryChartEntity> mapChart = new HashMap<>();

    /**
     * Only wires the listeners; the NewApi suppression covers initEvent's API 23 requirement.
     */
    @SuppressLint("NewApi")
    @Override
    public void initData() {
        initEvent();
    }

    private boolean showAddMinMap;

    /**
     * Reads "beStaff" from preferences again instead of the bestaff field. Staff users open
     * ManagerActivity only when the "management" module is on and get a toast otherwise; everyone
     * else opens MainActivity.
     */
    public void onClick() {
        if (SharedUtils.getBoolean(Objects.requireNonNull(getActivity()), "beStaff", false)) {
            if (showManneger) {
                goToActivity(ManagerActivity.class);
            } else {
                showToastShort("暂未开通，耐心等待");
            }
        } else {
            goToActivity(MainActivity.class);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.getLogInstanse().showLogInFo("-------onCreate----");
    }

    /**
     * Views must be bound before mapView.onCreate, since mapView is a ButterKnife field.
     * Registration is guarded because EventBus throws when an object registers twice; onCreateView
     * can run again for the same fragment, while unregistering happens only in onDestroy.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        LogUtils.getLogInstanse().showLogInFo("-------onCreateView----");
        mapView.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    /**
     * Destroys the map before unbinding, because after unbind the mapView field is null and
     * onDestroy's own null check then skips it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mapView != null) {
            mapView.onDestroy();
        }
        unbinder.unbind();
    }

    /**
     * Non-staff users re-request the GPS order on every resume, so a newly opened order id reaches
     * unFinishOrderId and restarts the alarm service. This relies on initViews having created the
     * presenter.
     */
    @Override
    public void onResume() {
        if (!bestaff) {
            xfdFragmentPresenter.getGps();
        }
        if (mapView != null) {
            mapView.onResume();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (mapView != null) {
            mapView.onPause();
        }
        super.onPause();
    }

    /**
     * Unregisters from EventBus, matching the guarded registration in onCreateView.
     */
    @Override
    public void onDestroy() {
        if (mapView != null) {
            mapView.onDestroy();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int setRootView() {
        return R.layout.fragment_xfd_home;
    }


    /**
     * Created in initViews; onResume, the tab clicks and the EventBus handlers all call it.
     */
    XFDFragmentPresenter xfdFragmentPresenter;

    /**
     * Bound by ButterKnife to the shop-manager entry and routed through onClick's permission
     * check.
     */
    @OnClick(R.id.shopManager)
    public void onViewClicked() {
        onClick();
    }

    /**
     * Marks the first category selected and requests its chart; an empty list only sets an empty
     * adapter. A tap clears every selection flag, selects the tapped item, shows its cached chart
     * or requests it, then refreshes the adapter so the highlight moves.
     */
    private void initTablayout(List<XFDFreshTitleEntity.DataBean> dataBeans) {
        if (!dataBeans.isEmpty()) {
            dataBeans.get(0).setIsSelect(true);
            xfdFragmentPresenter.getCategoryChartData(dataBeans.get(0).getVegetableCollectionId());
        }
        TabTitleAdapter childAdapter = new TabTitleAdapter(getActivity(), dataBeans);
        titleRecyclerView.setAdapter(childAdapter);
        childAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                dataBeans.get(position).getIsSelect();
                for (int i = 0; i < dataBeans.size(); i++) {
                    dataBeans.get(i).setIsSelect(false);
                }
                dataBeans.get(position).setIsSelect(true);
                String collectionId = dataBeans.get(position).getVegetableCollectionId();
                // Reuse a cached chart for this category if one was loaded before
                WeekCategoryChartEntity weekCategoryChartEntity = mapChart.get(collectionId);
                if (weekCategoryChartEntity != null) {
                    showChartView(weekCategoryChartEntity);
                } else {
                    xfdFragmentPresenter.getCategoryChartData(collectionId);
                }
                childAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Ignores null or failed responses; on success the tab strip is rebuilt from the returned
     * categories and the add-category button is shown.
     */
    @Override
    public void getFreshTitle(XFDFreshTitleEntity xfdFreshTitleEntity) {
        if (xfdFreshTitleEntity != null && xfdFreshTitleEntity.isResult()) {
            List<XFDFreshTitleEntity.DataBean> dataBeans = xfdFreshTitleEntity.getData();
            initTablayout(dataBeans);
            if (dataBeans.size() >= 5) {
                addCategory.setVisibility(View.VISIBLE);
            } else {
                addCategory.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Loads the category page from the base URL string resource plus a path, with token and
     * vegetableCollectionId as query parameters; the logged URL leaves the token out.
     * shouldOverrideUrlLoading returns true without loading anything, so links tapped inside the
     * page do not navigate.
     */
    public void initWebView(MyWebView2 myDetailsWebView, String vegetableCollectionId) {
        token = SharedUtils.getString(getActivity(), "token", "");
        WebSettings settings = myDetailsWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(false);
        String url = getActivity().getResources().getString(R.string.web_baseUrl);
        myDetailsWebView.loadUrl(url + "views/lease/tabFod.html?token=" + token + "&vegetableCollectionId=" + vegetableCollectionId);
        LogUtils.getLogInstanse().showLogInFo("---------url=" + url + "views/lease/tabFod.html?vegetableCollectionId=" + vegetableCollectionId);
        myDetailsWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            }
        });
        myDetailsWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                return true;
            }
        });

    }

    /**
     * Every presenter error is only shown as a short toast with the server message.
     */
    @Override
    public void onError(int code, String msg) {
        showToastShort(msg);
    }

    @Override
    public void onSuccess(Object o) {

    }

    /**
     * Images and titles are set only when both lists are non-empty, so the first call from
     * initViews starts an empty banner. Autoplay is off. The click listener ignores the position
     * and always opens WebViewActivity2 with announcementId and a "white" style flag.
     */
    private void initBanner() {
        banner.setBannerStyle(5);
        banner.setImageLoader(new MyLoader());
        banner.setBannerAnimation(Transformer.Default);
        if (list_path != null && list_path.size() != 0 && list_title != null && list_title.size() != 0) {
            banner.setImages(list_path);
            banner.setBannerTitles(list_title);
        }
        banner.setDelayTime(3000);
        banner.isAutoPlay(false);
        banner.setIndicatorGravity(6).start();
        banner.setOnBannerListener(position -> {
            Intent intent = new Intent(getActivity(), WebViewActivity2.class);
            Bundle bundle = new Bundle();
            bundle.putInt("announcementId", announcementId);
            bundle.putString("XFDFragment", "white");
            intent.putExtras(bundle);
            startActivity(intent);
        });
    }


    /**
     * On success only the first carousel item is used: its image and title are appended and its id
     * kept for banner clicks, then the banner is rebuilt. The log line adds the two sizes as
     * integers before appending text, so one item gives "2个数". Code 4040 opens the
     * LoadingDialog_NoTaken pop-up; any other failure shows the message.
     */
    @Override
    public void CarouseSuccess(CarouselBean carouselBean) {
        if (carouselBean.isResult()) {
            bannerList = carouselBean.getData();
            if (bannerList != null && bannerList.size() != 0) {
                list_path.add(bannerList.get(0).getImg());
                list_title.add(bannerList.get(0).getTitle());
                announcementId = carouselBean.getData().get(0).getAnnouncementId();
            } else {
                showToastShort("暂无数据哒");
            }
            initBanner();
            Log.i("TAG", list_path.size() + list_title.size() + "个数");
        } else if (carouselBean.getCode() == 4040) {
            LoadingDialog_NoTaken.createPopupWindow(getActivity());
        } else {
            showToastShort(carouselBean.getMsg());
        }

    }

    /**
     * Keeps only the first news item: its title goes to the news line and its aid to the news
     * click.
     */
    @Override
    public void getDongTaiLst(DongTaiEntity dongTaiEntity) {
        if (dongTaiEntity != null && dongTaiEntity.isResult()) {
            List<DongTaiEntity.DataBeanX.DataBean> dataBeans = dongTaiEntity.getData().getData();
            if (dataBeans != null && dataBeans.size() > 0) {
                DongTaiTitle.setText(dataBeans.get(0).getTitle());
                aid = dataBeans.get(0).getAid();
            }
        }

    }


    /**
     * Banner image loader; it casts each path to String, which matches list_path, and loads
     * through Glide with the application context.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context.getApplicationContext())
                    .load((String) path)
                    .into(imageView);
        }
    }

    /**
     * Builds the two analysis pages, the overall page first and then AnalyzeFragment with lintType
     * as its "userType" argument, and hands them to showAnalyzeLl.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void initViewP() {
        List<Fragment> listFg = new ArrayList<>();
        Bundle bundle = new Bundle();
        bundle.putString("userType", lintType);
        AnalyzeFragment analyzeFragment = new AnalyzeFragment();
        analyzeFragment.setArguments(bundle);
        listFg.add(new AnalyzeFragmentByAll());
        listFg.add(analyzeFragment);
        showAnalyzeLl(listFg);
    }

    /**
     * Scans the module list and copies each matching module's flag, persisting the two statistics
     * flags to SharePUtil; a module missing from the list keeps its previous value. For example,
     * fee false and car true gives lintType "1" and a visible analysis block, while fee true gives
     * "2" whatever car is. initViewP runs even when the response is null or failed.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void getMontyData(UserTypeEntity userTypeEntity) {
        if (userTypeEntity != null && userTypeEntity.isResult()) {
            for (int i = 0; i < userTypeEntity.getData().size(); i++) {
                String moduleName = userTypeEntity.getData().get(i).getModuleName();
                if ("fee_statistics".equals(moduleName)) {
                    line1 = userTypeEntity.getData().get(i).isB();
                    SharePUtil.getInstance().putBoolean("fee_statistics", line1);
                }
                if ("car_statistics".equals(moduleName)) {
                    line2 = userTypeEntity.getData().get(i).isB();
                    SharePUtil.getInstance().putBoolean("car_statistics", line2);
                }

                if ("management".equals(moduleName)) {
                    showManneger = userTypeEntity.getData().get(i).isB();
                }
                if ("gate".equals(moduleName)) {
                    showIndoor = userTypeEntity.getData().get(i).isB();
                }
                if ("lease".equals(moduleName)) {
                    showLease = userTypeEntity.getData().get(i).isB();
                }
                if ("map".equals(moduleName)) {
                    showAddMinMap = userTypeEntity.getData().get(i).isB();
                }
            }

            if (line1) {
                lintType = "2";
                analyzeLl.setVisibility(View.VISIBLE);
            } else {
                if (!line1 && !line2) {
                    analyzeLl.setVisibility(View.GONE);
                } else {
                    lintType = "1";
                    analyzeLl.setVisibility(View.VISIBLE);
                }
            }
            // With the "map" module on, door markers are requested, the location shortcut is
            // hidden and the map header gets the rental/gate text; otherwise the header shows the
            // area-map text and the shortcut is visible.
            if (showAddMinMap) {
                if (showAddMinMap) {
                    xfdFragmentPresenter.getDoor();
                }
                indexLocation.setVisibility(View.GONE);
                titleShowMapView.setText("新发地租赁及进出门收款情况");

            } else {
                titleShowMapView.setText("新发地区域分布图");
                indexLocation.setVisibility(View.VISIBLE);
            }

        }
        initViewP();

    }


    /**
     * A non-empty order id starts the repeating alarm service and is stored for the location
     * uploads triggered by UpGps; a failed response shows its message and a null response is
     * ignored.
     */
    @Override
    public void getGps(GetGPSEntity gpsEntity) {
        if (gpsEntity != null && gpsEntity.isResult()) {
            if (!StringUtils.isEmptyString(gpsEntity.getData()) && gpsEntity.getData() != null) {
                AlarmUtils.build().startAlarmService(getActivity());
                unFinishOrderId = gpsEntity.getData();
            }
        } else {
            if (gpsEntity != null) {
                showToastShort(gpsEntity.getMsg());
            }
        }
    }

    /**
     * Adds one marker per door and then moves the camera to a fixed centre at zoom 14, whatever
     * the door positions are; an empty list leaves the map untouched.
     */
    @Override
    public void getDoor(DoorDataEntity doorDataEntity) {
        if (doorDataEntity != null && doorDataEntity.isResult()) {
            List<DoorDataEntity.DataBean> dataBeans = doorDataEntity.getData();
            if (dataBeans.size() > 0) {
                for (int i = 0; i < dataBeans.size(); i++) {
                    drawMaker(new LatLng(dataBeans.get(i).getLatitude(), dataBeans.get(i).getLongitude()));
                }
                int middle = dataBeans.size() / 2;
                map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(39.8149, 116.341215), 14f, 0, 0)));
            }
        }
    }

    /**
     * Draws each site as a polygon from its GPS points. Sites with fewer than four points are
     * still drawn and also logged. The camera is moved inside the loop to the same fixed centre at
     * zoom 15, so an empty list never moves it.
     */
    @Override
    public void getNavigationData(NavigationEntity navigationEntity) {
        if (navigationEntity != null) {
            if (navigationEntity.isResult()) {
                List<NavigationEntity.DataBean> list = navigationEntity.getData();
                for (int i = 0; i < list.size(); i++) {
                    List<NavigationEntity.DataBean.GpsVOListBean> gpsbean = list.get(i).getGpsVOList();
                    List<LatLng> data = new ArrayList<>();
                    for (int j = 0; j < gpsbean.size(); j++) {
                        data.add(new LatLng(gpsbean.get(j).getLat(), gpsbean.get(j).getLng()));
                    }
                    if (data.size() >= 4) {
                        draw(data, list.get(i).getSiteType());
                    } else {
                        draw(data, list.get(i).getSiteType());
                        LogUtils.getLogInstanse().showLogInFo("-----区域经纬度不够四个 不能画区域");
                    }
                    map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(39.815241, 116.340325), 15f, 0, 0)));
                }

            } else {
                showToastShort(navigationEntity.getMsg());
                LogUtils.getLogInstanse().showLogInFo("-------接口异常---");
            }
        }
    }

    /**
     * Caches the response under its collection id before drawing it; the entity is cached whatever
     * its result flag, so later taps on that tab reuse it without a new request.
     */
    @Override
    public void weekCategoryChart(WeekCategoryChartEntity weekCategoryChartEntity, String vegetableCollectionId) {
        mapChart.put(vegetableCollectionId, weekCategoryChartEntity);
        showChartView(weekCategoryChartEntity);
    }

    /**
     * Toggles shopManager for key "merchant" and rentInfo for key "rent" from each entry's value;
     * keys not present leave those views as the layout set them.
     */
    @Override
    public void merchantRoot(MerchantEntity merchantEntity) {
        if (merchantEntity != null && merchantEntity != null && merchantEntity.getData() != null) {
            List<MerchantEntity.DataBean> list = merchantEntity.getData();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    if ("merchant".equals(list.get(i).getKey())) {//商户管理
                        if (list.get(i).isValue()) {
                            shopManager.setVisibility(View.VISIBLE);
                        } else {
                            shopManager.setVisibility(View.GONE);
                        }
                    }
                    if ("rent".equals(list.get(i).getKey())) {//租赁信息
                        if (list.get(i).isValue()) {
                            rentInfo.setVisibility(View.VISIBLE);
                        } else {
                            rentInfo.setVisibility(View.GONE);
                        }
                    }
                }
            } else {
                showToastShort(merchantEntity.getMsg());
            }

        }
    }

    /**
     * The axis buffers are cleared before the result check, so a failed response draws nothing
     * new. Dates and prices are copied in order, then a trailing "drawChart" entry with value "0"
     * is appended, and selectedIndex points at the last real point. For example, 7 points make 8
     * entries and selectedIndex 6; 0 points make 1 entry, index -1, and the placeholder replaces
     * the chart.
     */
    private void showChartView(WeekCategoryChartEntity weekCategoryChartEntity) {
        weekChartView.clearStartX();
        xValue.clear();
        yValue.clear();
        if (weekCategoryChartEntity != null && weekCategoryChartEntity.isResult()) {
            if (weekCategoryChartEntity.getData() != null) {
                for (WeekCategoryChartEntity.DataBean dataBean : weekCategoryChartEntity.getData()) {
                    xValue.add(dataBean.getDate());
                    yValue.add(dataBean.getPrice());
                }
                xValue.add("drawChart");
                yValue.add("0");
                weekChartView.setXAxisValus(xValue);
                weekChartView.setYAxisValus(yValue);
                weekChartView.setCanMove(true);
                if (yValue.size() >= 2) {
                    weekChartView.selectedIndex = yValue.size() - 2;
                } else {
                    weekChartView.selectedIndex = -1;
                }
                weekChartView.fresh();
                if (weekCategoryChartEntity.getData().size() > 0) {
                    weekChartView.setVisibility(View.VISIBLE);
                    noChartImage.setVisibility(View.GONE);
                } else {
                    weekChartView.setVisibility(View.GONE);
                    noChartImage.setVisibility(View.VISIBLE);
                }
            } else {
                // A successful response without a data list shows its message as a long toast.
                showToastLong(weekCategoryChartEntity.getMsg());
            }

        }
    }

    /**
     * Only staff users get the pager adapter and page listener, built on the child fragment
     * manager because the pages live inside this fragment; everyone else has the analysis block
     * hidden, overriding the visibility getMontyData set. On each page change both dots are reset,
     * then page 0 lights the left one and any other page the right one.
     */
    public void showAnalyzeLl(List<Fragment> mFragments) {
        if (SharedUtils.getBoolean(getActivity(), "beStaff", false)) {
            PagerAdapter adapter = new PagerAdapter(getChildFragmentManager(), mFragments);
            viewPager.setAdapter(adapter);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    reSetStatusInditor();
                    if (i == 0) {
                        leftIndicator.setBackgroundResource(R.drawable.inditor_shape_select);
                    } else {
                        rightIndicator.setBackgroundResource(R.drawable.inditor_shape_select);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        } else {
            analyzeLl.setVisibility(View.GONE);
        }
    }

    /**
     * Puts both page dots back to the unselected drawable before one is highlighted.
     */
    public void reSetStatusInditor() {
        leftIndicator.setBackgroundResource(R.drawable.inditor_shape_unselect);
        rightIndicator.setBackgroundResource(R.drawable.inditor_shape_unselect);
    }

    /**
     * siteType 1 gets its own stroke and fill colours; 2 and every other value share a single
     * grey-stroked scheme, all with a 1 px stroke and opaque fill.
     */
    public void draw(List<LatLng> data, int siteType) {

        PolygonOptions polygonOptions = new PolygonOptions();
        polygonOptions.addAll(data);
        if (2 == siteType) {
            polygonOptions.strokeWidth(1).strokeColor(Color.argb(255, 214, 214, 214)).fillColor(Color.argb(255, 252, 232, 207));
        } else {
            if (1 == siteType) {
                polygonOptions.strokeWidth(1).strokeColor(Color.argb(255, 241, 165, 71)).fillColor(Color.argb(255, 219, 216, 247));
            } else {
                polygonOptions.strokeWidth(1).strokeColor(Color.argb(255, 214, 214, 214)).fillColor(Color.argb(255, 252, 232, 207));
            }
        }

        map.addPolygon(polygonOptions);

    }

    /**
     * Decodes the marker bitmap from resources on every call, so each door marker gets its own
     * decoded icon; the marker is flat on the map and marked draggable.
     */
    public void drawMaker(LatLng latLng) {
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(latLng);
        markerOption.draggable(true);
        markerOption.icon(BitmapDescriptorFactory
                .fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.locationzhen)));
        markerOption.setFlat(true);
        map.addMarker(markerOption);
    }

    /**
     * Both branches hide safe and addReceive, whatever bestaff is.
     */
    private void initUserRule() {
        if (!bestaff) {
            safe.setVisibility(View.GONE);
            addReceive.setVisibility(View.GONE);
        } else {
            safe.setVisibility(View.GONE);
            addReceive.setVisibility(View.GONE);
        }
    }

    /**
     * Posting this event with its change flag set reloads the category titles; getFreshTitle then
     * rebuilds the tab strip and reselects the first tab.
     */
    @Subscribe
    public void onChangeTabEvent(ChangeXFDFgBean changeHomeTabBean) {
        if (changeHomeTabBean.isChange()) {
            xfdFragmentPresenter.getFreshTitleData();
        }
    }

    /**
     * Each timer event starts a new one-off location request with the application context. Only a
     * fix with error code 0 is uploaded, with latitude and longitude as strings and the stored
     * unFinishOrderId, which is null if getGps never returned an order.
     */
    @Subscribe
    public void UpGps(LocationTimeArriveBean myGetTime) {
        LogUtils.getLogInstanse().showLogInFo("------------------定时器出发定位------");
        if (myGetTime != null && myGetTime.isArrive()) {
            LocationUtils locationUtils = new LocationUtils();
            locationUtils.startLocation(MyApp.getInstances().getApplicationContext(), new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    if (aMapLocation.getErrorCode() == 0) {
                        LogUtils.getLogInstanse().showLogInFo("------------------定时器出发定位--123----");
                        double lat = aMapLocation.getLatitude();
                        double lng = aMapLocation.getLongitude();
                        xfdFragmentPresenter.upLatlng(unFinishOrderId, lat + "", lng + "");
                    }
                }
            });
        }
    }

    @Override
    public void init() {

    }

    @Override
    public String initActionBar() {
        return null;
    }

    /**
     * Returns false, and the immersion hooks below are empty; status bar styling here comes only
     * from the ImmersionBar calls in the scroll listener.
     */
    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void onLazyBeforeView() {

    }

    @Override
    public void onLazyAfterView() {

    }
}
