/*
 * Holds a result flag, a message and a DataBean with two string fields, account and mobile, each
 * set and read through plain accessors.
 */
package com.oblevik.app.merchant_manager.module.bean.personal;

public class RespAcountInfo {

    private boolean result;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static and nested, so it can be created on its own and passed to setData. getData returns
     * null until that happens.
     */
    public static class DataBean {

        private String account;
        private String mobile;

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
