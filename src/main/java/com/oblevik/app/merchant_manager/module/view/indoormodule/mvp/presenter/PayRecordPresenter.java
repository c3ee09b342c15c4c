/*
 * Drives a payment-record screen with three query methods. Each one passes its arguments to the
 * injected PayRecordModel, then sends the reply to the matching PayRecordIview success method, or
 * sends the code and message unchanged to iview.onError. Unlike the BasePresenter subclasses
 * beside it, this class receives both model and view through the constructor instead of building
 * the model from a lifecycle provider. initTimePicker opens a year-month-day picker and reports
 * the chosen day to the view, tagged with the caller's timeType, so one view callback can serve
 * both the start field and the end field.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter;

import android.app.Activity;

import com.bigkoo.pickerview.TimePickerView;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.payrecord.RespAnalyzeDetail;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.payrecord.RespGetPaySelectList;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.payrecord.RespPayAnalyze;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.model.PayRecordModel;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.activityIview.PayRecordIview;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.oblevik.freshfood.common.uitls.LogUtils;

import java.text.SimpleDateFormat;

public class PayRecordPresenter {
    PayRecordModel model;
    PayRecordIview iview;
    private long startTempTime;
    private long endTempTime;

    public PayRecordPresenter(PayRecordModel model, PayRecordIview iview) {
        this.model = model;
        this.iview = iview;
    }

    public void getSelectList(Activity activity, String merchantCd, String startTime,
                              String endTime, Integer currentPage, Integer pageSize,String string) {
        // The last argument is only written to the log and never reaches the model, so it has no
        // effect on the request.
        LogUtils.getLogInstanse().showLogInFo("------------string-----"+string);
        // Paging belongs to the caller: currentPage and pageSize go to the model as given, and
        // each reply is handed to the view as a whole.
        model.getSelectList(activity, merchantCd, startTime, endTime, currentPage, pageSize,
                new Response<RespGetPaySelectList>() {
                    @Override
                    public void onSuccess(RespGetPaySelectList respGetPaySelectList) {
                        iview.getSelectListSuccess(respGetPaySelectList);
                    }

                    @Override
                    public void onError(int errCode, String msg) {
                        iview.onError(errCode, msg);
                    }
                });
    }

    /**
     * 获取支付流水详情
     */
    public void getAnalyzeDetail(Activity activity, String cd, int currentPage, String startTime
            , String endTime, String gate) {
        // The gate value and page number pass through unchanged, and failures from this call reach
        // the same iview.onError as the other two queries.
        model.getAnalyzeDetail(activity, cd, currentPage, startTime, endTime, gate, new Response<RespAnalyzeDetail>() {
            @Override
            public void onSuccess(RespAnalyzeDetail respAnalyzeDetail) {
                iview.getAnalyzeDetailSuccess(respAnalyzeDetail);
            }

            @Override
            public void onError(int errCode, String msg) {
                iview.onError(errCode, msg);
            }
        });
    }

    /**
     * 获取支付流水分析
     */
    public void getPayAnalyze(Activity activity, String startTime, String endTime
            , String cd, int currentPage) {
        // The model receives startTime and endTime before cd and currentPage here, while
        // getAnalyzeDetail puts cd and currentPage first, so check the order when editing either
        // call.
        model.getPayAnalyze(activity, startTime, endTime, cd, currentPage, new Response<RespPayAnalyze>() {
            @Override
            public void onSuccess(RespPayAnalyze respPayAnalyze) {
                iview.getPayAnalyzeSuccess(respPayAnalyze);
            }

            @Override
            public void onError(int errCode, String msg) {
                iview.onError(errCode, msg);
            }
        });
    }

    /**
     * Each call builds and shows a new picker, and the callback captures this call's timeType. The
     * setType flags show only the year, month and day columns, which matches the yyyy-MM-dd
     * pattern used to format the pick.
     */
    public void initTimePicker(Activity activity,int timeType) {
        //时间选择器
        TimePickerView pvTime = new TimePickerView.Builder(activity, (date, v) -> {
            //选中事件回调
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            if (checkTime(timeType, date.getTime())) {
                return;
            }
            // Keeps the raw epoch milliseconds of the pick as the start (type 1) or the end (type
            // 2). Any other timeType stores nothing but is still reported to the view below.
            if (timeType == 1) {//开始时间
                this.startTempTime = date.getTime();
            }
            if (timeType == 2) {
                this.endTempTime = date.getTime();
            }
            // The view gets the milliseconds, which it can compare, together with the formatted
            // day text, which it can display.
            iview.getTime(timeType, date.getTime(), sdf.format(date) + "");
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .isCenterLabel(false) //是否显示为对齐样式
                .build();
        pvTime.show(); //弹出时间选择器
    }

    private boolean checkTime(int timeType, long time) {
        return false;
    }
}
