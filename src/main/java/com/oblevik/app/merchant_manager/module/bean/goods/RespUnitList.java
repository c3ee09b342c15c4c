/*
 * Holds a reply with a result flag and a list of units, each carrying only a unitName string;
 * there is no msg field.
 */
package com.oblevik.app.merchant_manager.module.bean.goods;

import java.util.List;

public class RespUnitList {

    private boolean result;
    /**
     * Null until setData is called; an empty list and a list never set are different cases for
     * callers.
     */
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
        private String unitName;

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }
    }
}
