/*
 * Data holder for one day's statistics reply: a result flag plus a data object with three separate
 * lists, one of fee-by-vehicle rows, one of per-gate rows and one of per-carrying-capacity rows.
 * The classes only store fields. A list that is never set reads null rather than empty, so callers
 * must check it before looping.
 */
package com.oblevik.app.merchant_manager.module.newAppView.bean;

import java.util.List;

public class DayDataFragmentEntity {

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

        private List<FeeVehicleStatisticsVOListBean> feeVehicleStatisticsVOList;
        private List<GateStatisticsVOListBean> gateStatisticsVOList;
        private List<CarStatisticsVOListBean> carStatisticsVOList;

        public List<FeeVehicleStatisticsVOListBean> getFeeVehicleStatisticsVOList() {
            return feeVehicleStatisticsVOList;
        }

        public void setFeeVehicleStatisticsVOList(List<FeeVehicleStatisticsVOListBean> feeVehicleStatisticsVOList) {
            this.feeVehicleStatisticsVOList = feeVehicleStatisticsVOList;
        }

        public List<GateStatisticsVOListBean> getGateStatisticsVOList() {
            return gateStatisticsVOList;
        }

        public void setGateStatisticsVOList(List<GateStatisticsVOListBean> gateStatisticsVOList) {
            this.gateStatisticsVOList = gateStatisticsVOList;
        }

        public List<CarStatisticsVOListBean> getCarStatisticsVOList() {
            return carStatisticsVOList;
        }

        public void setCarStatisticsVOList(List<CarStatisticsVOListBean> carStatisticsVOList) {
            this.carStatisticsVOList = carStatisticsVOList;
        }

        /**
         * This empty subclass takes every field and accessor from the month entity's row type, so
         * both replies share one row shape. Because it is a separate type, a List of it is still
         * not a List of the month row, though each element can be used as one.
         */
        public static class FeeVehicleStatisticsVOListBean extends MonthDataFragmentEntity.DataBean.FeeVehicleStatisticsVOListBean {
        }

        /**
         * sum is an int count, while driveway and feeSum stay as text; nothing here converts or
         * totals them.
         */
        public static class GateStatisticsVOListBean {

            private String driveway;
            private int sum;
            private String feeSum;

            public String getDriveway() {
                return driveway;
            }

            public void setDriveway(String driveway) {
                this.driveway = driveway;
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
         * percentage is kept as the text received, not as a number, so nothing checks that the
         * rows add up to a whole. sum reads 0 when unset.
         */
        public static class CarStatisticsVOListBean {

            private String carryingCapacity;
            private int sum;
            private String percentage;

            public String getCarryingCapacity() {
                return carryingCapacity;
            }

            public void setCarryingCapacity(String carryingCapacity) {
                this.carryingCapacity = carryingCapacity;
            }

            public int getSum() {
                return sum;
            }

            public void setSum(int sum) {
                this.sum = sum;
            }

            public String getPercentage() {
                return percentage;
            }

            public void setPercentage(String percentage) {
                this.percentage = percentage;
            }
        }
    }
}
