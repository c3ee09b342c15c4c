/*
 * Models a response made of a boolean result and a list of points, each a latitude and longitude
 * pair of doubles.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.bean;

import java.util.List;

public class GpsBean {

    private boolean result;
    /**
     * This is null until set, so check it before reading points.
     */
    private List<DataBean> data;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Both coordinates are doubles that read 0.0 until set, so an unset point reads as 0.0,
         * 0.0 rather than null.
         */
        private double latitude;
        private double longitude;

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
    }
}
