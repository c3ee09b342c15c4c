/*
 * Holds ten text values for one entry, all given at once through the constructor and changeable
 * later through setters. Every amount, time and date is a String, so any arithmetic or formatting
 * is left to the code that reads it.
 */
package com.oblevik.app.merchant_manager.module.view.transaction.entity;

public class Bean {

    private String text;
    private String time;
    /**
     * Kept as text, so "12.50" and "12.5" are different values here even if they mean the same
     * amount.
     */
    private String money;
    private String wxMoney;
    private String aliMoney;
    private String groupName;
    private String groupMoney;
    private String payMethod;
    private String orderId;
    private String dayStr;

    /**
     * Arguments are positional and all of type String, so swapping two, say money and wxMoney,
     * still compiles and silently stores each in the other's field. The order is text, time,
     * money, wxMoney, aliMoney, groupName, groupMoney, payMethod, orderId, dayStr. There is no
     * no-argument constructor.
     */
    public Bean(String text, String time, String money, String wxMoney, String aliMoney, String groupName, String groupMoney, String payMethod, String orderId, String dayStr) {
        this.text = text;
        this.time = time;
        this.money = money;
        this.wxMoney = wxMoney;
        this.aliMoney = aliMoney;
        this.groupName = groupName;
        this.groupMoney = groupMoney;
        this.payMethod = payMethod;
        this.orderId = orderId;
        this.dayStr = dayStr;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getWxMoney() {
        return wxMoney;
    }

    public void setWxMoney(String wxMoney) {
        this.wxMoney = wxMoney;
    }

    public String getAliMoney() {
        return aliMoney;
    }

    public void setAliMoney(String aliMoney) {
        this.aliMoney = aliMoney;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupMoney() {
        return groupMoney;
    }

    public void setGroupMoney(String groupMoney) {
        this.groupMoney = groupMoney;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getDayStr() {
        return dayStr;
    }

    public void setDayStr(String dayStr) {
        this.dayStr = dayStr;
    }
}
