/*
 * Holds one payment-detail record under a result flag and message. DataBean carries contract,
 * location, time and fee fields plus a list of PayVOListBean rows, each with a count, amount and
 * method. Every value, including money and count, is a String, so comparing or summing needs
 * parsing first. For example, as text "99" sorts after "100.50", because the character '9' comes
 * after '1'.
 */
package com.oblevik.app.merchant_manager.module.bean.home;

import java.util.List;

public class PaymentDetailsBean {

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
        private String contractNo;
        private String rentLocation;
        /**
         * startTime and endTime are text with no enforced format, so ordering them as strings
         * works only when both use the same fixed-width layout.
         */
        private String startTime;
        private String endTime;
        /**
         * rentFee, actualFee and leftMoney are stored independently, and nothing here checks that
         * leftMoney equals rentFee minus actualFee.
         */
        private String rentFee;
        private String actualFee;
        private String leftMoney;
        private String payTime;
        /**
         * Null until setPayVOList is called, and returned by reference rather than as a copy.
         */
        private List<PayVOListBean> payVOList;

        public String getContractNo() {
            return contractNo;
        }

        public void setContractNo(String contractNo) {
            this.contractNo = contractNo;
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

        public String getRentFee() {
            return rentFee;
        }

        public void setRentFee(String rentFee) {
            this.rentFee = rentFee;
        }

        public String getActualFee() {
            return actualFee;
        }

        public void setActualFee(String actualFee) {
            this.actualFee = actualFee;
        }

        public String getLeftMoney() {
            return leftMoney;
        }

        public void setLeftMoney(String leftMoney) {
            this.leftMoney = leftMoney;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public List<PayVOListBean> getPayVOList() {
            return payVOList;
        }

        public void setPayVOList(List<PayVOListBean> payVOList) {
            this.payVOList = payVOList;
        }

        /**
         * Element type of payVOList. payCount is text too, so sorting rows by it as strings puts
         * "10" before "9".
         */
        public static class PayVOListBean {
            private String payCount;
            private String payMoney;
            private String payMethod;

            public String getPayCount() {
                return payCount;
            }

            public void setPayCount(String payCount) {
                this.payCount = payCount;
            }

            public String getPayMoney() {
                return payMoney;
            }

            public void setPayMoney(String payMoney) {
                this.payMoney = payMoney;
            }

            public String getPayMethod() {
                return payMethod;
            }

            public void setPayMethod(String payMethod) {
                this.payMethod = payMethod;
            }
        }
    }
}
