/*
 * Models a single-record detail response: a boolean result and one DataBean of order fields,
 * namely sheetNo, vetetableName, weight, proProvince, productionLocation, vehiclePlateNumber,
 * gmtCreate, responsebilePerson, contactPhone and companyName. CheckProvedDetailEntity.DataBean
 * extends this DataBean. Any field added, removed or renamed here therefore changes that subclass
 * too.
 */
package com.oblevik.app.merchant_manager.module.view.detection.bean;

public class ExamineIngDetailBean {

    private boolean result;
    private DataBean data;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * It is public static and not final so CheckProvedDetailEntity.DataBean can extend it. The
     * fields are private, so the subclass reaches them only through these accessors.
     */
    public static class DataBean {

        private String sheetNo;
        private String vetetableName;
        /**
         * weight is the only numeric field and reads 0.0 until set. Every other field is a String
         * and null until set.
         */
        private double weight;
        private String proProvince;
        private String productionLocation;
        private String vehiclePlateNumber;
        /**
         * gmtCreate is held as raw text; nothing here parses it as a date.
         */
        private String gmtCreate;
        private String responsebilePerson;
        private String contactPhone;
        private String companyName;

        public String getSheetNo() {
            return sheetNo;
        }

        public void setSheetNo(String sheetNo) {
            this.sheetNo = sheetNo;
        }

        public String getVetetableName() {
            return vetetableName;
        }

        public void setVetetableName(String vetetableName) {
            this.vetetableName = vetetableName;
        }

        public double getWeight() {
            return weight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        public String getProProvince() {
            return proProvince;
        }

        public void setProProvince(String proProvince) {
            this.proProvince = proProvince;
        }

        public String getProductionLocation() {
            return productionLocation;
        }

        public void setProductionLocation(String productionLocation) {
            this.productionLocation = productionLocation;
        }

        public String getVehiclePlateNumber() {
            return vehiclePlateNumber;
        }

        public void setVehiclePlateNumber(String vehiclePlateNumber) {
            this.vehiclePlateNumber = vehiclePlateNumber;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public String getResponsebilePerson() {
            return responsebilePerson;
        }

        public void setResponsebilePerson(String responsebilePerson) {
            this.responsebilePerson = responsebilePerson;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }
    }
}
