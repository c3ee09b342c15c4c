/*
 * Holds a name and an Integer img that are fixed by the constructor, since no setters exist; img
 * is boxed, so null is allowed.
 */
package com.oblevik.app.merchant_manager.module.bean.main;

public class ProdctBean {

    private String name;
    private Integer img;

    public ProdctBean(String name, Integer img) {
        this.name = name;
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public Integer getImg() {
        return img;
    }
}
