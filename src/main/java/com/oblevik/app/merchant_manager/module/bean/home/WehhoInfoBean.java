/*
 * Holds one bill record under a result flag and message. DataBean has an int type, strings for the
 * order number, rent address, total, received and remaining amounts, pay time and remark, and a
 * list of BillInfoPartBean rows, each with a type, amount and pay time. The parts list is returned
 * as stored and may be null or empty, and no amount is parsed or summed here.
 */
package com.oblevik.app.merchant_manager.module.bean.home;

import java.util.List;

public class WehhoInfoBean {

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
         * An int here, while BillInfoPartBean.type below is a String, so comparing a record's type
         * with a part's type needs a conversion first.
         */
        private int type;
        private String orderNo;
        private String rentAdress;
        private String totalMoney;
        private String recivePayFee;
        /**
         * Stored rather than derived, and nothing checks it against totalMoney minus recivePayFee.
         * With totalMoney "800" and recivePayFee "500", a caller who wants the 300 balance must
         * parse and subtract, or rely on this field.
         */
        private String remainMoney;
        private String payTime;
        private String remark;
        /**
         * Nothing requires the payMoney values of these parts to add up to recivePayFee, and
         * summing them means parsing each string.
         */
        private List<BillInfoPartBean> billInfoPart;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getRentAdress() {
            return rentAdress;
        }

        public void setRentAdress(String rentAdress) {
            this.rentAdress = rentAdress;
        }

        public String getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(String totalMoney) {
            this.totalMoney = totalMoney;
        }

        public String getRecivePayFee() {
            return recivePayFee;
        }

        public void setRecivePayFee(String recivePayFee) {
            this.recivePayFee = recivePayFee;
        }

        public String getRemainMoney() {
            return remainMoney;
        }

        public void setRemainMoney(String remainMoney) {
            this.remainMoney = remainMoney;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public List<BillInfoPartBean> getBillInfoPart() {
            return billInfoPart;
        }

        public void setBillInfoPart(List<BillInfoPartBean> billInfoPart) {
            this.billInfoPart = billInfoPart;
        }

        public static class BillInfoPartBean {
            /**
             * A String, unlike the int type of the enclosing record, so "1" and 1 match only after
             * a conversion.
             */
            private String type;
            private String payMoney;
            private String payTime;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getPayMoney() {
                return payMoney;
            }

            public void setPayMoney(String payMoney) {
                this.payMoney = payMoney;
            }

            public String getPayTime() {
                return payTime;
            }

            public void setPayTime(String payTime) {
                this.payTime = payTime;
            }
        }
    }
}
