/*
 * Holds one boolean result behind a getter and setter; it reads false until set.
 */
package com.oblevik.app.merchant_manager.module.view.setpassword.bean;

public class SMSCodeEntity {

    private boolean result;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
