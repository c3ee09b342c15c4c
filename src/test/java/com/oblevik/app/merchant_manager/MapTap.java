package com.oblevik.app.merchant_manager;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

/** Test helper: a finger's tap on a map at a place, as the user taps what the map shows there. */
public final class MapTap {

    private MapTap() {
    }

    /** Brings the place to the middle of the map, then taps just above it (a marker's icon stands above its place). */
    public static void at(MapView view, double latitude, double longitude) {
        view.getMap().moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(latitude, longitude), 17f, 0, 0)));
        shadowOf(Looper.getMainLooper()).idle();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f - 0.5f;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
