/*
 * Holds a response made of a success flag, a message and a list of entries, each pairing an int
 * identity type id with a name; the nested DataBean is the element type of that list.
 */
package com.oblevik.app.merchant_manager.module.bean.identity;

import java.util.List;

public class RespChooseId {

    private boolean result;
    private String msg;
    /**
     * Starts as null and is stored and returned by reference without copying, so a caller that
     * changes the returned list changes this object.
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
        private int identityTypeId;
        private String identityName;

        public int getIdentityTypeId() {
            return identityTypeId;
        }

        public void setIdentityTypeId(int identityTypeId) {
            this.identityTypeId = identityTypeId;
        }

        public String getIdentityName() {
            return identityName;
        }

        public void setIdentityName(String identityName) {
            this.identityName = identityName;
        }
    }
}
