/*
 * Wraps a result flag, a message and an int code around a DataBean holding a user name, a phone
 * string and a list of identity name strings.
 */
package com.oblevik.app.merchant_manager.module.bean.personal;

import java.util.List;

public class RespPersonalInfo {

    private boolean result;
    private String msg;
    /**
     * An int, so it reads 0 if never set.
     */
    private int code;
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

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String userName;
        private String phone;
        /**
         * Stored and returned by reference, so a caller editing the list from getIdentityNameList
         * changes this bean's own list. It stays null, not empty, until setIdentityNameList runs.
         */
        private List<String> identityNameList;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public List<String> getIdentityNameList() {
            return identityNameList;
        }

        public void setIdentityNameList(List<String> identityNameList) {
            this.identityNameList = identityNameList;
        }
    }
}
