/*
 * Models a paged list response: a boolean result, then a DataBeanX carrying an int total and a
 * list of DataBean order rows. Each row holds int ids and codes, String status and fee texts,
 * driver and route strings, and a nested list whose items carry only a vegetableName. Everything
 * is plain storage, and no method derives, checks or converts a value. Flags such as isAuthPay and
 * isHaveQuality therefore stay the Strings they were set to.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.bean;

import java.util.List;

public class DoorHomeBean {

    private boolean result;
    private DataBeanX data;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * total is a separate int and nothing here ties it to data's size; a page may hold fewer
         * rows than total. It reads 0 until set.
         */
        private int total;
        /**
         * This is null until set, so callers check it before iterating the rows.
         */
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            /**
             * The int deliveryOrderId and the String deliveryOrderNo are separate fields, and
             * nothing here keeps them in step.
             */
            private int deliveryOrderId;
            private String deliveryOrderNo;
            /**
             * code and statusId are ints that read 0 until set, so an unset value and a sent 0
             * look the same.
             */
            private int code;
            /**
             * status, statusId and orderStatus are held side by side, and no code here derives one
             * from another.
             */
            private String status;
            private int statusId;
            private String orderStatus;
            private String startAddr;
            private String endAddr;
            private String driverName;
            private String driverPhone;
            private String driverPlateNumber;
            private String headerPhone;
            /**
             * entryFee, depositDesc and depositFeeDesc are Strings, so any arithmetic needs the
             * caller to parse them first.
             */
            private String entryFee;
            private String depositDesc;
            private String depositFeeDesc;
            /**
             * isAuthPay and isHaveQuality are Strings, not booleans, so callers compare text. Each
             * is null until set.
             */
            private String isAuthPay;
            private String isHaveQuality;
            /**
             * This is null until set. Each item exposes only vegetableName.
             */
            private List<VegetableDeliveryRelationListBean> vegetableDeliveryRelationList;

            public int getDeliveryOrderId() {
                return deliveryOrderId;
            }

            public void setDeliveryOrderId(int deliveryOrderId) {
                this.deliveryOrderId = deliveryOrderId;
            }

            public String getDeliveryOrderNo() {
                return deliveryOrderNo;
            }

            public void setDeliveryOrderNo(String deliveryOrderNo) {
                this.deliveryOrderNo = deliveryOrderNo;
            }

            public int getCode() {
                return code;
            }

            public void setCode(int code) {
                this.code = code;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public int getStatusId() {
                return statusId;
            }

            public void setStatusId(int statusId) {
                this.statusId = statusId;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }

            public String getStartAddr() {
                return startAddr;
            }

            public void setStartAddr(String startAddr) {
                this.startAddr = startAddr;
            }

            public String getEndAddr() {
                return endAddr;
            }

            public void setEndAddr(String endAddr) {
                this.endAddr = endAddr;
            }

            public String getDriverName() {
                return driverName;
            }

            public void setDriverName(String driverName) {
                this.driverName = driverName;
            }

            public String getDriverPhone() {
                return driverPhone;
            }

            public void setDriverPhone(String driverPhone) {
                this.driverPhone = driverPhone;
            }

            public String getDriverPlateNumber() {
                return driverPlateNumber;
            }

            public void setDriverPlateNumber(String driverPlateNumber) {
                this.driverPlateNumber = driverPlateNumber;
            }

            public String getHeaderPhone() {
                return headerPhone;
            }

            public void setHeaderPhone(String headerPhone) {
                this.headerPhone = headerPhone;
            }

            public String getEntryFee() {
                return entryFee;
            }

            public void setEntryFee(String entryFee) {
                this.entryFee = entryFee;
            }

            public String getDepositDesc() {
                return depositDesc;
            }

            public void setDepositDesc(String depositDesc) {
                this.depositDesc = depositDesc;
            }

            public String getDepositFeeDesc() {
                return depositFeeDesc;
            }

            public void setDepositFeeDesc(String depositFeeDesc) {
                this.depositFeeDesc = depositFeeDesc;
            }

            public String getIsAuthPay() {
                return isAuthPay;
            }

            public void setIsAuthPay(String isAuthPay) {
                this.isAuthPay = isAuthPay;
            }

            public String getIsHaveQuality() {
                return isHaveQuality;
            }

            public void setIsHaveQuality(String isHaveQuality) {
                this.isHaveQuality = isHaveQuality;
            }

            public List<VegetableDeliveryRelationListBean> getVegetableDeliveryRelationList() {
                return vegetableDeliveryRelationList;
            }

            public void setVegetableDeliveryRelationList(List<VegetableDeliveryRelationListBean> vegetableDeliveryRelationList) {
                this.vegetableDeliveryRelationList = vegetableDeliveryRelationList;
            }

            /**
             * Holds one vegetableName per item, so a row's names are read by walking
             * vegetableDeliveryRelationList.
             */
            public static class VegetableDeliveryRelationListBean {

                private String vegetableName;

                public String getVegetableName() {
                    return vegetableName;
                }

                public void setVegetableName(String vegetableName) {
                    this.vegetableName = vegetableName;
                }
            }
        }
    }
}
