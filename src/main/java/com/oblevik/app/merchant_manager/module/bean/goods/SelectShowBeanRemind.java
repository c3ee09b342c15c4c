/*
 * Holds only a boolean result flag, which is false until setResult is called.
 */
package com.oblevik.app.merchant_manager.module.bean.goods;

public class SelectShowBeanRemind {

    private boolean result;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
