/*
 * Holds a reply with a boolean result, a message and one nested record of six text fields, each
 * stored as given and read back through its own getter.
 */
package com.oblevik.app.merchant_manager.module.bean.driver.auth;

public class RespIdFront {

    private boolean result;
    private String msg;
    /**
     * Null until setData runs; getData returns this same object rather than a copy, so changes
     * made through it are seen by every holder of this reply.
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
        private String name;
        private String gender;
        private String nation;
        /**
         * Kept as text exactly as set; no date parsing or format check happens here, so any
         * string, including an empty one, is accepted.
         */
        private String bornDate;
        private String address;
        /**
         * Stored as a plain String, so leading zeros or letters survive unchanged, which an int
         * field would not allow.
         */
        private String idNo;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getNation() {
            return nation;
        }

        public void setNation(String nation) {
            this.nation = nation;
        }

        public String getBornDate() {
            return bornDate;
        }

        public void setBornDate(String bornDate) {
            this.bornDate = bornDate;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getIdNo() {
            return idNo;
        }

        public void setIdNo(String idNo) {
            this.idNo = idNo;
        }
    }
}
