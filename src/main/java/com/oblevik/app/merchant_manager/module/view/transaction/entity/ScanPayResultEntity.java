/*
 * Wraps a result flag with one DataBean holding outTradeNo, payStatus and errMsg, all text. Unlike
 * most wrappers here it has no top-level msg, so error text sits inside data.
 */
package com.oblevik.app.merchant_manager.module.view.transaction.entity;

public class ScanPayResultEntity {

    private boolean result;
    private DataBean data;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String outTradeNo;
        /**
         * payStatus is free text with no allowed values defined here, and reaching it needs a null
         * check on data first.
         */
        private String payStatus;
        private String errMsg;

        public String getOutTradeNo() {
            return outTradeNo;
        }

        public void setOutTradeNo(String outTradeNo) {
            this.outTradeNo = outTradeNo;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(String payStatus) {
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
