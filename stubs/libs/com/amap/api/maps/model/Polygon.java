// Stand-in for AMap's map SDK (com.amap.api.maps.model): a polygon the map keeps, with a real
// point-in-polygon test on its vertices (longitude as x, latitude as y).
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polygon {
    private final List<LatLng> points;

    /** Made by the map from the options it is given. */
    public Polygon(PolygonOptions options) {
        this.points = new ArrayList<>(options.points);
    }

    /** Even-odd ray casting; a polygon of fewer than three points contains nothing. */
    public boolean contains(LatLng point) {
        if (point == null || points.size() < 3) {
            return false;
        }
        boolean inside = false;
        for (int i = 0, j = points.size() - 1; i < points.size(); j = i++) {
            LatLng a = points.get(i);
            LatLng b = points.get(j);
            if ((a.latitude > point.latitude) != (b.latitude > point.latitude)
                    && point.longitude < (b.longitude - a.longitude) * (point.latitude - a.latitude)
                    / (b.latitude - a.latitude) + a.longitude) {
                inside = !inside;
            }
        }
        return inside;
    }
}
