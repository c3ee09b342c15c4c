// Stand-in for AMap's location SDK (com.amap.api.location): a location fix, or a failed one with
// a non-zero error code and its reason. A fix copies a platform Location; no address lookup is
// made here, so city, district, street and address stay empty.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;

    private final int errorCode;
    private final String errorInfo;

    /** A fix at the given location. */
    AMapLocation(Location location) {
        super(location);
        this.errorCode = LOCATION_SUCCESS;
        this.errorInfo = "success";
    }

    /** A failed fix. */
    AMapLocation(int errorCode, String errorInfo) {
        super("");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getCity() {
        return "";
    }

    public String getDistrict() {
        return "";
    }

    public String getStreet() {
        return "";
    }

    public String getAddress() {
        return "";
    }
}
