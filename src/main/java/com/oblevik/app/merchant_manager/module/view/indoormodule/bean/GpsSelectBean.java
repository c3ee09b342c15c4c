/*
 * Holds a response made of a boolean result flag and one DataBean. The DataBean carries two lists
 * of named coordinate points: gate entries and address-history entries. The classes only keep what
 * their setters are given; nothing here validates coordinates, orders the lists or checks the flag
 * against the data.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.bean;

import java.util.List;

public class GpsSelectBean {

    /**
     * A boolean field defaults to false, so a flag that was never set reads the same as an
     * explicit false.
     */
    private boolean result;
    /**
     * Null until setData is called, so callers must null-check it before reading either list.
     */
    private DataBean data;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Both lists are stored and returned as the same reference, so edits made through a
         * getter's result change this bean. Either list is null if it was never set.
         */
        private List<GateListBean> gateList;
        private List<AddressHistoryListBean> addressHistoryList;

        public List<GateListBean> getGateList() {
            return gateList;
        }

        public void setGateList(List<GateListBean> gateList) {
            this.gateList = gateList;
        }

        public List<AddressHistoryListBean> getAddressHistoryList() {
            return addressHistoryList;
        }

        public void setAddressHistoryList(List<AddressHistoryListBean> addressHistoryList) {
            this.addressHistoryList = addressHistoryList;
        }

        /**
         * GateListBean and AddressHistoryListBean have the same coordinate shape but are separate
         * types, so a list of one cannot be assigned to the other.
         */
        public static class GateListBean {

            private String gateName;
            /**
             * Latitude and longitude default to 0.0 when unset, which cannot be told apart from a
             * real point at 0,0.
             */
            private double latitude;
            private double longitude;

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

        public static class AddressHistoryListBean {

            private String addrName;
            private double latitude;
            private double longitude;

            public String getAddrName() {
                return addrName;
            }

            public void setAddrName(String addrName) {
                this.addrName = addrName;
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
}
