/*
 * Data holder for a product introduction: a result flag plus a data object with a name, an
 * imageUrl and a remark, all stored as text.
 */
package com.oblevik.app.merchant_manager.module.newAppView.bean;

public class FreshDetailInfoIntroduceEntity {

    private boolean result;
    private DataBean data;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Each field reads null until set, so an unset imageUrl is null rather than empty, and code
     * that uses it must allow for that.
     */
    public static class DataBean {

        private String name;
        private String imageUrl;
        private String remark;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
