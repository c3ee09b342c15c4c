/*
 * Holds a payment-summary response: a result flag, a message and one DataBean with an overall
 * order total plus two lists. One list pairs a payMethod code with a paid amount, the other pairs
 * a vegetable name with a weight. All amounts and weights are text, and both lists are stored and
 * returned as the same objects the setters get.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.bean.payrecord;

import java.util.List;

public class RespPayAnalyze {

    private boolean result;
    private String msg;
    /**
     * Null until setData is called.
     */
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
         * Total kept as text and set on its own; nothing in this class sums the payFee entries to
         * produce it.
         */
        private String orderTotal;
        private List<AnalysisVOListBean> analysisVOList;
        private List<OrderVegetableVOListBean> orderVegetableVOList;

        public String getOrderTotal() {
            return orderTotal;
        }

        public void setOrderTotal(String orderTotal) {
            this.orderTotal = orderTotal;
        }

        public List<AnalysisVOListBean> getAnalysisVOList() {
            return analysisVOList;
        }

        public void setAnalysisVOList(List<AnalysisVOListBean> analysisVOList) {
            this.analysisVOList = analysisVOList;
        }

        public List<OrderVegetableVOListBean> getOrderVegetableVOList() {
            return orderVegetableVOList;
        }

        public void setOrderVegetableVOList(List<OrderVegetableVOListBean> orderVegetableVOList) {
            this.orderVegetableVOList = orderVegetableVOList;
        }

        public static class AnalysisVOListBean {

            /**
             * Int code that defaults to 0 when unset; RespPersonAnalyze keeps its payMethod as a
             * String instead.
             */
            private int payMethod;
            private String payFee;

            public int getPayMethod() {
                return payMethod;
            }

            public void setPayMethod(int payMethod) {
                this.payMethod = payMethod;
            }

            public String getPayFee() {
                return payFee;
            }

            public void setPayFee(String payFee) {
                this.payFee = payFee;
            }
        }

        public static class OrderVegetableVOListBean {

            private String vegetableName;
            /**
             * Weight is text with no unit held here; conversion is up to the caller.
             */
            private String weight;

            public String getVegetableName() {
                return vegetableName;
            }

            public void setVegetableName(String vegetableName) {
                this.vegetableName = vegetableName;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }
        }
    }
}
