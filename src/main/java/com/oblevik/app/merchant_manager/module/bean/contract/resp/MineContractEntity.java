/*
 * Holds a bare list of DataBean entries, each with an int contractId and String contractName,
 * signTime and type. Unlike several sibling holders, it has no result flag or message field.
 */
package com.oblevik.app.merchant_manager.module.bean.contract.resp;

import java.util.List;

public class MineContractEntity {

    /**
     * Returned without copying, so code that adds or removes entries through getData changes the
     * list this object holds.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Reads as 0 rather than null when unset, because the field is a primitive int.
         */
        private int contractId;
        private String contractName;
        private String signTime;
        private String type;

        public int getContractId() {
            return contractId;
        }

        public void setContractId(int contractId) {
            this.contractId = contractId;
        }

        public String getContractName() {
            return contractName;
        }

        public void setContractName(String contractName) {
            this.contractName = contractName;
        }

        public String getSignTime() {
            return signTime;
        }

        public void setSignTime(String signTime) {
            this.signTime = signTime;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
