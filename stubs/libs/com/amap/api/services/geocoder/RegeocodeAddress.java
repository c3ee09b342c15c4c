// Stand-in for AMap's search SDK (com.amap.api.services.geocoder): the address a reverse geocode
// search found; the stand-in search finds none, so it is empty.
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    public String getCity() {
        return "";
    }

    public String getDistrict() {
        return "";
    }

    public StreetNumber getStreetNumber() {
        return new StreetNumber();
    }
}
