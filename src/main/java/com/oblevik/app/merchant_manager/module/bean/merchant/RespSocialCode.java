/*
 * Wraps a result flag, a message and one nested DataBean that holds an int flag and a social
 * credit code string, each reached through plain accessors.
 */
package com.oblevik.app.merchant_manager.module.bean.merchant;

public class RespSocialCode {

    private boolean result;
    private String msg;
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Stored as an int, not a boolean. The accessors pass any number through unchanged, and an
         * unset value reads 0.
         */
        private int isTrue;
        private String socialCreditCode;

        public int getIsTrue() {
            return isTrue;
        }

        public void setIsTrue(int isTrue) {
            this.isTrue = isTrue;
        }

        public String getSocialCreditCode() {
            return socialCreditCode;
        }

        public void setSocialCreditCode(String socialCreditCode) {
            this.socialCreditCode = socialCreditCode;
        }
    }
}
