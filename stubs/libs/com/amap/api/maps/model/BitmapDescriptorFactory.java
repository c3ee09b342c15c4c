// Stand-in for AMap's map SDK (com.amap.api.maps.model): makes marker icons from a hue, a view
// (drawn into a bitmap at its measured size) or a bitmap.
package com.amap.api.maps.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

public final class BitmapDescriptorFactory {
    public static final float HUE_GREEN = 120.0F;
    public static final float HUE_BLUE = 240.0F;

    /** Size in pixels of the plain default marker icon. */
    private static final int DEFAULT_MARKER_SIZE = 48;

    private BitmapDescriptorFactory() {
    }

    /** A plain square in the given hue (0 to 360). */
    public static BitmapDescriptor defaultMarker(float hue) {
        Bitmap bitmap = Bitmap.createBitmap(DEFAULT_MARKER_SIZE, DEFAULT_MARKER_SIZE, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.HSVToColor(new float[]{hue, 1f, 1f}));
        return new BitmapDescriptor(bitmap);
    }

    public static BitmapDescriptor fromView(View view) {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
        int width = Math.max(1, view.getMeasuredWidth());
        int height = Math.max(1, view.getMeasuredHeight());
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return new BitmapDescriptor(bitmap);
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap);
    }
}
