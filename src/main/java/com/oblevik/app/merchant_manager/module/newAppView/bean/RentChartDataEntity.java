/*
 * Data holder for rental figures per area: a list of rows, each with an area name, a total count
 * and a rented count.
 */
package com.oblevik.app.merchant_manager.module.newAppView.bean;

import java.util.List;

public class RentChartDataEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String areaName;
        private int countAll;
        /**
         * Nothing keeps countBeRented at or below countAll. The caller must work out any rented
         * share, such as 30 of 120 giving 25 percent, and must guard against a countAll of zero.
         */
        private int countBeRented;

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public int getCountAll() {
            return countAll;
        }

        public void setCountAll(int countAll) {
            this.countAll = countAll;
        }

        public int getCountBeRented() {
            return countBeRented;
        }

        public void setCountBeRented(int countBeRented) {
            this.countBeRented = countBeRented;
        }
    }
}
