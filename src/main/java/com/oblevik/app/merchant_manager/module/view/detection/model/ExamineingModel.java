/*
 * Groups five server calls: two list requests, two detail requests and a search. Every method
 * follows the same path: build an ApiStore client, pass the caller's map through ParamsUtils into
 * the matching ApiStore method, wrap a typed forwarding Response in a ProgressSubscriber built
 * with false and null, and hand observable and subscriber to the inherited connetModel. Results
 * and errors reach the caller only through its Response; nothing is returned or stored, so callers
 * must act inside the callbacks.
 */
package com.oblevik.app.merchant_manager.module.view.detection.model;

import com.oblevik.app.merchant_manager.module.view.detection.bean.CheckProvedDetailEntity;
import com.oblevik.app.merchant_manager.module.view.detection.bean.CheckProvedEntity;
import com.oblevik.app.merchant_manager.module.view.detection.bean.CheckSeachEntity;
import com.oblevik.app.merchant_manager.module.view.detection.bean.ExamineIngBean;
import com.oblevik.app.merchant_manager.module.view.detection.bean.ExamineIngDetailBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.net.ApiStore;
import com.oblevik.app.merchant_manager.module.view.indoormodule.utils.ParamsUtils;
import com.oblevik.app.merchant_manager.ritrofit.BaseModel;
import com.oblevik.app.merchant_manager.ritrofit.HttpHelper;
import com.oblevik.app.merchant_manager.ritrofit.ProgressSubscriber;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.Map;

import io.reactivex.Observable;

public class ExamineingModel extends BaseModel {

    /**
     * The provider goes only to BaseModel; the class has no fields of its own, so the methods
     * below don't depend on each other's call order.
     */
    public ExamineingModel(LifecycleProvider provider) {
        super(provider);
    }

    /***
     * 稽核中列表
     * @param key
     * @param onResponse
     */
    public void checking(Map<String, String> key, Response onResponse){
        // The client is looked up on each call rather than kept in a field; the same pattern
        // repeats in the four methods below.
        ApiStore client = HttpHelper.build().retrofit(ApiStore.class);
        Observable<ExamineIngBean> observable = client.checking(ParamsUtils.build().getParams(key));
        // The caller's Response is raw, so this typed wrapper gives ProgressSubscriber a Response
        // of ExamineIngBean and forwards both outcomes unchanged; every method here passes the
        // same false and null arguments.
        ProgressSubscriber<ExamineIngBean> subscriber = new ProgressSubscriber<ExamineIngBean>(new Response<ExamineIngBean>() {
            @Override
            public void onSuccess(ExamineIngBean examineIngBean) {
                onResponse.onSuccess( examineIngBean);
            }

            @Override
            public void onError(int type, String msg) {
                // Error type and message pass through as received, so the caller sees exactly what
                // ProgressSubscriber reports.
                onResponse.onError(type, msg);
            }
        },false,null);
        // Handing observable and subscriber to connetModel is the last step, after the subscriber
        // is fully built; nothing from this method is returned to the caller.
        connetModel(observable,subscriber);

    }
    /***
     * 稽核中查看稽核详情
     * @param key
     * @param onResponse
     */
    public void checkingDetail(Map<String, String> key, Response onResponse){
        ApiStore client = HttpHelper.build().retrofit(ApiStore.class);
        // Differs from checking only in the ApiStore method and the ExamineIngDetailBean result
        // type; presenters send a checkId key here.
        Observable<ExamineIngDetailBean> observable = client.checkingDetail(ParamsUtils.build().getParams(key));
        ProgressSubscriber<ExamineIngDetailBean> subscriber = new ProgressSubscriber<ExamineIngDetailBean>(new Response<ExamineIngDetailBean>() {
            @Override
            public void onSuccess(ExamineIngDetailBean examineIngBean) {
                onResponse.onSuccess( examineIngBean);
            }

            @Override
            public void onError(int type, String msg) {
                onResponse.onError(type, msg);
            }
        },false,null);
        connetModel(observable,subscriber);

    }


    /***
     * 已稽核列表
     * @param key
     * @param onResponse
     */
    public void checkProve(Map<String, String> key, Response onResponse){
        ApiStore client = HttpHelper.build().retrofit(ApiStore.class);
        // Completed-list request; its paging presenter sends pageNumber and pageSize keys.
        Observable<CheckProvedEntity> observable = client.checkProve(ParamsUtils.build().getParams(key));
        ProgressSubscriber<CheckProvedEntity> subscriber = new ProgressSubscriber<CheckProvedEntity>(new Response<CheckProvedEntity>() {
            @Override
            public void onSuccess(CheckProvedEntity checkProvedEntity) {
                onResponse.onSuccess( checkProvedEntity);
            }

            @Override
            public void onError(int type, String msg) {
                onResponse.onError(type, msg);
            }
        },false,null);
        connetModel(observable,subscriber);

    }

    /***
     * 已稽核详情
     * @param key
     * @param onResponse
     */
    public void checkProveDetail(Map<String, String> key, Response onResponse){
        ApiStore client = HttpHelper.build().retrofit(ApiStore.class);
        // Completed-item detail, fed a checkId by ExamineingProvedDetailPresenter.
        Observable<CheckProvedDetailEntity> observable = client.checkProveDetail(ParamsUtils.build().getParams(key));
        ProgressSubscriber<CheckProvedDetailEntity> subscriber = new ProgressSubscriber<CheckProvedDetailEntity>(new Response<CheckProvedDetailEntity>() {
            @Override
            public void onSuccess(CheckProvedDetailEntity  checkProvedDetailEntity) {
                onResponse.onSuccess( checkProvedDetailEntity);
            }

            @Override
            public void onError(int type, String msg) {
                onResponse.onError(type, msg);
            }
        },false,null);
        connetModel(observable,subscriber);

    }
    /***
     * 搜索
     * @param key
     * @param onResponse
     */
    public void checkSearch(Map<String, String> key, Response onResponse){
        ApiStore client = HttpHelper.build().retrofit(ApiStore.class);
        // CheckSearchPresenter supplies searchName, pageNumber and pageSize here.
        Observable<CheckSeachEntity> observable = client.checkSearch(ParamsUtils.build().getParams(key));
        ProgressSubscriber<CheckSeachEntity> subscriber = new ProgressSubscriber<CheckSeachEntity>(new Response<CheckSeachEntity>() {
            @Override
            public void onSuccess(CheckSeachEntity  checkSeachEntity) {
                onResponse.onSuccess( checkSeachEntity);
            }

            @Override
            public void onError(int type, String msg) {
                onResponse.onError(type, msg);
            }
        },false,null);
        connetModel(observable,subscriber);

    }
}
