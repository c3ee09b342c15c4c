/*
 * Holds a list of DataBean entries, each carrying one url string. The list is stored and returned
 * by reference without copying, so changes through any holder of it show in all of them.
 */
package com.oblevik.app.merchant_manager.module.bean.contract.resp;

import java.util.List;

public class SearchPhotoEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
