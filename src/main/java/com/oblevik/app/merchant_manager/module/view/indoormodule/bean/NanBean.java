/*
 * Holds a name, a kg value, a money value and an int id, all set in the constructor and changeable
 * through setters.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.bean;

public class NanBean {

    private String name;
    /**
     * kg and money are kept as Strings, so no parsing, unit check or rounding happens here;
     * callers must convert them.
     */
    private String kg;
    private String money;
    private int id;

    public NanBean(String name, String kg, String money, int id) {
        this.name = name;
        this.kg = kg;
        this.money = money;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKg() {
        return kg;
    }

    public void setKg(String kg) {
        this.kg = kg;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
