/*
 * Holds a result flag, a message and a list of areas, each with an id, a name and a list of sites
 * that have their own id and name, forming a two-level area and site tree. Ids are Strings at both
 * levels.
 */
package com.oblevik.app.merchant_manager.module.bean.safe;

import java.util.List;

public class RentGroup {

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

        private String areaId;
        private String areaName;
        /**
         * Sites are nested under their area; null until setRentSiteVOList runs, and the getter
         * returns this same list.
         */
        private List<RentSiteVOListBean> rentSiteVOList;

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public List<RentSiteVOListBean> getRentSiteVOList() {
            return rentSiteVOList;
        }

        public void setRentSiteVOList(List<RentSiteVOListBean> rentSiteVOList) {
            this.rentSiteVOList = rentSiteVOList;
        }

        public static class RentSiteVOListBean {

            /**
             * siteId is a String, the same type as rentSiteId in AddLogJson and AddLogJsonBean, so
             * a site's id can be copied across without conversion.
             */
            private String siteId;
            private String siteName;

            public String getSiteId() {
                return siteId;
            }

            public void setSiteId(String siteId) {
                this.siteId = siteId;
            }

            public String getSiteName() {
                return siteName;
            }

            public void setSiteName(String siteName) {
                this.siteName = siteName;
            }
        }
    }
}
