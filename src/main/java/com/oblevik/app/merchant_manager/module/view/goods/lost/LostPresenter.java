/*
 * Drives the lost-item list screen: it lets the user pick a start or end date in a date-only
 * picker, checks each pick against the current time and the other bound, and passes accepted dates
 * to the LostIview view. Accepted picks are kept in startTempTime and endTempTime, so the next
 * pick of the other type can be checked against them. List queries go through LostModel.
 * Selections equal to the placeholder text are blanked before the call, and the outcome is
 * reported to the same view.
 */
package com.oblevik.app.merchant_manager.module.view.goods.lost;

import android.app.Activity;

import com.bigkoo.pickerview.TimePickerView;
import com.oblevik.app.merchant_manager.module.bean.lost.LostListEntity;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;

import java.text.SimpleDateFormat;

public class LostPresenter {
    private LostIview lostIview;
    private LostModel lostModel;
    /**
     * Millisecond timestamps of the last accepted start (type 1) and end (type 2) picks. Each is
     * zero until a pick is accepted, so at first checkTime has no opposite bound to compare
     * against.
     */
    private long startTempTime, endTempTime;
    private TimePickerView pvTime;

    public LostPresenter(LostIview lostIview) {
        this.lostIview = lostIview;
        lostModel = new LostModel();
    }

    /**
     * Builds the picker and shows it at once; type 1 sets the start date and type 2 the end date.
     * When checkTime rejects a pick, the stored bounds stay unchanged and the view receives only
     * getTimeError.
     */
    public void initTimePicker(Activity activity, final int type) {
        pvTime = new TimePickerView.Builder(activity, (date, v) -> {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            if (checkTime(type, date.getTime())) return;
            if (type == 1) {
                startTempTime = date.getTime();
            }
            if (type == 2) endTempTime = date.getTime();
            // The view receives the raw milliseconds and the same Date formatted with the
            // yyyy-MM-dd HH:mm:ss pattern.
            lostIview.getTime(type, date.getTime(), simpleDateFormat.format(date) + "");
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(false)
                .build();
        pvTime.show();
    }

    /**
     * Returns true when the pick is invalid, after sending the reason to the view. A start must
     * not lie in the future or after a stored end. An end must not come before the stored start or
     * lie in the future. For example, with the start stored as 1000 ms, an end of 900 gives temp =
     * -100 and is rejected.
     */
    private boolean checkTime(int type, long endTime) {
        if (type == 1) {
            long temp = endTime - System.currentTimeMillis();
            if (temp > 0) {
                lostIview.getTimeError("开始时间不得大于当前时间");
                return true;
            }
            if (endTempTime != 0 && endTime - endTempTime > 0) {
                lostIview.getTimeError("开始时间不得大于结束时间");
                return true;
            }
        } else {
            long temp = endTime - startTempTime;
            if (temp < 0) {
                lostIview.getTimeError("结束时间不得小于开始时间");
                return true;
            }
            long temp2 = endTime - System.currentTimeMillis();
            if (temp2 > 0) {
                lostIview.getTimeError("结束时间不得大于当前时间");
                return true;
            }
        }
        return false;
    }

    /**
     * A type or state equal to "请选择" is replaced by an empty string before the request. timeName
     * is passed through unchanged.
     */
    public void getLostList(String lostTypeName, String lostStateName, String timeName) {
        if ("请选择".equals(lostTypeName)) {
            lostTypeName = "";
        }
        if ("请选择".equals(lostStateName)) {
            lostStateName = "";
        }
        lostModel.getLostList(lostTypeName, lostStateName, timeName, new OnNetworkStatus<LostListEntity>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(LostListEntity lostListEntity) {
                // The whole entity goes to the view; an error only carries the message from
                // ErrorBody.
                lostIview.getLostListData(lostListEntity);
            }

            @Override
            public void onFail(ErrorBody errorBody) {
                lostIview.onError(errorBody.getMsg());
            }

            @Override
            public void onLoaded() {

            }
        });
    }

    public void getLostListDetail() {

    }
}
