// Stand-in for AMap's search SDK (com.amap.api.services.core): a place found by a POI search. The
// stand-in search finds none; an item holds its point and snippet, and its area names stay empty.
package com.amap.api.services.core;

public class PoiItem {
    private final LatLonPoint latLonPoint;
    private final String snippet;

    public PoiItem(LatLonPoint latLonPoint, String snippet) {
        this.latLonPoint = latLonPoint;
        this.snippet = snippet;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getAdName() {
        return "";
    }

    public String getProvinceName() {
        return "";
    }

    public String getCityName() {
        return "";
    }

    public String getDirection() {
        return "";
    }
}
