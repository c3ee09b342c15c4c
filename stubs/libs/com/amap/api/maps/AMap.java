// Stand-in for AMap's map SDK (com.amap.api.maps): the map behind a MapView. Nothing is drawn; it
// keeps the markers, polygons, polylines, camera and listeners it is given, reports camera moves
// to the camera listener on the main thread, turns taps on the view into marker or map clicks,
// shows one info window view at a time, and activates the location source while the location
// layer is enabled.
package com.amap.api.maps;

import android.graphics.PointF;
import android.graphics.RectF;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap {
    /** Size in pixels of the tap box of a marker without an icon. */
    private static final int DEFAULT_ICON_SIZE = 48;

    private final MapView view;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private int markerCount;
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10, 0, 0);
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnCameraChangeListener cameraChangeListener;
    private InfoWindowAdapter infoWindowAdapter;
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private boolean locationSourceActive;
    private MyLocationStyle myLocationStyle;

    /** Where the location source's fixes go: the camera follows them. */
    private final LocationSource.OnLocationChangedListener myLocationListener = new LocationSource.OnLocationChangedListener() {
        @Override
        public void onLocationChanged(Location location) {
            moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(
                    new LatLng(location.getLatitude(), location.getLongitude()),
                    camera.zoom, camera.tilt, camera.bearing)));
        }
    };

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    /** The camera listener hears of the move on the main thread, as after a redraw. */
    public void moveCamera(CameraUpdate update) {
        final CameraPosition moved = update.apply(camera, view.getWidth(), view.getHeight());
        camera = moved;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (cameraChangeListener != null) {
                    cameraChangeListener.onCameraChange(moved);
                    cameraChangeListener.onCameraChangeFinish(moved);
                }
            }
        });
    }

    /** Moves at once: there is nothing to animate. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public Projection getProjection() {
        return new Projection(camera, view.getWidth(), view.getHeight());
    }

    public Marker addMarker(MarkerOptions options) {
        final Marker[] added = new Marker[1];
        added[0] = new Marker("Marker" + ++markerCount, options, new Runnable() {
            @Override
            public void run() {
                showInfoWindow(added[0]);
            }
        });
        markers.add(added[0]);
        return added[0];
    }

    /** Every marker the map holds (none is ever off screen here). */
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(options);
        polygons.add(polygon);
        return polygon;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        return polyline;
    }

    /** Removes every marker, polygon and polyline and the info window. */
    public void clear() {
        markers.clear();
        polygons.clear();
        polylines.clear();
        view.showInfoWindow(null, 0, 0);
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setLocationSource(LocationSource source) {
        if (locationSourceActive) {
            locationSourceActive = false;
            locationSource.deactivate();
        }
        locationSource = source;
        updateLocationLayer();
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        updateLocationLayer();
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    private void updateLocationLayer() {
        if (myLocationEnabled && locationSource != null && !locationSourceActive) {
            locationSourceActive = true;
            locationSource.activate(myLocationListener);
        } else if (!myLocationEnabled && locationSourceActive) {
            locationSourceActive = false;
            locationSource.deactivate();
        }
    }

    /** A tap on the view at (x, y): a hit on the topmost marker's icon, else a map click. */
    void onTap(float x, float y) {
        Projection projection = getProjection();
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            RectF icon = iconRect(marker, projection);
            if (icon != null && icon.contains(x, y)) {
                if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
                    marker.showInfoWindow();
                }
                return;
            }
        }
        view.showInfoWindow(null, 0, 0);
        if (mapClickListener != null) {
            mapClickListener.onMapClick(projection.fromScreen(x, y));
        }
    }

    /** Where the marker's icon sits on the view: centred across its position, above it. */
    private RectF iconRect(Marker marker, Projection projection) {
        if (marker.getPosition() == null) {
            return null;
        }
        PointF anchor = projection.toScreen(marker.getPosition());
        List<BitmapDescriptor> icons = marker.getIcons();
        int width = icons.isEmpty() ? DEFAULT_ICON_SIZE : icons.get(0).getWidth();
        int height = icons.isEmpty() ? DEFAULT_ICON_SIZE : icons.get(0).getHeight();
        return new RectF(anchor.x - width / 2f, anchor.y - height, anchor.x + width / 2f, anchor.y);
    }

    /** The adapter's window, else its contents, else the title and snippet as text. */
    private void showInfoWindow(Marker marker) {
        View window = null;
        if (infoWindowAdapter != null) {
            window = infoWindowAdapter.getInfoWindow(marker);
            if (window == null) {
                window = infoWindowAdapter.getInfoContents(marker);
            }
        }
        if (window == null) {
            TextView text = new TextView(view.getContext());
            String title = marker.getTitle() == null ? "" : marker.getTitle();
            text.setText(TextUtils.isEmpty(marker.getSnippet()) ? title : title + "\n" + marker.getSnippet());
            window = text;
        }
        RectF icon = iconRect(marker, getProjection());
        if (icon == null) {
            view.showInfoWindow(window, view.getWidth() / 2f, view.getHeight() / 2f);
        } else {
            view.showInfoWindow(window, icon.centerX(), icon.top);
        }
    }

    void destroy() {
        mainHandler.removeCallbacksAndMessages(null);
        if (locationSourceActive) {
            locationSourceActive = false;
            locationSource.deactivate();
        }
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }
}
