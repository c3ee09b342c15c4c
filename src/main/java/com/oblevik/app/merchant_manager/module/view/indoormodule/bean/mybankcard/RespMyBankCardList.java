/*
 * Holds a bank card list response: a result flag and a list of entries, each with an int
 * userBankId, a bank name and payacc.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.bean.mybankcard;

import java.util.List;

public class RespMyBankCardList {

    private boolean result;
    /**
     * Null until set. The getter hands back the stored list, so changes made through it alter this
     * bean.
     */
    private List<DataBean> data;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Defaults to 0 when unset, so an entry missing its id reads as id 0.
         */
        private int userBankId;
        private String bankName;
        private String payacc;

        public int getUserBankId() {
            return userBankId;
        }

        public void setUserBankId(int userBankId) {
            this.userBankId = userBankId;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getPayacc() {
            return payacc;
        }

        public void setPayacc(String payacc) {
            this.payacc = payacc;
        }
    }
}
