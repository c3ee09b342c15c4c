/*
 * Bundles frimName, name, phone and an int id, all set once by the constructor; there are no
 * setters, so the values stay as constructed.
 */
package com.oblevik.app.merchant_manager.module.bean.home;

public class MerChantSQLBean {

    private String frimName;
    private String name;
    /**
     * Kept as a String, so leading zeros and symbols such as + are preserved.
     */
    private String phone;
    private int id;

    public MerChantSQLBean(String frimName, String name, String phone, int id) {
        this.frimName = frimName;
        this.name = name;
        this.phone = phone;
        this.id = id;
    }

    public String getFrimName() {
        return frimName;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public int getId() {
        return id;
    }
}
