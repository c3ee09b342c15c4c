/*
 * Bundles a url, a name and an int id, all set once by the constructor; with no setters, nothing
 * here changes them later.
 */
package com.oblevik.app.merchant_manager.module.bean.home;

public class ImageBean {

    private String url;
    private String name;
    private int id;

    public ImageBean(String url, String name, int id) {
        this.url = url;
        this.name = name;
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}
