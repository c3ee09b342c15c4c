/*
 * build hands out a new instance on each call. getHistroy answers through a callback posted to the
 * main looper, so the callback runs after the call has returned, even when it is called on the
 * main thread.
 */
package com.oblevik.app.merchant_manager.utils.falconry;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.track.query.entity.Point;

import java.util.ArrayList;

/**
 * 车辆的历史轨迹（高德猎鹰轨迹服务的终端轨迹）。轨迹点存在高德的猎鹰服务上，这个外部服务没有
 * 替代实现（见 README），而且应用里没有任何地方登记过终端号（terminalId），所以查到的轨迹总是空的。
 */
public class FalconryUtils {

    public static FalconryUtils build() {
        return new FalconryUtils();
    }

    /** 在主线程回调 terminalId 终端的轨迹点 */
    public void getHistroy(long terminalId, final PointResult pointResult) {
        new Handler(Looper.getMainLooper()).post(() -> pointResult.resutlPoint(new ArrayList<Point>()));
    }

    public interface PointResult {
        void resutlPoint(ArrayList<Point> points);
    }
}
