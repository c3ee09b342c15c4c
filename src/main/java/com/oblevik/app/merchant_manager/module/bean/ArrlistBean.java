/*
 * Holds a name and a numeric id, both set once in the constructor, with no accessors.
 */
package com.oblevik.app.merchant_manager.module.bean;

public class ArrlistBean {

    private String name;
    private int id;

    public ArrlistBean(String name, int id) {
        this.name = name;
        this.id = id;
    }
}
