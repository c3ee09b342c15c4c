/*
 * Stand-in for BaseResponse of the AMap track SDK (a remote track service, not served): the type
 * of an upload's answer, read from the server's JSON (code 0: accepted).
 */
package com.amap.api.track.query.model;

public class BaseResponse {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
