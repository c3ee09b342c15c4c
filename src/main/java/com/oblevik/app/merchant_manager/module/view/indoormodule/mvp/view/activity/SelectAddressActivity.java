/*
 * Lets the user pick a location on an AMap map and hands it back to the calling screen as a result
 * Intent. initView reads the "b" extra into sendMode and prepares the presenter and map, and
 * initData then asks for a one-shot device fix and starts listening for map taps. A pick can come
 * from a device fix (send mode only), a map tap, a tapped POI row, or a GpsSelectActivity result
 * under request 1001. Each source writes the shared latitude, longitude and provice fields and the
 * selectAddressTv text, then leaves exactly one marker on the map. The confirm click packs those
 * fields into the result, and the MapView must receive the lifecycle calls forwarded below.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.SelectAddressInDoorEntity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter.SelectAddressPresenter;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.activityIview.SelectAddressActivityIview;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.adapter.SearchAddressAdapter;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.adapter.SearchAddressPoiAdapter;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.adapter.SelectAddressAdapter;
import com.oblevik.freshfood.common.base.BaseActivity;
import com.oblevik.freshfood.common.uitls.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own LocationSource for the map's location layer, as the AMapLocationListener for the
 * location client, and as the view the presenter reports back to.
 */
public class SelectAddressActivity extends BaseActivity implements LocationSource, AMapLocationListener
        , SelectAddressActivityIview {

    @BindView(R.id.selectAddressMap)
    MapView selectAddressMap;
    @BindView(R.id.locationCurrent)
    ImageView locationCurrent;
    @BindView(R.id.searchAddressRl)
    RelativeLayout searchAddressRl;
    @BindView(R.id.selectAddressRlPop)
    RelativeLayout selectAddressRlPop;
    @BindView(R.id.searchAddress)
    TextView searchAddress;
    @BindView(R.id.selectAddressTv)
    TextView selectAddressTv;
    @BindView(com.mapfs.mylibrary.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.close)
    RelativeLayout close;
    @BindView(R.id.callBack)
    TextView callBack;
    @BindView(R.id.sureSelect)
    TextView sureSelect;
    @BindView(R.id.sureSelect_click)
    RelativeLayout sureSelectClick;
    @BindView(R.id.searchButtomRl)
    LinearLayout searchButtomRl;
    @BindView(R.id.searchAddressRlItem)
    RelativeLayout searchAddressRlItem;
    /**
     * Handed over by the map in activate and cleared in deactivate, so it is non-null only while
     * the location layer is active.
     */
    private LocationSource.OnLocationChangedListener mListener;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    AMap aMap;
    private SelectAddressPresenter selectAddressPresenter;
    private String provice = "";
    private String detailAddress = "";
    /**
     * True when the caller asked for a sending address; it changes the hints, lets device fixes
     * fill the address, and is passed on to GpsSelectActivity.
     */
    private boolean sendMode;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A missing extra means false, which is the receiving-address mode.
        sendMode = getIntent().getBooleanExtra("b", false);
        selectAddressPresenter = new SelectAddressPresenter(this, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The MapView must get onCreate with the saved state before getMap is called on the next
        // line.
        selectAddressMap.onCreate(savedInstanceState);// 此方法必须重写
        aMap = selectAddressMap.getMap();
        aMap.getUiSettings().setZoomControlsEnabled(false);
        if (sendMode) {
            selectAddressTv.setHint("从哪儿发货");
        } else {
            selectAddressTv.setHint("请输入收获地址");
            // Only receiving mode starts at this fixed camera point at zoom 15; in send mode the
            // camera stays put until onLocationChanged moves it to the device fix.
            aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(39.81368844049659,
                    116.34083280614196), 15, 0, 0)));
        }
    }

    /**
     * Turns on the map's location layer and requests one high-accuracy fix. The client is built
     * and configured only when the field is null, which is the first call or the first call after
     * deactivate. Otherwise the existing client is restarted with the option it already holds.
     */
    public void startLocation() {
        //设置定位蓝点的Style
        //初始化定位蓝点样式类
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        //连续定位、且将视角移动到地图中心点，定位点依照设备方向旋转，并且会跟随设备移动。
        myLocationStyle.interval(0);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        // 设置定位监听
        aMap.setLocationSource(this);
        if (null == mlocationClient) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //设置定位一次就够了
            mLocationOption.setOnceLocation(true);
            mLocationOption.setOnceLocationLatest(true);
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        } else {
            mlocationClient.startLocation();
            LogUtils.getLogInstanse().showLogInFo("-------不启动定位-");
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        startLocation();
        // The locate button repeats the whole setup, which asks for a fresh one-shot fix.
        locationCurrent.setOnClickListener((View v) ->{
            startLocation();
        });
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                double longitude = latLng.longitude;
                double latitude = latLng.latitude;
                // A tap zooms to 19 on the tapped point, stores its coordinates as the current
                // pick and puts a single marker there titled with the text from
                // setCurrentLocationDetails.
                aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 19, 0, 0)));
                String localtionDetails = setCurrentLocationDetails(latLng.latitude, latLng.longitude);
                SelectAddressActivity.this.latitude = latitude;
                SelectAddressActivity.this.longitude = longitude;
                provice = localtionDetails;
                selectAddressTv.setText(localtionDetails);
                draw(latLng, 1, localtionDetails);
            }
        });
    }

    /**
     * Written by the reverse-geocode callback in setCurrentLocationDetails and read as that
     * method's return value.
     */
    String address = "";

    /**
     * Starts an asynchronous reverse-geocode query for the point and returns the current value of
     * address. The listener rewrites address only when the query finishes, after this method has
     * already returned.
     */
    private String setCurrentLocationDetails(double latitude, double longitude) {
        GeocodeSearch geocoderSearch = new GeocodeSearch(getApplicationContext());
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                // Only result code 1000 updates address; any other code leaves the previous text
                // in place.
                if (1000 == rCode) {
                    String city = result.getRegeocodeAddress().getCity();
                    String district = result.getRegeocodeAddress().getDistrict();
                    String street = result.getRegeocodeAddress().getStreetNumber().getStreet();

                    // City, district and street are joined with no separator between them.
                    address = city + district + street;
                    if (latitude == SelectAddressActivity.this.latitude
                            && longitude == SelectAddressActivity.this.longitude) {
                        provice = address;
                        selectAddressTv.setText(address);
                        draw(new LatLng(latitude, longitude), 1, address);
                    }
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            }
        });
        LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
        // Looks up addresses within a radius of 25 around the point, using AMap coordinates.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 25, GeocodeSearch.AMAP);
        //异步查询，查询结果执行得到地址的回调方法
        geocoderSearch.getFromLocationAsyn(query);
        return address;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // 必须要写
        selectAddressMap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        selectAddressMap.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        selectAddressMap.onSaveInstanceState(outState);
    }



    @Override
    protected void onDestroy() {
        // The location client may already be null here because deactivate destroys and clears it.
        super.onDestroy();
        if (selectAddressMap != null) {
            selectAddressMap.onDestroy();
        }
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
        }
    }

    @Override
    public int getRootView() {
        return R.layout.activity_select_address;
    }

    @Override
    public String initActionBar() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Called by the map once the location layer is enabled.
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        mListener = listener;
    }

    /**
     * Stops and destroys the client and nulls the field, so the next startLocation builds and
     * configures a new one.
     */
    @Override
    public void deactivate() {
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }


    /**
     * Successful fixes fill in the address only in send mode; in receiving mode they are only
     * logged. A failed fix logs its error code and error info under the "AmapErr" tag.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        LogUtils.getLogInstanse().showLogInFo("--------------locaiton" + aMapLocation.getAddress() + "lat" + aMapLocation.getLatitude());
        if (aMapLocation != null && aMapLocation.getErrorCode() == aMapLocation.LOCATION_SUCCESS) {
            if (mListener != null) {
                mListener.onLocationChanged(aMapLocation);
            }
            if (sendMode) {
                double jingdu = aMapLocation.getLongitude();
                double weidu = aMapLocation.getLatitude();
                String city = aMapLocation.getCity();
                String dis = aMapLocation.getDistrict();
                String street = aMapLocation.getStreet();
                // For example, parts "A", "B" and "C" give "ABC", which becomes both the shown
                // text and the marker title.
                String localtionDetails = city + dis + street;
                latitude = weidu;
                longitude = jingdu;
                provice = localtionDetails;
                selectAddressTv.setText(city + dis + street);
                selectAddressTv.setHint("从哪儿发货");
                // Moves the camera to the fix at zoom 19, the same zoom used for map taps and POI
                // picks.
                aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(aMapLocation.getLatitude(),
                        aMapLocation.getLongitude()), 19, 0, 0)));
                draw(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()),
                        1, city+dis+street);
            }
        } else {
            String errText = "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo();
            Log.e("AmapErr", errText);
        }
    }

    @Override
    public void onError(int code, String msg) {

    }

    @Override
    public void onSuccess(Object data) {

    }

    /**
     * Clears every marker and overlay first, so only the newest pick shows, then opens the
     * marker's info window showing the city text.
     */
    public void draw(LatLng latLng, int type, String city) {

        aMap.clear();
        aMap.addMarker(new MarkerOptions()
                .position(latLng)
                .title(city)
                .infoWindowEnable(true)).showInfoWindow();

    }


    /**
     * The popup stays open until a row click or the back key hides it.
     */
    public void showSelectDialog() {
        selectAddressRlPop.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // While the popup is showing, back only hides it; a second back leaves the screen.
        if (selectAddressRlPop.getVisibility() == View.VISIBLE) {
            selectAddressRlPop.setVisibility(View.GONE);
        } else
            super.onBackPressed();
    }

    /**
     * Presenter results fill the shared recyclerView; each of the three result kinds replaces
     * whatever adapter was attached before.
     */
    @Override
    public void getDoorSuccess(SelectAddressInDoorEntity selectAddressInDoorEntity) {
        List<SelectAddressInDoorEntity.DataBean> doorEntityData = selectAddressInDoorEntity.getDataBeanList();
        setAdapter(doorEntityData);
    }

    @Override
    public void getAddresBySearch(List<GeocodeAddress> geocodeAddresList) {
        setSearchAddressAdapter(geocodeAddresList);

    }

    @Override
    public void getAddresBySearchPoi(ArrayList<PoiItem> arrayList) {
        setSearchAddressPoiAdapter(arrayList);
    }

    /**
     * A row in this list only hides the popup and does not change the selected address.
     */
    public void setAdapter(List<SelectAddressInDoorEntity.DataBean> doorEntityData) {
        SelectAddressAdapter selectAddressAdapter = new SelectAddressAdapter(doorEntityData);
        selectAddressAdapter.setOnItemClickListener((baseQuickAdapter, view1, i) -> {
            if (selectAddressRlPop.getVisibility() == View.VISIBLE)
                selectAddressRlPop.setVisibility(View.GONE);

        });
        recyclerView.setAdapter(selectAddressAdapter);
        selectAddressAdapter.notifyDataSetChanged();
        // Focus goes back to the search field after every refresh of the list.
        searchAddress.setFocusable(true);
        searchAddress.setFocusableInTouchMode(true);
        searchAddress.requestFocus();
    }


    public void setSearchAddressAdapter(List<GeocodeAddress> doorEntityData) {
        SearchAddressAdapter selectAddressAdapter = new SearchAddressAdapter(doorEntityData);
        selectAddressAdapter.setOnItemClickListener((baseQuickAdapter, view1, i) -> {
            if (selectAddressRlPop.getVisibility() == View.VISIBLE)
                selectAddressRlPop.setVisibility(View.GONE);

        });
        recyclerView.setAdapter(selectAddressAdapter);
        selectAddressAdapter.notifyDataSetChanged();
        searchAddress.setFocusable(true);
        searchAddress.setFocusableInTouchMode(true);
        searchAddress.requestFocus();
    }

    /**
     * A tapped POI becomes the pick only while the popup is visible. Its snippet becomes the shown
     * text and marker title, and its LatLonPoint supplies the stored coordinates, the camera
     * position at zoom 19 and the marker. When the popup is hidden the click changes nothing.
     */
    public void setSearchAddressPoiAdapter(List<PoiItem> doorEntityData) {
        SearchAddressPoiAdapter searchAddressPoiAdapter = new SearchAddressPoiAdapter(doorEntityData);
        searchAddressPoiAdapter.setOnItemClickListener((baseQuickAdapter, view1, i) -> {
            if (selectAddressRlPop.getVisibility() == View.VISIBLE) {
                selectAddressRlPop.setVisibility(View.GONE);
                selectAddressTv.setText(doorEntityData.get(i).getSnippet());
                latitude = doorEntityData.get(i).getLatLonPoint().getLatitude();
                longitude = doorEntityData.get(i).getLatLonPoint().getLongitude();
                // The search text is cleared so the field falls back to showing its hint.
                searchAddress.setText("");
                if (sendMode) {
                    searchAddress.setHint("从那里发货");
                }
                aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng
                        (doorEntityData.get(i).getLatLonPoint().getLatitude(),
                                doorEntityData.get(i).getLatLonPoint().getLongitude()),
                                19, 0, 0)));
                draw(new LatLng(doorEntityData.get(i).getLatLonPoint().getLatitude(),
                                doorEntityData.get(i).getLatLonPoint().getLongitude()),
                        1, doorEntityData.get(i).getSnippet());
            }

        });
        recyclerView.setAdapter(searchAddressPoiAdapter);
        searchAddressPoiAdapter.notifyDataSetChanged();
        searchAddress.setFocusable(true);
        searchAddress.setFocusableInTouchMode(true);
        searchAddress.requestFocus();
    }

    private double cityLatitude;
    private double cityLongitude;
    /**
     * Coordinates of the latest pick, written by every pick source; they stay 0.0 until something
     * is picked.
     */
    private double latitude;
    private double longitude;

    @OnClick({R.id.callBack, R.id.searchAddressRl, R.id.sureSelect_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sureSelect_click:
                Intent data = new Intent();
                // The returned address is whatever the text view shows at confirm time, which
                // overrides the provice value set by earlier picks.
                provice = selectAddressTv.getText().toString();
                data.putExtra("province", provice);
                // The latitude travels under the key "city" and the longitude under "direction",
                // so the caller must read those keys.
                data.putExtra("city", latitude);
                data.putExtra("direction", longitude);
                data.putExtra("deatail_address", detailAddress);
                setResult(RESULT_OK, data);
                finishSelf();
                break;
            case R.id.searchAddressRl: {
                // Opens GpsSelectActivity with the same mode; its result returns under request
                // code 1001 and is handled in onActivityResult.
                Intent intent = new Intent(this, GpsSelectActivity.class);
                intent.putExtra("b", sendMode);
                startActivityForResult(intent, 1001);
                break;
            }
            case R.id.callBack:
                // Finishing without setResult gives the caller RESULT_CANCELED.
                finish();
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1001:
                if (resultCode == RESULT_OK) {
                    double lon = data.getDoubleExtra("lon", 1.0);
                    double lat = data.getDoubleExtra("lat", 1.0);
                    String name = data.getStringExtra("name");
                    latitude = lat;
                    longitude = lon;
                    provice = name;
                    selectAddressTv.setText(name);
                    Log.i("TAG", lon + "`````" + lat + "[[[" + name + "``````");
                    aMap.clear();
                    LatLng latLng = new LatLng(lat, lon);
                    aMap.addMarker(new MarkerOptions()
                            .position(latLng)
                            .title(name)
                            .snippet("")).showInfoWindow();
                    aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 19, 0, 0)));
                }
                break;
        }
    }

    /**
     * The close button also finishes without a result, so the caller receives RESULT_CANCELED.
     */
    @OnClick(R.id.close)
    public void onViewClicked() {
        finish();
    }

    /**
     * Declares two methods that each build a View for a given Marker.
     */
    public interface InfoWindowAdapter {
        View getInfoContents(Marker marker);

        View getInfoWindow(Marker marker);
    }

}
