/*
 * Holds a boolean result and a String data value, each set and read with no conversion; unset
 * values are false and null.
 */
package com.oblevik.app.merchant_manager.module.bean.lost;

public class LostSureGetEntity {

    private boolean result;
    private String data;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
