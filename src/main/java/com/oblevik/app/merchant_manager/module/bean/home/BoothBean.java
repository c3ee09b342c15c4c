/*
 * Holds a reply with a result flag, a message and a list of per-area rows, each giving an area
 * name, a total count, a rented count and a lease rate.
 */
package com.oblevik.app.merchant_manager.module.bean.home;

import java.util.List;

public class BoothBean {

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

    public static class DataBean {
        private String areaName;
        private int countAll;
        /**
         * No check ties it to countAll; a row with countAll 10 and countBeRented 12 is accepted as
         * set.
         */
        private int countBeRented;
        /**
         * Stored as text and not computed here: with countAll 10 and countBeRented 4, leaseRate
         * holds whatever string was set, not a derived 0.4.
         */
        private String leaseRate;

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public int getCountAll() {
            return countAll;
        }

        public void setCountAll(int countAll) {
            this.countAll = countAll;
        }

        public int getCountBeRented() {
            return countBeRented;
        }

        public void setCountBeRented(int countBeRented) {
            this.countBeRented = countBeRented;
        }

        public String getLeaseRate() {
            return leaseRate;
        }

        public void setLeaseRate(String leaseRate) {
            this.leaseRate = leaseRate;
        }
    }
}
