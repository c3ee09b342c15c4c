/*
 * Carries the fields of a create-contract request as a Serializable bean whose private fields are
 * reached through plain getters and setters that store and return values unchanged. Most values
 * are Strings that start as null. contractType and margin are ints that start at 0, so an unset
 * int field cannot be told apart from an explicit zero. Some values have two unlinked fields, such
 * as the int margin and the String bond, which carry the same deposit label in their comments, and
 * writing one never updates the other.
 */
package com.oblevik.app.merchant_manager.module.bean.contract.req;

import java.io.Serializable;

/**
 * wareHouseAdress	仓库地址
 * rentSiteNO	租赁场址编号
 * rentStartTime	租赁期起
 * rentEndTime	租赁期止
 * area	建筑面积
 * margin	保证金
 * rent	租金
 * delivery	物流费
 * electricity	电费
 * waterFee	水费
 * healthCosts	卫生费
 * supportingFacilities	配套设施
 * parking	停车位
 * remark	备注
 */
public class ReqCreateContract implements Serializable{

    /**
     * With no serialVersionUID declared, the serialization runtime derives one from the class
     * structure, so adding, removing or retyping any field makes earlier serialized forms
     * unreadable.
     */
    private int contractType;
    private String wareHouseAdress;
    private String rentSiteNO;
    private String rentStartTime;
    private String rentEndTime;
    private String area;
    /**
     * Kept as an int while bond holds the same labelled value as a String, so a value such as
     * 1500.5 fits only in bond; nothing copies between the two.
     */
    private int margin;     //保证金
    private String rent;
    private String delivery;
    private String electricity;
    private String waterFee;
    private String healthCosts;
    private String supportingFacilities;
    private String parking;
    private String remark;

    /**
     * Stored separately from healthCosts; neither the per-month figure nor the overall figure is
     * derived from the other here.
     */
    private String perMouthhealthCosts;  //卫生费每个月的价格

    public String getPerMouthhealthCosts() {
        return perMouthhealthCosts;
    }

    public void setPerMouthhealthCosts(String perMouthhealthCosts) {
        this.perMouthhealthCosts = perMouthhealthCosts;
    }

    /**
     * Distinct from the mEdScopeOfApplication field declared below; setting one leaves the other
     * null.
     */
    private String scopeOfApplication; //经营范围

    public String getScopeOfApplication() {
        return scopeOfApplication;
    }

    public void setScopeOfApplication(String scopeOfApplication) {
        this.scopeOfApplication = scopeOfApplication;
    }

    public String getTotalMoneystr() {
        return totalMoneystr;
    }

    public void setTotalMoneystr(String totalMoneystr) {
        this.totalMoneystr = totalMoneystr;
    }

    /**
     * The total is kept as text and is not computed from rent or the rental period; it holds only
     * what setTotalMoneystr was given.
     */
    private String totalMoneystr;   //总租金

    private String bond;   //保证金

    public String getBond() {
        return bond;
    }

    public void setBond(String bond) {
        this.bond = bond;
    }

    /**
     * These m-prefixed fields use accessors such as getmEdID, which keep the field name unchanged
     * after get or set.
     */
    private String mEdPartyB;
    private String mEdID;
    private String mEdPhoneNumber;
    private String mEdDevelopmentBusiness;
    private String mEdScopeOfApplication;
    private String mScheme;


    public String getmScheme() {
        return mScheme;
    }

    public void setmScheme(String mScheme) {
        this.mScheme = mScheme;
    }

    public String getmEdPartyB() {
        return mEdPartyB;
    }

    public void setmEdPartyB(String mEdPartyB) {
        this.mEdPartyB = mEdPartyB;
    }

    public String getmEdID() {
        return mEdID;
    }

    public void setmEdID(String mEdID) {
        this.mEdID = mEdID;
    }

    public String getmEdPhoneNumber() {
        return mEdPhoneNumber;
    }

    public void setmEdPhoneNumber(String mEdPhoneNumber) {
        this.mEdPhoneNumber = mEdPhoneNumber;
    }

    public String getmEdDevelopmentBusiness() {
        return mEdDevelopmentBusiness;
    }

    public void setmEdDevelopmentBusiness(String mEdDevelopmentBusiness) {
        this.mEdDevelopmentBusiness = mEdDevelopmentBusiness;
    }

    public String getmEdScopeOfApplication() {
        return mEdScopeOfApplication;
    }

    public void setmEdScopeOfApplication(String mEdScopeOfApplication) {
        this.mEdScopeOfApplication = mEdScopeOfApplication;
    }

    /**
     * Returns 0 when setContractType was never called.
     */
    public int getContractType() {
        return contractType;
    }

    public void setContractType(int contractType) {
        this.contractType = contractType;
    }

    public String getWareHouseAdress() {
        return wareHouseAdress;
    }

    public void setWareHouseAdress(String wareHouseAdress) {
        this.wareHouseAdress = wareHouseAdress;
    }

    public String getRentSiteNO() {
        return rentSiteNO;
    }

    public void setRentSiteNO(String rentSiteNO) {
        this.rentSiteNO = rentSiteNO;
    }

    public String getRentStartTime() {
        return rentStartTime;
    }

    public void setRentStartTime(String rentStartTime) {
        this.rentStartTime = rentStartTime;
    }

    public String getRentEndTime() {
        return rentEndTime;
    }

    public void setRentEndTime(String rentEndTime) {
        this.rentEndTime = rentEndTime;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public int getMargin() {
        return margin;
    }

    public void setMargin(int margin) {
        this.margin = margin;
    }

    public String getRent() {
        return rent;
    }

    public void setRent(String rent) {
        this.rent = rent;
    }

    public String getDelivery() {
        return delivery;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }

    public String getElectricity() {
        return electricity;
    }

    public void setElectricity(String electricity) {
        this.electricity = electricity;
    }

    public String getWaterFee() {
        return waterFee;
    }

    public void setWaterFee(String waterFee) {
        this.waterFee = waterFee;
    }

    public String getHealthCosts() {
        return healthCosts;
    }

    public void setHealthCosts(String healthCosts) {
        this.healthCosts = healthCosts;
    }

    public String getSupportingFacilities() {
        return supportingFacilities;
    }

    public void setSupportingFacilities(String supportingFacilities) {
        this.supportingFacilities = supportingFacilities;
    }

    public String getParking() {
        return parking;
    }

    public void setParking(String parking) {
        this.parking = parking;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSignName() {
        return signName;
    }

    public void setSignName(String signName) {
        this.signName = signName;
    }

    public String getSignMobile() {
        return signMobile;
    }

    public void setSignMobile(String signMobile) {
        this.signMobile = signMobile;
    }

    public String getSignIdentyNO() {
        return signIdentyNO;
    }

    public void setSignIdentyNO(String signIdentyNO) {
        this.signIdentyNO = signIdentyNO;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyResponle() {
        return companyResponle;
    }

    public void setCompanyResponle(String companyResponle) {
        this.companyResponle = companyResponle;
    }

    /**
     * The field name starts with a capital R while the parameter starts lowercase; Java names are
     * case-sensitive, so the parameter does not shadow the field and the bare assignment in the
     * setter writes the field without this.
     */
    public String getResponlePhone() {
        return ResponlePhone;
    }

    public void setResponlePhone(String responlePhone) {
        ResponlePhone = responlePhone;
    }

    public String getTentantAddr() {
        return tentantAddr;
    }

    public void setTentantAddr(String tentantAddr) {
        this.tentantAddr = tentantAddr;
    }

    /**
     * The signer and company fields are declared after their accessors, which Java permits; each
     * starts null and is independent of the mEd fields above, so signMobile and mEdPhoneNumber may
     * hold different values.
     */
    private String signName;
    private String signMobile;
    private String signIdentyNO;
    private String companyName;
    private String companyResponle;
    private String ResponlePhone;
    private String tentantAddr;


}
