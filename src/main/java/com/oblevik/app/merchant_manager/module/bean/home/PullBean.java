/*
 * Declares only an empty nested DataBean and no fields, so neither class carries any data.
 */
package com.oblevik.app.merchant_manager.module.bean.home;

public class PullBean {

    public static class DataBean {
    }
}
