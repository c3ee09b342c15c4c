package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi;

/**
 * An order list searched by time: the presenter's time picker hands back the chosen time
 * (1: start, 2: end) or why it was refused.
 */
public interface SearchOrderListView extends OrderListView {

    void getTime(int timeType, long time, String date);

    void getTimeError(String error);
}
