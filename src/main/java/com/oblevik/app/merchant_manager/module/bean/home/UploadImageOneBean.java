/*
 * Holds a message and a data string. Unlike most wrappers here, it has no result flag or code to
 * test for success.
 */
package com.oblevik.app.merchant_manager.module.bean.home;

public class UploadImageOneBean {

    private String msg;
    private String data;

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
