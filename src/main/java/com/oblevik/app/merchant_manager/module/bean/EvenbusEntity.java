/*
 * A mutable holder for one message string, set at construction and replaceable later through the
 * setter.
 */
package com.oblevik.app.merchant_manager.module.bean;

public class EvenbusEntity {

    private String msg;

    public EvenbusEntity(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
