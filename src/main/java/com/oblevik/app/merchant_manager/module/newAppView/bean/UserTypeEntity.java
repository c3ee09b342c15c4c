/*
 * Holds a response made of a result flag and a list of entries, each pairing a module name with a
 * boolean flag b; every value is a plain property set and read through its accessors.
 */
package com.oblevik.app.merchant_manager.module.newAppView.bean;

import java.util.List;

public class UserTypeEntity {

    private boolean result;
    /**
     * Null until setData is called, so readers must check it before iterating.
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

        private String moduleName;
        private boolean b;

        public String getModuleName() {
            return moduleName;
        }

        public void setModuleName(String moduleName) {
            this.moduleName = moduleName;
        }

        public boolean isB() {
            return b;
        }

        public void setB(boolean b) {
            this.b = b;
        }
    }
}
