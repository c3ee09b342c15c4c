/*
 * Holds a list of site records with no result flag or message. Each DataBean has descriptive
 * strings, an int beRented, and a list of GpsBean points whose lat and lng are doubles. The outer
 * list and each site's gps list are returned as stored, so either can be null or empty, and a
 * caller must check both before reading coordinates.
 */
package com.oblevik.app.merchant_manager.module.bean.home;

import java.util.List;

public class RepairSiteBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String siteNo;
        private String siteName;
        private String areaName;
        private String siteArea;
        private String companyName;
        private String currContractEndTime;
        private String outsideImage;
        /**
         * A primitive int, so an unset value reads as 0. This class does not define what the other
         * values mean.
         */
        private int beRented;
        /**
         * A list rather than one point, so a site can carry several coordinates, or none when the
         * list is empty.
         */
        private List<GpsBean> gps;

        public String getSiteNo() {
            return siteNo;
        }

        public void setSiteNo(String siteNo) {
            this.siteNo = siteNo;
        }

        public String getSiteName() {
            return siteName;
        }

        public void setSiteName(String siteName) {
            this.siteName = siteName;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getSiteArea() {
            return siteArea;
        }

        public void setSiteArea(String siteArea) {
            this.siteArea = siteArea;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCurrContractEndTime() {
            return currContractEndTime;
        }

        public void setCurrContractEndTime(String currContractEndTime) {
            this.currContractEndTime = currContractEndTime;
        }

        public String getOutsideImage() {
            return outsideImage;
        }

        public void setOutsideImage(String outsideImage) {
            this.outsideImage = outsideImage;
        }

        public int getBeRented() {
            return beRented;
        }

        public void setBeRented(int beRented) {
            this.beRented = beRented;
        }

        public List<GpsBean> getGps() {
            return gps;
        }

        public void setGps(List<GpsBean> gps) {
            this.gps = gps;
        }

        public static class GpsBean {
            /**
             * Plain doubles that default to 0.0, so an unset point reads as 0.0, 0.0 and cannot be
             * told apart from a real point at those coordinates.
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
