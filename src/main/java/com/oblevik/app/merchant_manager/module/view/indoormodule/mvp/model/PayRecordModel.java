/*
 * Wraps three payment-record calls: a filtered, paged record list, a payment analysis and an
 * analysis detail. Each gets the ApiStore proxy from HttpHelper and calls the matching endpoint
 * with its arguments passed through. It then hands the Observable to the inherited connetModel
 * with a ProgressSubscriber built around the caller's Activity. The inner Response only forwards
 * success and error to the caller's callback.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.model;

import android.app.Activity;

import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.payrecord.RespAnalyzeDetail;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.payrecord.RespGetPaySelectList;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.payrecord.RespPayAnalyze;
import com.oblevik.app.merchant_manager.module.view.indoormodule.net.ApiStore;
import com.oblevik.app.merchant_manager.ritrofit.BaseModel;
import com.oblevik.app.merchant_manager.ritrofit.HttpHelper;
import com.oblevik.app.merchant_manager.ritrofit.ProgressSubscriber;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observable;

public class PayRecordModel extends BaseModel {


    public PayRecordModel(LifecycleProvider provider) {
        super(provider);
    }

    /**
     * status and currentPage are boxed Integers, so callers can pass null. What the endpoint does
     * with null is decided in ApiStore, not here.
     */
    public void getSelectList(Activity activity, String orderId, String orderTime, String refundTime, Integer status, Integer currentPage, final Response<RespGetPaySelectList> response) {
        ApiStore apiService = HttpHelper.build()
                .retrofit(ApiStore.class);
        // The last argument is fixed at 10 here, so callers choose only currentPage. For example,
        // currentPage 3 is sent with 10 as the final value.
        Observable<RespGetPaySelectList> observable = apiService.getPaySelectList(orderId, orderTime, refundTime, status, currentPage, 10);
        connetModel(observable, new ProgressSubscriber<RespGetPaySelectList>(new Response<RespGetPaySelectList>() {
            @Override
            public void onSuccess(RespGetPaySelectList respGetPaySelectList) {
                response.onSuccess(respGetPaySelectList);
            }

            @Override
            public void onError(int code, String msg) {
                response.onError(code, msg);
            }
        }, false, activity));
    }

    /**
     * The argument order differs from getPayAnalyze: here dataType comes second and userId comes
     * last.
     */
    public void getAnalyzeDetail(Activity activity, String id, int dataType, String startTime, String endTime, String userId, final Response<RespAnalyzeDetail> response) {
        ApiStore apiService = HttpHelper.build()
                .retrofit(ApiStore.class);
        // Calls anlyzeDetail, as it is spelled in ApiStore, with id, dataType, startTime, endTime
        // and userId in that order.
        Observable<RespAnalyzeDetail> observable = apiService.anlyzeDetail(id, dataType, startTime, endTime, userId);
        connetModel(observable, new ProgressSubscriber<RespAnalyzeDetail>(new Response<RespAnalyzeDetail>() {
            @Override
            public void onSuccess(RespAnalyzeDetail respAnalyzeDetail) {
                response.onSuccess(respAnalyzeDetail);
            }

            @Override
            public void onError(int code, String msg) {
                response.onError(code, msg);
            }
        }, false, activity));
    }

    /**
     * Takes dataType last, which matches the order payAnalyze expects. Keep this order distinct
     * from getAnalyzeDetail when calling.
     */
    public void getPayAnalyze(Activity activity, String id, String startTime, String endTime, int dataType, final Response<RespPayAnalyze> response) {
        ApiStore apiService = HttpHelper.build()
                .retrofit(ApiStore.class);
        // Sends id, startTime, endTime, dataType. There is no userId in this request, unlike the
        // detail call.
        Observable<RespPayAnalyze> observable = apiService.payAnalyze(id, startTime, endTime, dataType);
        connetModel(observable, new ProgressSubscriber<RespPayAnalyze>(new Response<RespPayAnalyze>() {
            @Override
            public void onSuccess(RespPayAnalyze respPayAnalyze) {
                response.onSuccess(respPayAnalyze);
            }

            @Override
            public void onError(int code, String msg) {
                response.onError(code, msg);
            }
        }, false, activity));
    }
}
