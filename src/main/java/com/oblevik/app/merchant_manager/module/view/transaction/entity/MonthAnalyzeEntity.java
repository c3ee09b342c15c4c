/*
 * Wraps a result flag with one DataBean holding an int sum, a text sumFee and a list of per-name
 * statistics. Each VegetableStatisticsVOSBean pairs a vegetableName with a list of
 * MonthEntity.DataBean entries, each a timeStr and sumFee, plus a select flag. There is no msg
 * member.
 */
package com.oblevik.app.merchant_manager.module.view.transaction.entity;

import java.util.List;

public class MonthAnalyzeEntity {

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
         * sum is a primitive int while sumFee is text, so an absent sum reads 0 but an absent
         * sumFee reads null.
         */
        private int sum;
        private String sumFee;
        private List<VegetableStatisticsVOSBean> vegetableStatisticsVOS;

        public int getSum() {
            return sum;
        }

        public void setSum(int sum) {
            this.sum = sum;
        }

        public String getSumFee() {
            return sumFee;
        }

        public void setSumFee(String sumFee) {
            this.sumFee = sumFee;
        }

        public List<VegetableStatisticsVOSBean> getVegetableStatisticsVOS() {
            return vegetableStatisticsVOS;
        }

        public void setVegetableStatisticsVOS(List<VegetableStatisticsVOSBean> vegetableStatisticsVOS) {
            this.vegetableStatisticsVOS = vegetableStatisticsVOS;
        }

        public static class VegetableStatisticsVOSBean {

            private String vegetableName;
            /**
             * Reuses MonthEntity.DataBean, as WeekEntity does, so adding or renaming a field there
             * changes all three shapes.
             */
            private List<MonthEntity.DataBean> statisticsVOList;
            /**
             * Nothing here parcels or stores it; it starts false on each new instance.
             */
            private boolean select;

            public String getVegetableName() {
                return vegetableName;
            }

            public void setVegetableName(String vegetableName) {
                this.vegetableName = vegetableName;
            }

            public List<MonthEntity.DataBean> getStatisticsVOList() {
                return statisticsVOList;
            }

            public void setStatisticsVOList(List<MonthEntity.DataBean> statisticsVOList) {
                this.statisticsVOList = statisticsVOList;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
