/*
 * Holds a list response in three levels: a result flag and message, a DataBeanX wrapper, and
 * inside it a list of DataBean rows, each with an id, fee number, type, status, plate, fee and
 * time. Reaching the rows takes getData().getData(), and either step may return null when the
 * matching setter was never called.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.bean.payrecord;

import java.util.List;

public class RespGetPaySelectList {

    private boolean result;
    private String msg;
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

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Only wraps the row list; it holds no other state.
     */
    public static class DataBeanX {

        /**
         * The setter stores the passed list object itself, not a copy.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            /**
             * Primitive int, so a row without an id reads as 0 rather than null.
             */
            private int id;
            private String feeNo;
            private String type;
            private String status;
            private String driverPlateNumber;
            /**
             * Fee and time stay text like the other row fields; this class does no parsing.
             */
            private String fee;
            private String time;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getFeeNo() {
                return feeNo;
            }

            public void setFeeNo(String feeNo) {
                this.feeNo = feeNo;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getDriverPlateNumber() {
                return driverPlateNumber;
            }

            public void setDriverPlateNumber(String driverPlateNumber) {
                this.driverPlateNumber = driverPlateNumber;
            }

            public String getFee() {
                return fee;
            }

            public void setFee(String fee) {
                this.fee = fee;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}
