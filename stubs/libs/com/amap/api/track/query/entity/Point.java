/*
 * Stand-in for Point of the AMap track SDK (a remote track service, not served): one point of a
 * recorded track.
 */
package com.amap.api.track.query.entity;

public class Point {

    private final double lat;
    private final double lng;

    public Point(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
