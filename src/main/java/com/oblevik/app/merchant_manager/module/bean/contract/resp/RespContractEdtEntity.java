/*
 * Wraps one DataBean whose twenty-six String fields flatten a contract's location, rent period,
 * signer, fees, facilities, images and company contact into a single level. There is no result
 * flag, message or code, so the only state is getData and the fields it holds. Every getter
 * returns exactly what its setter stored, and each field is null until set.
 */
package com.oblevik.app.merchant_manager.module.bean.contract.resp;

public class RespContractEdtEntity {

    /**
     * Null until setData is called, so callers must check it before reading any DataBean field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Accessor names follow the field spelling exactly, such as getWareHouseAdress, so code
         * calling them must use that spelling.
         */
        private String wareHouseAdress;
        private String rentSiteNO;
        /**
         * rentStartTime and rentEndTime are independent strings, and nothing checks their order or
         * format.
         */
        private String rentStartTime;
        private String rentEndTime;
        private String signName;
        /**
         * signName, signIdentyNO and signMobile describe the signer as three unvalidated strings,
         * so an empty mobile is stored like any other value.
         */
        private String signIdentyNO;
        private String signMobile;
        private String scopeOfApplication;
        /**
         * Held separately from the two rent dates, and nothing here derives one from the other or
         * keeps them consistent.
         */
        private String agreementPeriod;
        private String area;
        /**
         * margin, total and rent are amounts held as Strings. Nothing here checks that total
         * equals any sum of the others, so arithmetic needs each one parsed first, for example
         * "1500" and "300" into 1500 and 300.
         */
        private String margin;
        private String total;
        private String rent;
        /**
         * dedeliveryPer through perMouthhealthCosts are further fee strings, each stored as
         * received with no unit or numeric format enforced.
         */
        private String dedeliveryPer;
        private String electricity;
        private String waterFee;
        private String healthCosts;
        /**
         * A separate field from healthCosts, so setting one does not change the other.
         */
        private String perMouthhealthCosts;
        /**
         * supportingFacilities, parking and remark are free text with no length limit in this
         * class.
         */
        private String supportingFacilities;
        private String parking;
        private String remark;
        /**
         * Both image strings are stored without checks, so null and empty values pass through
         * unchanged.
         */
        private String outsideImage;
        private String insideImage;
        /**
         * These three contact fields repeat the names used in
         * RespContractDetailEntity.CompanyInfoVOBean, but this class holds them directly in
         * DataBean.
         */
        private String companyName;
        private String contractMobile;
        private String responsiblePerson;

        public String getWareHouseAdress() {
            return wareHouseAdress;
        }

        public void setWareHouseAdress(String wareHouseAdress) {
            this.wareHouseAdress = wareHouseAdress;
        }

        public String getRentSiteNO() {
            return rentSiteNO;
        }

        public void setRentSiteNO(String rentSiteNO) {
            this.rentSiteNO = rentSiteNO;
        }

        public String getRentStartTime() {
            return rentStartTime;
        }

        public void setRentStartTime(String rentStartTime) {
            this.rentStartTime = rentStartTime;
        }

        public String getRentEndTime() {
            return rentEndTime;
        }

        public void setRentEndTime(String rentEndTime) {
            this.rentEndTime = rentEndTime;
        }

        public String getSignName() {
            return signName;
        }

        public void setSignName(String signName) {
            this.signName = signName;
        }

        public String getSignIdentyNO() {
            return signIdentyNO;
        }

        public void setSignIdentyNO(String signIdentyNO) {
            this.signIdentyNO = signIdentyNO;
        }

        public String getSignMobile() {
            return signMobile;
        }

        public void setSignMobile(String signMobile) {
            this.signMobile = signMobile;
        }

        public String getScopeOfApplication() {
            return scopeOfApplication;
        }

        public void setScopeOfApplication(String scopeOfApplication) {
            this.scopeOfApplication = scopeOfApplication;
        }

        public String getAgreementPeriod() {
            return agreementPeriod;
        }

        public void setAgreementPeriod(String agreementPeriod) {
            this.agreementPeriod = agreementPeriod;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getMargin() {
            return margin;
        }

        public void setMargin(String margin) {
            this.margin = margin;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getRent() {
            return rent;
        }

        public void setRent(String rent) {
            this.rent = rent;
        }

        public String getDedeliveryPer() {
            return dedeliveryPer;
        }

        public void setDedeliveryPer(String dedeliveryPer) {
            this.dedeliveryPer = dedeliveryPer;
        }

        public String getElectricity() {
            return electricity;
        }

        public void setElectricity(String electricity) {
            this.electricity = electricity;
        }

        public String getWaterFee() {
            return waterFee;
        }

        public void setWaterFee(String waterFee) {
            this.waterFee = waterFee;
        }

        public String getHealthCosts() {
            return healthCosts;
        }

        public void setHealthCosts(String healthCosts) {
            this.healthCosts = healthCosts;
        }

        public String getPerMouthhealthCosts() {
            return perMouthhealthCosts;
        }

        public void setPerMouthhealthCosts(String perMouthhealthCosts) {
            this.perMouthhealthCosts = perMouthhealthCosts;
        }

        public String getSupportingFacilities() {
            return supportingFacilities;
        }

        public void setSupportingFacilities(String supportingFacilities) {
            this.supportingFacilities = supportingFacilities;
        }

        public String getParking() {
            return parking;
        }

        public void setParking(String parking) {
            this.parking = parking;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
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
