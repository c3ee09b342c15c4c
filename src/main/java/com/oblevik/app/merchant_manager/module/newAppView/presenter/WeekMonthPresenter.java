/*
 * Loads weekly or monthly chart data for a given time string and passes the result or error to the
 * view. It does not extend BasePresenter, and it checks for a null view before each callback.
 */
package com.oblevik.app.merchant_manager.module.newAppView.presenter;

import com.oblevik.app.merchant_manager.module.newAppView.bean.WeekMonthChartDataEntity;
import com.oblevik.app.merchant_manager.module.newAppView.model.WeekMonthDataModel;
import com.oblevik.app.merchant_manager.module.newAppView.view.ivew.FreshWeekDataIview;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.trello.rxlifecycle2.LifecycleProvider;

/**
 * @ProjectName: NewFreshHelper
 * @Package: com.oblevik.app.merchant_manager.module.newAppView.presenter
 * @ClassName: WeekMonthPresenter
 */
public class WeekMonthPresenter {
    WeekMonthDataModel weekMonthDataModel;

    FreshWeekDataIview freshWeekDataIview;

    public WeekMonthPresenter(LifecycleProvider provider, FreshWeekDataIview freshWeekDataIview) {
        this.weekMonthDataModel = new WeekMonthDataModel(provider);
        this.freshWeekDataIview = freshWeekDataIview;
    }

    public void getData(String time){
        weekMonthDataModel.getWeekData(time, new Response<WeekMonthChartDataEntity>() {
            @Override
            public void onSuccess(WeekMonthChartDataEntity data) {
                // A null view makes both callbacks do nothing, so a response arriving with no view
                // attached is dropped.
                if(freshWeekDataIview != null){
                    freshWeekDataIview.getData(data);
                }
            }

            @Override
            public void onError(int code, String msg) {

                if(freshWeekDataIview != null){
                    freshWeekDataIview.onError(code,msg);
                }
            }
        });
    }
}
