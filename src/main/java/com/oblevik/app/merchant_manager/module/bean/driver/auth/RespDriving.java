/*
 * Holds a reply with a boolean result, a message, and one nested data record carrying a name and a
 * driver license number, all kept as plain fields behind getters and setters.
 */
package com.oblevik.app.merchant_manager.module.bean.driver.auth;

public class RespDriving {

    private boolean result;
    private String msg;
    /**
     * Stays null until setData is called, so callers must check it before reading the name or
     * license number.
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
        private String driverLicenseNo;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDriverLicenseNo() {
            return driverLicenseNo;
        }

        public void setDriverLicenseNo(String driverLicenseNo) {
            this.driverLicenseNo = driverLicenseNo;
        }
    }
}
