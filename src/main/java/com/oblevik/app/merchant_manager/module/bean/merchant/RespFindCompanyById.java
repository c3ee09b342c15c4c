/*
 * Pairs a boolean result flag and a message with one nested DataBean of company details. Callers
 * reach the details through getData(), which returns null until setData is called, so check it
 * before reading any field.
 */
package com.oblevik.app.merchant_manager.module.bean.merchant;

public class RespFindCompanyById {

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

    /**
     * A static nested class, so it can be built without an outer instance and then stored through
     * setData. Its getters and setters apply no checks.
     */
    public static class DataBean {

        private String companyName;
        private String headName;
        private String headPhone;
        /**
         * A primitive boolean, so an unset status reads false rather than null.
         */
        private boolean certificationStatus;

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getHeadName() {
            return headName;
        }

        public void setHeadName(String headName) {
            this.headName = headName;
        }

        public String getHeadPhone() {
            return headPhone;
        }

        public void setHeadPhone(String headPhone) {
            this.headPhone = headPhone;
        }

        public boolean isCertificationStatus() {
            return certificationStatus;
        }

        public void setCertificationStatus(boolean certificationStatus) {
            this.certificationStatus = certificationStatus;
        }
    }
}
