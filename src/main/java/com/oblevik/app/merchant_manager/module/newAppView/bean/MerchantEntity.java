/*
 * Data holder for a msg text and a list of pairs, each a key with a boolean value.
 */
package com.oblevik.app.merchant_manager.module.newAppView.bean;

import java.util.List;

public class MerchantEntity {

    private String msg;
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * The pairs sit in a list, not a map, so their order is kept and duplicate keys are not
     * merged, which means a lookup by key must scan the list. value reads false when unset.
     */
    public static class DataBean {

        private String key;
        private boolean value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public boolean isValue() {
            return value;
        }

        public void setValue(boolean value) {
            this.value = value;
        }
    }
}
