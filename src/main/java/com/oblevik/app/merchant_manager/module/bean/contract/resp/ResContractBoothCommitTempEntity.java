/*
 * Holds a result flag, a message and a DataBean with an int contactID, two image strings, a
 * company name, a contractMobile and a responsiblePerson. Every member is a plain field with a
 * getter and setter that pass the value through unchanged, so no field constrains another.
 */
package com.oblevik.app.merchant_manager.module.bean.contract.resp;

public class ResContractBoothCommitTempEntity {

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
         * The only numeric field in DataBean, so it reads as 0 when unset while the String fields
         * read as null.
         */
        private int contactID;
        /**
         * outsideImage and insideImage are plain strings, with no check on their content or on
         * whether they are empty.
         */
        private String outsideImage;
        private String insideImage;
        private String companyName;
        private String contractMobile;
        private String responsiblePerson;

        public int getContactID() {
            return contactID;
        }

        public void setContactID(int contactID) {
            this.contactID = contactID;
        }

        public String getOutsideImage() {
            return outsideImage;
        }

        public void setOutsideImage(String outsideImage) {
            this.outsideImage = outsideImage;
        }

        public String getInsideImage() {
            return insideImage;
        }

        public void setInsideImage(String insideImage) {
            this.insideImage = insideImage;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getContractMobile() {
            return contractMobile;
        }

        public void setContractMobile(String contractMobile) {
            this.contractMobile = contractMobile;
        }

        public String getResponsiblePerson() {
            return responsiblePerson;
        }

        public void setResponsiblePerson(String responsiblePerson) {
            this.responsiblePerson = responsiblePerson;
        }
    }
}
