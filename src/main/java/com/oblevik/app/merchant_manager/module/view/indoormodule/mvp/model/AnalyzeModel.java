/*
 * Requests a person analysis for a start time, end time, name and page number from apiService2 on
 * the shared RetrofitHelper instance. The call is composed with RxUtils' IO-to-main-thread
 * scheduler transform and subscribed with a SubscriberI that wraps the caller's OnNetworkStatus.
 * That callback is the only way the result comes back; the method returns nothing.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.model;

import android.app.Activity;

import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.payrecord.RespPersonAnalyze;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.retrofit.RetrofitHelper;
import com.oblevik.app.merchant_manager.net.rx.SubscriberI;
import com.oblevik.app.merchant_manager.ritrofit.BaseModel;
import com.oblevik.app.merchant_manager.utils.RxUtils;
import com.trello.rxlifecycle2.LifecycleProvider;

public class AnalyzeModel extends BaseModel{
    public AnalyzeModel(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }



    public void getPersonAnalyze(final Activity context, String start_time, String end_time, String name, int page, final OnNetworkStatus<RespPersonAnalyze> onNetworkStatus){
        // This goes straight to subscribe instead of through BaseModel.connetModel, unlike the
        // ProgressSubscriber-based models in this package.
        RetrofitHelper.getInstance().apiService2.getPersonAnalyze(start_time,end_time,name,page)
                .compose(RxUtils.applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<RespPersonAnalyze>(onNetworkStatus));
    }
}
