package com.oblevik.app.merchant_manager.net.error;

/**
 * What a failed call tells the screen: the server's message and a code
 * (the HTTP status, 4040 for an expired session, or a negative code for a network failure).
 */
public class ErrorBody {
    private String msg;
    private int data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
