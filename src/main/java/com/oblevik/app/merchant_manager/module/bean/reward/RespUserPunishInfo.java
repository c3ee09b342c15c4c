/*
 * Wraps one record's details in an envelope of result, msg and an int code, with the nested
 * DataBean carrying titles, descriptions, times and an acceptance flag. It mirrors
 * RespUserAwardInfo field for field except for the two description fields. No member does more
 * than store and return its value.
 */
package com.oblevik.app.merchant_manager.module.bean.reward;

public class RespUserPunishInfo {

    private boolean result;
    private String msg;
    /**
     * Defaults to 0 when never set, the same as a real 0 from a setter.
     */
    private int code;
    /**
     * Null until setData runs, so reading any DataBean field through getData() on an unfilled
     * envelope throws NullPointerException.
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

    /**
     * Static nested class, so it can be built on its own; it is a separate type from
     * RespUserAwardInfo.DataBean despite the shared field names.
     */
    public static class DataBean {

        private String title;
        private String content;
        private String companyName;
        /**
         * penaltyDesc and punishMethod hold the text that RespUserAwardInfo keeps in awardDesc and
         * acceptMethod; code written for one bean must use the other pair of getters.
         */
        private String penaltyDesc;
        private String punishMethod;
        private String limitTime;
        private String acceptTime;
        /**
         * A primitive int, so it is 0 when unset and never null, unlike the Integer isAccept in
         * RespUserPunishList's rows.
         */
        private int isAccept;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getPenaltyDesc() {
            return penaltyDesc;
        }

        public void setPenaltyDesc(String penaltyDesc) {
            this.penaltyDesc = penaltyDesc;
        }

        public String getPunishMethod() {
            return punishMethod;
        }

        public void setPunishMethod(String punishMethod) {
            this.punishMethod = punishMethod;
        }

        public String getLimitTime() {
            return limitTime;
        }

        public void setLimitTime(String limitTime) {
            this.limitTime = limitTime;
        }

        public String getAcceptTime() {
            return acceptTime;
        }

        public void setAcceptTime(String acceptTime) {
            this.acceptTime = acceptTime;
        }

        public int getIsAccept() {
            return isAccept;
        }

        public void setIsAccept(int isAccept) {
            this.isAccept = isAccept;
        }
    }
}
