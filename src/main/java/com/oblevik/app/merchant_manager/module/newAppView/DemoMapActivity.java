/*
 * Hosts an AMap MapView and passes each of the activity's lifecycle steps on to it, because the
 * map view needs these calls to create, resume, pause and release itself.
 */
package com.oblevik.app.merchant_manager.module.newAppView;

import android.os.Bundle;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.amap.api.maps.MapView;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.freshfood.common.base.BaseActivity;

/** A map with a sheet that is dragged up from the bottom. */
public class DemoMapActivity extends BaseActivity {

    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.bottom_sheet)
    RelativeLayout bottomSheet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mapView is used right after super.onCreate, so the view binding must already be done by
        // this point. savedInstanceState is passed on so the map can restore its own state.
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
        // The null check stops teardown from throwing if binding never filled mapView.
        if (mapView != null) {
            mapView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public int getRootView() {
        return R.layout.activity_demo_map;
    }

    @Override
    public String initActionBar() {
        return "地图";
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }
}
