/*
 * Holds a response with a result flag, a message and a DataBean of three totals, named for
 * transportation, detection and completion.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.bean;

public class RespPersonOrder {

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
         * The totals are Strings, so adding them needs parsing first. Concatenating "3" and "4" as
         * Strings gives "34"; parsed as ints they sum to 7.
         */
        private String transportationTotal;
        private String detectionTotal;
        private String completedTotal;

        public String getTransportationTotal() {
            return transportationTotal;
        }

        public void setTransportationTotal(String transportationTotal) {
            this.transportationTotal = transportationTotal;
        }

        public String getDetectionTotal() {
            return detectionTotal;
        }

        public void setDetectionTotal(String detectionTotal) {
            this.detectionTotal = detectionTotal;
        }

        public String getCompletedTotal() {
            return completedTotal;
        }

        public void setCompletedTotal(String completedTotal) {
            this.completedTotal = completedTotal;
        }
    }
}
