/*
 * Describes a vehicle-list response: a result flag, message, code and a list of DataBean entries.
 * Each entry describes one vehicle by id, plate number, type description, carrying capacity, load
 * and two picture values. Getters and setters read and write the fields directly, with no checks
 * or conversion, so data stays null when the list is never set.
 */
package com.oblevik.app.merchant_manager.module.bean;

import java.util.List;

public class RespMyCarInfo {

    private boolean result;
    private String msg;
    private int code;
    /**
     * Null until it is set, so callers must check it before iterating.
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

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One vehicle. Capacity and load are kept as strings rather than numbers, so a caller that
     * needs numbers must parse them itself.
     */
    public static class DataBean {
        private int id;
        private String plateNumber;
        private String carTypeDesc;
        private String carryingCapacity;
        private String load;
        private String picture;
        private String backPicture;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public String getCarTypeDesc() {
            return carTypeDesc;
        }

        public void setCarTypeDesc(String carTypeDesc) {
            this.carTypeDesc = carTypeDesc;
        }

        public String getCarryingCapacity() {
            return carryingCapacity;
        }

        public void setCarryingCapacity(String carryingCapacity) {
            this.carryingCapacity = carryingCapacity;
        }

        public String getLoad() {
            return load;
        }

        public void setLoad(String load) {
            this.load = load;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getBackPicture() {
            return backPicture;
        }

        public void setBackPicture(String backPicture) {
            this.backPicture = backPicture;
        }
    }
}
