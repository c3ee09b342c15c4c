/*
 * Holds a boolean outcome flag, a message string and an int value, each stored and returned by a
 * plain getter and setter with no checks.
 */
package com.oblevik.app.merchant_manager.module.bean.merchant;

public class RespAddCompany {

    private boolean result;
    private String msg;
    /**
     * A primitive int, so it reads 0 when never set and an unset value cannot be told apart from a
     * real 0.
     */
    private int data;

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

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
