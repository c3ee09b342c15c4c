/*
 * Shows a terminal's stored track on a map as one polyline with a start and an end marker.
 * initView reads the terminal id from shared preferences (0 if none is stored) and asks
 * FalconryUtils for its history points. The result callback passes them to drawTrackOnMap, which
 * draws the track and fits the camera to it. The activity forwards its lifecycle calls to the
 * MapView, which must receive onCreate before it draws anything.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.track.query.entity.Point;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.falconry.FalconryUtils;
import com.oblevik.freshfood.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 历史轨迹
 */
public class HistoryTrackActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.historyTrackMap)
    MapView historyTrackMap;

    /**
     * Every polyline drawn is kept here; the list is only appended to and is never cleared.
     */
    private List<Polyline> polylines = new LinkedList<>();//绘制多个轨迹
    /**
     * Despite its name, this list holds the start marker as well as the end marker.
     */
    private List<Marker> endMarkers = new LinkedList<>();

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // The track is drawn from inside the callback, so nothing appears until FalconryUtils
        // delivers the points.
        FalconryUtils.build().
                getHistroy(SharedUtils.getLong(HistoryTrackActivity.this, "terminalId", 0L),
                        new FalconryUtils.PointResult() {
                            @Override
                            public void resutlPoint(ArrayList<Point> points) {
                                drawTrackOnMap(points);
                            }
                        });
    }

    /**
     * Example: with three points, a green marker goes on point 0, a blue marker on point 2, and
     * the line runs through all three in list order.
     */
    private void drawTrackOnMap(List<Point> pointList) {
        LatLngBounds.Builder centerShow = new LatLngBounds.Builder();
        PolylineOptions polylineOptions = new PolylineOptions();
        // Opaque amber line (alpha 255, red 255, green 187, blue 0), 20 pixels wide.
        polylineOptions.color(Color.argb(255, 255, 187, 0)).width(20);
        if (pointList.size() > 0) {
            //绘制起点
            Point startPoint = pointList.get(0);
            LatLng start = new LatLng(startPoint.getLat(), startPoint.getLng());
            MarkerOptions startMarker = new MarkerOptions().position(start)
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));
            endMarkers.add(historyTrackMap.getMap().addMarker(startMarker));
        }
        // The end marker needs at least two points, so a single point gets only the green start
        // marker and never a blue marker on the same spot.
        if (pointList.size() > 1) {
            //绘制终点
            Point endPoint = pointList.get(pointList.size() - 1);
            LatLng end = new LatLng(endPoint.getLat(), endPoint.getLng());
            MarkerOptions endMarker = new MarkerOptions().position(end)
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_BLUE));
            endMarkers.add(historyTrackMap.getMap().addMarker(endMarker));
        }

        // One pass both builds the line and grows the bounds, so the camera ends up framing
        // exactly the drawn points.
        for (Point p : pointList) {
            LatLng mapPoint = new LatLng(p.getLat(), p.getLng());
            polylineOptions.add(mapPoint);
            centerShow.include(mapPoint);
        }

        Polyline polyline = historyTrackMap.getMap().addPolyline(polylineOptions);
        polylines.add(polyline);
        // Animates to the smallest box that holds all points, leaving 30 pixels of padding on each
        // side.
        historyTrackMap.getMap().animateCamera(CameraUpdateFactory.newLatLngBounds(
                centerShow.build(),
                30));
    }

    @Override
    protected boolean isShowBacking() {
        return true;
    }

    @Override
    public String initActionBar() {
        return "行驶轨迹";
    }

    @Override
    public int getRootView() {
        return R.layout.activity_history_track;
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs every lifecycle call passed on by hand; without these it keeps rendering
        // while the screen is paused.
        historyTrackMap.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        historyTrackMap.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check keeps destroy from failing if the view was never bound.
        if (null != historyTrackMap) {
            historyTrackMap.onDestroy();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind, because historyTrackMap is still null before binding.
        historyTrackMap.onCreate(savedInstanceState);
    }
}
