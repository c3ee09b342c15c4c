/*
 * Holds an order detail response: a result flag and one DataBean. The DataBean has status,
 * vehicle, driver, sender, receiver, fee, payer, gate, operator and remark fields, plus a list of
 * goods lines and a list of picture entries. Every scalar value, including fees, payments and
 * times, is kept as a String, so this class does no parsing, arithmetic or validation. Reading
 * goes through getData and then the nested getters. getData and both lists are null until set.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.bean;

import java.util.List;

public class OrderInfOneBean {

    /**
     * Defaults to false when never set.
     */
    private boolean result;
    /**
     * Null until setData runs, so check it before touching any detail field.
     */
    private DataBean data;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One order's details. Every field starts null, and each getter returns exactly what its
     * setter stored.
     */
    public static class DataBean {

        private String orderNo;
        /**
         * Order status and load status are free-form strings; nothing limits them to a fixed set
         * of values. Comparisons must match the exact text the caller expects.
         */
        private String orderStatus;
        private String loadStatus;
        private String carType;
        /**
         * Driver, sender, receiver and payer each keep a name and a phone as separate strings.
         * Nothing ties a phone to a name or checks its format.
         */
        private String driverName;
        private String driverNumber;
        private String driverPhone;
        private String senderName;
        private String senderPhone;
        private String sendAddr;
        private String receiverName;
        private String receiverPhone;
        private String receiveAddr;
        /**
         * Entry and deposit data come in triples: a fee, a status and an already-paid value, all
         * Strings. Comparing a fee with an amount paid needs both parsed first. For "100" and
         * "40", String compareTo puts "100" before "40", while numeric comparison puts 40 first.
         */
        private String entryFee;
        private String entryStatus;
        private String alreadyEntryPay;
        private String depositFee;
        private String depositStatus;
        private String alreadyDeposit;
        /**
         * Kept as a String, with no date format enforced here.
         */
        private String feeTime;
        private String payerName;
        private String payerPhone;
        /**
         * Only a name is stored here; unlike the gate entries in GpsSelectBean, no coordinates
         * come with it.
         */
        private String gateName;
        private String driverWayName;
        private String operatorName;
        /**
         * The responsible person's name and phone are independent strings and may be null
         * separately.
         */
        private String companyResponsibleName;
        private String companyResponsiblePhone;
        /**
         * May be null or empty; nothing here supplies a default.
         */
        private String remark;
        /**
         * goodsVOS and valicatePictureVOS are returned as the stored list reference, so changes
         * made through either getter affect this bean. Both are null until set.
         */
        private List<GoodsVOSBean> goodsVOS;
        private List<ValicatePictureVOSBean> valicatePictureVOS;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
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

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getDriverNumber() {
            return driverNumber;
        }

        public void setDriverNumber(String driverNumber) {
            this.driverNumber = driverNumber;
        }

        public String getDriverPhone() {
            return driverPhone;
        }

        public void setDriverPhone(String driverPhone) {
            this.driverPhone = driverPhone;
        }

        public String getSenderName() {
            return senderName;
        }

        public void setSenderName(String senderName) {
            this.senderName = senderName;
        }

        public String getSenderPhone() {
            return senderPhone;
        }

        public void setSenderPhone(String senderPhone) {
            this.senderPhone = senderPhone;
        }

        public String getSendAddr() {
            return sendAddr;
        }

        public void setSendAddr(String sendAddr) {
            this.sendAddr = sendAddr;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public String getReceiverPhone() {
            return receiverPhone;
        }

        public void setReceiverPhone(String receiverPhone) {
            this.receiverPhone = receiverPhone;
        }

        public String getReceiveAddr() {
            return receiveAddr;
        }

        public void setReceiveAddr(String receiveAddr) {
            this.receiveAddr = receiveAddr;
        }

        public String getEntryFee() {
            return entryFee;
        }

        public void setEntryFee(String entryFee) {
            this.entryFee = entryFee;
        }

        public String getEntryStatus() {
            return entryStatus;
        }

        public void setEntryStatus(String entryStatus) {
            this.entryStatus = entryStatus;
        }

        public String getAlreadyEntryPay() {
            return alreadyEntryPay;
        }

        public void setAlreadyEntryPay(String alreadyEntryPay) {
            this.alreadyEntryPay = alreadyEntryPay;
        }

        public String getDepositFee() {
            return depositFee;
        }

        public void setDepositFee(String depositFee) {
            this.depositFee = depositFee;
        }

        public String getDepositStatus() {
            return depositStatus;
        }

        public void setDepositStatus(String depositStatus) {
            this.depositStatus = depositStatus;
        }

        public String getAlreadyDeposit() {
            return alreadyDeposit;
        }

        public void setAlreadyDeposit(String alreadyDeposit) {
            this.alreadyDeposit = alreadyDeposit;
        }

        public String getFeeTime() {
            return feeTime;
        }

        public void setFeeTime(String feeTime) {
            this.feeTime = feeTime;
        }

        public String getPayerName() {
            return payerName;
        }

        public void setPayerName(String payerName) {
            this.payerName = payerName;
        }

        public String getPayerPhone() {
            return payerPhone;
        }

        public void setPayerPhone(String payerPhone) {
            this.payerPhone = payerPhone;
        }

        public String getGateName() {
            return gateName;
        }

        public void setGateName(String gateName) {
            this.gateName = gateName;
        }

        public String getDriverWayName() {
            return driverWayName;
        }

        public void setDriverWayName(String driverWayName) {
            this.driverWayName = driverWayName;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        public String getCompanyResponsibleName() {
            return companyResponsibleName;
        }

        public void setCompanyResponsibleName(String companyResponsibleName) {
            this.companyResponsibleName = companyResponsibleName;
        }

        public String getCompanyResponsiblePhone() {
            return companyResponsiblePhone;
        }

        public void setCompanyResponsiblePhone(String companyResponsiblePhone) {
            this.companyResponsiblePhone = companyResponsiblePhone;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public List<GoodsVOSBean> getGoodsVOS() {
            return goodsVOS;
        }

        public void setGoodsVOS(List<GoodsVOSBean> goodsVOS) {
            this.goodsVOS = goodsVOS;
        }

        public List<ValicatePictureVOSBean> getValicatePictureVOS() {
            return valicatePictureVOS;
        }

        public void setValicatePictureVOS(List<ValicatePictureVOSBean> valicatePictureVOS) {
            this.valicatePictureVOS = valicatePictureVOS;
        }

        /**
         * One goods line: a vegetable name and its weight. The weight is a String, so its unit and
         * number format are not checked.
         */
        public static class GoodsVOSBean {

            private String vegetableName;
            private String vegetableWeight;

            public String getVegetableName() {
                return vegetableName;
            }

            public void setVegetableName(String vegetableName) {
                this.vegetableName = vegetableName;
            }

            public String getVegetableWeight() {
                return vegetableWeight;
            }

            public void setVegetableWeight(String vegetableWeight) {
                this.vegetableWeight = vegetableWeight;
            }
        }

        public static class ValicatePictureVOSBean {

            /**
             * An int code with no constants defined here. It defaults to 0 when unset, so an unset
             * type cannot be told apart from code 0.
             */
            private int certificateType;
            /**
             * The picture address as a string; nothing here checks that it is well formed or loads
             * it.
             */
            private String url;

            public int getCertificateType() {
                return certificateType;
            }

            public void setCertificateType(int certificateType) {
                this.certificateType = certificateType;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
