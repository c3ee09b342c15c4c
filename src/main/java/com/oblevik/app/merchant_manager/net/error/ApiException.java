/*
 * Checked exception that carries a response code string as well as its message.
 */
package com.oblevik.app.merchant_manager.net.error;

public class ApiException extends Exception {
    /**
     * Stays "-1" when only a message is given.
     */
    private String rsp_code = "-1";

    public ApiException(String message) {
        super(message);
    }

    public ApiException(String rsp_code, String message) {
        super(message);
        this.rsp_code = rsp_code;
    }

    public String getCode() {
        return rsp_code;
    }

    public void setCode(String rsp_code) {
        this.rsp_code = rsp_code;
    }
}
