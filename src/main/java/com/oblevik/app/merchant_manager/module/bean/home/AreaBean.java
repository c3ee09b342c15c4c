/*
 * Holds a reply with a result flag and a list of areas, each pairing an int areaId with an
 * areaName string.
 */
package com.oblevik.app.merchant_manager.module.bean.home;

import java.util.List;

public class AreaBean {

    private boolean result;
    /**
     * Stored by reference rather than copied, and null until set.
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
         * Primitive int, so an id never set reads as 0 rather than null.
         */
        private int areaId;
        private String areaName;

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
    }
}
