/*
 * Holds a single data text with a plain getter and setter; it reads null until set.
 */
package com.oblevik.app.merchant_manager.module.newAppView.bean;

public class DongTaiWebEntity {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
