/*
 * Describes one page of contract summaries. The outer class holds result, msg, code and a
 * DataBeanX, and DataBeanX pairs a hasNextPage flag with a List of DataBean rows. Each row holds
 * an int contractId and nine String fields covering number, name, dates, location, responsible
 * contact and status. isHasNextPage is the only paging value here; there is no page number or
 * total.
 */
package com.oblevik.app.merchant_manager.module.bean.contract.resp;

import java.util.List;

public class RespContractListEntity {

    private boolean result;
    private String msg;
    private int code;
    /**
     * Null until setData runs, and both hasNextPage and the row list sit behind it, so a null here
     * hides the paging flag too.
     */
    private DataBeanX data;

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

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        /**
         * Defaults to false, so a DataBeanX built without calling setHasNextPage reports no
         * further page.
         */
        private boolean hasNextPage;
        /**
         * Stored and returned by reference with no copy. The list can be empty or null, and only a
         * null check tells the two apart.
         */
        private List<DataBean> data;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public void setHasNextPage(boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            /**
             * The only int in the row, so it reads as 0 when never set while the other nine fields
             * read as null.
             */
            private int contractId;
            private String contractNo;
            private String contractName;
            private String signTime;
            /**
             * contractStartTime and contractEndTime are unparsed strings, with no check that one
             * comes before the other.
             */
            private String contractStartTime;
            private String contractEndTime;
            private String rentLocation;
            private String responsiblePerson;
            private String responsibleMobile;
            /**
             * A String rather than a number or enum, so any comparison against it must match the
             * exact text stored.
             */
            private String status;

            public int getContractId() {
                return contractId;
            }

            public void setContractId(int contractId) {
                this.contractId = contractId;
            }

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

            public String getSignTime() {
                return signTime;
            }

            public void setSignTime(String signTime) {
                this.signTime = signTime;
            }

            public String getContractStartTime() {
                return contractStartTime;
            }

            public void setContractStartTime(String contractStartTime) {
                this.contractStartTime = contractStartTime;
            }

            public String getContractEndTime() {
                return contractEndTime;
            }

            public void setContractEndTime(String contractEndTime) {
                this.contractEndTime = contractEndTime;
            }

            public String getRentLocation() {
                return rentLocation;
            }

            public void setRentLocation(String rentLocation) {
                this.rentLocation = rentLocation;
            }

            public String getResponsiblePerson() {
                return responsiblePerson;
            }

            public void setResponsiblePerson(String responsiblePerson) {
                this.responsiblePerson = responsiblePerson;
            }

            public String getResponsibleMobile() {
                return responsibleMobile;
            }

            public void setResponsibleMobile(String responsibleMobile) {
                this.responsibleMobile = responsibleMobile;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
