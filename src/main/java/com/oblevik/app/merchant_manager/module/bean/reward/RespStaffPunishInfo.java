/*
 * Holds a result flag, a message and an int code, with a DataBean describing one penalty: five
 * text fields, a list of merchant names and a list of per-merchant PenaltyAcceptDetailListBean
 * rows. The two lists are filled by separate setters, so nothing here keeps their contents or
 * sizes matched. Accessors store and return values unchanged, lists by reference, and each
 * reference field is null until set.
 */
package com.oblevik.app.merchant_manager.module.bean.reward;

import java.util.List;

public class RespStaffPunishInfo {

    private boolean result;
    private String msg;
    /**
     * An int code, so it reads 0 when never set.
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

        private String title;
        private String content;
        private String penaltyDesc;
        private String punishMethod;
        /**
         * Kept as a String. No parsing happens here, so any text the setter receives is returned
         * unchanged.
         */
        private String limitTime;
        /**
         * Merchant names appear both in this list and in each detail row's merchantName. This code
         * does not tie the two together, so they may differ in order, count or spelling.
         */
        private List<String> merchantNameList;
        private List<PenaltyAcceptDetailListBean> penaltyAcceptDetailList;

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

        public List<String> getMerchantNameList() {
            return merchantNameList;
        }

        public void setMerchantNameList(List<String> merchantNameList) {
            this.merchantNameList = merchantNameList;
        }

        public List<PenaltyAcceptDetailListBean> getPenaltyAcceptDetailList() {
            return penaltyAcceptDetailList;
        }

        public void setPenaltyAcceptDetailList(List<PenaltyAcceptDetailListBean> penaltyAcceptDetailList) {
            this.penaltyAcceptDetailList = penaltyAcceptDetailList;
        }

        /**
         * One row per merchant entry, with an int id, a merchant name, an accept time string and
         * an accept marker.
         */
        public static class PenaltyAcceptDetailListBean {

            private int id;
            private String merchantName;
            private String acceptTime;
            /**
             * A primitive int here, unlike the boxed Integer isAccept in
             * RespStaffAwardInfo.AcceptDetailListBean. So an unset value reads 0 and null cannot
             * occur.
             */
            private int isAccept;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getMerchantName() {
                return merchantName;
            }

            public void setMerchantName(String merchantName) {
                this.merchantName = merchantName;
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
}
