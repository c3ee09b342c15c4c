/*
 * Holds a reply with a result flag, a message, an int code and a list of entries, each with an
 * announcement id, a title and an img string.
 */
package com.oblevik.app.merchant_manager.module.bean.home;

import java.util.List;

public class CarouselBean {

    private boolean result;
    private String msg;
    /**
     * Independent of result; nothing here ties a particular code to result being true or false, so
     * checking one tells nothing about the other.
     */
    private int code;
    /**
     * Null until set; an empty list means no entries, while null means the list was never set.
     */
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

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int announcementId;
        private String title;
        private String img;

        public int getAnnouncementId() {
            return announcementId;
        }

        public void setAnnouncementId(int announcementId) {
            this.announcementId = announcementId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
