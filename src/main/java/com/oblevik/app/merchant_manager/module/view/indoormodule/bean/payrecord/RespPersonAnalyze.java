/*
 * Holds a response whose data is a list of payMethod and payFee pairs, both kept as text,
 * alongside the result flag and message.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.bean.payrecord;

import java.util.List;

public class RespPersonAnalyze {

    private boolean result;
    private String msg;
    /**
     * Null until setData; the setter keeps the passed list itself.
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
         * String here, unlike the int payMethod in RespPayAnalyze.AnalysisVOListBean, so comparing
         * the two needs a conversion.
         */
        private String payMethod;
        private String payFee;

        public String getPayMethod() {
            return payMethod;
        }

        public void setPayMethod(String payMethod) {
            this.payMethod = payMethod;
        }

        public String getPayFee() {
            return payFee;
        }

        public void setPayFee(String payFee) {
            this.payFee = payFee;
        }
    }
}
