/*
 * Wraps a result flag, a msg and a list of MonthEntity.DataBean entries, so each entry has
 * MonthEntity's timeStr and sumFee shape and follows any change to it.
 */
package com.oblevik.app.merchant_manager.module.view.transaction.entity;

import java.util.List;

public class WeekEntity {

    private boolean result;
    private String msg;
    private List<MonthEntity.DataBean> data;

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

    public List<MonthEntity.DataBean> getData() {
        return data;
    }

    public void setData(List<MonthEntity.DataBean> data) {
        this.data = data;
    }
}
