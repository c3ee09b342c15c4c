/*
 * Wraps a result flag, a msg and one DataBean holding outTradeNo and payCode, both text.
 */
package com.oblevik.app.merchant_manager.module.view.transaction.entity;

public class UrlEntity {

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
         * outTradeNo also appears in ScanPayResultEntity.DataBean, again as text, so the value can
         * be passed between the two without conversion.
         */
        private String outTradeNo;
        /**
         * Kept as a plain String with no length or format check.
         */
        private String payCode;

        public String getOutTradeNo() {
            return outTradeNo;
        }

        public void setOutTradeNo(String outTradeNo) {
            this.outTradeNo = outTradeNo;
        }

        public String getPayCode() {
            return payCode;
        }

        public void setPayCode(String payCode) {
            this.payCode = payCode;
        }
    }
}
