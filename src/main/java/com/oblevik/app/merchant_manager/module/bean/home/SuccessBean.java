/*
 * Holds a result flag, a message, and data typed as Object, so a caller must check data and cast
 * it to the type it expects before use.
 */
package com.oblevik.app.merchant_manager.module.bean.home;

public class SuccessBean {

    private boolean result;
    private String msg;
    private Object data;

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

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
