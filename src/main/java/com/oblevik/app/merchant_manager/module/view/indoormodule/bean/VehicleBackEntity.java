/*
 * Holds a response with a result flag, a message and a DataBean that carries a driver plate number
 * and a load value.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.bean;

public class VehicleBackEntity {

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

        private String driverPlateNumber;
        /**
         * load is a String, so no unit or number check happens here. The enclosing data is null
         * until setData runs, so callers need a null check before reading it.
         */
        private String load;

        public String getDriverPlateNumber() {
            return driverPlateNumber;
        }

        public void setDriverPlateNumber(String driverPlateNumber) {
            this.driverPlateNumber = driverPlateNumber;
        }

        public String getLoad() {
            return load;
        }

        public void setLoad(String load) {
            this.load = load;
        }
    }
}
