/*
 * Holds a result flag and a list of DataBean pairs, each an int operationId with a typeDesc
 * string. Unlike most wrappers here, it has no message field.
 */
package com.oblevik.app.merchant_manager.module.bean.home;

import java.util.List;

public class OperationBean {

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
        /**
         * Defaults to 0 when unset, so an id of 0 cannot be told apart from an entry that never
         * had one.
         */
        private int operationId;
        private String typeDesc;

        public int getOperationId() {
            return operationId;
        }

        public void setOperationId(int operationId) {
            this.operationId = operationId;
        }

        public String getTypeDesc() {
            return typeDesc;
        }

        public void setTypeDesc(String typeDesc) {
            this.typeDesc = typeDesc;
        }
    }
}
