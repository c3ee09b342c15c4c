/*
 * Holds a paged order list response: a result flag, a message and a DataBeanX. The DataBeanX holds
 * a total count, a has-next-page flag and the current page's rows. Each row type extends
 * DoorHomeBean.DataBeanX.DataBean and adds creation method, order type, load and car type, arrival
 * time, deposit fee and a list of vegetable names. One row instance can therefore go wherever that
 * parent type is expected.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.bean;

import java.util.List;

public class OrderListBean {

    private boolean result;
    private String msg;
    private DataBeanX data;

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

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * total is whatever the response set and is not checked against data.size(). For example,
         * a page of 10 rows can sit beside a total of 57.
         */
        private int total;
        /**
         * Defaults to false, so a response that never sets it reads as having no next page.
         */
        private boolean hasNextPage;
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public void setHasNextPage(boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Inherits whatever DoorHomeBean.DataBeanX.DataBean declares; this subclass only adds the
         * fields below.
         */
        public static class DataBean extends DoorHomeBean.DataBeanX.DataBean {

            /**
             * An int that defaults to 0 when unset; no constants for its values are defined here.
             */
            private int createMethod;
            private String orderType;
            private String loadStatus;
            private String carType;
            private String arrivalTime;
            private String depositFee;
            /**
             * Holds vegetable names only, without weights, and is null until set.
             */
            private List<String> vegetableList;

            public int getCreateMethod() {
                return createMethod;
            }

            public void setCreateMethod(int createMethod) {
                this.createMethod = createMethod;
            }

            public String getOrderType() {
                return orderType;
            }

            public void setOrderType(String orderType) {
                this.orderType = orderType;
            }

            public String getLoadStatus() {
                return loadStatus;
            }

            public void setLoadStatus(String loadStatus) {
                this.loadStatus = loadStatus;
            }

            public String getCarType() {
                return carType;
            }

            public void setCarType(String carType) {
                this.carType = carType;
            }

            public String getArrivalTime() {
                return arrivalTime;
            }

            public void setArrivalTime(String arrivalTime) {
                this.arrivalTime = arrivalTime;
            }

            public String getDepositFee() {
                return depositFee;
            }

            public void setDepositFee(String depositFee) {
                this.depositFee = depositFee;
            }

            public List<String> getVegetableList() {
                return vegetableList;
            }

            public void setVegetableList(List<String> vegetableList) {
                this.vegetableList = vegetableList;
            }
        }
    }
}
