/*
 * Serves the record detail screen with two requests through its own AddLogModel: loading one
 * safety log's detail and pushing that log, both identified only by safetyLogId. Each method
 * builds a one-entry map, runs it through ParamsUtils.getMapParams and passes the server's entity
 * unchanged to the DetailIview. Any failure goes to the view's onError with the code and message
 * as received.
 */
package com.oblevik.app.merchant_manager.module.view.safe.presenter;

import android.app.Activity;

import com.oblevik.app.merchant_manager.module.bean.safe.PushMarcherEntity;
import com.oblevik.app.merchant_manager.module.bean.safe.RecordHistoryDetailEntity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.utils.ParamsUtils;
import com.oblevik.app.merchant_manager.module.view.safe.Iview.DetailIview;
import com.oblevik.app.merchant_manager.module.view.safe.model.AddLogModel;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.oblevik.freshfood.common.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.HashMap;
import java.util.Map;

public class DetailPresenter extends BasePresenter {
    DetailIview detailIView;
    AddLogModel addLogModel;
    public DetailPresenter(LifecycleProvider lifecycleProvider, DetailIview detailIView) {
        this.detailIView = detailIView;
        addLogModel=new AddLogModel(lifecycleProvider);
    }
    /**
     * Same request as CreatePresenter.getDetail, but the result is delivered to
     * DetailIview.HistoryDetail.
     */
    public void getDetail(Activity activity, String safetyLogId){
        Map<String,String> map=new HashMap<>(2);
        map.put("safetyLogId",safetyLogId);
        addLogModel.getDetail(activity, ParamsUtils.build().getMapParams(map), new Response<RecordHistoryDetailEntity>() {
            @Override
            public void onSuccess(RecordHistoryDetailEntity recordHistoryDetailEntity) {
                detailIView.HistoryDetail(recordHistoryDetailEntity);
            }

            @Override
            public void onError(int code, String msg) {
                detailIView.onError(code,msg);
            }
        });
    }
    /**
     * Sends the push request for a log id; the PushMarcherEntity reaches the view without any
     * check of its contents.
     */
    public void push(Activity activity, String safetyLogId){
        Map<String,String> map=new HashMap<>(2);
        map.put("safetyLogId",safetyLogId);
        addLogModel.push(activity, ParamsUtils.build().getMapParams(map), new Response<PushMarcherEntity>() {
            @Override
            public void onSuccess(PushMarcherEntity recordHistoryDetailEntity) {
                detailIView.push(recordHistoryDetailEntity);
            }

            @Override
            public void onError(int code, String msg) {
                detailIView.onError(code,msg);
            }
        });
    }
}
