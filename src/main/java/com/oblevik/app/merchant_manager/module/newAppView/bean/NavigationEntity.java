/*
 * Data holder for navigation sites: a result flag, a msg text and a list of sites, each with a
 * name, an int type code, a list of mainCamp texts and a list of GPS points.
 */
package com.oblevik.app.merchant_manager.module.newAppView.bean;

import java.util.List;

public class NavigationEntity {

    private boolean result;
    private String msg;
    private List<DataBean> data;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String siteName;
        /**
         * siteType is a plain int with no named values here, and it reads 0 when unset.
         */
        private int siteType;
        private List<String> mainCamp;
        /**
         * A site can carry any number of points. The list reads null when unset, so check it
         * before looping.
         */
        private List<GpsVOListBean> gpsVOList;

        public String getSiteName() {
            return siteName;
        }

        public void setSiteName(String siteName) {
            this.siteName = siteName;
        }

        public int getSiteType() {
            return siteType;
        }

        public void setSiteType(int siteType) {
            this.siteType = siteType;
        }

        public List<String> getMainCamp() {
            return mainCamp;
        }

        public void setMainCamp(List<String> mainCamp) {
            this.mainCamp = mainCamp;
        }

        public List<GpsVOListBean> getGpsVOList() {
            return gpsVOList;
        }

        public void setGpsVOList(List<GpsVOListBean> gpsVOList) {
            this.gpsVOList = gpsVOList;
        }

        public static class GpsVOListBean {

            /**
             * lat and lng are doubles that read 0.0 when unset, so a missing point cannot be told
             * apart from one at 0.0. No range check is made.
             */
            private double lat;
            private double lng;

            public double getLat() {
                return lat;
            }

            public void setLat(double lat) {
                this.lat = lat;
            }

            public double getLng() {
                return lng;
            }

            public void setLng(double lng) {
                this.lng = lng;
            }
        }
    }
}
