/*
 * Wraps a single nested DataBean that holds a message, a url, an integer downFlag and an integer
 * size, each reached only through getData first.
 */
package com.oblevik.app.merchant_manager.module.bean;

public class UpData {

    /**
     * Null until setData is called, and the outer class has no other fields, so a missing DataBean
     * leaves nothing else to read.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String message;
        private String url;
        private int downFlag;
        private int size;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getDownFlag() {
            return downFlag;
        }

        public void setDownFlag(int downFlag) {
            this.downFlag = downFlag;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }
    }
}
