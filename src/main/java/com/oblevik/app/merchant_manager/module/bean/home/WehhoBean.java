/*
 * Holds a list of fee records two levels deep: the outer class has a result flag and a DataBeanX,
 * whose data field is the list of DataBean rows. Each row carries int id and type plus fifteen
 * strings, among them contract number, name and contactType, rent location, start and end times,
 * blackFee, bill number, warehouse address, pay time and date, amounts and a remark. No field is
 * computed or checked against another. getData().getData() can be null at either step, and every
 * amount arrives as unparsed text.
 */
package com.oblevik.app.merchant_manager.module.bean.home;

import java.util.List;

public class WehhoBean {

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
         * Stored and returned as the same reference, and null until setData is called, so loops
         * must guard against null and against an empty list.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            private int id;
            /**
             * A primitive int that defaults to 0. This class does not define its values, so code
             * that branches on it must handle 0 for rows where it was never set.
             */
            private int type;
            private String contractNo;
            private String contractName;
            /**
             * Stored apart from contractName and contractNo. All three are set independently, and
             * nothing here keeps them in agreement.
             */
            private String contactType;
            private String rentLocation;
            private String startTime;
            private String endTime;
            private String blackFee;
            private String payBillNO;
            private String wareHouseAdress;
            /**
             * payTime and payDate are two independent strings, and nothing here requires them to
             * match or fixes their format.
             */
            private String payTime;
            private String payDate;
            /**
             * totalFee, actualFee, money and blackFee are four independent strings with no
             * enforced relation. A row with totalFee "500" and actualFee "300" says nothing about
             * the 200 difference unless a caller parses both and subtracts.
             */
            private String totalFee;
            private String actualFee;
            private String money;
            private String remark;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getContractNo() {
                return contractNo;
            }

            public void setContractNo(String contractNo) {
                this.contractNo = contractNo;
            }

            public String getContractName() {
                return contractName;
            }

            public void setContractName(String contractName) {
                this.contractName = contractName;
            }

            public String getContactType() {
                return contactType;
            }

            public void setContactType(String contactType) {
                this.contactType = contactType;
            }

            public String getRentLocation() {
                return rentLocation;
            }

            public void setRentLocation(String rentLocation) {
                this.rentLocation = rentLocation;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getBlackFee() {
                return blackFee;
            }

            public void setBlackFee(String blackFee) {
                this.blackFee = blackFee;
            }

            public String getPayBillNO() {
                return payBillNO;
            }

            public void setPayBillNO(String payBillNO) {
                this.payBillNO = payBillNO;
            }

            public String getWareHouseAdress() {
                return wareHouseAdress;
            }

            public void setWareHouseAdress(String wareHouseAdress) {
                this.wareHouseAdress = wareHouseAdress;
            }

            public String getPayTime() {
                return payTime;
            }

            public void setPayTime(String payTime) {
                this.payTime = payTime;
            }

            public String getPayDate() {
                return payDate;
            }

            public void setPayDate(String payDate) {
                this.payDate = payDate;
            }

            public String getTotalFee() {
                return totalFee;
            }

            public void setTotalFee(String totalFee) {
                this.totalFee = totalFee;
            }

            public String getActualFee() {
                return actualFee;
            }

            public void setActualFee(String actualFee) {
                this.actualFee = actualFee;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}
