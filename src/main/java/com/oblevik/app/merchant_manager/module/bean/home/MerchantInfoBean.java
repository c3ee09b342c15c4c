/*
 * Holds one merchant record as a tree of plain mutable objects. The outer wrapper has a boolean
 * flag, a message and one DataBean. DataBean holds company, area and contact fields plus one
 * ResponsibleVOBean, which holds a single ResponsiblePersonVOBean and a list of
 * AuthResponsiblePersonVOListBean entries. Nothing is computed: each getter returns the field as
 * stored and each setter overwrites it, so callers walk down from getData() and check each level
 * for null. A new instance has result false, every int field 0 and every reference null.
 */
package com.oblevik.app.merchant_manager.module.bean.home;

import java.util.List;

public class MerchantInfoBean {

    /**
     * Starts as false, so a caller that tests isResult() before setResult(true) has run sees a
     * failure.
     */
    private boolean result;
    private String msg;
    /**
     * Holds a single nested record, not a list, and is null until setData is called. On a new
     * wrapper, getData().getId() throws NullPointerException.
     */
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
         * The ids id, areaId and filedTypeId are primitive ints, so an absent value reads as 0
         * rather than null.
         */
        private int id;
        private String companyName;
        private String legalPerson;
        private String businessScope;
        private String registerAddress;
        private int areaId;
        /**
         * areaName is stored apart from areaId, and filedTypeName apart from filedTypeId, and
         * nothing here keeps either pair in agreement.
         */
        private String areaName;
        private int filedTypeId;
        private String filedTypeName;
        private String emergencyContract;
        private String contractMobile;
        private String detailAddress;
        /**
         * Reaching a name takes
         * getResponsibleVO().getResponsiblePersonVO().getResponsiblePersonName(), and any step can
         * return null.
         */
        private ResponsibleVOBean responsibleVO;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getLegalPerson() {
            return legalPerson;
        }

        public void setLegalPerson(String legalPerson) {
            this.legalPerson = legalPerson;
        }

        public String getBusinessScope() {
            return businessScope;
        }

        public void setBusinessScope(String businessScope) {
            this.businessScope = businessScope;
        }

        public String getRegisterAddress() {
            return registerAddress;
        }

        public void setRegisterAddress(String registerAddress) {
            this.registerAddress = registerAddress;
        }

        public int getAreaId() {
            return areaId;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public int getFiledTypeId() {
            return filedTypeId;
        }

        public void setFiledTypeId(int filedTypeId) {
            this.filedTypeId = filedTypeId;
        }

        public String getFiledTypeName() {
            return filedTypeName;
        }

        public void setFiledTypeName(String filedTypeName) {
            this.filedTypeName = filedTypeName;
        }

        public String getEmergencyContract() {
            return emergencyContract;
        }

        public void setEmergencyContract(String emergencyContract) {
            this.emergencyContract = emergencyContract;
        }

        public String getContractMobile() {
            return contractMobile;
        }

        public void setContractMobile(String contractMobile) {
            this.contractMobile = contractMobile;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public ResponsibleVOBean getResponsibleVO() {
            return responsibleVO;
        }

        public void setResponsibleVO(ResponsibleVOBean responsibleVO) {
            this.responsibleVO = responsibleVO;
        }

        public static class ResponsibleVOBean {
            private ResponsiblePersonVOBean responsiblePersonVO;
            /**
             * The getter returns this same List reference, not a copy, so a change a caller makes
             * through it shows up for every other holder of this bean. The list may also be null
             * or empty.
             */
            private List<AuthResponsiblePersonVOListBean> authResponsiblePersonVOList;

            public ResponsiblePersonVOBean getResponsiblePersonVO() {
                return responsiblePersonVO;
            }

            public void setResponsiblePersonVO(ResponsiblePersonVOBean responsiblePersonVO) {
                this.responsiblePersonVO = responsiblePersonVO;
            }

            public List<AuthResponsiblePersonVOListBean> getAuthResponsiblePersonVOList() {
                return authResponsiblePersonVOList;
            }

            public void setAuthResponsiblePersonVOList(List<AuthResponsiblePersonVOListBean> authResponsiblePersonVOList) {
                this.authResponsiblePersonVOList = authResponsiblePersonVOList;
            }

            /**
             * Carries a single string named responsiblePersonName, while
             * AuthResponsiblePersonVOListBean names its string name, so no one accessor reads both
             * types.
             */
            public static class ResponsiblePersonVOBean {
                private String responsiblePersonName;

                public String getResponsiblePersonName() {
                    return responsiblePersonName;
                }

                public void setResponsiblePersonName(String responsiblePersonName) {
                    this.responsiblePersonName = responsiblePersonName;
                }
            }

            /**
             * Element type of authResponsiblePersonVOList. Each entry carries only a name, which
             * stays null if never set.
             */
            public static class AuthResponsiblePersonVOListBean {
                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
