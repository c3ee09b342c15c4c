/*
 * Holds a result flag, a message and an int code, with a DataBean describing one award: five text
 * fields, a list of merchant names and a list of per-merchant AcceptDetailListBean rows. The two
 * lists are separate fields set independently, so nothing here keeps their sizes or names in step.
 * Each accessor stores and returns values as given, lists by reference, and every reference field
 * starts null.
 */
package com.oblevik.app.merchant_manager.module.bean.reward;

import java.util.List;

public class RespStaffAwardInfo {

    private boolean result;
    private String msg;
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
        private String awardDesc;
        private String acceptMethod;
        /**
         * Kept as a String. Nothing here parses it as a time, so its format is whatever the setter
         * was given.
         */
        private String limitTime;
        /**
         * Merchant names appear both here and as merchantName in each detail row. This code does
         * not link the two, so they can disagree.
         */
        private List<String> merchantNameList;
        private List<AcceptDetailListBean> acceptDetailList;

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

        public String getAwardDesc() {
            return awardDesc;
        }

        public void setAwardDesc(String awardDesc) {
            this.awardDesc = awardDesc;
        }

        public String getAcceptMethod() {
            return acceptMethod;
        }

        public void setAcceptMethod(String acceptMethod) {
            this.acceptMethod = acceptMethod;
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

        public List<AcceptDetailListBean> getAcceptDetailList() {
            return acceptDetailList;
        }

        public void setAcceptDetailList(List<AcceptDetailListBean> acceptDetailList) {
            this.acceptDetailList = acceptDetailList;
        }

        /**
         * One row per detail entry, with an int id, a merchant name, an accept time string and an
         * accept marker.
         */
        public static class AcceptDetailListBean {

            private int id;
            private String merchantName;
            private String acceptTime;
            /**
             * A boxed Integer, so it can be null as well as a number. Comparing it with == against
             * an int unboxes it and throws a NullPointerException when it is null.
             */
            private Integer isAccept;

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

            public Integer getIsAccept() {
                return isAccept;
            }

            public void setIsAccept(Integer isAccept) {
                this.isAccept = isAccept;
            }
        }
    }
}
