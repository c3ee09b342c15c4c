/*
 * Wraps a result flag, a msg and a list of DataBean entries, each a timeStr and a sumFee, both
 * text.
 */
package com.oblevik.app.merchant_manager.module.view.transaction.entity;

import java.util.List;

public class MonthEntity {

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

    /**
     * This DataBean is also the element type in WeekEntity and inside MonthAnalyzeEntity, so
     * changing its fields changes all three shapes together.
     */
    public static class DataBean {

        private String timeStr;
        private String sumFee;

        public String getTimeStr() {
            return timeStr;
        }

        public void setTimeStr(String timeStr) {
            this.timeStr = timeStr;
        }

        public String getSumFee() {
            return sumFee;
        }

        public void setSumFee(String sumFee) {
            this.sumFee = sumFee;
        }
    }
}
