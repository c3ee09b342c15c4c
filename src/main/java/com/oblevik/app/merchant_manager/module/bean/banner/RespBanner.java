/*
 * Nests three levels: RespBanner carries result, msg, code and a DataBeanX; DataBeanX carries a
 * List of DataBean; and each DataBean holds an announcementId, title, img and publishTime.
 * Reaching one entry takes getData().getData().get(i), and each step can yield null when its
 * setter was never called. No accessor validates or copies anything.
 */
package com.oblevik.app.merchant_manager.module.bean.banner;

import java.util.List;

public class RespBanner {

    private boolean result;
    private String msg;
    private int code;
    private DataBeanX data;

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

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        /**
         * setData stores the caller's list reference as it is, and getData returns that same
         * object, so changes made through either reference are seen by both.
         */
        private List<DataBean> data;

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
            /**
             * Kept as a String with no parsing, so its format is whatever the setter received.
             */
            private String publishTime;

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

            public String getPublishTime() {
                return publishTime;
            }

            public void setPublishTime(String publishTime) {
                this.publishTime = publishTime;
            }
        }
    }
}
