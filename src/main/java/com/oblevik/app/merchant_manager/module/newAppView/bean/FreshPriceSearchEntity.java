/*
 * Data holder for price search results: a result flag plus data, which wraps a list of rows.
 */
package com.oblevik.app.merchant_manager.module.newAppView.bean;

import java.util.List;

public class FreshPriceSearchEntity {

    private boolean result;
    private DataBeanX data;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * This empty subclass reuses every field of the price detail row, so search rows and
         * detail rows share one shape while staying separate types.
         */
        public static class DataBean extends FreshPriceDetailEntity.DataBeanX.DataBean {
        }
    }
}
