/*
 * Holds one row of month transaction data as plain strings: a group's name and totals (overall, wx
 * and ali), an item's name, tag and time, and a separate time string. Nothing is parsed or
 * checked, so amounts stay as whatever text the caller passed and every field accepts null.
 */
package com.oblevik.app.merchant_manager.module.view.transaction.entity;

public class MonthBean {
    private String groupName;
    private String  wxGroupMoney;
    private String  aliGroupMoney;
    private String groupMoney;
    private String wxMoney;
    private String aliMoney;
    private String  itemName;
    private String  tag;
    private String  itemTime;
    /**
     * Set only by the constructor and setTimeStr, kept apart from itemTime; neither value is
     * derived from the other.
     */
    private String timeStr;

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    /**
     * Parameter order differs from field order: groupMoney comes second, before wxGroupMoney and
     * aliGroupMoney, and the per-item wxMoney and aliMoney follow. Passing values in field
     * declaration order would store the wx group total as groupMoney.
     */
    public MonthBean(String groupName, String  groupMoney, String  wxGroupMoney, String  aliGroupMoney, String  wxMoney, String  aliMoney, String  itemName, String  tag, String itemTime,String timeStr){
        this.groupName = groupName;
        this.groupMoney = groupMoney;
        this.wxMoney = wxMoney;
        this.aliMoney = aliMoney;
        this.wxGroupMoney = wxGroupMoney;
        this.aliGroupMoney = aliGroupMoney;
        this.itemName = itemName;
        this.tag = tag;
        this.itemTime = itemTime;
        this.timeStr = timeStr;
    }

    public String getItemTime() {
        return itemTime;
    }

    public void setItemTime(String itemTime) {
        this.itemTime = itemTime;
    }

    public String  getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getWxGroupMoney() {
        return wxGroupMoney;
    }

    public void setWxGroupMoney(String wxGroupMoney) {
        this.wxGroupMoney = wxGroupMoney;
    }

    public String  getAliGroupMoney() {
        return aliGroupMoney;
    }

    public void setAliGroupMoney(String aliGroupMoney) {
        this.aliGroupMoney = aliGroupMoney;
    }

    public String  getGroupMoney() {
        return groupMoney;
    }

    public void setGroupMoney(String groupMoney) {
        this.groupMoney = groupMoney;
    }

    public String  getWxMoney() {
        return wxMoney;
    }

    public void setWxMoney(String wxMoney) {
        this.wxMoney = wxMoney;
    }

    public String  getAliMoney() {
        return aliMoney;
    }

    public void setAliMoney(String aliMoney) {
        this.aliMoney = aliMoney;
    }

    public String  getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String  getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
