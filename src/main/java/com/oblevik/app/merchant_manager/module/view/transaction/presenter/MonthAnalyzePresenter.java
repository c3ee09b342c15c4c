/*
 * Requests the monthly analysis for a bill date and lets the user pick start or end months,
 * reporting results to a MonthAnalyzeIview. getAnalyze forwards billDate to MonthAnalyzeDataModel.
 * It passes the entity to monthData when a view is set, and passes errors to onError.
 * initTimePicker opens a year-and-month picker. The selection is stored by id as startTempTime or
 * endTempTime and then sent to the view with its millis and a year.month label.
 */
package com.oblevik.app.merchant_manager.module.view.transaction.presenter;

import android.app.Activity;

import com.bigkoo.pickerview.TimePickerView;
import com.oblevik.app.merchant_manager.module.view.indoormodule.base.BaseIndoorPresenter;
import com.oblevik.app.merchant_manager.module.view.transaction.entity.MonthAnalyzeEntity;
import com.oblevik.app.merchant_manager.module.view.transaction.ivew.MonthAnalyzeIview;
import com.oblevik.app.merchant_manager.module.view.transaction.model.MonthAnalyzeDataModel;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class MonthAnalyzePresenter extends BaseIndoorPresenter {
    MonthAnalyzeDataModel analyzeDataModel;
    MonthAnalyzeIview monthAnalyzeIview;
    private TimePickerView pvTime;
    /**
     * Last selected start and end in epoch millis; 0 until a month is picked for that id.
     */
    private long startTempTime;
    private long endTempTime;

    public MonthAnalyzePresenter(LifecycleProvider lifecycleProvider, MonthAnalyzeIview monthAnalyzeIview) {
        this.monthAnalyzeIview = monthAnalyzeIview;
        analyzeDataModel = new MonthAnalyzeDataModel(lifecycleProvider);
    }

    /**
     * billDate is passed through unchanged; its format is not checked here.
     */
    public void getAnalyze(Activity activity, String billDate) {
        analyzeDataModel.getMonthAnalyzeData(activity, billDate, new Response<MonthAnalyzeEntity>() {
            @Override
            public void onSuccess(MonthAnalyzeEntity monthAnalyzeEntity) {
                // The success path skips the view when it is null, so the result is then dropped
                // without an error.
                if (monthAnalyzeIview != null) {
                    monthAnalyzeIview.monthData(monthAnalyzeEntity);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                monthAnalyzeIview.onError(errorCode, errorMsg);
            }
        });
    }

    public void initTimePicker(Activity activity, int id, Calendar selectedDate) {
        // The picker shows only year and month columns, opens at selectedDate, and is rebuilt and
        // replaces pvTime on every call.
        pvTime = new TimePickerView.Builder(activity, (date, v) -> {//选中事件回调
            // Labels a selection with a four-digit year and two-digit month joined by a dot; the
            // day is left out.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM");
            // id 1 records the start month and id 2 the end; any other id stores nothing but is
            // still reported.
            if (id == 1) {
                startTempTime = date.getTime();
            }
            if (id == 2) {
                endTempTime = date.getTime();
            }

            // Every selection reaches the view here with the id, the raw millis and the label.
            monthAnalyzeIview.getTime(id, date.getTime(), "" + sdf.format(date));


        }).setType(new boolean[]{true, true, false, false, false, false})
                .isDialog(false)
                .setDate(selectedDate)
                .build();

        pvTime.show();
    }

    private boolean checkTime(int id, long timeMillis) {
        boolean error = false;

        if (id == 1) {
            if ((timeMillis - System.currentTimeMillis()) > 0) {
                monthAnalyzeIview.getTimeError("开始时间不得大于当前时间");
                error = true;
                return error;
            }

            if (endTempTime != 0) {
                if ((timeMillis - endTempTime) > 0) {
                    monthAnalyzeIview.getTimeError("开始时间不得大于结束时间");
                    error = true;
                    return error;
                }
            }
        } else {
            if ((timeMillis - startTempTime) < 0) {
                monthAnalyzeIview.getTimeError("结束时间不得小于开始时间");
                error = true;
                return error;
            }

            if ((timeMillis - System.currentTimeMillis()) > 0) {
                monthAnalyzeIview.getTimeError("结束时间不得大于当前时间");
                error = true;
                return error;
            }
        }
        return error;
    }

}
