/*
 * Holds a single record response: a boolean result, a message and one DataBean with the record's
 * title, order number, plate, car and load data, goods names, fee, payment and operator data. Each
 * field is reached only through its getter and setter pair, with no checks, conversion or copying,
 * so whatever a setter receives is returned unchanged.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.bean.payrecord;

import java.util.List;

public class RespAnalyzeDetail {

    /**
     * Starts false, so a bean whose result was never set reads as a failed response.
     */
    private boolean result;
    private String msg;
    /**
     * Stays null until setData is called; callers reading detail fields must check it first.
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

        private String title;
        private String orderNo;
        private String driverPlateNumber;
        private String carType;
        private String loadStatus;
        /**
         * The setter keeps the passed list object itself, so changes made to the list returned by
         * getVegetableNames show up in this bean too.
         */
        private List<String> vegetableNames;
        private String driveway;
        /**
         * Amount kept as text; nothing here parses or validates it, so arithmetic needs the caller
         * to convert it.
         */
        private String fee;
        /**
         * Numeric code that defaults to 0 when unset; this class defines no meaning for its
         * values.
         */
        private int payMethod;
        private String payTime;
        private String operatorName;
        private String remark;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getDriverPlateNumber() {
            return driverPlateNumber;
        }

        public void setDriverPlateNumber(String driverPlateNumber) {
            this.driverPlateNumber = driverPlateNumber;
        }

        public String getCarType() {
            return carType;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public String getLoadStatus() {
            return loadStatus;
        }

        public void setLoadStatus(String loadStatus) {
            this.loadStatus = loadStatus;
        }

        public List<String> getVegetableNames() {
            return vegetableNames;
        }

        public void setVegetableNames(List<String> vegetableNames) {
            this.vegetableNames = vegetableNames;
        }

        public String getDriveway() {
            return driveway;
        }

        public void setDriveway(String driveway) {
            this.driveway = driveway;
        }

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public int getPayMethod() {
            return payMethod;
        }

        public void setPayMethod(int payMethod) {
            this.payMethod = payMethod;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
