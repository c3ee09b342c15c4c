/*
 * Data holder for site search results: a list of rows, each with a rentSiteName, a coordinate pair
 * and a list of mainCamp texts.
 */
package com.oblevik.app.merchant_manager.module.newAppView.bean;

import java.util.List;

public class SearchDoorByNameEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String rentSiteName;
        /**
         * latitude and longitude are doubles that read 0.0 when unset, so a missing position looks
         * the same as a real one at 0.0.
         */
        private double latitude;
        private double longitude;
        /**
         * mainCamp reads null when unset rather than empty.
         */
        private List<String> mainCamp;

        public String getRentSiteName() {
            return rentSiteName;
        }

        public void setRentSiteName(String rentSiteName) {
            this.rentSiteName = rentSiteName;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public List<String> getMainCamp() {
            return mainCamp;
        }

        public void setMainCamp(List<String> mainCamp) {
            this.mainCamp = mainCamp;
        }
    }
}
