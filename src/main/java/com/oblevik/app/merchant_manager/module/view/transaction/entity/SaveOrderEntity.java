/*
 * Holds a boolean result, a text msg and a text data value behind getter and setter pairs, the
 * same shape as CodePayResult; each reads false or null until set.
 */
package com.oblevik.app.merchant_manager.module.view.transaction.entity;

public class SaveOrderEntity {

    private boolean result;
    private String msg;
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
