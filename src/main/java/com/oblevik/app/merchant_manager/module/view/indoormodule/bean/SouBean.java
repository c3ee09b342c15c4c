/*
 * Holds a name paired with an int id, both set in the constructor. There is no no-argument
 * constructor, so every instance starts with both values.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.bean;

public class SouBean {

    private String name;
    private int id;

    public SouBean(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
