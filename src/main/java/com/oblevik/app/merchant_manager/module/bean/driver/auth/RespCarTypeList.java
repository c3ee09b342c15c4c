/*
 * Carries a result flag, a message and a list of DataBean entries, each pairing an int id with a
 * carryingCapacity string. Accessors store and return values directly, and the list is shared by
 * reference with whoever set it.
 */
package com.oblevik.app.merchant_manager.module.bean.driver.auth;

import java.util.List;

public class RespCarTypeList {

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
        private int id;
        /**
         * A String, so a value like "1.5" must be parsed before any numeric comparison.
         */
        private String carryingCapacity;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCarryingCapacity() {
            return carryingCapacity;
        }

        public void setCarryingCapacity(String carryingCapacity) {
            this.carryingCapacity = carryingCapacity;
        }
    }
}
