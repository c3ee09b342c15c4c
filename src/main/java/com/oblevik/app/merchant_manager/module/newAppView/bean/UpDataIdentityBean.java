/*
 * Carries one boolean chosen at construction, since there is no no-argument constructor; setUpdata
 * can still replace it.
 */
package com.oblevik.app.merchant_manager.module.newAppView.bean;

public class UpDataIdentityBean {
    public UpDataIdentityBean(boolean isUpdata) {
        this.isUpdata = isUpdata;
    }

    public boolean isUpdata() {
        return isUpdata;
    }

    public void setUpdata(boolean updata) {
        isUpdata = updata;
    }

    boolean isUpdata;
}
