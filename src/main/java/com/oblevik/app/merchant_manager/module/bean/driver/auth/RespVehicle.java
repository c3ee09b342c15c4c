/*
 * Holds a reply with a boolean result, a message and one nested record of three strings: license
 * plate, vehicle type and vehicle identification number.
 */
package com.oblevik.app.merchant_manager.module.bean.driver.auth;

public class RespVehicle {

    private boolean result;
    private String msg;
    /**
     * Remains null until setData is called; reading the fields of getData() before that throws
     * NullPointerException.
     */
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
        private String licensePlate;
        /**
         * Held as free text, not as an enum, so this class enforces no list of allowed types and
         * accepts any string.
         */
        private String vehicleType;
        private String vehicleIdentificationNo;

        public String getLicensePlate() {
            return licensePlate;
        }

        public void setLicensePlate(String licensePlate) {
            this.licensePlate = licensePlate;
        }

        public String getVehicleType() {
            return vehicleType;
        }

        public void setVehicleType(String vehicleType) {
            this.vehicleType = vehicleType;
        }

        public String getVehicleIdentificationNo() {
            return vehicleIdentificationNo;
        }

        public void setVehicleIdentificationNo(String vehicleIdentificationNo) {
            this.vehicleIdentificationNo = vehicleIdentificationNo;
        }
    }
}
