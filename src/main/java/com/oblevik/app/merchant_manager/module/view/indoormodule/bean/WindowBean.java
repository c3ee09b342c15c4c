/*
 * Holds a name with two int values, id and childid, all set in the constructor.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.bean;

public class WindowBean {

    private String name;
    private int id;
    /**
     * Nothing here relates childid to id, or checks either value for range or uniqueness.
     */
    private int childid;

    public WindowBean(String name, int id, int childid) {
        this.name = name;
        this.id = id;
        this.childid = childid;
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

    public int getChildid() {
        return childid;
    }

    public void setChildid(int childid) {
        this.childid = childid;
    }
}
