// Stand-in for AMap's map SDK (com.amap.api.maps.model): how the map's own-location layer is
// shown; nothing is drawn here, so it only keeps the interval it is given.
package com.amap.api.maps.model;

public class MyLocationStyle {
    private long interval = 1000;

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }
}
