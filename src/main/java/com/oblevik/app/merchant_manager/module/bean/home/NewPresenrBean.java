/*
 * Holds a result flag, a message and a list of DataBean entries, each an onlineUserId with a user
 * name and a phone string.
 */
package com.oblevik.app.merchant_manager.module.bean.home;

import java.util.List;

public class NewPresenrBean {

    private boolean result;
    private String msg;
    /**
     * The list reference is stored and returned as is, and stays null until setData is called,
     * which callers must tell apart from an empty list.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * A primitive int, so a missing id reads as 0. The phone number is kept as a string, which
         * preserves leading zeros and a plus sign that an int would drop.
         */
        private int onlineUserId;
        private String userName;
        private String phone;

        public int getOnlineUserId() {
            return onlineUserId;
        }

        public void setOnlineUserId(int onlineUserId) {
            this.onlineUserId = onlineUserId;
        }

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
    }
}
