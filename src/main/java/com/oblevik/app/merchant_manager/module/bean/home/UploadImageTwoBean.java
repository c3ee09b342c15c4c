/*
 * Holds only a message string, which is null until setMsg is called.
 */
package com.oblevik.app.merchant_manager.module.bean.home;

public class UploadImageTwoBean {

    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
