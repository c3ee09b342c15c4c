/*
 * Shows a map on which gates appear as labelled markers and sites as coloured polygons, with two
 * slide-up panels for details. initView creates the presenter and asks it for gates and sites.
 * getDoor draws a marker for each gate, and getSuccess draws a polygon for each site while keeping
 * polygonList and polygonDataList index-aligned. A tap inside a polygon fills and shows the site
 * panel from the matching data entry. A marker tap stores the gate id and name and requests
 * yesterday's figures, which getDayData writes into the gate panel. The map view's lifecycle is
 * forwarded from the activity's own callbacks.
 */
package com.oblevik.app.merchant_manager.module.newAppView.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.gyf.barlibrary.ImmersionBar;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.bean.home.RepairSiteBean;
import com.oblevik.app.merchant_manager.module.newAppView.bean.DayDataFragmentEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.DoorDataEntity;
import com.oblevik.app.merchant_manager.module.newAppView.presenter.AdminPresenter;
import com.oblevik.app.merchant_manager.module.newAppView.view.ivew.AdminMapActivityIview;
import com.oblevik.app.merchant_manager.utils.StringUtils;
import com.oblevik.freshfood.common.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implements the AdminMapActivityIview callbacks that receive the presenter's results; errors that
 * carry only a message are shown as a toast.
 */
public class AdminMapActivity extends BaseActivity implements AdminMapActivityIview {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.base_mine_right)
    BGABadgeImageView baseMineRight;
    @BindView(R.id.base_change)
    TextView baseChange;
    @BindView(R.id.base_mine_left)
    BGABadgeImageView baseMineLeft;
    @BindView(R.id.base_title)
    TextView baseTitle;
    @BindView(R.id.base_right)
    TextView baseRight;
    /**
     * The map view needs onCreate, onResume, onPause and onDestroy from this activity, which the
     * lifecycle methods below pass on.
     */
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.doorName)
    TextView doorName;
    @BindView(R.id.deleteHidden)
    FrameLayout deleteHidden;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.carNum)
    TextView carNum;
    @BindView(R.id.lookDetail)
    FrameLayout lookDetail;
    @BindView(R.id.hiddenDelete)
    RelativeLayout hiddenDelete;

    @BindView(R.id.addressFoodName)
    TextView addressFoodName;
    @BindView(R.id.addressFoodLocation)
    TextView addressFoodLocation;
    @BindView(R.id.shopsAreas)
    TextView shopsAreas;
    @BindView(R.id.shopsName)
    TextView shopsName;
    @BindView(R.id.leaseHolder)
    TextView leaseHolder;
    @BindView(R.id.rentExpire)
    TextView rentExpire;
    @BindView(R.id.line_gray1)
    TextView lineGray1;
    @BindView(R.id.rentTv)
    TextView rentTv;
    @BindView(R.id.line_gray2)
    TextView lineGray2;
    @BindView(R.id.readyRent)
    RelativeLayout readyRent;
    @BindView(R.id.line_green1)
    TextView lineGreen1;
    @BindView(R.id.unRentTv)
    TextView unRentTv;
    @BindView(R.id.line_green2)
    TextView lineGreen2;
    @BindView(R.id.unRent)
    RelativeLayout unRent;
    @BindView(R.id.doorInfo)
    LinearLayout doorInfo;
    @BindView(R.id.mapButtomView)
    RelativeLayout mapButtomView;
    /**
     * Map controller taken from mapView in initView; every marker, polygon, listener and camera
     * move goes through it.
     */
    AMap map;


    AdminPresenter adminPresenter;
    /**
     * Id of the last tapped gate, read back from the marker title; null until a marker is tapped,
     * and passed on to the detail screen.
     */
    private String gateId;
    private RepairSiteBean repairSiteBean;
    /**
     * Polygons actually drawn, in drawing order; entry i belongs to polygonDataList entry i, which
     * the map-click handler relies on.
     */
    private List<Polygon> polygonList = new ArrayList<>();
    /**
     * Site data for each drawn polygon, in the same order and length as polygonList; sites whose
     * polygon was skipped are left out.
     */
    private List<RepairSiteBean.DataBean> polygonDataList = new ArrayList<>();
    /**
     * Name of the last tapped gate, from the marker snippet; shown in the gate panel and passed on
     * to the detail screen.
     */
    private String doorNameStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Runs after binding because mapView is only set by ButterKnife.bind; the saved state lets
        // the map restore itself.
        mapView.onCreate(savedInstanceState);

    }

    @Override
    protected void onResume() {
        mapView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The field may already be null if the bindings were cleared, since unbind sets mapView to
        // null.
        if (mapView != null) {
            mapView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        // The presenter must exist before any request, and map is fetched before the requests so
        // the callbacks that draw on it have a target.
        adminPresenter = new AdminPresenter(provider, this);
        map = mapView.getMap();
        // getDoor and getSuccess below are the callbacks that turn gate and site results into
        // markers and polygons.
        adminPresenter.getDoor();
        adminPresenter.getTenanDetail("","","","",true,"");

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Uses map from initView, so initView must run first. Every polygon that contains the tap
        // is checked. Index i works for polygonDataList only because both lists are filled
        // together. If polygons overlap, each hit repaints the panel, so the last one wins.
        map.setOnMapClickListener(latLng -> {
            for (int i = 0; i < polygonList.size(); i++) {
                Polygon polygon = polygonList.get(i);
                Log.d("lat===", "latlng=======" + latLng);
                if (polygon.contains(latLng)) {
                    setButtomViewData(polygonDataList.get(i));
                    showButtomView(mapButtomView);
                }
            }

        });
        map.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // The title carries the gate id and the snippet the gate name, as set in
                // drawMaker; the request asks for that gate's figures for yesterday's date.
                gateId = marker.getTitle();
                String id = marker.getId();
                doorNameStr = marker.getSnippet();
                adminPresenter.getDayAnalyzeData(getDayAfterDay(),gateId);
                // Returning false leaves the tap unconsumed, so the map's default marker handling
                // still runs.
                return false;
            }
        });
        // The close control on each panel hides only its own panel.
        deleteHidden.setOnClickListener(v -> hiddenButtomView(doorInfo));
        hiddenDelete.setOnClickListener(v -> hiddenButtomView(mapButtomView));

        lookDetail.setOnClickListener(v -> {
            // Passes the gate from the last marker tap; both gate extras are null if no marker has
            // been tapped yet.
            Intent intent = new Intent(this, HomeDateDetailActivity.class);
            intent.putExtra("yes","1");
            intent.putExtra("doorId",gateId);
            intent.putExtra("door",doorNameStr);
            intent.putExtra("cf","zhexian");
            startActivity(intent);

        });
    }

    /**
     * Slides the view down by its own height over 400 ms. It acts only on a visible view, so
     * repeated calls or a null view do nothing; an INVISIBLE view is also left alone.
     */
    public void hiddenButtomView(View view) {
        if (view != null && view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.GONE);
            TranslateAnimation animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 1.0f);
            animation.setDuration(400);//设置动画持续时间
            view.setAnimation(animation);
        }
    }

    /**
     * Returns yesterday's date as text. The calendar is moved back one day, formatted as
     * 'yyyy-MM-dd HH:mm:ss', and split at the space so only the 'yyyy-MM-dd' part is kept.
     * Calendar.add rolls over month and year ends, so on the first of a month the result is the
     * last day of the previous month.
     */
    public String getDayAfterDay(){
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1); //得到前一天
        Date date = calendar.getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String str1=dateFormat.format(date);
        String[] split = str1.split(" ");
        System.out.println(split.length);
        if(str1.length() > 0){
            System.out.println(split[0]);
        }
        return split[0];
    }
    /**
     * Mirror of hiddenButtomView: makes a GONE view visible and slides it up from one own height
     * below. Views that are already visible are left as they are, so showing twice does not
     * restart the animation.
     */
    public void showButtomView(View view) {
        if (view != null && view.getVisibility() == View.GONE) {
            view.setVisibility(View.VISIBLE);
            TranslateAnimation animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f);
            animation.setDuration(400);//设置动画持续时间
            view.setAnimation(animation);
        }
    }
    @Override
    public int getRootView() {
        return R.layout.activity_admin_map;
    }

    @Override
    public String initActionBar() {
        return "新发地";
    }

    @Override
    public void onSuccess(Object data) {

    }

    @SuppressLint("WrongConstant")
    private void setButtomViewData(RepairSiteBean.DataBean repairSiteBean) {

        String siteNo = repairSiteBean.getSiteNo();
        String siteName = repairSiteBean.getSiteName();

        if (StringUtils.isEmptyString(siteNo)) siteNo = "";
        if (StringUtils.isEmptyString(siteName)) siteName = "";
        addressFoodName.setText(siteName);
        addressFoodLocation.setText(siteNo);
        shopsName.setText(repairSiteBean.getCompanyName());
        String currContractEndTime = repairSiteBean.getCurrContractEndTime();
        if (StringUtils.isEmptyString(currContractEndTime)) {
            rentExpire.setText("");
        } else {
            rentExpire.setText(currContractEndTime + "到期");
        }

        // Concatenating with an empty string turns the area value into its text form for setText.
        shopsAreas.setText(repairSiteBean.getSiteArea() + "");
        // Only a value of 1 counts as rented, which shows the rented block and the grey lines; 0
        // or any other value shows the unrented block and the green lines instead.
        if (1 == repairSiteBean.getBeRented()) {
            readyRent.setVisibility(View.VISIBLE);
            unRent.setVisibility(View.GONE);
            lineGray1.setVisibility(View.VISIBLE);
            lineGray2.setVisibility(View.VISIBLE);
            lineGreen1.setVisibility(View.GONE);
            lineGreen2.setVisibility(View.GONE);
        } else {
            readyRent.setVisibility(View.GONE);
            unRent.setVisibility(View.VISIBLE);
            lineGray1.setVisibility(View.GONE);
            lineGray2.setVisibility(View.GONE);
            lineGreen1.setVisibility(View.VISIBLE);
            lineGreen2.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void getDoor(DoorDataEntity doorDataEntity) {
        // Nothing is drawn unless the response is present and marked as a result; an empty list
        // adds no markers and leaves the camera where it is.
        if (doorDataEntity != null) {
            if (doorDataEntity.isResult()){
                List<DoorDataEntity.DataBean> data = doorDataEntity.getData();
                if(data.size()>0) {
                    for (int i = 0; i < data.size(); i++) {
                        // The id goes into the marker title as text so the click handler can read
                        // it back as gateId.
                        drawMaker(new LatLng(data.get(i).getLatitude(), data.get(i).getLongitude()), "" + data.get(i).getId(), data.get(i).getGateName());
                    }
                    int i =data.size()/2;
                    // Moves to a fixed coordinate at zoom 15 with no tilt or bearing.
                    map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(39.815241, 116.340325), 15f, 0, 0)));
                }
            }
        }
    }

    @Override
    public void getSuccess(RepairSiteBean repairSiteBean) {
        // Both lists are emptied first so the indices built from this response start at zero and
        // stay matched.
        polygonList.clear();
        polygonDataList.clear();
        if (repairSiteBean != null && repairSiteBean.getData() != null) {
            this.repairSiteBean = repairSiteBean;
                for (int i = 0; i < repairSiteBean.getData().size(); i++) {
                // Each site's GPS points become the polygon outline; a site with no GPS list gets
                // neither a polygon nor a data entry.
                List<RepairSiteBean.DataBean.GpsBean> gps = repairSiteBean.getData().get(i).getGps();
                List<LatLng> list = new ArrayList<>();
                if(gps!=null) {
                    for (int i1 = 0; i1 < gps.size(); i1++) {
                        list.add(new LatLng(gps.get(i1).getLat(), gps.get(i1).getLng()));
                    }
                    draw(list, repairSiteBean.getData().get(i).getBeRented());
                    // draw adds a polygon only for outlines of at least four points, so the lists
                    // differ in size only when draw has just added one. For example, a site with
                    // three points adds nothing to either list, which keeps index i the same in
                    // both.
                    if (polygonDataList.size() < polygonList.size()) {
                        polygonDataList.add(repairSiteBean.getData().get(i));
                    }
                }
            }
            // Checks that the middle site, at index size/2 (2 for five sites), has at least one
            // GPS point before moving the camera to the fixed coordinate at zoom 15.
            if (repairSiteBean.getData().size()>0&&repairSiteBean.getData().get(repairSiteBean.getData().size()/2).getGps() != null && repairSiteBean.getData().size() > 0 && repairSiteBean.getData().get(repairSiteBean.getData().size()/2).getGps().size() > 0) {
                int i =repairSiteBean.getData().size()/2;
                double lat = repairSiteBean.getData().get(i).getGps().get(0).getLat();
                double lng = repairSiteBean.getData().get(i).getGps().get(0).getLng();
                map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(39.815241, 116.340325), 15f, 0, 0)));
            }
        }
    }

    @Override
    public void onError(int code, String err) {

    }

    @Override
    public void onError(String err) {
        // Errors that come with only a message are shown as a toast; the code-and-message variant
        // above does nothing.
        showToast(err);
    }

    @Override
    public void getDayData(DayDataFragmentEntity dayDataFragmentEntity) {
        // Looks for the summary entry whose day is "-1" and shows its fee sum and vehicle count.
        // If several entries match, the last one wins; if none match, the earlier values stay.
        if(dayDataFragmentEntity!=null){
            if(dayDataFragmentEntity.isResult()){
               List<DayDataFragmentEntity.DataBean.FeeVehicleStatisticsVOListBean> feeVehicleStatisticsVOList = dayDataFragmentEntity.getData().getFeeVehicleStatisticsVOList();
                doorName.setText(doorNameStr);
               for(int i =0;i<feeVehicleStatisticsVOList.size();i++){
                   String feeSum = feeVehicleStatisticsVOList.get(i).getFeeSum();
                   int sum = feeVehicleStatisticsVOList.get(i).getSum();
                   String day = feeVehicleStatisticsVOList.get(i).getDay();
                   if ("-1".equals(day)){
                       money.setText(feeSum);
                       carNum.setText(sum+"");
                   }
               }
            }
        }
        // Runs even when the response is null or not a result, so the gate panel opens with
        // whatever it showed before.
        showButtomView(doorInfo);
    }

    /**
     * Adds one flat marker whose icon is the inflated bubble layout showing the name. The title
     * holds the gate id and the snippet holds the name; the built-in info window is turned off, so
     * only the bubble icon shows the name.
     */
    public void drawMaker(LatLng latLng, String title, String snipett) {

        View inflate = View.inflate(this, R.layout.marker_view, null);
        TextView qiPao = inflate.findViewById(R.id.qiPao);
        qiPao.setText(snipett);
        MarkerOptions markerOption = null;
            markerOption = new MarkerOptions()
                    .position(latLng)
                    .title(title)
                    .snippet(snipett)
                    .infoWindowEnable(false);
            markerOption.icon(BitmapDescriptorFactory.fromView(inflate));
            markerOption.setFlat(true);
            map.addMarker(markerOption);



    }

    /**
     * Adds a polygon for one site and records it in polygonList, but only when the outline has at
     * least four points. Shorter lists draw and record nothing, which getSuccess detects by
     * comparing list sizes.
     */
    public void draw( List<LatLng> list,int beRented) {
        PolygonOptions polygonOptions = new PolygonOptions();
        if (list.size() >= 4) {
            polygonOptions.addAll(list);

            // Every polygon gets the same thin grey stroke, and the fill shows the rental state: 0
            // is green, 1 is light grey, and any other value is the same dark grey as the stroke.
            if (beRented == 0) {
                polygonOptions
                        .strokeWidth(1) // 多边形的边框
                        .strokeColor(Color.argb(255, 102, 102, 102)) // 边框颜色
                        .fillColor(Color.argb(255, 4, 184, 0));   // 多边形的填充色
            } else if (1 == beRented) {
                polygonOptions
                        .strokeWidth(1) // 多边形的边框
                        .strokeColor(Color.argb(255, 102, 102, 102)) // 边框颜色
                        .fillColor(Color.argb(255, 216, 216, 216));   // 多边形的填充色
            } else {
                polygonOptions
                        .strokeWidth(1) // 多边形的边框
                        .strokeColor(Color.argb(255, 102, 102, 102)) // 边框颜色
                        .fillColor(Color.argb(255, 102, 102, 102));   // 多边形的填充色
            }
            Polygon polygon = map.addPolygon(polygonOptions);
            polygonList.add(polygon);
        }
    }
}
