/*
 * Data holder for a reply with a result flag and a data object that carries one content text.
 */
package com.oblevik.app.merchant_manager.module.newAppView.bean;

public class GongGaoEntity {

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

    public static class DataBean {

        /**
         * content is stored as given and reads null until set; nothing here trims or checks it.
         */
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
