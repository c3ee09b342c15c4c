// Stand-in for AMap's map SDK (com.amap.api.maps.model): a marker the map keeps; showing its info
// window asks the map that made it to show one.
package com.amap.api.maps.model;

import java.util.ArrayList;

public final class Marker {
    private final String id;
    private final MarkerOptions options;
    private final Runnable infoWindowShower;

    /** Made by the map, which passes what showInfoWindow runs. */
    public Marker(String id, MarkerOptions options, Runnable infoWindowShower) {
        this.id = id;
        this.options = options;
        this.infoWindowShower = infoWindowShower;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return options.title;
    }

    public String getSnippet() {
        return options.snippet;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public ArrayList<BitmapDescriptor> getIcons() {
        ArrayList<BitmapDescriptor> icons = new ArrayList<>();
        if (options.icon != null) {
            icons.add(options.icon);
        }
        return icons;
    }

    public boolean isInfoWindowEnable() {
        return options.infoWindowEnable;
    }

    /** Does nothing when the marker was added with infoWindowEnable(false). */
    public void showInfoWindow() {
        if (options.infoWindowEnable) {
            infoWindowShower.run();
        }
    }
}
