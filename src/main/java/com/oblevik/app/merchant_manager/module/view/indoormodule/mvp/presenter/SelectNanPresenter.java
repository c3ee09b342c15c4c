/*
 * Searches an order list and provides start and end date-time pickers for the search form. A
 * successful search sends an OrderListBean to SearchOrderListView.getOrderList, and a failure
 * sends only the message to view.onError. Each picker shows year through minute. checkTime
 * validates every pick against the current clock and the other bound, and only accepted picks are
 * stored in startTempTime or endTempTime and reported through view.getTime. The two fields persist
 * across picker openings, so they hold the last valid range edges.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter;

import android.app.Activity;

import com.bigkoo.pickerview.TimePickerView;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.OrderListBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.model.ListSearchModel;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi.SearchOrderListView;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.oblevik.freshfood.common.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

public class SelectNanPresenter  extends BasePresenter{
    ListSearchModel model;
    SearchOrderListView  view;

    /**
     * Reassigned every time initTimePicker is called.
     */
    private TimePickerView pvTime;
    /**
     * Epoch milliseconds of the last accepted start, zero before any. While it is zero, no end
     * pick can fail the earlier-than-start test, because real picks are positive.
     */
    private long startTempTime;
    /**
     * Epoch milliseconds of the last accepted end. Zero means none has been chosen yet, and
     * checkTime then skips the start-after-end test.
     */
    private long endTempTime;

    public SelectNanPresenter(LifecycleProvider provider, SearchOrderListView view) {
        model=new ListSearchModel(provider);
        this.view=view;
    }
    //返回
    public void Success(Map<String, String> map){
        model.ListSearch2(map, new Response<OrderListBean>() {
            @Override
            public void onSuccess(OrderListBean orderListBean) {
                view.getOrderList(orderListBean);
            }
            @Override
            public void onError(int code, String msg) {
                // The error code is dropped, and the view receives only the message.
                view.onError(msg);
            }
        });
    }
    /*
             时间选择器
    * mCurrentSelectTime ： 当前时间
    * timeType  时间类型
               1：开始时间
               2：结束时间
     */
    public void initTimePicker(Activity activity,int timeType,Calendar mCurrentSelectTime) {
        //时间选择器
        pvTime = new TimePickerView.Builder(activity, (date, v) -> {
            //选中事件回调
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            // Validation runs before anything is stored, so a rejected pick leaves the previous
            // bound in place and the view gets getTimeError instead of getTime.
            if (checkTime(timeType, date.getTime())) {
                return;
            }

            if (timeType == 1) {//开始时间
                this.startTempTime = date.getTime();
            }
            // A timeType other than 1 or 2 is validated as an end time by checkTime but is not
            // stored; it still reaches view.getTime.
            if (timeType == 2) {
                this.endTempTime = date.getTime();
            }
            view.getTime(timeType, date.getTime(), sdf.format(date) + "");

        }).setType(new boolean[]{true, true, true, true, true, false})
                .isDialog(false)//是否显示为对话框样式
                .setDate(mCurrentSelectTime)// 如果不设置的话，默认是系统时间
                .build();

        pvTime.show(); //弹出时间选择器
    }
    /**
     * Returns true when the pick must be rejected, after it has sent the reason to the view. For
     * example, with an accepted start of 10:00 today, an end pick of 09:00 gives time -
     * startTempTime < 0 and is refused. An end pick of 11:00 passes that test but is still refused
     * if 11:00 is later than now.
     */
    private boolean checkTime(int timeType, long time) {
        // Start rules are checked in this order: the start may not be in the future, and then,
        // once an end exists, it may not be after that end.
        if (timeType == 1) {//开始时间
            if (time - System.currentTimeMillis() > 0) {
                view.getTimeError("\u5f00\u59cb\u65f6\u95f4\u4e0d\u5f97\u5927\u4e8e\u5f53\u524d\u65f6\u95f4");
                return true;
            } else if (endTempTime != 0 && time - endTempTime > 0) {
                view.getTimeError("\u5f00\u59cb\u65f6\u95f4\u4e0d\u5f97\u5927\u4e8e\u7ed3\u675f\u65f6\u95f4");
                return true;
            }
        } else {//结束时间
            // Any timeType other than 1 is treated as an end time. The earlier-than-start test
            // runs before the future test, so its message wins when both apply.
            if (time - startTempTime < 0) {
                view.getTimeError("\u7ed3\u675f\u65f6\u95f4\u4e0d\u5f97\u5c0f\u4e8e\u5f00\u59cb\u65f6\u95f4");
                return true;
            } else if (time - System.currentTimeMillis() > 0) {
                view.getTimeError("\u7ed3\u675f\u65f6\u95f4\u4e0d\u5f97\u5927\u4e8e\u5f53\u524d\u65f6\u95f4");
                return true;
            }
        }
        return false;
    }
}
