/*
 * Shows market regions as colored polygons on an AMap view, lets the user pick a destination, and
 * hands that destination to an installed external map app for navigation. Region data comes back
 * from the presenter through getNavigationData, which draws one polygon per entry into
 * polygonList. When the camera stops moving, the point under the center pin is tested against
 * those polygons, and the matching entry fills the name and main-business labels and the shared
 * lat/log destination. Each edit in the search box sends a query to the presenter, and picking a
 * result in getSearchDoorByName also sets lat/log and recenters the map. The two navigation
 * buttons read lat/log only when tapped, so whichever of these paths ran last decides where
 * navigation goes.
 */
package com.oblevik.app.merchant_manager.module.newAppView.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.gyf.barlibrary.ImmersionBar;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.newAppView.bean.NavigationEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.SearchDoorByNameEntity;
import com.oblevik.app.merchant_manager.module.newAppView.presenter.NavigationPresenter;
import com.oblevik.app.merchant_manager.module.newAppView.view.adapter.NavigationSearchDoorAdapter;
import com.oblevik.app.merchant_manager.module.newAppView.view.ivew.NavigationIview;
import com.oblevik.app.merchant_manager.utils.AviliblePackageUtils;
import com.oblevik.freshfood.common.base.BaseActivity;
import com.oblevik.freshfood.common.uitls.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 新发地区域分布
 */
public class NavigationActivity extends BaseActivity implements NavigationIview {


    @BindView(R.id.base_title)
    TextView baseTitle;
    @BindView(R.id.base_change)
    TextView baseChange;
    @BindView(R.id.base_mine_right)
    BGABadgeImageView baseMineRight;
    @BindView(R.id.base_mine_left)
    BGABadgeImageView baseMineLeft;
    @BindView(R.id.base_right)
    TextView baseRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.searchRl)
    RelativeLayout searchRl;
    @BindView(R.id.navigationMap)
    MapView navigationMap;
    @BindView(R.id.locationCenterImage)
    ImageView locationCenterImage;
    @BindView(R.id.searchLl)
    LinearLayout searchLl;
    @BindView(R.id.gaoDeAMap)
    TextView gaoDeAMap;
    @BindView(R.id.baiDuMap)
    TextView baiDuMap;
    @BindView(R.id.selectMapLl)
    LinearLayout selectMapLl;
    @BindView(R.id.startNavigation)
    LinearLayout startNavigation;
    @BindView(R.id.xfdDoorName)
    TextView xfdDoorName;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(com.mapfs.mylibrary.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerViewLl)
    LinearLayout recyclerViewLl;
    /**
     * Returned by ButterKnife.bind in onCreate and released in onDestroy; its unbind sets every
     * bound view field back to null.
     */
    private Unbinder bind;
    NavigationPresenter navigationPresenter;

    //地图
    AMap map;//地图对象
    /**
     * Current navigation destination, with latitude in lat and longitude in log. It is written by
     * the initial load, by polygon hits and by search picks, and read when a map-app button is
     * tapped.
     */
    private double lat;
    private double log;
    /**
     * Both flags start false and are only ever set to true, in gotoOtherMapAPP during initView, so
     * they reflect what was installed when the screen was created.
     */
    private boolean gaodeFlag;
    private boolean baiduFlag;
    /**
     * Last region response; its data list is indexed in step with polygonList.
     */
    private NavigationEntity navigationEntity;
    /**
     * Holds one polygon per region entry, appended in the same order as navigationEntity data, so
     * a polygon's index here is also its entry's index.
     */
    private List<Polygon> polygonList = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {

        //这里就是沉浸样式，是为了兼容应用的布局ｓ
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        // Results requested through the presenter come back to this activity through its
        // NavigationIview callbacks.
        navigationPresenter = new NavigationPresenter(provider, this);
        // initMap must run before initEvent, because initEvent registers the camera and click
        // listeners on map.
        initMap();
        initEvent();
        //检查高德、百度地图是否已安装
        gotoOtherMapAPP();


        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initEvent() {
        //默认的搜索框的软件盘监听
        setSearchEditClick();
        //开启导航
        startNavigation.setOnClickListener(v -> {

            // Only reveals the map-choice panel; the actual launch happens in the two button
            // handlers below.
            showButtomView(selectMapLl);


        });
        gaoDeAMap.setOnClickListener(v -> {
            hiddenButtomView(selectMapLl);
            if (gaodeFlag) {
                //直接打开新的app 高德地图
                Intent intent = new Intent();
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // The destination goes in as raw lat/log in the AMap coordinate system, without
                // the conversion that the other map branch applies.
                intent.setData(Uri.parse("androidamap://navi?sourceApplication=" + "义龙出行" + "&lat=" + lat + "&lon=" + log + "&dev=0&style=2"));
                // Restricting the intent to this package means only that app can handle the
                // navigation URI.
                intent.setPackage("com.autonavi.minimap");
                startActivity(intent);
                hiddenButtomView(selectMapLl);

            } else {

                // Reached when gotoOtherMapAPP did not set gaodeFlag.
                showToast("请安装高德地图方可导航");
            }
        });


        baiDuMap.setOnClickListener(v -> {
            hiddenButtomView(selectMapLl);
            if (baiduFlag) {

                Intent intent = new Intent();
                // lat/log are converted into the other app's coordinate system first; in the
                // result, index 0 is latitude and index 1 is longitude.
                double[] doubles = changLatlng(lat, log);


                if (TextUtils.isEmpty(doubles[0] + "") || TextUtils.isEmpty(doubles[1] + "")) {

                    intent.setData(Uri.parse("baidumap://map?"));
                } else {

                    intent.setData(Uri.parse("baidumap://map/navi?location= " + doubles[0] + " ," + doubles[1]));
                }
                startActivity(intent); //启动调用
                hiddenButtomView(selectMapLl);
            } else {
                showToast("请安装百度地图方可导航");
            }
        });

        //地图中心点变化 获取最后的中心点经纬度
        map.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                Point p = new Point();
                //搜索框的points    需要减去偏移定位大头针的偏移量 偏移30像素
                p.y = locationCenterImage.getBottom() - searchLl.getBottom() + 30;
                // Half the display width puts the test point on the screen's horizontal center,
                // under the pin.
                p.x = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth() / 2;
                screenToLocation(p);
            }

        });
        // Tapping anywhere on the map dismisses both the search results and the map-choice panel.
        map.setOnMapClickListener(latLng -> {
            hiddenButtomSearchView(recyclerViewLl);
            hiddenButtomView(selectMapLl);
        });
    }

    /**
     * 屏幕坐标转地图坐标
     *
     * @param mPoint
     */
    public void screenToLocation(Point mPoint) {
        // The projection turns a pixel point in the map view into the geographic position drawn at
        // that pixel.
        LatLng mLocation = map.getProjection().fromScreenLocation(mPoint);
        checkContainLatlng(mLocation);
    }

    //判断latlng是否在多边形内部
    public void checkContainLatlng(LatLng latng) {

        // The first polygon that contains the point wins and the method returns. Each polygon
        // tested before it clears both labels, so if no polygon contains the point, the labels end
        // up empty and lat/log keep their old values.
        for (int i = 0; i < polygonList.size(); i++) {

            Polygon polygon = polygonList.get(i);
            Log.d("lat===", "latlng=======" + latng);
            boolean polygonFlag = polygon.contains(latng);
            if (polygonFlag) {
                {

                    if (navigationEntity != null) {
                        // i indexes both polygonList and the data list, which holds only because
                        // draw is called once per entry in data order.
                        String siteName = navigationEntity.getData().get(i).getSiteName();
                        int siteType = navigationEntity.getData().get(i).getSiteType();
                        StringBuilder stringBuilder = new StringBuilder();

                        // Items are joined with a trailing separator that is then cut off. For
                        // example, a main-camp list of "a" and "b" builds "a、b、", and removing the
                        // last character leaves "a、b".
                        for (int i2 = 0; i2 < navigationEntity.getData().get(i).getMainCamp().size(); i2++) {
                            stringBuilder.append(navigationEntity.getData().get(i).getMainCamp().get(i2));
                            stringBuilder.append("、");
                        }
                        String substring = "";
                        if (stringBuilder.length() > 0) {
                            substring = stringBuilder.toString().substring(0, stringBuilder.length() - 1);

                        }

                        if (substring.length() > 0) {

                            address.setText("主营：" + substring);
                        } else {
                            address.setText("");
                        }


                        // The destination becomes the touched point itself, not a vertex of the
                        // region.
                        if (navigationEntity.getData().get(i).getGpsVOList() != null) {

                            lat = latng.latitude;
                            log = latng.longitude;

                        }
                        xfdDoorName.setText(siteName);
                    }

                    // Returning here keeps later polygons that do not contain the point from
                    // clearing the labels that were just set.
                    return;

                }

            } else {
                xfdDoorName.setText("");
                address.setText("");

            }

        }

    }


    /**
     * 画大头针
     */
    public void drawMaker(LatLng latg) {

        // Each call adds a new draggable, flat marker at latg; markers added earlier stay on the
        // map.
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latg);
        markerOptions.draggable(true);
        markerOptions.icon(
                BitmapDescriptorFactory.fromBitmap(BitmapFactory
                        .decodeResource(getResources(),
                                R.mipmap.cricle)));
        // 将Marker设置为贴地显示，可以双指下拉地图查看效果
        markerOptions.setFlat(true);//设置marker平贴地图效果
        map.addMarker(markerOptions);
    }

    /**
     * 高德（火星坐标）转百度的经纬度 bd_encrypt
     * 返回@params double 类型的数组 index 0:lat 1:lng
     */
    public double[] changLatlng(double gg_lat, double gg_lon) {

        double bd_lat;
        double bd_lon;
        double[] lists = new double[2];


        // Worked example for input (0, 0): z = 0 + 0.00002 * sin(0) = 0, theta = atan2(0, 0) +
        // 0.000003 * cos(0) = 0.000003, so bd_lon = 0 + 0.0065 and bd_lat = 0 + 0.006. The result
        // is the two fixed offsets.
        double x = gg_lon,
                y = gg_lat;
        // 52.35987755982988 = PI * 3000 / 180
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * 52.35987755982988);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * 52.35987755982988);
        bd_lon = z * Math.cos(theta) + 0.0065;
        bd_lat = z * Math.sin(theta) + 0.006;


        lists[0] = bd_lat;
        lists[1] = bd_lon;
        return lists;

    }


    private void gotoOtherMapAPP() {


        //百度地图是否已安装        //高德地图是否已安装
        if (AviliblePackageUtils.isAvilible(NavigationActivity.this, "com.baidu.BaiduMap")) {
            baiduFlag = true;
        }
        if (AviliblePackageUtils.isAvilible(NavigationActivity.this, "com.autonavi.minimap")) {
            gaodeFlag = true;
        }

    }


    private void initMap() {
        // The map object is fetched once and kept in map for every listener, drawing call and
        // camera move in this class.
        map = navigationMap.getMap();
        map.getUiSettings().setZoomControlsEnabled(false);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The request is asynchronous; drawing and the initial labels happen when the presenter
        // calls getNavigationData.
        navigationPresenter.getNavigatinMapData();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views must be bound before navigationMap is touched, and the MapView needs onCreate with
        // the saved state before it can render.
        bind = ButterKnife.bind(this);
        navigationMap.onCreate(savedInstanceState);

    }


    @Override
    protected void onResume() {
        super.onResume();
        // The MapView must receive the activity's lifecycle calls; the null check covers the field
        // after unbind has cleared it.
        if (navigationMap != null) navigationMap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (navigationMap != null) navigationMap.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before unbind, because unbind sets navigationMap to null.
        if (navigationMap != null) navigationMap.onDestroy();
        bind.unbind();
        super.onDestroy();
    }


    @Override
    public int getRootView() {
        return R.layout.activity_navigation;
    }

    @Override
    public String initActionBar() {
        return "新发地区域分布";
    }

    /**
     * 搜索框打开的动画
     */
    public void showSearchButtomView(LinearLayout mylayotul) {

        if (mylayotul != null) {
            //当搜索框是隐藏的时候  点击位置搜索框出现
            if (mylayotul.getVisibility() == View.GONE) {
                mylayotul.setVisibility(View.VISIBLE);
                TranslateAnimation mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                        0.0f, Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0.0f);

                mHiddenAction.setDuration(400);
                mylayotul.setAnimation(mHiddenAction);
            }
        }

    }

    /**
     * 搜索框关闭的动画
     */
    public void hiddenButtomSearchView(LinearLayout mylayotul) {


        if (mylayotul != null) {
            //当搜索框出现的时候  点击位置搜索框消失
            if (mylayotul.getVisibility() == View.VISIBLE) {
                // Visibility changes at once, and the attached animation translates from rest to
                // one own height upward.
                mylayotul.setVisibility(View.GONE);


                TranslateAnimation mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                        0.0f, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);


                mHiddenAction.setDuration(400);
                mylayotul.setAnimation(mHiddenAction);
            }
        }

    }


    /**
     * 导航弹出的小选项框打开的动画
     */
    public void showButtomView(LinearLayout mylayotul) {

        if (mylayotul != null) {
            //当选项框是隐藏的时候  选项框出现
            if (mylayotul.getVisibility() == View.GONE) {
                mylayotul.setVisibility(View.VISIBLE);
                // Translates from one own height below up to rest; like the other three helpers,
                // it acts only when visibility is in the opposite state.
                TranslateAnimation mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                        0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0f);

                mHiddenAction.setDuration(400);
                mylayotul.setAnimation(mHiddenAction);
            }
        }

    }

    /**
     * --导航弹出的小选项框关闭的动画
     */
    public void hiddenButtomView(LinearLayout mylayotul) {


        if (mylayotul != null) {
            //当选项框出现的时候  选项框消失
            if (mylayotul.getVisibility() == View.VISIBLE) {
                // Mirror of showButtomView: hides at once and attaches a translation from rest to
                // one own height downward.
                mylayotul.setVisibility(View.GONE);


                TranslateAnimation mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                        0.0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1);


                mHiddenAction.setDuration(400);
                mylayotul.setAnimation(mHiddenAction);
            }
        }

    }


    /**
     * 画图
     */
    public void draw(List<LatLng> list, int siteType) {
        PolygonOptions polygonOptions = new PolygonOptions();

        //添加多边形顶点
        polygonOptions.addAll(list);
        // siteType 1 gets an orange stroke and lavender fill. Type 2 and every other value share a
        // gray stroke and pale peach fill.
        if (2 == siteType) {
            polygonOptions.strokeWidth(1).strokeColor(Color.argb(255, 214, 214, 214)).fillColor(Color.argb(255, 252, 232, 207));
        } else if (1 == siteType) {
            polygonOptions.strokeWidth(1).strokeColor(Color.argb(255, 241, 165, 71)).fillColor(Color.argb(255, 219, 216, 247));
        } else {
            polygonOptions.strokeWidth(1).strokeColor(Color.argb(255, 214, 214, 214)).fillColor(Color.argb(255, 252, 232, 207));
        }


        // Appending here is what lets checkContainLatlng hit-test the region; the index matches
        // the entry's position in the data.
        Polygon polygon1 = map.addPolygon(polygonOptions);
        polygonList.add(polygon1);
    }

    @Override
    public void getNavigationData(NavigationEntity navigationEntity) {
        if (navigationEntity != null) {
            this.navigationEntity = navigationEntity;

            // When isResult is false, nothing is drawn and only the response message is shown.
            if (navigationEntity.isResult()) {

                List<NavigationEntity.DataBean> data = navigationEntity.getData();
                for (int i = 0; i < data.size(); i++) {

                    List<NavigationEntity.DataBean.GpsVOListBean> gpsVOList = data.get(i).getGpsVOList();
                    List<LatLng> list = new ArrayList<>();


                    for (int i1 = 0; i1 < gpsVOList.size(); i1++) {
                        LatLng latng = new LatLng(gpsVOList.get(i1).getLat(), gpsVOList.get(i1).getLng());
                        list.add(latng);
                    }

                    // Both branches draw the polygon; fewer than four vertices only adds a log
                    // line.
                    if (list.size() >= 4) {
                        //实现画区域
                        draw(list, data.get(i).getSiteType());

                    } else {
                        draw(list, data.get(i).getSiteType());
                        LogUtils.getLogInstanse().showLogInFo("-----区域经纬度不够四个 不能画区域");
                    }

                    // The first entry seeds the labels and destination, so the panel is filled
                    // before the user moves the map.
                    if (i == 0 && data.get(0) != null) {

                        if (data.get(0).getGpsVOList().size() > 0) {
                            double atitude = data.get(0).getGpsVOList().get(0).getLat();
                            double longtitude = data.get(0).getGpsVOList().get(0).getLng();

                            lat = atitude;
                            log = longtitude;

                            //移动到固定的中心点  事件监听的时候 要获取当前的地图中心点经纬度
                            map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(39.81368844049659
                                    , 116.34083280614196), 15, 0f, 0f)));

                            if (navigationEntity != null) {

                                String siteName = navigationEntity.getData().get(i).getSiteName();
                                int siteType = navigationEntity.getData().get(i).getSiteType();

                                StringBuilder stringBuilder = new StringBuilder();

                                // Same join-and-trim as in checkContainLatlng, but the prefix is
                                // always set, even when the list is empty.
                                for (int i2 = 0; i2 < navigationEntity.getData().get(i).getMainCamp().size(); i2++) {
                                    stringBuilder.append(navigationEntity.getData().get(i).getMainCamp().get(i2));
                                    stringBuilder.append("、");
                                }
                                String substring = "";
                                if (stringBuilder.length() > 0) {
                                    substring = stringBuilder.toString().substring(0, stringBuilder.length() - 1);

                                }
                                address.setText("主营：" + substring);

                                if (navigationEntity.getData().get(i).getGpsVOList().size() > 0) {

                                    // Since i is 0 here, these are the same values already
                                    // assigned just above.
                                    lat = navigationEntity.getData().get(i).getGpsVOList().get(0).getLat();
                                    log = navigationEntity.getData().get(i).getGpsVOList().get(0).getLng();


                                }

                                xfdDoorName.setText(siteName);
                            }

                        }

                    }

                }
            } else {

                showToast(navigationEntity.getMsg());
                LogUtils.getLogInstanse().showLogInFo("-------接口异常---");

            }
        }


    }

    @Override
    public void getSearchDoorByName(SearchDoorByNameEntity searchDoorByNameEntity) {
        if (searchDoorByNameEntity != null) {

            //根据搜索框关键字展示对应的地址信息
            showSearchButtomView(recyclerViewLl);

            // Each response builds a new adapter, which replaces the previous result list.
            NavigationSearchDoorAdapter navigationSearchDoorAdapter = new NavigationSearchDoorAdapter(searchDoorByNameEntity.getData());
            recyclerView.setAdapter(navigationSearchDoorAdapter);
            navigationSearchDoorAdapter.setOnItemClickListener((adapter, view, position) -> {
                hiddenButtomSearchView(recyclerViewLl);
                // The selected door's coordinates become the destination directly, with no polygon
                // hit-test.
                lat = searchDoorByNameEntity.getData().get(position).getLatitude();
                log = searchDoorByNameEntity.getData().get(position).getLongitude();
                //居中点位 门口接单点地址
                xfdDoorName.setText(searchDoorByNameEntity.getData().get(position).getRentSiteName());
                //主营：
                if (searchDoorByNameEntity.getData().get(position).getMainCamp() != null && searchDoorByNameEntity.getData().get(position).getMainCamp().size() > 0) {
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < searchDoorByNameEntity.getData().get(position).getMainCamp().size(); i++) {
                        sb.append(searchDoorByNameEntity.getData().get(position).getMainCamp().get(i));
                        sb.append("、");
                    }
                    if (sb.length() > 0) {
                        String substring = sb.toString().substring(0, sb.length() - 1);
                        address.setText("主营:" + substring);
                    } else {
                        // This branch needs a non-empty list with empty separators removed, which
                        // cannot happen, because every item adds one separator.
                        address.setText("主营:");
                    }


                } else {
                    address.setText("");
                }


                //移动到选中的门口位置
                map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(lat
                        , log), 15, 0f, 0f)));

            });

        } else {
            LogUtils.getLogInstanse().showLogInFo("-----------接口异常====");

        }
    }


    @Override
    public void onSuccess(Object o) {


    }

    @Override
    public void onError(int code, String msg) {
        // Presenter errors are only shown as a toast; labels and destination are unchanged.
        showToast(msg);
    }


    public void setSearchEditClick() {

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the box hides the results. Any other change, including each typed
                // character, sends a new search with the full current text.
                if (editable.toString().length() == 0) {
                    hiddenButtomSearchView(recyclerViewLl);
                } else {
                    navigationPresenter.searchMapData(searchEdit.getText().toString());
                }

            }
        });

    }


}
