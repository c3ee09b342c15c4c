// Stand-in for AMap's search SDK (com.amap.api.services.geocoder): a place found by a geocode
// search. The stand-in search finds none, so there is nothing to fill in.
package com.amap.api.services.geocoder;

public class GeocodeAddress {
    public String getFormatAddress() {
        return "";
    }

    public String getProvince() {
        return "";
    }

    public String getCity() {
        return "";
    }

    public String getDistrict() {
        return "";
    }
}
