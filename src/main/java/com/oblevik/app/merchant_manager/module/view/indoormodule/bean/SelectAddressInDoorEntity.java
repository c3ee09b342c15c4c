/*
 * Holds a list of address entries, each a single address string given at construction.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.bean;

import java.util.List;

public class SelectAddressInDoorEntity {

    private List<DataBean> dataBeanList;

    public List<DataBean> getDataBeanList() {
        return dataBeanList;
    }

    public void setDataBeanList(List<DataBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }

    public static class DataBean {

        private String address;

        /**
         * This is the only constructor and it takes the address, so each DataBean needs one at
         * creation; there is no no-argument form.
         */
        public DataBean(String address) {
            this.address = address;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
