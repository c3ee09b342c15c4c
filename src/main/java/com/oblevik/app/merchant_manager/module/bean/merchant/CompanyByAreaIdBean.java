/*
 * Holds only a list of company entries, with no success flag or message; each entry gives an int
 * company id, a merchant name, and a founder's name and mobile.
 */
package com.oblevik.app.merchant_manager.module.bean.merchant;

import java.util.List;

public class CompanyByAreaIdBean {

    /**
     * Nothing initialises this list, so a caller that iterates it must check for null first.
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
         * An int, so an entry with no value reads 0.
         */
        private int companyId;
        private String merchantName;
        private String founderName;
        private String founderMobile;

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public String getFounderName() {
            return founderName;
        }

        public void setFounderName(String founderName) {
            this.founderName = founderName;
        }

        public String getFounderMobile() {
            return founderMobile;
        }

        public void setFounderMobile(String founderMobile) {
            this.founderMobile = founderMobile;
        }
    }
}
