// Stand-in for AMap's map SDK (com.amap.api.maps.model): the points and colours a polygon is
// added with.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * addAll appends points in order; Polygon copies them, leaving stroke and fill unread.
 */
public final class PolygonOptions {
    final List<LatLng> points = new ArrayList<>();
    float strokeWidth;
    int strokeColor;
    int fillColor;

    public PolygonOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            this.points.add(point);
        }
        return this;
    }

    public PolygonOptions strokeWidth(float width) {
        this.strokeWidth = width;
        return this;
    }

    public PolygonOptions strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public PolygonOptions fillColor(int color) {
        this.fillColor = color;
        return this;
    }
}
