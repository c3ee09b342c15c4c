/*
 * Follows the same three-level shape as DayDetailDataEntity: a result flag and a DataBeanX page
 * with hasNextPage and a list of DataBean rows, each with its own DayStatisticsVOBean. Rows here
 * carry time, timeStr and sumFee instead of order fields, and there is no msg member.
 */
package com.oblevik.app.merchant_manager.module.view.transaction.entity;

import java.util.List;

public class MonthDetailEntity {

    private boolean result;
    private DataBeanX data;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * Primitive, so an unset flag reads false and cannot be told apart from an explicit false.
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
         * Same simple name as DayDetailDataEntity.DataBeanX.DataBean but a separate type, so code
         * that handles both must qualify the name.
         */
        public static class DataBean {

            /**
             * Both time and timeStr are plain text; nothing here links one to the other, so
             * setting one leaves the other as it was.
             */
            private String time;
            private String timeStr;
            private String sumFee;
            private DayStatisticsVOBean dayStatisticsVO;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getTimeStr() {
                return timeStr;
            }

            public void setTimeStr(String timeStr) {
                this.timeStr = timeStr;
            }

            public String getSumFee() {
                return sumFee;
            }

            public void setSumFee(String sumFee) {
                this.sumFee = sumFee;
            }

            public DayStatisticsVOBean getDayStatisticsVO() {
                return dayStatisticsVO;
            }

            public void setDayStatisticsVO(DayStatisticsVOBean dayStatisticsVO) {
                this.dayStatisticsVO = dayStatisticsVO;
            }

            /**
             * Lacks the dayStr member present in DayDetailDataEntity's class of the same name; the
             * two types cannot be assigned to each other.
             */
            public static class DayStatisticsVOBean {

                private String dateStr;
                /**
                 * All three sums are text, so they must be parsed before being added or compared.
                 */
                private String sumAll;
                private String sumWXPAY;
                private String sumALIPAY;

                public String getDateStr() {
                    return dateStr;
                }

                public void setDateStr(String dateStr) {
                    this.dateStr = dateStr;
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
