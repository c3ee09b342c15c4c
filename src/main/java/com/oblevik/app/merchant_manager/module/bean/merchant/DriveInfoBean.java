/*
 * Holds a response with a success flag, a message and a DataBean for one person: an int online
 * user id, a name, a mobile, a group name and a list of car entries, each giving a plate number
 * and a type description. A caller reaches a car as getData().getCarInfoVOList().get(i), and each
 * step is null until set.
 */
package com.oblevik.app.merchant_manager.module.bean.merchant;

import java.util.List;

public class DriveInfoBean {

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
         * Primitive int, so it reads 0 if never set.
         */
        private int onlineUserId;
        private String name;
        private String mobile;
        private String groupName;
        /**
         * Stored and returned by reference without copying; may be null or empty, and a caller
         * that changes the returned list changes this object.
         */
        private List<CarInfoVOListBean> carInfoVOList;

        public int getOnlineUserId() {
            return onlineUserId;
        }

        public void setOnlineUserId(int onlineUserId) {
            this.onlineUserId = onlineUserId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public List<CarInfoVOListBean> getCarInfoVOList() {
            return carInfoVOList;
        }

        public void setCarInfoVOList(List<CarInfoVOListBean> carInfoVOList) {
            this.carInfoVOList = carInfoVOList;
        }

        /**
         * Both fields are plain strings kept as given; the plate number is not parsed or
         * validated.
         */
        public static class CarInfoVOListBean {

            private String carPlateNo;
            private String carTypeDesc;

            public String getCarPlateNo() {
                return carPlateNo;
            }

            public void setCarPlateNo(String carPlateNo) {
                this.carPlateNo = carPlateNo;
            }

            public String getCarTypeDesc() {
                return carTypeDesc;
            }

            public void setCarTypeDesc(String carTypeDesc) {
                this.carTypeDesc = carTypeDesc;
            }
        }
    }
}
