/*
 * Fetches monthly analysis data and shop permissions for the month data screen, and drives a
 * year-month picker that validates a start and an end time. Accepted picks are kept in
 * startTempTime and endTempTime, so checkTime can compare each new pick with the other bound and
 * with the current clock. A rejected pick is reported through getTimeError and leaves the stored
 * bounds unchanged. Model results and errors go straight to the view.
 */
package com.oblevik.app.merchant_manager.module.newAppView.presenter;

import android.app.Activity;

import com.bigkoo.pickerview.TimePickerView;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.MonthDataFragmentEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.UserTypeEntity;
import com.oblevik.app.merchant_manager.module.newAppView.model.MonthDataModel;
import com.oblevik.app.merchant_manager.module.newAppView.view.ivew.MonthDataFragmentIview;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.freshfood.common.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MonthDataPresenter extends BasePresenter {

    MonthDataModel analyzeModel ;
    /**
     * Read once when the presenter is created, so a token saved later is not seen by this
     * instance; it defaults to an empty string.
     */
    String token = SharedUtils.getString(BaseActivity.getActivity(),"token","");

    LifecycleProvider provider;

    MonthDataFragmentIview view;

    private TimePickerView pvTime;
    /**
     * Zero until a pick of that kind is accepted; checkTime treats an end of zero as unset, and a
     * start of zero lets any end pass the lower-bound check.
     */
    private long startTempTime;
    private long  endTempTime;

    public MonthDataPresenter(LifecycleProvider provider, MonthDataFragmentIview view) {
        analyzeModel = new MonthDataModel(provider);
        this.provider = provider;
        this.view = view;
    }

    public void getMonthAnalyzeData(String time) {
        Map<String,String> map = new HashMap<>();
        map.put("token",token);
        map.put("month",time);
        analyzeModel.analyzeData(map, new Response<MonthDataFragmentEntity>() {
            @Override
            public void onSuccess(MonthDataFragmentEntity entity) {
                view.getMontyData(entity);

            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                view.onError(errorCode,errorMsg);
            }
        });
    }

    public void initTimePicker(Activity context,int type){
        // Each call builds and shows a new picker with only the year and month columns enabled;
        // type 1 marks a start pick and type 2 an end pick. The callback validates first, records
        // the bound only for an accepted pick, then sends the milliseconds and a formatted string
        // to the view.
        pvTime = new TimePickerView.Builder(context, (date, v) -> {

            SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            if(checkTime(type,date.getTime())){
                return;
            }
            if(type == 1){
                startTempTime  = date.getTime();
            }
            if(type == 2){
                endTempTime  = date.getTime();
            }
            //选择的时间通知给fragment
            view.getTime(type,date.getTime(),sd.format(date)+"");
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .isDialog(false)
                .build();

        pvTime.show();
    }


    /**
     * 检查时间的有效性
     * @return
     */
    private boolean checkTime(int type,long time){
        // Returns true when the pick must be rejected. A start is rejected if later than now, or
        // if an end is set and the start is after it. Any other type is checked as an end:
        // rejected if earlier than the stored start, then if later than now. Equal times pass:
        // with start 5000, an end of 5000 gives temp 0 and is accepted, while 4000 gives -1000 and
        // is rejected.
        if(type == 1){
            long temp = time - System.currentTimeMillis();
            if( temp > 0){
                view.getTimeError("开始时间不得大于当前时间");
                 return true;
            }else {
                if(endTempTime!=0 && (time - endTempTime)>0){
                    view.getTimeError("开始时间不得大于结束时间");
                    return true;
                }
            }
        }else {
            long temp = time - startTempTime;
            if(temp < 0){
                view.getTimeError("结束时间不得小于开始时间");
                return true;
            }else {
                long currentTime = System.currentTimeMillis();
                if((time - currentTime)>0){
                    view.getTimeError("结束时间不得大于当前时间");
                    return true;
                }
            }
        }
        return false;
    }

    //获取店铺用户权限
    public void getUsertype() {
        // Asks only for the two statistics permissions; the answer reaches the view through
        // getMontyData, the same method name the month data uses.
        List<String> list = new ArrayList<>();
        list.add("fee_statistics") ;
        list.add("car_statistics") ;

        analyzeModel.getUserType(token,list, new Response<UserTypeEntity>() {
            @Override
            public void onSuccess(UserTypeEntity entity) {
                view.getMontyData(entity);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                view.onError(errorCode,errorMsg);
            }
        });

    }
}
