/*
 * Holds a bank card detail response: a result flag, a message and a DataBean with payname, idno,
 * payacc and phone strings.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.bean.mybankcard;

public class RespBankCardDetail {

    private boolean result;
    private String msg;
    /**
     * Null until setData runs, so callers must check it before reading the card fields.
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
         * All four values are Strings, so leading zeros in idno or payacc are kept exactly as
         * given. Nothing here masks, formats or validates them.
         */
        private String payname;
        private String idno;
        private String payacc;
        private String phone;

        public String getPayname() {
            return payname;
        }

        public void setPayname(String payname) {
            this.payname = payname;
        }

        public String getIdno() {
            return idno;
        }

        public void setIdno(String idno) {
            this.idno = idno;
        }

        public String getPayacc() {
            return payacc;
        }

        public void setPayacc(String payacc) {
            this.payacc = payacc;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
