/*
 * Wraps a result flag, a msg and one DataBean of totals: sumAll, sumWXPAY, sumALIPAY and sumMouth.
 * All four are text, so summing or comparing them means parsing first, and each reads null when
 * absent.
 */
package com.oblevik.app.merchant_manager.module.view.transaction.entity;

public class DayReceiveEntity {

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
         * All totals are String, so joining sumWXPAY "3.00" and sumALIPAY "2.00" with + gives
         * "3.002.00", not 5.
         */
        private String sumAll;
        private String sumWXPAY;
        private String sumALIPAY;
        private String sumMouth;

        public String getSumAll() {
            return sumAll;
        }

        public void setSumAll(String sumAll) {
            this.sumAll = sumAll;
        }

        public String getSumWXPAY() {
            return sumWXPAY;
        }

        public void setSumWXPAY(String sumWXPAY) {
            this.sumWXPAY = sumWXPAY;
        }

        public String getSumALIPAY() {
            return sumALIPAY;
        }

        public void setSumALIPAY(String sumALIPAY) {
            this.sumALIPAY = sumALIPAY;
        }

        public String getSumMouth() {
            return sumMouth;
        }

        public void setSumMouth(String sumMouth) {
            this.sumMouth = sumMouth;
        }
    }
}
