/*
 * Data holder for a daily statistics reply: a result flag plus a data object that holds a day text
 * and a list of per-type entries. Each class here only stores and returns fields, with no checks
 * and no derived values.
 */
package com.oblevik.app.merchant_manager.module.newAppView.bean;

import java.util.List;

public class AnalyzeEntity {

    private boolean result;
    private DataBean data;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * day is kept as raw text; nothing here parses it or checks that it is a date.
         */
        private String day;
        private List<TypeDayStatisticsVOListBean> typeDayStatisticsVOList;

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public List<TypeDayStatisticsVOListBean> getTypeDayStatisticsVOList() {
            return typeDayStatisticsVOList;
        }

        public void setTypeDayStatisticsVOList(List<TypeDayStatisticsVOListBean> typeDayStatisticsVOList) {
            this.typeDayStatisticsVOList = typeDayStatisticsVOList;
        }

        /**
         * One row per type code. sum is a whole count, but feeSum stays text, so any arithmetic on
         * fees must parse it first. Unset ints read 0 and unset strings read null.
         */
        public static class TypeDayStatisticsVOListBean {

            private int type;
            private int sum;
            private String feeSum;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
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
