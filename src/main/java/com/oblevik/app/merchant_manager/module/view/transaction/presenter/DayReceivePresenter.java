/*
 * Fetches day receipt totals plus week and month chart data through one shared DayDataModel. Each
 * result goes to its own view method: dayReceive, weekData or monthData. The three requests are
 * independent: none reads another's result, so they can be issued in any order. All failures go to
 * the same onError on the view, and the callback itself carries no marker of which request failed.
 */
package com.oblevik.app.merchant_manager.module.view.transaction.presenter;

import android.app.Activity;

import com.oblevik.app.merchant_manager.module.view.indoormodule.base.BaseIndoorPresenter;
import com.oblevik.app.merchant_manager.module.view.transaction.entity.DayReceiveEntity;
import com.oblevik.app.merchant_manager.module.view.transaction.entity.MonthEntity;
import com.oblevik.app.merchant_manager.module.view.transaction.entity.WeekEntity;
import com.oblevik.app.merchant_manager.module.view.transaction.ivew.DayReceiveIview;
import com.oblevik.app.merchant_manager.module.view.transaction.model.DayDataModel;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.trello.rxlifecycle2.LifecycleProvider;

public class DayReceivePresenter extends BaseIndoorPresenter {
    DayDataModel dayDataModel;
    DayReceiveIview dayReceiveIview;

    /**
     * Only the view and the model are stored; the lifecycle provider is handed straight to the
     * model.
     */
    public DayReceivePresenter(LifecycleProvider lifecycleProvider, DayReceiveIview dayReceiveIview) {
        this.dayReceiveIview = dayReceiveIview;
        dayDataModel = new DayDataModel(lifecycleProvider);
    }

    /**
     * Each call makes a fresh request with no caching, so calling twice produces two view updates.
     */
    public void getDayData(Activity activity) {
        dayDataModel.getDayData(activity, new Response<DayReceiveEntity>() {
            @Override
            public void onSuccess(DayReceiveEntity dayReceiveEntity) {
                dayReceiveIview.dayReceive(dayReceiveEntity);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                dayReceiveIview.onError(errorCode, errorMsg);
            }
        });
    }

    /**
     * Week chart results use the same model and the same error path as the daily totals.
     */
    public void getWeekChartData(Activity activity) {
        dayDataModel.getWeekChartData(activity, new Response<WeekEntity>() {
            @Override
            public void onSuccess(WeekEntity weekEntity) {
                dayReceiveIview.weekData(weekEntity);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                dayReceiveIview.onError(errorCode, errorMsg);
            }
        });
    }

    /**
     * Month chart results also share onError with the other two requests.
     */
    public void getMonthChartData(Activity activity) {
        dayDataModel.getMonthChartData(activity, new Response<MonthEntity>() {
            @Override
            public void onSuccess(MonthEntity monthEntity) {
                dayReceiveIview.monthData(monthEntity);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                dayReceiveIview.onError(errorCode, errorMsg);
            }
        });
    }


}
