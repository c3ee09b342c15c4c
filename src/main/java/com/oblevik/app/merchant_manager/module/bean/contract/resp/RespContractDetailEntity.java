/*
 * Carries a result flag and a DataBean that splits one contract's details into three independent
 * nested holders. CompanyInfoVOBean has company name, responsible person and contact mobile;
 * ContractInfoBean has numbers, names, dates, money and terms; RentInfoVOBean has area name, area
 * and two image strings. Callers reach a value through two getters, such as
 * getData().getContractInfo().getMoney(), and any level can be null if its setter was never
 * called. All values except result and contractType are Strings stored and returned as given, with
 * no parsing or checks.
 */
package com.oblevik.app.merchant_manager.module.bean.contract.resp;

public class RespContractDetailEntity {

    /**
     * Unlike several sibling holders, this class has no msg or code field, so only this flag and
     * data can be read.
     */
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

    public static class DataBean {
        /**
         * The three nested holders are set separately, so setting one leaves the others null and
         * each needs its own null check.
         */
        private CompanyInfoVOBean companyInfoVO;
        private ContractInfoBean contractInfo;
        private RentInfoVOBean rentInfoVO;

        public CompanyInfoVOBean getCompanyInfoVO() {
            return companyInfoVO;
        }

        public void setCompanyInfoVO(CompanyInfoVOBean companyInfoVO) {
            this.companyInfoVO = companyInfoVO;
        }

        public ContractInfoBean getContractInfo() {
            return contractInfo;
        }

        public void setContractInfo(ContractInfoBean contractInfo) {
            this.contractInfo = contractInfo;
        }

        public RentInfoVOBean getRentInfoVO() {
            return rentInfoVO;
        }

        public void setRentInfoVO(RentInfoVOBean rentInfoVO) {
            this.rentInfoVO = rentInfoVO;
        }

        /**
         * Groups the company-side contact values. The same three names also appear flat in
         * RespContractEdtEntity.DataBean and ResContractBoothCommitTempEntity.DataBean, but
         * nothing here converts between them.
         */
        public static class CompanyInfoVOBean {
            private String companyName;
            private String responsiblePerson;
            private String contractMobile;

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public String getResponsiblePerson() {
                return responsiblePerson;
            }

            public void setResponsiblePerson(String responsiblePerson) {
                this.responsiblePerson = responsiblePerson;
            }

            public String getContractMobile() {
                return contractMobile;
            }

            public void setContractMobile(String contractMobile) {
                this.contractMobile = contractMobile;
            }
        }

        /**
         * Keeps contract terms mostly as Strings, with contractType the only numeric field, so
         * sorting or arithmetic on the others needs the caller to parse them.
         */
        public static class ContractInfoBean {
            private String contractNo;
            private String contractName;
            /**
             * A primitive int, so an unset type reads as 0 and cannot be told apart from a real 0.
             */
            private int contractType;
            private String identityNo;
            private String location;
            /**
             * Held as a String, not a number, and compared as Strings "100" sorts before "20".
             * Parse amounts before comparing them.
             */
            private String money;
            /**
             * rentStartTime and rentEndTime are separate strings, with no check that the start
             * comes before the end.
             */
            private String rentStartTime;
            private String rentEndTime;
            /**
             * Stored unparsed, like the rent dates, in whatever format the setter received.
             */
            private String signTime;
            private String signerName;
            private String signerMobile;
            /**
             * parking, supportingFacilities, remark and scopeOfApplication are free strings with
             * no length or content limits in this class.
             */
            private String parking;
            private String supportingFacilities;
            private String remark;
            private String scopeOfApplication;

            public String getContractNo() {
                return contractNo;
            }

            public void setContractNo(String contractNo) {
                this.contractNo = contractNo;
            }

            public String getContractName() {
                return contractName;
            }

            public void setContractName(String contractName) {
                this.contractName = contractName;
            }

            public int getContractType() {
                return contractType;
            }

            public void setContractType(int contractType) {
                this.contractType = contractType;
            }

            public String getIdentityNo() {
                return identityNo;
            }

            public void setIdentityNo(String identityNo) {
                this.identityNo = identityNo;
            }

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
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

            public String getSignTime() {
                return signTime;
            }

            public void setSignTime(String signTime) {
                this.signTime = signTime;
            }

            public String getSignerName() {
                return signerName;
            }

            public void setSignerName(String signerName) {
                this.signerName = signerName;
            }

            public String getSignerMobile() {
                return signerMobile;
            }

            public void setSignerMobile(String signerMobile) {
                this.signerMobile = signerMobile;
            }

            public String getParking() {
                return parking;
            }

            public void setParking(String parking) {
                this.parking = parking;
            }

            public String getSupportingFacilities() {
                return supportingFacilities;
            }

            public void setSupportingFacilities(String supportingFacilities) {
                this.supportingFacilities = supportingFacilities;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getScopeOfApplication() {
                return scopeOfApplication;
            }

            public void setScopeOfApplication(String scopeOfApplication) {
                this.scopeOfApplication = scopeOfApplication;
            }
        }

        /**
         * Describes the rented space. area is a String, so a value such as "12.5" needs parsing
         * before it can be used as a number.
         */
        public static class RentInfoVOBean {
            private String areaName;
            private String area;
            /**
             * Both image strings are stored as given, so an empty string and null both pass
             * through and the caller has to handle them.
             */
            private String outsideImage;
            private String insideImage;

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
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
        }
    }
}
