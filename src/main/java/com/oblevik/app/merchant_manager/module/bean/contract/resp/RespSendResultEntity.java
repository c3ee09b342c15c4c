/*
 * Holds a single result flag that reads false until setResult(true) is called.
 */
package com.oblevik.app.merchant_manager.module.bean.contract.resp;

public class RespSendResultEntity {

    private boolean result;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
