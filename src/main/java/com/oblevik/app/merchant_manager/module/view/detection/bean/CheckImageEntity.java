/*
 * Holds a response made of a boolean result flag and a list of strings, read and written only
 * through plain accessors.
 */
package com.oblevik.app.merchant_manager.module.view.detection.bean;

import java.util.List;

public class CheckImageEntity {

    private boolean result;
    private List<String> data;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
