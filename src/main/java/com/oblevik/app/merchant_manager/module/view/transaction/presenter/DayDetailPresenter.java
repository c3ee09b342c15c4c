/*
 * Loads a page of day detail records and lets the user pick a start or end date, forwarding both
 * kinds of result to a DayDetailIview. getDayList passes the paging arguments and type to
 * DayDetailDataModel and relays success or error to the view. initTimePicker opens a
 * year-month-day picker. checkTime first tests each selection against the current time and the
 * other stored bound. Only a date that passes is stored and reported to the view. The two bounds
 * stay in the presenter's fields across picker openings.
 */
package com.oblevik.app.merchant_manager.module.view.transaction.presenter;

import android.app.Activity;

import com.bigkoo.pickerview.TimePickerView;
import com.oblevik.app.merchant_manager.module.view.indoormodule.base.BaseIndoorPresenter;
import com.oblevik.app.merchant_manager.module.view.transaction.entity.DayDetailDataEntity;
import com.oblevik.app.merchant_manager.module.view.transaction.ivew.DayDetailIview;
import com.oblevik.app.merchant_manager.module.view.transaction.model.DayDetailDataModel;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DayDetailPresenter extends BaseIndoorPresenter {
    DayDetailDataModel dayDetailDataModel;
    DayDetailIview dayDetailIview;
    private TimePickerView pvTime;
    /**
     * Start and end selections in epoch millis; 0 means not chosen yet, which checkTime relies on.
     */
    private long startTempTime;
    private long endTempTime;

    public DayDetailPresenter(LifecycleProvider lifecycleProvider, DayDetailIview dayDetailIview) {
        this.dayDetailIview = dayDetailIview;
        dayDetailDataModel = new DayDetailDataModel(lifecycleProvider);
    }

    /**
     * Paging values go to the model unchanged; the view gets either dayDetail with the entity or
     * onError.
     */
    public void getDayList(String currentPage, String pageSize, int type, Activity activity) {
        dayDetailDataModel.getDayDetailData(activity, currentPage, pageSize, type, new Response<DayDetailDataEntity>() {
            @Override
            public void onSuccess(DayDetailDataEntity dayReceiveEntity) {
                dayDetailIview.dayDetail(dayReceiveEntity);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                dayDetailIview.onError(errorCode, errorMsg);
            }
        });
    }

    /**
     * The picker shows only year, month and day columns, opens at selectedDate, and is rebuilt and
     * replaces pvTime on every call.
     */
    public void initTimePicker(Activity activity, int id, Calendar selectedDate) {
        pvTime = new TimePickerView.Builder(activity, (date, v) -> {//选中事件回调
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
            // A true result means the date was rejected and the view has already been sent a
            // message. The handler then returns without storing or reporting the date.
            boolean b = checkTime(id, date.getTime());
            if (b) {
                return;
            }
            // id 1 records the start and id 2 the end. Any other id stores nothing, is still
            // reported, and is validated by checkTime as an end.
            if (id == 1) {
                startTempTime = date.getTime();

            }
            if (id == 2) {
                endTempTime = date.getTime();
            }

            // The view receives the id, the raw millis and a label of year, month and day joined
            // by dots.
            dayDetailIview.getTime(id, date.getTime(), "" + sdf.format(date));


        }).setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(false)
                .setDate(selectedDate)
                .build();

        pvTime.show();
    }

    /**
     * Stops at the first rule that fails, sends that one message to the view and returns true;
     * returns false when every rule passes.
     */
    private boolean checkTime(int id, long timeMillis) {
        boolean error = false;

        if (id == 1) {
            if ((timeMillis - System.currentTimeMillis()) > 0) {
                dayDetailIview.getTimeError("开始时间不得大于当前时间");
                error = true;
                return error;
            }

            // With no end chosen, a start is limited only by the current time. With end 1000 and
            // start 2000, 2000 - 1000 > 0, so the start is rejected.
            if (endTempTime != 0) {
                if ((timeMillis - endTempTime) > 0) {
                    dayDetailIview.getTimeError("开始时间不得大于结束时间");
                    error = true;
                    return error;
                }
            }
        } else {
            // Any id other than 1 lands here. With no start chosen, startTempTime is 0, so any
            // positive time passes this check. Ordering is tested before the future check, so an
            // end that is both early and in the future reports the ordering message.
            if ((timeMillis - startTempTime) < 0) {
                dayDetailIview.getTimeError("结束时间不得小于开始时间");
                error = true;
                return error;
            }

            if ((timeMillis - System.currentTimeMillis()) > 0) {
                dayDetailIview.getTimeError("结束时间不得大于当前时间");
                error = true;
                return error;
            }
        }
        return error;


    }

}
