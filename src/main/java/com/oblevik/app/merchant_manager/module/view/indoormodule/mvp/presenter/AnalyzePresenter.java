/*
 * Drives a date-range analysis screen. initTimePicker shows a year-month-day picker and checks
 * each pick against the current time and the other end of the range before handing it to the view.
 * getPersonAnalyze forwards a query to AnalyzeModel and sends its result or failure to
 * AnalyzeIview. The picked bounds are kept in startTempTime and endTempTime, which last across
 * picker openings for the life of the presenter and are what checkTime compares against.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter;

import android.app.Activity;
import android.view.View;

import com.bigkoo.pickerview.TimePickerView;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.payrecord.RespPersonAnalyze;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.model.AnalyzeModel;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.activityIview.AnalyzeIview;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AnalyzePresenter {
    AnalyzeModel model;
    AnalyzeIview iview;

    public AnalyzePresenter(AnalyzeModel model, AnalyzeIview iview) {
        this.model = model;
        this.iview = iview;
    }

    /**
     * id chooses the bound: 1 is the start and 2 is the end. checkTime treats any id other than 1
     * as the end, but only 2 stores the value.
     */
    public void initTimePicker(Activity activity, final int  id) {

        TimePickerView build = new TimePickerView.Builder(activity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The view receives both the raw milliseconds and this yyyy-MM-dd text.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

                // checkTime returns true when it rejects the date, after it has already sent the
                // reason to the view, so the listener returns without storing anything.
                boolean b = checkTime(id, date.getTime());
                if (b == true) {
                    return;
                }

                if (id == 1) {
                    startTempTime = date.getTime();
                } if (id == 2) {
                    endTempTime = date.getTime();
                }
                iview.getTime(id, date.getTime(), format.format(date) + "");
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .isCenterLabel(false)
                .build();
        build.show();

    }


    /**
     * Zero means not yet picked. checkTime skips the end-bound comparison while endTempTime is
     * zero.
     */
    private long startTempTime;
    private long endTempTime;


    /**
     * Example: with a start of 1000 and an end pick of 500, 500 - 1000 is negative, so the end is
     * rejected. A start pick later than now, or later than a non-zero end, is also rejected. If no
     * start has been picked, startTempTime is 0 and any end at or after the epoch passes.
     */
    private boolean checkTime(int id, long time) {
        if (id == 1) {
            if (time - System.currentTimeMillis() > 0) {
                iview.getTimeError("开始时间不得大于当前时间");
                return true;
            }
            if (endTempTime != 0) {
                if (time - endTempTime > 0) {
                    iview.getTimeError("开始时间不得大于结束时间");
                    return true;
                }
            }

        } else {
            if (time - startTempTime < 0) {
                iview.getTimeError("结束时间不得小于开始时间");
                return true;
            }
        }

        return false;
    }

    public void getPersonAnalyze ( Activity activity,String time , String isEffective,String contacts,int valid){

        model.getPersonAnalyze(activity, time, isEffective, contacts, valid, new OnNetworkStatus<RespPersonAnalyze>() {
            @Override
            public void onSuccess(RespPersonAnalyze respPersonAnalyze) {
                iview.getPersonAnalyzeSuccess(respPersonAnalyze);
            }

            @Override
            public void onFail(ErrorBody errorBody) {
                // Every failure is reported with code 401 and the ErrorBody message, whatever the
                // underlying cause.
                iview.onError(401,errorBody.getMsg());

            }

            // Both loading callbacks are empty, so this presenter shows no progress.
            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded() {

            }
        });

    }
}
