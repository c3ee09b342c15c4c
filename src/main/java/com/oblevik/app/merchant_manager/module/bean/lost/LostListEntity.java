/*
 * Holds a list of records wrapped two levels deep: the top object's data field is a DataBeanX, and
 * that object's own data field is the list of DataBean records. Each record has an int id and
 * status, text for a name, remark, publish and claim times, claim method, claim name and contact,
 * plus a list of image entries that each hold one URL. Times are kept as raw strings with no
 * parsing.
 */
package com.oblevik.app.merchant_manager.module.bean.lost;

import java.util.List;

public class LostListEntity {

    /**
     * Reaching the records takes two calls, getData().getData(); if either level was never set,
     * the second call or the list access fails with NullPointerException.
     */
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        /**
         * Has the same field name as the outer data but is typed as the list itself; it is stored
         * and returned by reference.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            private int id;
            private String googsName;
            private String remark;
            private String publishTime;
            /**
             * Held as a plain int with no range check; an unset value reads 0.
             */
            private int status;
            private String claimTime;
            private String claimMethod;
            private String claimName;
            private String claimContact;
            /**
             * May be null or empty; to get the first URL a caller uses
             * getLostAndFoundImageList().get(0).getImageUrl(), which throws
             * IndexOutOfBoundsException on an empty list.
             */
            private List<LostAndFoundImageListBean> lostAndFoundImageList;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getGoogsName() {
                return googsName;
            }

            public void setGoogsName(String googsName) {
                this.googsName = googsName;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public void setPublishTime(String publishTime) {
                this.publishTime = publishTime;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getClaimTime() {
                return claimTime;
            }

            public void setClaimTime(String claimTime) {
                this.claimTime = claimTime;
            }

            public String getClaimMethod() {
                return claimMethod;
            }

            public void setClaimMethod(String claimMethod) {
                this.claimMethod = claimMethod;
            }

            public String getClaimName() {
                return claimName;
            }

            public void setClaimName(String claimName) {
                this.claimName = claimName;
            }

            public String getClaimContact() {
                return claimContact;
            }

            public void setClaimContact(String claimContact) {
                this.claimContact = claimContact;
            }

            public List<LostAndFoundImageListBean> getLostAndFoundImageList() {
                return lostAndFoundImageList;
            }

            public void setLostAndFoundImageList(List<LostAndFoundImageListBean> lostAndFoundImageList) {
                this.lostAndFoundImageList = lostAndFoundImageList;
            }

            /**
             * Wraps a single URL string, so the image list is a list of objects rather than a list
             * of strings.
             */
            public static class LostAndFoundImageListBean {
                private String imageUrl;

                public String getImageUrl() {
                    return imageUrl;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }
            }
        }
    }
}
