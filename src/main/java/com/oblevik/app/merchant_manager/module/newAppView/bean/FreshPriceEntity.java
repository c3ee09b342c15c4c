/*
 * Data holder for the list of fresh-price categories: a result flag plus entries that each have a
 * text id and a prodcat name.
 */
package com.oblevik.app.merchant_manager.module.newAppView.bean;

import java.util.List;

public class FreshPriceEntity {

    private boolean result;
    private List<DataBean> data;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        /**
         * prodcat supplies the tab titles in the category pager adapter, which reads entry i for
         * page i.
         */
        private String prodcat;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProdcat() {
            return prodcat;
        }

        public void setProdcat(String prodcat) {
            this.prodcat = prodcat;
        }
    }
}
