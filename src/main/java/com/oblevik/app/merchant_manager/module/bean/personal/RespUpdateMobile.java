/*
 * Keeps a boolean result, a message and an int code behind plain accessors. An unset code reads 0
 * and an unset msg reads null.
 */
package com.oblevik.app.merchant_manager.module.bean.personal;

public class RespUpdateMobile {

    private boolean result;
    private String msg;
    private int code;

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
}
