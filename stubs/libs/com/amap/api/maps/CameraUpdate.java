// Stand-in for AMap's map SDK (com.amap.api.maps): a camera move, either to a given position or
// to the centre of a box with the zoom that fits the box into the map view less the padding.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {
    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 20f;

    private final CameraPosition position;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(CameraPosition position, LatLngBounds bounds, int padding) {
        this.position = position;
        this.bounds = bounds;
        this.padding = padding;
    }

    /** The camera after this update, from the current one and the map view's size in pixels. */
    CameraPosition apply(CameraPosition current, int width, int height) {
        if (position != null) {
            return position;
        }
        if (bounds == null || bounds.southwest == null) {
            return current;
        }
        LatLng target = new LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
        float zoom = current.zoom;
        int innerWidth = width - 2 * padding;
        int innerHeight = height - 2 * padding;
        if (innerWidth > 0 && innerHeight > 0) {
            double degreesPerPixel = Math.max(
                    (bounds.northeast.longitude - bounds.southwest.longitude) / innerWidth,
                    (bounds.northeast.latitude - bounds.southwest.latitude)
                            / (innerHeight * Projection.latitudeScale(target)));
            zoom = degreesPerPixel <= 0 ? MAX_ZOOM : (float) Math.max(MIN_ZOOM,
                    Math.min(MAX_ZOOM, Projection.zoomFor(degreesPerPixel)));
        }
        return new CameraPosition(target, zoom, current.tilt, current.bearing);
    }
}
