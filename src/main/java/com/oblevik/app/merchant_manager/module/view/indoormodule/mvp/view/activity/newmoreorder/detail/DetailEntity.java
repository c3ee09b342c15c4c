/*
 * Holds one order-detail response: a message and a DataBean covering the order, driver and owner,
 * the goods as one string, the fee and deposit payments, the refund, the operator, a remark and
 * three image lists. Only getters and setters exist, with no checks, parsing or copying, so every
 * value comes back exactly as it was set and unset fields read as null. Unlike the payrecord
 * responses there is no boolean result field; only msg and data are held.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.newmoreorder.detail;

import java.util.List;

public class DetailEntity {

    /**
     * Besides data, this is the only outcome information the class holds, since it has no result
     * flag.
     */
    private String msg;
    /**
     * Null until setData is called, so detail screens must check it before reading any field.
     */
    private DataBean data;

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

        private String orderNo;
        /**
         * Status kept as text; this class defines no allowed values or transitions.
         */
        private String orderStatus;
        /**
         * Driver name and mobile are plain text with no format check.
         */
        private String driverName;
        private String driverMobile;
        /**
         * Plate, car type and load status are text here as in RespAnalyzeDetail, so values from
         * both can be shown the same way without conversion.
         */
        private String driverPlateNumber;
        private String carType;
        private String loadStatus;
        /**
         * Owner name and mobile stay separate from the payer fields below, so the two may differ.
         */
        private String ownerName;
        private String ownerMobile;
        /**
         * Goods come as one string here, whereas RespAnalyzeDetail holds vegetableNames as a list;
         * splitting it, if needed, is left to the caller.
         */
        private String vegetableListStr;
        /**
         * Fee and netPayFee are separate text values; nothing here derives one from the other or
         * checks that they agree.
         */
        private String fee;
        private String netPayFee;
        private String feeStatus;
        /**
         * Fee time is text, so ordering or formatting it needs the caller to parse it.
         */
        private String feeTime;
        private String payName;
        private String payPhone;
        /**
         * The deposit group repeats the fee group's shape, with an amount, a net paid amount, a
         * status, a time and a payer name and phone, each holding values of its own.
         */
        private String depositFee;
        private String netPayDepositFee;
        private String depositFeeStatus;
        private String depositFeeTime;
        private String depositPayName;
        private String depositPayPhone;
        /**
         * Kept as plain text like refundDriveDic below; this class adds no lookup for either.
         */
        private String driwayDic;
        private String operatorName;
        /**
         * Refund status, time, refundDriveDic and refundOperatorName are separate from the payment
         * fields and operatorName, so both operators can be held at once.
         */
        private String refundStatus;
        private String refundTime;
        private String refundDriveDic;
        private String refundOperatorName;
        /**
         * Defaults to null, not empty, when never set.
         */
        private String remark;
        /**
         * Three independent string lists; each setter stores the passed list object itself, so
         * edits through a getter's list change this bean, and a list never set reads as null
         * rather than empty.
         */
        private List<String> imageList;
        private List<String> placeList;
        private List<String> checkList;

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

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getDriverMobile() {
            return driverMobile;
        }

        public void setDriverMobile(String driverMobile) {
            this.driverMobile = driverMobile;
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

        public String getOwnerName() {
            return ownerName;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public String getOwnerMobile() {
            return ownerMobile;
        }

        public void setOwnerMobile(String ownerMobile) {
            this.ownerMobile = ownerMobile;
        }

        public String getVegetableListStr() {
            return vegetableListStr;
        }

        public void setVegetableListStr(String vegetableListStr) {
            this.vegetableListStr = vegetableListStr;
        }

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public String getNetPayFee() {
            return netPayFee;
        }

        public void setNetPayFee(String netPayFee) {
            this.netPayFee = netPayFee;
        }

        public String getFeeStatus() {
            return feeStatus;
        }

        public void setFeeStatus(String feeStatus) {
            this.feeStatus = feeStatus;
        }

        public String getFeeTime() {
            return feeTime;
        }

        public void setFeeTime(String feeTime) {
            this.feeTime = feeTime;
        }

        public String getPayName() {
            return payName;
        }

        public void setPayName(String payName) {
            this.payName = payName;
        }

        public String getPayPhone() {
            return payPhone;
        }

        public void setPayPhone(String payPhone) {
            this.payPhone = payPhone;
        }

        public String getDepositFee() {
            return depositFee;
        }

        public void setDepositFee(String depositFee) {
            this.depositFee = depositFee;
        }

        public String getNetPayDepositFee() {
            return netPayDepositFee;
        }

        public void setNetPayDepositFee(String netPayDepositFee) {
            this.netPayDepositFee = netPayDepositFee;
        }

        public String getDepositFeeStatus() {
            return depositFeeStatus;
        }

        public void setDepositFeeStatus(String depositFeeStatus) {
            this.depositFeeStatus = depositFeeStatus;
        }

        public String getDepositFeeTime() {
            return depositFeeTime;
        }

        public void setDepositFeeTime(String depositFeeTime) {
            this.depositFeeTime = depositFeeTime;
        }

        public String getDepositPayName() {
            return depositPayName;
        }

        public void setDepositPayName(String depositPayName) {
            this.depositPayName = depositPayName;
        }

        public String getDepositPayPhone() {
            return depositPayPhone;
        }

        public void setDepositPayPhone(String depositPayPhone) {
            this.depositPayPhone = depositPayPhone;
        }

        public String getDriwayDic() {
            return driwayDic;
        }

        public void setDriwayDic(String driwayDic) {
            this.driwayDic = driwayDic;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        public String getRefundStatus() {
            return refundStatus;
        }

        public void setRefundStatus(String refundStatus) {
            this.refundStatus = refundStatus;
        }

        public String getRefundTime() {
            return refundTime;
        }

        public void setRefundTime(String refundTime) {
            this.refundTime = refundTime;
        }

        public String getRefundDriveDic() {
            return refundDriveDic;
        }

        public void setRefundDriveDic(String refundDriveDic) {
            this.refundDriveDic = refundDriveDic;
        }

        public String getRefundOperatorName() {
            return refundOperatorName;
        }

        public void setRefundOperatorName(String refundOperatorName) {
            this.refundOperatorName = refundOperatorName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public List<String> getImageList() {
            return imageList;
        }

        public void setImageList(List<String> imageList) {
            this.imageList = imageList;
        }

        public List<String> getPlaceList() {
            return placeList;
        }

        public void setPlaceList(List<String> placeList) {
            this.placeList = placeList;
        }

        public List<String> getCheckList() {
            return checkList;
        }

        public void setCheckList(List<String> checkList) {
            this.checkList = checkList;
        }
    }
}
