/*
 * Holds a result flag and a list of users, each a userId and userName pair of Strings; there is no
 * msg field.
 */
package com.oblevik.app.merchant_manager.module.bean.safe;

import java.util.List;

public class UserGroupEntity {

    private boolean result;
    private List<DataBean> data;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * userId is text, so comparing two ids must use equals rather than ==, which compares
         * references.
         */
        private String userId;
        private String userName;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
