/*
 * Holds a token String and a raw List. Because the List has no element type, callers must cast
 * each element themselves and get no compile-time check.
 */
package com.oblevik.app.merchant_manager.module.newAppView.bean;

import java.util.List;

public  class UserTypeBean {

    private String token;
    private List                         moduleList;

    public void setToken(String token) {
        this.token = token;
    }

    public void setModuleList(List moduleList) {
        this.moduleList = moduleList;
    }

    public String getToken() {
        return token;
    }

    public List  getModuleList() {
        return moduleList;
    }
}
