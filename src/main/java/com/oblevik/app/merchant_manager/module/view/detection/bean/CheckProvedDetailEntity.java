/*
 * Wraps a detail response: a boolean result and one DataBean. That DataBean inherits every
 * accessor of ExamineIngDetailBean.DataBean and adds an int id and a String qualified.
 */
package com.oblevik.app.merchant_manager.module.view.detection.bean;

public class CheckProvedDetailEntity {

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

    /**
     * Because it extends ExamineIngDetailBean.DataBean, it can be passed wherever that type is
     * expected.
     */
    public static class DataBean extends ExamineIngDetailBean.DataBean {

        private int id;
        /**
         * This is a String here, while CheckProvedEntity's rows keep qualified as an int.
         */
        private String qualified;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getQualified() {
            return qualified;
        }

        public void setQualified(String qualified) {
            this.qualified = qualified;
        }
    }
}
