/*
 * Holds only a boolean result, false until setResult is called.
 */
package com.oblevik.app.merchant_manager.module.bean.safe;

public class CommitPicResultEntity {

    private boolean result;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
