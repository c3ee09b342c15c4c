/*
 * Keeps an id, license name and license image from the constructor and declares no methods to read
 * them.
 */
package com.oblevik.app.merchant_manager.module.bean.home;

public class ImageLoadBean {

    private int id;
    private String licenseName;
    private String licenseImage;

    public ImageLoadBean(int id, String licenseName, String licenseImage) {
        this.id = id;
        this.licenseName = licenseName;
        this.licenseImage = licenseImage;
    }
}
