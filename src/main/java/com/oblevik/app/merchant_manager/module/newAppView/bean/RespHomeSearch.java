/*
 * Holds a single String result, which is null until setResult is called.
 */
package com.oblevik.app.merchant_manager.module.newAppView.bean;

public class RespHomeSearch {
    String  result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
