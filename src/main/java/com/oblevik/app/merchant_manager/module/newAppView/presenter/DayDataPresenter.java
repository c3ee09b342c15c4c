/*
 * Backs the day statistics fragment. It fetches per-day gate data and the door list through
 * DayDataModel, and it also shows a date picker whose choices are checked before they reach the
 * view. The last accepted start and end times are kept in fields, so each new pick is compared
 * with the other bound whichever is chosen first. Network results, picked dates and validation
 * messages all go to the DayDataFragmentIview rather than back to the caller.
 */
package com.oblevik.app.merchant_manager.module.newAppView.presenter;

import android.app.Activity;

import com.bigkoo.pickerview.TimePickerView;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.DayDataFragmentEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.DoorDataEntity;
import com.oblevik.app.merchant_manager.module.newAppView.model.DayDataModel;
import com.oblevik.app.merchant_manager.module.newAppView.view.ivew.DayDataFragmentIview;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.freshfood.common.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * 统计本日的
 */
public class DayDataPresenter extends BasePresenter {

    DayDataModel dayDataModel;
    DayDataFragmentIview view;
    LifecycleProvider provider;
    /**
     * Read once at construction and shared by both requests below.
     */
    String token = SharedUtils.getString(BaseActivity.getActivity(), "token", "");

    public DayDataPresenter(LifecycleProvider provider, DayDataFragmentIview view) {

        dayDataModel = new DayDataModel(provider);
        this.provider = provider;
        this.view = view;
    }

    /**
     * Sends the token with the given day and gate id, and passes the DayDataFragmentEntity to
     * view.getDayData unchanged.
     */
    public void getDayAnalyzeData(String day, String gateId) {

        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("day", day);
        map.put("gateId", gateId);
        dayDataModel.analyzeData(map, new Response<DayDataFragmentEntity>() {
            @Override
            public void onSuccess(DayDataFragmentEntity t) {

                view.getDayData(t);
            }

            @Override
            public void onError(int code, String msg) {
                view.onError(code, msg);
            }
        });
    }

    /**
     * Sends only the token and forwards the door data or the error code and message to the view.
     */
    public void getDoor() {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        dayDataModel.doorData(map, new Response<DoorDataEntity>() {
            @Override
            public void onSuccess(DoorDataEntity doorData) {

                view.getDoor(doorData);
            }

            @Override
            public void onError(int code, String msg) {

                view.onError(code, msg);
            }
        });
    }

    /**
     * Each initTimePicker call replaces this field with a new picker instance.
     */
    private TimePickerView pvTime;
    /**
     * Start and end bounds in epoch milliseconds, where 0 means that bound has not been picked
     * yet. They survive across picker openings, so later picks are checked against earlier ones.
     */
    private long startTempTime;
    private long endTempTime;

    /**
     * type 1 means a start-date pick and type 2 an end-date pick. The value is captured by the
     * selection callback and decides both the validation branch and which bound is stored.
     */
    public void initTimePicker(Activity activity, int type) {

        pvTime = new TimePickerView.Builder(activity, (date, v) -> {//选中事件回调
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            // A rejected pick returns here, before the stored bound or the view's time is touched.
            // Only the error message reaches the view.
            if (checkTime(type, date.getTime())) {
                return;
            }

            // Only accepted picks update a bound. A type other than 1 or 2 goes through
            // checkTime's end-date branch but updates neither field.
            if (type == 1) {
                startTempTime = date.getTime();
            }
            if (type == 2) {
                endTempTime = date.getTime();
            }

            // The view gets the type, the raw milliseconds and a label in yyyy-MM-dd HH:mm:ss
            // form.
            view.getTime(type, date.getTime(), "" + sdf.format(date));
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .isDialog(false)
                .build();

        pvTime.show();
    }

    /**
     * Returns true when a pick is rejected, after sending the reason to the view. Only strict
     * differences fail, so a start equal to the end, or an end equal to the start, is accepted.
     */
    private boolean checkTime(int type, long time) {

        if (type == 1) {

            if (time - System.currentTimeMillis() > 0) {

                view.getTimeError("开始时间不得大于当前时间");
                return true;
            } else if (endTempTime != 0 && time - endTempTime > 0) {
                view.getTimeError("开始时间不得大于结束时间");
                return true;
            } else {
                return false;
            }
        } else {
            // With no start picked, startTempTime is 0 and any real date passes. The order
            // matters: an end that is both before the start and in the future reports the
            // before-start message, not the future-date message.
            if (time - startTempTime < 0) {
                view.getTimeError("结束时间不得小于开始时间");
                return true;
            } else if (time - System.currentTimeMillis() > 0) {
                view.getTimeError("结束时间不得大于当前时间");
                return true;
            } else {
                return false;
            }
        }
    }
}
