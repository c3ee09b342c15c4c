/*
 * Holds a response with a success flag, a message and a list of entries, each pairing an int id
 * with an area name.
 */
package com.oblevik.app.merchant_manager.module.bean.manager.market;

import java.util.List;

public class RespRepaireAreaList {

    private boolean result;
    private String msg;
    /**
     * Stored and returned as the same list reference, with no copy.
     */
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
        /**
         * An int, so an entry built without a value reads 0; ids are not checked for duplicates
         * across the list.
         */
        private int id;
        private String areaName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }
    }
}
