/*
 * Pairs a top-level result flag and message with a nested DataBean that carries an integer
 * payStatus and an errMsg string. Every accessor is a direct field read or write.
 */
package com.oblevik.app.merchant_manager.module.bean;

public class SurePayResultBean {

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

    public static class DataBean {
        /**
         * Reads as 0 when never set, so a status of 0 cannot be told apart from a DataBean that
         * was never filled.
         */
        private int payStatus;
        private String errMsg;

        public int getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }

        public String getErrMsg() {
            return errMsg;
        }

        public void setErrMsg(String errMsg) {
            this.errMsg = errMsg;
        }
    }
}
