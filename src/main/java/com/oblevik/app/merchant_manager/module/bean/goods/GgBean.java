/*
 * Pairs a name with an int id, both fixed by the constructor, since no member changes them
 * afterwards.
 */
package com.oblevik.app.merchant_manager.module.bean.goods;

public class GgBean {

    private String name;
    private int id;

    public GgBean(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}
