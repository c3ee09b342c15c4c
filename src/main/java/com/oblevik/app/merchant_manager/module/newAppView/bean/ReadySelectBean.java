/*
 * Pairs a display name with a text id. The only constructor sets both, so there is no no-argument
 * form, and the setters can change either one later.
 */
package com.oblevik.app.merchant_manager.module.newAppView.bean;

public class ReadySelectBean {

    private String name;
    private String id;

    public ReadySelectBean(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
