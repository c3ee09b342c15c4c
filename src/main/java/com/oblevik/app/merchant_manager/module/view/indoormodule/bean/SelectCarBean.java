/*
 * Holds a vehicle list response: a result flag and a list of entries, each with an int car id, a
 * plate number and a carrying capacity.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.bean;

import java.util.List;

public class SelectCarBean {

    private boolean result;
    private List<DataBean> data;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Defaults to 0 when unset, so 0 cannot be told apart from a missing id.
         */
        private int carId;
        private String carPlateNo;
        /**
         * Kept as a String, with no unit or numeric check here.
         */
        private String carryingCapacity;

        public int getCarId() {
            return carId;
        }

        public void setCarId(int carId) {
            this.carId = carId;
        }

        public String getCarPlateNo() {
            return carPlateNo;
        }

        public void setCarPlateNo(String carPlateNo) {
            this.carPlateNo = carPlateNo;
        }

        public String getCarryingCapacity() {
            return carryingCapacity;
        }

        public void setCarryingCapacity(String carryingCapacity) {
            this.carryingCapacity = carryingCapacity;
        }
    }
}
