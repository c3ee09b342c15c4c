/*
 * Holds a reply with a result flag, a message and a list of license entries, each with an int id,
 * a licenseName and a licenseImage string.
 */
package com.oblevik.app.merchant_manager.module.bean.home;

import java.util.List;

public class LicenseBean {

    private boolean result;
    private String msg;
    private List<DataBean> data;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Has the same three fields as ImageLoadBean, but adds getters and setters and is a separate
     * type, so one cannot stand in for the other.
     */
    public static class DataBean {
        private int id;
        private String licenseName;
        /**
         * Any string is accepted; no format is checked.
         */
        private String licenseImage;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLicenseName() {
            return licenseName;
        }

        public void setLicenseName(String licenseName) {
            this.licenseName = licenseName;
        }

        public String getLicenseImage() {
            return licenseImage;
        }

        public void setLicenseImage(String licenseImage) {
            this.licenseImage = licenseImage;
        }
    }
}
