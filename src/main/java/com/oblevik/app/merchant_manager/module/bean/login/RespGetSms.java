/*
 * Stores a result flag and a message with no checks, so any value, including null, is kept as
 * given.
 */
package com.oblevik.app.merchant_manager.module.bean.login;

public class RespGetSms {

    private boolean result;
    private String msg;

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
}
