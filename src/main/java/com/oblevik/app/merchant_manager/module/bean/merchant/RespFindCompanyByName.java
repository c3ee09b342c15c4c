/*
 * Carries a result flag, a message and a list of company id and name pairs. getData returns the
 * stored list reference itself, so changes made through it alter this object's own list.
 */
package com.oblevik.app.merchant_manager.module.bean.merchant;

import java.util.List;

public class RespFindCompanyByName {

    private boolean result;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A boxed Integer, so a missing id stays null, and unboxing it into an int throws a
         * NullPointerException.
         */
        private Integer companyId;
        private String companyName;

        public Integer getCompanyId() {
            return companyId;
        }

        public void setCompanyId(Integer companyId) {
            this.companyId = companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }
    }
}
