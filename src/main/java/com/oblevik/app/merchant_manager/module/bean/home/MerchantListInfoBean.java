/*
 * Holds a list of rent rows under one DataBean. The outer class has only the data field, with no
 * result flag or message. Each RentInfoListBean row holds seven strings and no numeric type, so
 * period, area and similar values reach callers as text, and none of them is parsed here.
 */
package com.oblevik.app.merchant_manager.module.bean.home;

import java.util.List;

public class MerchantListInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Returned as the same reference that was set, not a copy. It is null until
         * setRentInfoList runs, so a loop over it must guard against null as well as an empty
         * list.
         */
        private List<RentInfoListBean> rentInfoList;

        public List<RentInfoListBean> getRentInfoList() {
            return rentInfoList;
        }

        public void setRentInfoList(List<RentInfoListBean> rentInfoList) {
            this.rentInfoList = rentInfoList;
        }

        /**
         * One row per rent entry, with every field null until set. Nothing in this class ties
         * merchantName or socialInfoCode to the records of MerchantInfoBean.
         */
        public static class RentInfoListBean {
            private String area;
            private String rentNo;
            private String rentType;
            private String rentPeriod;
            private String merchantName;
            private String socialInfoCode;
            private String businessScope;

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public String getRentNo() {
                return rentNo;
            }

            public void setRentNo(String rentNo) {
                this.rentNo = rentNo;
            }

            public String getRentType() {
                return rentType;
            }

            public void setRentType(String rentType) {
                this.rentType = rentType;
            }

            public String getRentPeriod() {
                return rentPeriod;
            }

            public void setRentPeriod(String rentPeriod) {
                this.rentPeriod = rentPeriod;
            }

            public String getMerchantName() {
                return merchantName;
            }

            public void setMerchantName(String merchantName) {
                this.merchantName = merchantName;
            }

            public String getSocialInfoCode() {
                return socialInfoCode;
            }

            public void setSocialInfoCode(String socialInfoCode) {
                this.socialInfoCode = socialInfoCode;
            }

            public String getBusinessScope() {
                return businessScope;
            }

            public void setBusinessScope(String businessScope) {
                this.businessScope = businessScope;
            }
        }
    }
}
