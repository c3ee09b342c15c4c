/*
 * Each startLocation call creates its own AMapLocationClient and asks for a single high-accuracy
 * fix, taking the latest result. When the callback arrives, the client is stopped and destroyed
 * before the caller's listener receives the location as delivered, so nothing keeps running
 * afterwards.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.utils;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * One location fix: starts an AMap location client, hands the fix to the caller's listener,
 * then ends the client.
 */
public class LocationUtils {

    public void startLocation(Context context, final AMapLocationListener listener) {
        // Using the application context keeps the client from holding on to the calling activity.
        final AMapLocationClient client = new AMapLocationClient(context.getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setOnceLocation(true);
        option.setOnceLocationLatest(true);
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        client.setLocationOption(option);
        client.setLocationListener(location -> {
            // The client is released before the listener runs, so a slow or throwing listener does
            // not leave the client active.
            client.stopLocation();
            client.onDestroy();
            listener.onLocationChanged(location);
        });
        client.startLocation();
    }
}
