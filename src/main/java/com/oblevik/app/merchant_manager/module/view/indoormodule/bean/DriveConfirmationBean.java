/*
 * Holds a response that carries only a msg string, with no result flag.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.bean;

public class DriveConfirmationBean {

    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
