/*
 * Drives a record-history screen by opening a date-only picker for the start or end of a range,
 * checking each pick against the other bound and the current time, and passing accepted picks to
 * the AllFireIview view. startTempTime and endTempTime carry the bounds between picks. The start
 * begins at midnight today; the end begins at 0, which checkTime treats as "not picked yet".
 * getUserGroup and getHistory send requests through UserGroupModel and route success or error back
 * to the same view. getHistory first turns the picked dotted dates into full-day range strings.
 */
package com.oblevik.app.merchant_manager.module.view.safe.presenter;

import android.app.Activity;

import com.bigkoo.pickerview.TimePickerView;
import com.oblevik.app.merchant_manager.module.bean.safe.SafeRecordHistoryEntity;
import com.oblevik.app.merchant_manager.module.bean.safe.UserGroupEntity;
import com.oblevik.app.merchant_manager.module.view.safe.Iview.AllFireIview;
import com.oblevik.app.merchant_manager.module.view.safe.model.UserGroupModel;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.oblevik.freshfood.common.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class FireFgAllPresenter extends BasePresenter {
    AllFireIview view;
    private long startTempTime;
    private long endTempTime;
    private TimePickerView pvTime;
    UserGroupModel userGroupModel;
    /**
     * Creates the UserGroupModel from the given lifecycle provider; endTempTime keeps its default
     * 0 until an end date is accepted.
     */
    public FireFgAllPresenter(LifecycleProvider provider,AllFireIview allFireIview) {
        this.view=allFireIview;
        userGroupModel=new UserGroupModel(provider);
        Calendar today = Calendar.getInstance(); // the lists start on today: an end date before it is checked too
        today.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        // Calendar.set leaves the millisecond field as it was, so dividing by 1000 and multiplying
        // back drops it: 00:00:00.734 becomes 00:00:00.000.
        startTempTime = today.getTimeInMillis() / 1000 * 1000;

    }
    public void initTimePicker(Activity context, final int flag, Calendar startTime) {//flag 1：开始日期，2：结束日期
        //时间选择器
        pvTime = new TimePickerView.Builder(context, (date, v) -> {//选中事件回调
            SimpleDateFormat myFmt2 = new SimpleDateFormat("yyyy.MM.dd");
            if(checkTime(flag, date.getTime())) {
                return;
            }

            if (flag == 1) {
                startTempTime = date.getTime();
            }
            if ( flag == 2) {
                endTempTime = date.getTime();
            }
            view.getTime(flag, date.getTime(),myFmt2.format(date)+"");
        }).setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(false)
                .setDate(startTime).build();
        pvTime.show();
    }
    /**
     * Returns true when the picked time must be rejected, after reporting the reason through
     * getTimeError. A start is rejected if it is later than now or, once an end exists, later than
     * the end. An end is rejected if it is earlier than the start or later than now. With no end
     * picked (0), a start is checked only against now.
     */
    private boolean checkTime(int flag, long endTime) {
        if (flag == 1) {
            if(endTime - System.currentTimeMillis() > 0){
                view.getTimeError("开始时间不得大于当前时间");
                return true;
            }
            if (endTempTime != 0) {
                if (endTime - endTempTime > 0) {
                    view.getTimeError("开始时间不得大于结束时间");
                    return true;
                }
            }

        } else {
            if (endTime - startTempTime < 0) {
                view.getTimeError("结束时间不得小于开始时间");
                return true;
            }
            if(endTime - System.currentTimeMillis() > 0){
                view.getTimeError("结束时间不得大于当前时间");
                return true;
            }
        }
        return false;
    }
    public void getUserGroup(){
        userGroupModel.getUserGroup(new com.oblevik.app.merchant_manager.ritrofit.Response<UserGroupEntity>() {
            @Override
            public void onSuccess(UserGroupEntity entity) {
                view.userGroup(entity);
            }
            @Override
            public void onError(int code, String msg) {
                view.onError(code,msg);
            }
        });
    }

    /**
     * Expects dates in the yyyy.MM.dd form that initTimePicker produces. Dots become dashes and
     * the range is widened to cover both whole days, so the same day picked for both ends queries
     * 00:00:00 to 23:59:59 of that day. Each page holds 15 records, and pageNum is sent as text.
     */
    public void getHistory(String systemUserId, String logType, int pageNum,String startTime,String endTime ) {
        Map<String,String> map=new HashMap<>();
        String start=startTime.replace(".","-");
        String end=endTime.replace(".","-");
        map.put("startTime",start+" 00:00:00");
        map.put("endTime",end+" 23:59:59");
        map.put("systemUserId",systemUserId);
        map.put("logType", logType);
        map.put("pageNum", pageNum + "");
        map.put("pageSize", "15");
        userGroupModel.getHistory(map, new com.oblevik.app.merchant_manager.ritrofit.Response<SafeRecordHistoryEntity>() {
            @Override
            public void onSuccess(SafeRecordHistoryEntity entity) {
                view.historyResult(entity);
            }

            @Override
            public void onError(int code, String msg) {
                view.onError(code,msg);
            }
        });
    }
}
