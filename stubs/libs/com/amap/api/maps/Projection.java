// Stand-in for AMap's map SDK (com.amap.api.maps): converts between the map view's pixels and
// degrees with a linear mapping around the camera target (the view's centre): at zoom z one
// pixel spans 360 / (256 * 2^z) degrees of longitude, and that times cos(latitude) of latitude.
package com.amap.api.maps;

import android.graphics.Point;
import android.graphics.PointF;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class Projection {
    private final CameraPosition camera;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    static double degreesPerPixel(float zoom) {
        return 360.0 / (256.0 * Math.pow(2, zoom));
    }

    static double zoomFor(double degreesPerPixel) {
        return Math.log(360.0 / (256.0 * degreesPerPixel)) / Math.log(2);
    }

    static double latitudeScale(LatLng at) {
        return Math.cos(Math.toRadians(at.latitude));
    }

    public LatLng fromScreenLocation(Point point) {
        return fromScreen(point.x, point.y);
    }

    LatLng fromScreen(float x, float y) {
        double degrees = degreesPerPixel(camera.zoom);
        LatLng target = camera.target;
        return new LatLng(target.latitude - (y - height / 2f) * degrees * latitudeScale(target),
                target.longitude + (x - width / 2f) * degrees);
    }

    PointF toScreen(LatLng point) {
        double degrees = degreesPerPixel(camera.zoom);
        LatLng target = camera.target;
        return new PointF((float) (width / 2f + (point.longitude - target.longitude) / degrees),
                (float) (height / 2f - (point.latitude - target.latitude) / (degrees * latitudeScale(target))));
    }
}
