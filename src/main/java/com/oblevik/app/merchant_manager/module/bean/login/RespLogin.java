/*
 * Holds a response with a success flag, a message and an int code at the top level, and a nested
 * DataBean with a token, mobile, name, user id, a staff flag and a list of identity-type entries.
 * The nested levels are reached by chained getters, for example
 * getData().getIdentityTypes().get(0).getIdentityName(); each link is null until set, so the chain
 * throws NullPointerException if any part is absent.
 */
package com.oblevik.app.merchant_manager.module.bean.login;

import java.util.List;

public class RespLogin {

    private boolean result;
    private String msg;
    /**
     * An int, so it reads 0 until set, and an absent code cannot be told apart from a code of 0.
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
        private String token;
        private String mobile;
        private String name;
        private int systemUserId;
        private boolean beStaff;
        /**
         * Kept by reference with no copy; callers must handle null as well as an empty list.
         */
        private List<IdentityTypesBean> identityTypes;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getSystemUserId() {
            return systemUserId;
        }

        public void setSystemUserId(int systemUserId) {
            this.systemUserId = systemUserId;
        }

        public boolean isBeStaff() {
            return beStaff;
        }

        public void setBeStaff(boolean beStaff) {
            this.beStaff = beStaff;
        }

        public List<IdentityTypesBean> getIdentityTypes() {
            return identityTypes;
        }

        public void setIdentityTypes(List<IdentityTypesBean> identityTypes) {
            this.identityTypes = identityTypes;
        }

        /**
         * Each element carries only a name, so these entries have no id of their own.
         */
        public static class IdentityTypesBean {
            private String identityName;

            public String getIdentityName() {
                return identityName;
            }

            public void setIdentityName(String identityName) {
                this.identityName = identityName;
            }
        }
    }
}
