// Stand-in for AMap's search SDK (com.amap.api.services.geocoder): the street part of a found
// address; the stand-in search finds none, so it is empty.
package com.amap.api.services.geocoder;

public class StreetNumber {
    public String getStreet() {
        return "";
    }
}
