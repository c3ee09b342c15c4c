/*
 * Models a list response in three levels: a boolean result, a DataBeanX wrapper, and inside it a
 * list of DataBean rows. Each row has String fields qualitySheerId, name, platNumber, load and
 * proposeTime, plus two ints, status and qualified. The class only stores values, and no method
 * checks, converts or fills defaults.
 */
package com.oblevik.app.merchant_manager.module.view.detection.bean;

import java.util.List;

public class CheckProvedEntity {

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

    /**
     * The wrapper adds a level between result and rows, so callers reach the list through
     * getData().getData(). Either level is null until set, so each must be checked before use.
     */
    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private String qualitySheerId;
            private String name;
            private String platNumber;
            /**
             * load is a String here but a double in ExamineIngBean's rows, so the two row types
             * can't share values without parsing.
             */
            private String load;
            private String proposeTime;
            /**
             * status and qualified are ints that stay 0 until set, so an unset value and a sent 0
             * read the same. CheckSeachEntity's rows hold qualified as a String instead.
             */
            private int status;
            private int qualified;

            public String getQualitySheerId() {
                return qualitySheerId;
            }

            public void setQualitySheerId(String qualitySheerId) {
                this.qualitySheerId = qualitySheerId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPlatNumber() {
                return platNumber;
            }

            public void setPlatNumber(String platNumber) {
                this.platNumber = platNumber;
            }

            public String getLoad() {
                return load;
            }

            public void setLoad(String load) {
                this.load = load;
            }

            public String getProposeTime() {
                return proposeTime;
            }

            public void setProposeTime(String proposeTime) {
                this.proposeTime = proposeTime;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getQualified() {
                return qualified;
            }

            public void setQualified(int qualified) {
                this.qualified = qualified;
            }
        }
    }
}
