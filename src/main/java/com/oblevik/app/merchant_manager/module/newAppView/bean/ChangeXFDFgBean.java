/*
 * Carries one boolean chosen at construction, since there is no no-argument constructor; setChange
 * can still replace it.
 */
package com.oblevik.app.merchant_manager.module.newAppView.bean;

public class ChangeXFDFgBean {
    public ChangeXFDFgBean(boolean isChange) {
        this.isChange = isChange;
    }

    public boolean isChange() {
        return isChange;
    }

    public void setChange(boolean change) {
        isChange = change;
    }

    boolean isChange;
}
