/*
 * Data holder for a list of gates: a result flag plus entries that each have an id, a gate name
 * and a coordinate pair.
 */
package com.oblevik.app.merchant_manager.module.newAppView.bean;

import java.util.List;

public class DoorDataEntity {

    private boolean result;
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
         * id reads 0 when unset.
         */
        private int id;
        private String gateName;
        /**
         * The coordinates are doubles that read 0.0 when unset, so these fields alone cannot tell
         * a missing position from a real 0.0. Nothing checks their range.
         */
        private double latitude;
        private double longitude;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getGateName() {
            return gateName;
        }

        public void setGateName(String gateName) {
            this.gateName = gateName;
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
    }
}
