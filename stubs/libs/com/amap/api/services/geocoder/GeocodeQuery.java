// Stand-in for AMap's search SDK (com.amap.api.services.geocoder): a query for the places of an
// address name within a city.
package com.amap.api.services.geocoder;

public class GeocodeQuery {
    private final String locationName;
    private final String city;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
        this.city = city;
    }
}
