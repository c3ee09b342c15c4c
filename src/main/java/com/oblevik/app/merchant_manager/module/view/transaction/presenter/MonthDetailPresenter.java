/*
 * Loads a page of monthly detail records and lets the user pick start or end months, reporting
 * both kinds of result to a MonthDetailIview. getMonthList forwards the paging values and type to
 * MonthDataModel and relays either monthDetail or onError. initTimePicker opens a year-and-month
 * picker. Each selection is stored by id in startTempTime or endTempTime and then passed to the
 * view with its millis and a label in year and month characters.
 */
package com.oblevik.app.merchant_manager.module.view.transaction.presenter;

import android.app.Activity;

import com.bigkoo.pickerview.TimePickerView;
import com.oblevik.app.merchant_manager.module.view.indoormodule.base.BaseIndoorPresenter;
import com.oblevik.app.merchant_manager.module.view.transaction.entity.MonthDetailEntity;
import com.oblevik.app.merchant_manager.module.view.transaction.ivew.MonthDetailIview;
import com.oblevik.app.merchant_manager.module.view.transaction.model.MonthDataModel;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class MonthDetailPresenter extends BaseIndoorPresenter {
    MonthDataModel monthDataModel;
    MonthDetailIview monthDetailIview;
    private TimePickerView pvTime;
    /**
     * Last selected start and end in epoch millis; 0 until a month is picked for that id.
     */
    private long startTempTime;
    private long endTempTime;

    /**
     * The model is built here from the lifecycle provider; the presenter holds it and the view for
     * all later calls.
     */
    public MonthDetailPresenter(LifecycleProvider lifecycleProvider, MonthDetailIview monthDetailIview) {
        this.monthDetailIview = monthDetailIview;
        monthDataModel = new MonthDataModel(lifecycleProvider);
    }

    /**
     * type is turned into a string for the model, so 2 becomes "2"; the paging values already
     * arrive as strings.
     */
    public void getMonthList(String currentPage, String pageSize, int type, Activity activity) {
        monthDataModel.getMonthData(activity, currentPage, pageSize, "" + type, new Response<MonthDetailEntity>() {
            @Override
            public void onSuccess(MonthDetailEntity dayReceiveEntity) {
                monthDetailIview.monthDetail(dayReceiveEntity);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                monthDetailIview.onError(errorCode, errorMsg);
            }
        });
    }

    /**
     * The picker shows only year and month columns, opens at selectedDate, and is rebuilt and
     * replaces pvTime on every call.
     */
    public void initTimePicker(Activity activity, int id, Calendar selectedDate) {
        pvTime = new TimePickerView.Builder(activity, (date, v) -> {//选中事件回调
            // The label uses the Chinese year and month characters after each number, unlike the
            // dotted labels in the other presenters.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
            // id 1 records the start month and id 2 the end; any other id stores nothing yet still
            // reaches the view.
            if (id == 1) {
                startTempTime = date.getTime();

            }
            if (id == 2) {
                endTempTime = date.getTime();
            }

            // The view receives every selection: the id, the raw millis and the formatted label.
            monthDetailIview.getTime(id, date.getTime(), "" + sdf.format(date));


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
                monthDetailIview.getTimeError("开始时间不得大于当前时间");
                error = true;
                return error;
            }

            if (endTempTime != 0) {
                if ((timeMillis - endTempTime) > 0) {
                    monthDetailIview.getTimeError("开始时间不得大于结束时间");
                    error = true;
                    return error;
                }
            }
        } else {
            if ((timeMillis - startTempTime) < 0) {
                monthDetailIview.getTimeError("结束时间不得小于开始时间");
                error = true;
                return error;
            }

            if ((timeMillis - System.currentTimeMillis()) > 0) {
                monthDetailIview.getTimeError("结束时间不得大于当前时间");
                error = true;
                return error;
            }
        }
        return error;


    }

}
