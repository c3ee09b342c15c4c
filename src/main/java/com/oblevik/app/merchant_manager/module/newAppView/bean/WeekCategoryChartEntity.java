/*
 * Holds a chart response: a result flag, a message and a list of points, each a date and a price,
 * both kept as strings exactly as they were set.
 */
package com.oblevik.app.merchant_manager.module.newAppView.bean;

import java.util.List;

public class WeekCategoryChartEntity {

    private boolean result;
    private String msg;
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
     * Also the base class of the two list entry types in WeekMonthChartDataEntity, so changing its
     * fields changes those entries too.
     */
    public static class DataBean {

        private String date;
        private String price;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
