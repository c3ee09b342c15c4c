/*
 * Holds the values of a booth contract request as mutable text properties, each reached through a
 * plain getter and setter with no validation, conversion or side effects. Every field is a String
 * that starts as null. Amounts, dates and identifiers are therefore kept exactly as the caller
 * supplied them, and any parsing, range check or date ordering falls to the code that reads the
 * object. Fields do not depend on one another, so setters may be called in any order, and an unset
 * field reads back null.
 */
package com.oblevik.app.merchant_manager.module.bean.contract.req;

/**
 * Only the implicit no-argument constructor exists, so instances start empty and are filled field
 * by field; unlike the create-contract request in the same package, this class is not
 * Serializable.
 */
public class ReqContractBooth {

    /**
     * Accessor names append the field name unchanged after get or set, so mMEdPartyB is read by
     * getmMEdPartyB; renaming a field without renaming its pair breaks that one-to-one match.
     */
    private String mMEdPartyB;
    private String mMEdID;
    private String mMapAddress;
    private String mMEdDevelopmentBusiness;
    private String mMEdScopeOfApplication;
    private String mMEdArea;
    /**
     * Bond, rent and the fee fields below hold their values as text, so a string such as 1200.50,
     * or an empty string, is kept unchecked and must be parsed before any arithmetic.
     */
    private String mMEdBond;
    private String mMEdRent;
    private String mMEdPayWay;
    private String mMEdElectricityFees;
    private String mMEdWaterFees;
    private String mMEdHealthFees;
    private String mMEdFealthMonthFees;
    private String mMEdFacility;
    private String mMEdCarPark;
    private String mMEdRemark;
    private String mMEdScheme;
    /**
     * Start and end times are separate strings with no check that the end follows the start or
     * that both use one format.
     */
    private String mMTvTimeStart;
    private String mMTvTimeEnd;
    /**
     * Two independent address fields; filling one never copies into or clears the other.
     */
    private String mMEdCompanyAddress;
    private String mMEdCompanyAddress2;
    private String mMTvType;
    private String mMTvContractName;
    /**
     * Kept apart from mMEdHealthFees and mMEdFealthMonthFees; setting any one of the three leaves
     * the others unchanged.
     */
    private String perMouthhealthCosts;

    public String getPerMouthhealthCosts() {
        return perMouthhealthCosts;
    }

    public void setPerMouthhealthCosts(String perMouthhealthCosts) {
        this.perMouthhealthCosts = perMouthhealthCosts;
    }

    /**
     * The accessors for totalMoneystr come before its declaration further down, which Java allows
     * because member order within a class does not affect visibility.
     */
    public String getTotalMoneystr() {
        return totalMoneystr;
    }

    public void setTotalMoneystr(String totalMoneystr) {
        this.totalMoneystr = totalMoneystr;
    }

    private String totalMoneystr;

    /**
     * This pair and its field use a single m prefix, unlike the mM prefix of the other fields, so
     * the getter is getmEdAboutTime.
     */
    public String getmEdAboutTime() {
        return mEdAboutTime;
    }

    public void setmEdAboutTime(String mEdAboutTime) {
        this.mEdAboutTime = mEdAboutTime;
    }

    private String mEdAboutTime;

    public String getmMTvContractName() {
        return mMTvContractName;
    }

    public void setmMTvContractName(String mMTvContractName) {
        this.mMTvContractName = mMTvContractName;
    }

    public String getmMTvType() {
        return mMTvType;
    }

    public void setmMTvType(String mMTvType) {
        this.mMTvType = mMTvType;
    }

    public String getmMEdCompanyAddress() {
        return mMEdCompanyAddress;
    }

    public void setmMEdCompanyAddress(String mMEdCompanyAddress) {
        this.mMEdCompanyAddress = mMEdCompanyAddress;
    }

    public String getmMEdCompanyAddress2() {
        return mMEdCompanyAddress2;
    }

    public void setmMEdCompanyAddress2(String mMEdCompanyAddress2) {
        this.mMEdCompanyAddress2 = mMEdCompanyAddress2;
    }

    public String getmMapAddress() {
        return mMapAddress;
    }

    public void setmMapAddress(String mMapAddress) {
        this.mMapAddress = mMapAddress;
    }

    public String getmMTvTimeStart() {
        return mMTvTimeStart;
    }

    public void setmMTvTimeStart(String mMTvTimeStart) {
        this.mMTvTimeStart = mMTvTimeStart;
    }

    public String getmMTvTimeEnd() {
        return mMTvTimeEnd;
    }

    public void setmMTvTimeEnd(String mMTvTimeEnd) {
        this.mMTvTimeEnd = mMTvTimeEnd;
    }
    public String getmMEdPartyB() {
        return mMEdPartyB;
    }

    public void setmMEdPartyB(String mMEdPartyB) {
        this.mMEdPartyB = mMEdPartyB;
    }

    public String getmMEdID() {
        return mMEdID;
    }

    public void setmMEdID(String mMEdID) {
        this.mMEdID = mMEdID;
    }

    public String getmMEdScheme() {
        return mMEdScheme;
    }

    public void setmMEdScheme(String mMEdScheme) {
        this.mMEdScheme = mMEdScheme;
    }

    public String getmMEdDevelopmentBusiness() {
        return mMEdDevelopmentBusiness;
    }

    public void setmMEdDevelopmentBusiness(String mMEdDevelopmentBusiness) {
        this.mMEdDevelopmentBusiness = mMEdDevelopmentBusiness;
    }

    public String getmMEdScopeOfApplication() {
        return mMEdScopeOfApplication;
    }

    public void setmMEdScopeOfApplication(String mMEdScopeOfApplication) {
        this.mMEdScopeOfApplication = mMEdScopeOfApplication;
    }

    public String getmMEdArea() {
        return mMEdArea;
    }

    public void setmMEdArea(String mMEdArea) {
        this.mMEdArea = mMEdArea;
    }

    public String getmMEdBond() {
        return mMEdBond;
    }

    public void setmMEdBond(String mMEdBond) {
        this.mMEdBond = mMEdBond;
    }

    public String getmMEdRent() {
        return mMEdRent;
    }

    public void setmMEdRent(String mMEdRent) {
        this.mMEdRent = mMEdRent;
    }

    public String getmMEdPayWay() {
        return mMEdPayWay;
    }

    public void setmMEdPayWay(String mMEdPayWay) {
        this.mMEdPayWay = mMEdPayWay;
    }

    public String getmMEdElectricityFees() {
        return mMEdElectricityFees;
    }

    public void setmMEdElectricityFees(String mMEdElectricityFees) {
        this.mMEdElectricityFees = mMEdElectricityFees;
    }

    public String getmMEdWaterFees() {
        return mMEdWaterFees;
    }

    public void setmMEdWaterFees(String mMEdWaterFees) {
        this.mMEdWaterFees = mMEdWaterFees;
    }

    public String getmMEdHealthFees() {
        return mMEdHealthFees;
    }

    public void setmMEdHealthFees(String mMEdHealthFees) {
        this.mMEdHealthFees = mMEdHealthFees;
    }

    public String getmMEdFealthMonthFees() {
        return mMEdFealthMonthFees;
    }

    public void setmMEdFealthMonthFees(String mMEdFealthMonthFees) {
        this.mMEdFealthMonthFees = mMEdFealthMonthFees;
    }

    public String getmMEdFacility() {
        return mMEdFacility;
    }

    public void setmMEdFacility(String mMEdFacility) {
        this.mMEdFacility = mMEdFacility;
    }

    public String getmMEdCarPark() {
        return mMEdCarPark;
    }

    public void setmMEdCarPark(String mMEdCarPark) {
        this.mMEdCarPark = mMEdCarPark;
    }

    public String getmMEdRemark() {
        return mMEdRemark;
    }

    /**
     * Like every other setter, this overwrites the field with whatever it is passed, including
     * null, and keeps no earlier value.
     */
    public void setmMEdRemark(String mMEdRemark) {
        this.mMEdRemark = mMEdRemark;
    }
}
