/*
 * Holds one entry of a trace: an int type, plus the accepted time and station as strings kept
 * exactly as given. The constructor sets all three, and setters can change each one later.
 */
package com.oblevik.app.merchant_manager.zzz;

public class TraceBean {

    /**
     * Any int is accepted, and nothing here checks the range.
     */
    private int type;
    private String acceptTime;
    private String acceptStation;

    public TraceBean(int type, String acceptTime, String acceptStation) {
        this.type = type;
        this.acceptTime = acceptTime;
        this.acceptStation = acceptStation;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAcceptTime() {
        return acceptTime;
    }

    public void setAcceptTime(String acceptTime) {
        this.acceptTime = acceptTime;
    }

    public String getAcceptStation() {
        return acceptStation;
    }

    public void setAcceptStation(String acceptStation) {
        this.acceptStation = acceptStation;
    }
}
