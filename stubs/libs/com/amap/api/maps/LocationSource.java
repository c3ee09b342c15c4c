// Stand-in for AMap's map SDK (com.amap.api.maps): what feeds the map's own-location layer. The
// map activates it when the layer is enabled and deactivates it when the layer is turned off or
// the map view is destroyed.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
