/*
 * Wraps a result flag, a msg and one DataBean describing a single order: orderNo, item text,
 * allActualFee, status, payMethod and payTime. It also holds infoVOList, with one InfoVOListBean
 * per line. Each line holds a name and four values, unitPrice, num, price and actualPrice, all as
 * text.
 */
package com.oblevik.app.merchant_manager.module.view.transaction.entity;

import java.util.List;

public class OrderDetailEntity {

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
         * Named orderNo here, while DayDetailDataEntity rows and SaveOrderJsonBean use orderId.
         */
        private String orderNo;
        private String vegetableListStr;
        /**
         * Held apart from the lines' actualPrice values; nothing here adds those up or compares
         * them with it.
         */
        private String allActualFee;
        /**
         * status and payMethod are free text; this class defines no set of allowed values.
         */
        private String status;
        private String payMethod;
        private String payTime;
        /**
         * Null when unset rather than empty, so a loop over it needs a null check first.
         */
        private List<InfoVOListBean> infoVOList;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getVegetableListStr() {
            return vegetableListStr;
        }

        public void setVegetableListStr(String vegetableListStr) {
            this.vegetableListStr = vegetableListStr;
        }

        public String getAllActualFee() {
            return allActualFee;
        }

        public void setAllActualFee(String allActualFee) {
            this.allActualFee = allActualFee;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getPayMethod() {
            return payMethod;
        }

        public void setPayMethod(String payMethod) {
            this.payMethod = payMethod;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public List<InfoVOListBean> getInfoVOList() {
            return infoVOList;
        }

        public void setInfoVOList(List<InfoVOListBean> infoVOList) {
            this.infoVOList = infoVOList;
        }

        public static class InfoVOListBean {

            private String vegetableName;
            private String unitPrice;
            /**
             * num is a String like the prices, so a quantity of "1.5" or "2" is stored exactly as
             * given, with no rounding.
             */
            private String num;
            private String price;
            /**
             * price and actualPrice are separate fields; the class keeps both as given and never
             * derives one from the other.
             */
            private String actualPrice;

            public String getVegetableName() {
                return vegetableName;
            }

            public void setVegetableName(String vegetableName) {
                this.vegetableName = vegetableName;
            }

            public String getUnitPrice() {
                return unitPrice;
            }

            public void setUnitPrice(String unitPrice) {
                this.unitPrice = unitPrice;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getActualPrice() {
                return actualPrice;
            }

            public void setActualPrice(String actualPrice) {
                this.actualPrice = actualPrice;
            }
        }
    }
}
