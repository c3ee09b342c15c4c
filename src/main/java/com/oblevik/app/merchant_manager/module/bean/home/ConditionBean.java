/*
 * Holds only a list of areas, with no result flag or message; each area has an int id, a name and
 * a list of rent site number strings.
 */
package com.oblevik.app.merchant_manager.module.bean.home;

import java.util.List;

public class ConditionBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int areaId;
        private String areaName;
        /**
         * Numbers are kept as strings, so values like "A-01" fit, and the list may be null or
         * empty independently of areaId.
         */
        private List<String> rentSiteNoList;

        public int getAreaId() {
            return areaId;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public List<String> getRentSiteNoList() {
            return rentSiteNoList;
        }

        public void setRentSiteNoList(List<String> rentSiteNoList) {
            this.rentSiteNoList = rentSiteNoList;
        }
    }
}
