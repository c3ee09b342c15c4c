/*
 * Fetches one order's detail by its id through a DayDetailDataModel. It passes the entity to the
 * view's dataDetail, or passes the error code and message to its onError.
 */
package com.oblevik.app.merchant_manager.module.view.transaction.presenter;

import android.app.Activity;

import com.oblevik.app.merchant_manager.module.view.indoormodule.base.BaseIndoorPresenter;
import com.oblevik.app.merchant_manager.module.view.transaction.entity.OrderDetailEntity;
import com.oblevik.app.merchant_manager.module.view.transaction.ivew.DayOrderDetailIview;
import com.oblevik.app.merchant_manager.module.view.transaction.model.DayDetailDataModel;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.trello.rxlifecycle2.LifecycleProvider;

public class DayOrderDetailPresenter extends BaseIndoorPresenter {
    DayDetailDataModel dayDetailDataModel;
    DayOrderDetailIview dayDetailIview;

    /**
     * The presenter creates its own model from the lifecycle provider and keeps the view for every
     * later callback.
     */
    public DayOrderDetailPresenter(LifecycleProvider lifecycleProvider, DayOrderDetailIview dayDetailIview) {
        this.dayDetailIview = dayDetailIview;
        dayDetailDataModel = new DayDetailDataModel(lifecycleProvider);
    }

    /**
     * orderId goes to the model unchanged; each call yields one dataDetail or one onError on the
     * view.
     */
    public void getDayList(String orderId, Activity activity) {
        dayDetailDataModel.dayOrderDetail(activity, orderId, new Response<OrderDetailEntity>() {
            @Override
            public void onSuccess(OrderDetailEntity dayReceiveEntity) {
                dayDetailIview.dataDetail(dayReceiveEntity);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                dayDetailIview.onError(errorCode, errorMsg);
            }
        });
    }

}
