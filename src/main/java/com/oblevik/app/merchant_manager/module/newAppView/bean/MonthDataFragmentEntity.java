/*
 * Holds the same envelope (result, msg, code) and the same four-list DataBean layout as
 * CarFeeChartEntity, but as separate nested types. A MonthDataFragmentEntity.DataBean therefore
 * cannot be assigned where a CarFeeChartEntity.DataBean is expected, or the reverse. Every class
 * is a plain holder whose getters return the stored reference, with no copying, checks or computed
 * values. Unset lists are null and must be checked before iterating.
 */
package com.oblevik.app.merchant_manager.module.newAppView.bean;

import java.util.List;

public class MonthDataFragmentEntity {

    private boolean result;
    private String msg;
    private int code;
    /**
     * Null until setData is called; each list read through it needs that check first.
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

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Nothing keeps the four lists the same length or aligned by day, so pairing them by position
     * is only correct if whoever filled them kept that order.
     */
    public static class DataBean {
        private List<DayStatisticsListBean> dayStatisticsList;
        private List<DayFeeVOListBean> dayFeeVOList;
        private List<DaySumVOListBean> daySumVOList;
        private List<FeeVehicleStatisticsVOListBean> feeVehicleStatisticsVOList;

        public List<FeeVehicleStatisticsVOListBean> getFeeVehicleStatisticsVOList() {
            return feeVehicleStatisticsVOList;
        }

        public void setFeeVehicleStatisticsVOList(List<FeeVehicleStatisticsVOListBean> feeVehicleStatisticsVOList) {
            this.feeVehicleStatisticsVOList = feeVehicleStatisticsVOList;
        }

        public List<DayStatisticsListBean> getDayStatisticsList() {
            return dayStatisticsList;
        }

        public void setDayStatisticsList(List<DayStatisticsListBean> dayStatisticsList) {
            this.dayStatisticsList = dayStatisticsList;
        }

        public List<DayFeeVOListBean> getDayFeeVOList() {
            return dayFeeVOList;
        }

        public void setDayFeeVOList(List<DayFeeVOListBean> dayFeeVOList) {
            this.dayFeeVOList = dayFeeVOList;
        }

        public List<DaySumVOListBean> getDaySumVOList() {
            return daySumVOList;
        }

        public void setDaySumVOList(List<DaySumVOListBean> daySumVOList) {
            this.daySumVOList = daySumVOList;
        }

        /**
         * sum is an int defaulting to 0, while feeSum is a String that needs parsing before any
         * arithmetic and may be null.
         */
        public static class DayStatisticsListBean {
            private String day;
            private int sum;
            private String feeSum;

            public String getDay() {
                return day;
            }

            public void setDay(String day) {
                this.day = day;
            }

            public int getSum() {
                return sum;
            }

            public void setSum(int sum) {
                this.sum = sum;
            }

            public String getFeeSum() {
                return feeSum;
            }

            public void setFeeSum(String feeSum) {
                this.feeSum = feeSum;
            }
        }

        /**
         * All four fee values are Strings and none is derived from another, so allFee stays null
         * even after enterFee and outFee are set.
         */
        public static class DayFeeVOListBean {
            private String date;
            private String enterFee;
            private String outFee;
            /**
             * Declared together with the other fields here, unlike in CarFeeChartEntity; field
             * order has no effect on behaviour.
             */
            private String allFee;
            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getEnterFee() {
                return enterFee;
            }

            public void setEnterFee(String enterFee) {
                this.enterFee = enterFee;
            }

            public String getOutFee() {
                return outFee;
            }

            public void setOutFee(String outFee) {
                this.outFee = outFee;
            }

            public String getAllFee() {
                return allFee;
            }

            public void setAllFee(String allFee) {
                this.allFee = allFee;
            }
        }

        /**
         * allSum is stored, not added up: enterSum 2 and outSum 3 still give getAllSum 0 until
         * setAllSum(5) is called.
         */
        public static class DaySumVOListBean {
            private String date;
            private int enterSum;
            private int outSum;
            private int allSum;

            public int getAllSum() {
                return allSum;
            }

            public void setAllSum(int allSum) {
                this.allSum = allSum;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public int getEnterSum() {
                return enterSum;
            }

            public void setEnterSum(int enterSum) {
                this.enterSum = enterSum;
            }

            public int getOutSum() {
                return outSum;
            }

            public void setOutSum(int outSum) {
                this.outSum = outSum;
            }
        }

        /**
         * Same three fields as DayStatisticsListBean, yet a distinct type, so converting between
         * them means copying day, sum and feeSum one by one.
         */
        public static class FeeVehicleStatisticsVOListBean {
            private String day;
            private int sum;
            private String feeSum;

            public String getDay() {
                return day;
            }

            public void setDay(String day) {
                this.day = day;
            }

            public int getSum() {
                return sum;
            }

            public void setSum(int sum) {
                this.sum = sum;
            }

            public String getFeeSum() {
                return feeSum;
            }

            public void setFeeSum(String feeSum) {
                this.feeSum = feeSum;
            }
        }
    }
}
