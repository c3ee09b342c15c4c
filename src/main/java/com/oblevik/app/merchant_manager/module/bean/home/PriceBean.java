/*
 * Holds a result flag, a message and a list of DataBean rows, each a product name with low, high
 * and average prices as strings.
 */
package com.oblevik.app.merchant_manager.module.bean.home;

import java.util.List;

public class PriceBean {

    private boolean result;
    private String msg;
    /**
     * Stored and returned by reference, and null until setData is called, so callers check it
     * before iterating.
     */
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

    /**
     * The three prices are independent strings, and nothing enforces lowprice <= avgprice <=
     * highprice. Comparing them as text misorders values of different lengths: "9.5" sorts after
     * "12".
     */
    public static class DataBean {
        private String prodname;
        private String lowprice;
        private String highprice;
        private String avgprice;

        public String getProdname() {
            return prodname;
        }

        public void setProdname(String prodname) {
            this.prodname = prodname;
        }

        public String getLowprice() {
            return lowprice;
        }

        public void setLowprice(String lowprice) {
            this.lowprice = lowprice;
        }

        public String getHighprice() {
            return highprice;
        }

        public void setHighprice(String highprice) {
            this.highprice = highprice;
        }

        public String getAvgprice() {
            return avgprice;
        }

        public void setAvgprice(String avgprice) {
            this.avgprice = avgprice;
        }
    }
}
