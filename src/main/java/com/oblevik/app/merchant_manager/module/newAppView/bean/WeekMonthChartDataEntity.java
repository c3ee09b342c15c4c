/*
 * Holds a response whose data object carries two independent lists of date/price points,
 * daysevenList and daythirtyList. FreshWeekDataIview.getData receives it.
 */
package com.oblevik.app.merchant_manager.module.newAppView.bean;

import java.util.List;

public class WeekMonthChartDataEntity {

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
         * Either list stays null unless set, and nothing here checks the two lists against each
         * other in length or dates.
         */
        private List<DaysevenListBean> daysevenList;
        private List<DaythirtyListBean> daythirtyList;

        public List<DaysevenListBean> getDaysevenList() {
            return daysevenList;
        }

        public void setDaysevenList(List<DaysevenListBean> daysevenList) {
            this.daysevenList = daysevenList;
        }

        public List<DaythirtyListBean> getDaythirtyList() {
            return daythirtyList;
        }

        public void setDaythirtyList(List<DaythirtyListBean> daythirtyList) {
            this.daythirtyList = daythirtyList;
        }

        /**
         * Empty subclasses give each list its own element type while inheriting the date and price
         * fields of WeekCategoryChartEntity.DataBean unchanged.
         */
        public static class DaysevenListBean extends WeekCategoryChartEntity.DataBean {
        }

        public static class DaythirtyListBean extends WeekCategoryChartEntity.DataBean {
        }
    }
}
