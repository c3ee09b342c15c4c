/*
 * Carries a result flag, a message and a DataBean with two lists. The first holds
 * ContractFieldInfosBean entries, each a category string with its own list of field strings; the
 * second is a flat list of contractImages strings. The result is a two-level grouping in which
 * every category owns its strings, read as getData().getContractFieldInfos().get(i).getFields().
 */
package com.oblevik.app.merchant_manager.module.bean.contract.resp;

import java.util.List;

public class NewContractDetailEntity {

    private boolean result;
    private String msg;
    private DataBean data;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Each entry groups strings under one category, and this list and every inner fields list
         * can be null independently when never set.
         */
        private List<ContractFieldInfosBean> contractFieldInfos;
        /**
         * Separate from contractFieldInfos, and nothing here links an image string to a category.
         */
        private List<String> contractImages;

        public List<ContractFieldInfosBean> getContractFieldInfos() {
            return contractFieldInfos;
        }

        public void setContractFieldInfos(List<ContractFieldInfosBean> contractFieldInfos) {
            this.contractFieldInfos = contractFieldInfos;
        }

        public List<String> getContractImages() {
            return contractImages;
        }

        public void setContractImages(List<String> contractImages) {
            this.contractImages = contractImages;
        }

        public static class ContractFieldInfosBean {
            private String category;
            private List<String> fields;

            public String getCategory() {
                return category;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public List<String> getFields() {
                return fields;
            }

            public void setFields(List<String> fields) {
                this.fields = fields;
            }
        }
    }
}
