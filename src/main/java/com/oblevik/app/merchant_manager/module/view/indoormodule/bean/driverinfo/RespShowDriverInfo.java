/*
 * Holds a driver information response: a result flag and a DataBean. The DataBean has a name, an
 * ID number and four picture addresses: ID front, ID back, driving licence and a back picture.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.bean.driverinfo;

public class RespShowDriverInfo {

    private boolean result;
    /**
     * Null until setData runs, so callers must check it before reading any field.
     */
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

    public static class DataBean {

        private String name;
        /**
         * Kept as a String, which preserves any leading zeros; nothing here checks its length or
         * format.
         */
        private String idNumber;
        /**
         * Each picture field is a string address; nothing here loads it or checks that it can be
         * reached.
         */
        private String idFrontUrl;
        private String idBackUrl;
        private String drivingLicenseUrl;
        private String backPicture;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIdNumber() {
            return idNumber;
        }

        public void setIdNumber(String idNumber) {
            this.idNumber = idNumber;
        }

        public String getIdFrontUrl() {
            return idFrontUrl;
        }

        public void setIdFrontUrl(String idFrontUrl) {
            this.idFrontUrl = idFrontUrl;
        }

        public String getIdBackUrl() {
            return idBackUrl;
        }

        public void setIdBackUrl(String idBackUrl) {
            this.idBackUrl = idBackUrl;
        }

        public String getDrivingLicenseUrl() {
            return drivingLicenseUrl;
        }

        public void setDrivingLicenseUrl(String drivingLicenseUrl) {
            this.drivingLicenseUrl = drivingLicenseUrl;
        }

        public String getBackPicture() {
            return backPicture;
        }

        public void setBackPicture(String backPicture) {
            this.backPicture = backPicture;
        }
    }
}
