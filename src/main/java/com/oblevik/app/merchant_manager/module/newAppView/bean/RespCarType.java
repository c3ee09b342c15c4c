/*
 * Holds three String values (project, carNum and proportion) with plain accessors. The fields are
 * package-private, so code in this package can also read or write them without the setters.
 */
package com.oblevik.app.merchant_manager.module.newAppView.bean;

public class RespCarType {
    String project;


    String carNum;
    String proportion;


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


    public String getProportion() {
        return proportion;
    }

    public void setProportion(String proportion) {
        this.proportion = proportion;
    }

}
