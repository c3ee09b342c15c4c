/*
 * Bundles name, url, neirong, a group name and an int groupid, all set once by the constructor;
 * there are no setters, so nothing here changes them afterwards.
 */
package com.oblevik.app.merchant_manager.module.bean.goods;

public class InfoBean {

    private String name;
    private String url;
    private String neirong;
    private String groupName;
    /**
     * Any int is accepted, 0 and negatives included; no range check is made.
     */
    private int groupid;

    public InfoBean(String name, String url, String neirong, String groupName, int groupid) {
        this.name = name;
        this.url = url;
        this.neirong = neirong;
        this.groupName = groupName;
        this.groupid = groupid;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getNeirong() {
        return neirong;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getGroupid() {
        return groupid;
    }
}
