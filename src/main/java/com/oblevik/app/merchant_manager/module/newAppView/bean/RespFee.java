/*
 * Holds one fee line as three texts: a project, a carNum and a fee. The fee stays a String, so
 * summing lines means parsing each fee first.
 */
package com.oblevik.app.merchant_manager.module.newAppView.bean;

public class RespFee {

    private String project;
    private String carNum;
    private String fee;

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }
}
