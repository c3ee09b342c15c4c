/*
 * Models three levels: the outer result, msg and data; a DataBeanX page holding hasNextPage and a
 * list of DataBean rows; and, for each row, a DayStatisticsVOBean of totals. Rows carry order id,
 * item text, pay time, amount and pay method, all as text. A caller reaches the rows through
 * getData().getData(), and each step may be null when unset, since no field is initialised.
 */
package com.oblevik.app.merchant_manager.module.view.transaction.entity;

import java.util.List;

public class DayDetailDataEntity {

    private boolean result;
    private String msg;
    private DataBeanX data;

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

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * Primitive, so a value that was never set reads false and cannot be told apart from an
         * explicit false.
         */
        private boolean hasNextPage;
        private List<DataBean> data;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public void setHasNextPage(boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One row per list entry. It is a distinct type from MonthDetailEntity.DataBeanX.DataBean
         * despite the same simple name, so imports must name the outer class to pick the right
         * one.
         */
        public static class DataBean {

            private String orderId;
            private String vegetableListStr;
            private String payTime;
            /**
             * Named allActualPrice here, while OrderDetailEntity and SaveOrderJsonBean use
             * allActualFee for their total, so the two names are not interchangeable when copying
             * values across.
             */
            private String allActualPrice;
            private String payMethod;
            /**
             * Reached through each row, so reading its sums needs a null check on the row's getter
             * first.
             */
            private DayStatisticsVOBean dayStatisticsVO;

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getVegetableListStr() {
                return vegetableListStr;
            }

            public void setVegetableListStr(String vegetableListStr) {
                this.vegetableListStr = vegetableListStr;
            }

            public String getPayTime() {
                return payTime;
            }

            public void setPayTime(String payTime) {
                this.payTime = payTime;
            }

            public String getAllActualPrice() {
                return allActualPrice;
            }

            public void setAllActualPrice(String allActualPrice) {
                this.allActualPrice = allActualPrice;
            }

            public String getPayMethod() {
                return payMethod;
            }

            public void setPayMethod(String payMethod) {
                this.payMethod = payMethod;
            }

            public DayStatisticsVOBean getDayStatisticsVO() {
                return dayStatisticsVO;
            }

            public void setDayStatisticsVO(DayStatisticsVOBean dayStatisticsVO) {
                this.dayStatisticsVO = dayStatisticsVO;
            }

            /**
             * Holds dateStr, dayStr and three sums as text. It differs from MonthDetailEntity's
             * class of the same name only by the extra dayStr, but the two types are unrelated and
             * cannot be assigned to each other.
             */
            public static class DayStatisticsVOBean {

                private String dateStr;
                private String dayStr;
                private String sumAll;
                private String sumWXPAY;
                private String sumALIPAY;

                public String getDateStr() {
                    return dateStr;
                }

                public void setDateStr(String dateStr) {
                    this.dateStr = dateStr;
                }

                public String getDayStr() {
                    return dayStr;
                }

                public void setDayStr(String dayStr) {
                    this.dayStr = dayStr;
                }

                public String getSumAll() {
                    return sumAll;
                }

                public void setSumAll(String sumAll) {
                    this.sumAll = sumAll;
                }

                public String getSumWXPAY() {
                    return sumWXPAY;
                }

                public void setSumWXPAY(String sumWXPAY) {
                    this.sumWXPAY = sumWXPAY;
                }

                public String getSumALIPAY() {
                    return sumALIPAY;
                }

                public void setSumALIPAY(String sumALIPAY) {
                    this.sumALIPAY = sumALIPAY;
                }
            }
        }
    }
}
