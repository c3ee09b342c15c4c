/*
 * Holds a result flag, a message, an integer code and a nested DataBean through plain getter and
 * setter pairs, with no checks on what is stored.
 */
package com.oblevik.app.merchant_manager.module.bean;

public class RespPassRight {

    private boolean result;
    private String msg;
    private int code;
    /**
     * Stays null until setData is called, so code reading isHasPassword through getData must check
     * for null first.
     */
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

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private boolean hasPassword;

        public boolean isHasPassword() {
            return hasPassword;
        }

        public void setHasPassword(boolean hasPassword) {
            this.hasPassword = hasPassword;
        }
    }
}
