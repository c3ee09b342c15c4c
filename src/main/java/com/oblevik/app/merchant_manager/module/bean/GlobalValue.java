/*
 * A mutable holder for one boolean flag, which is false until it is set.
 */
package com.oblevik.app.merchant_manager.module.bean;

public class GlobalValue {

    private boolean check;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
