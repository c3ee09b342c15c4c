/*
 * Keeps the numeric status code used for normal-state checks in one shared constant.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.base;

public class ConfigErrorCode {
    /**
     * 200 正常状态判断
     */
    public final static int ERROR_NORNMAL = 200;

}
