/*
 * Groups five driver-related ApiStore calls. Each runs through BaseModel.connetModel with a
 * ProgressSubscriber built from false and the caller's Activity. Each forwards the success result,
 * or the error code and message, to the caller's Response unchanged. showDriverInfo sends only a
 * driver_id string. The other four send a caller-built map of RequestBody values plus a list of
 * multipart parts. Unlike the models that use ParamsUtils, callers must therefore convert their
 * fields and files before calling.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.model;

import android.app.Activity;

import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespDriverInfo;
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespDriving;
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespIdBack;
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespIdFront;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.driverinfo.RespShowDriverInfo;
import com.oblevik.app.merchant_manager.module.view.indoormodule.net.ApiStore;
import com.oblevik.app.merchant_manager.ritrofit.BaseModel;
import com.oblevik.app.merchant_manager.ritrofit.HttpHelper;
import com.oblevik.app.merchant_manager.ritrofit.ProgressSubscriber;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class DriverInfoModel extends BaseModel {
    public DriverInfoModel(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }



    /**
     * Looks up one driver's details by id and returns them as RespShowDriverInfo; no parameter
     * conversion happens here.
     */
    public void showDriverInfo(Activity context, String driver_id, final Response<RespShowDriverInfo> response) {
        // The context given here reaches ProgressSubscriber, whereas the map-converting models in
        // this package pass null.
        connetModel(HttpHelper.build().retrofit(ApiStore.class).showDriverInfo(driver_id),
                new ProgressSubscriber<RespShowDriverInfo>(new Response<RespShowDriverInfo>() {
                    @Override
                    public void onSuccess(RespShowDriverInfo o) {
                        response.onSuccess(o);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        response.onError(code, msg);
                    }
                }, false, context));
    }



    /**
     * Sends updated driver fields with file parts to ApiStore.updateDriverInfo and yields a
     * RespDriverInfo.
     */
    public void updateDriverInfo(Activity context, Map<String, RequestBody> map, List<MultipartBody.Part> parts, final Response<RespDriverInfo> response) {
        connetModel(HttpHelper.build().retrofit(ApiStore.class).updateDriverInfo(map,parts),
                new ProgressSubscriber<RespDriverInfo>(new Response<RespDriverInfo>() {
                    @Override
                    public void onSuccess(RespDriverInfo o) {
                        response.onSuccess(o);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        response.onError(code, msg);
                    }
                }, false, context));
    }

    /**
     * Posts the caller's fields and parts to ApiStore.idFront; the result type is RespIdFront.
     */
    public void idFront(Activity context, Map<String, RequestBody> map, List<MultipartBody.Part> parts, final Response<RespIdFront> response){
        connetModel(HttpHelper.build().retrofit(ApiStore.class).idFront(map,parts),
                new ProgressSubscriber<RespIdFront>(new Response<RespIdFront>() {
                    @Override
                    public void onSuccess(RespIdFront o) {
                        response.onSuccess(o);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        response.onError(code, msg);
                    }
                }, false, context));
    }

    /**
     * Same shape as idFront, but calls ApiStore.idBack and yields RespIdBack.
     */
    public void idBack(Activity context, Map<String, RequestBody> map, List<MultipartBody.Part> parts, final Response<RespIdBack> response){
        connetModel(HttpHelper.build().retrofit(ApiStore.class).idBack(map,parts),
                new ProgressSubscriber<RespIdBack>(new Response<RespIdBack>() {
                    @Override
                    public void onSuccess(RespIdBack o) {
                        response.onSuccess(o);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        response.onError(code, msg);
                    }
                }, false, context));
    }

    /**
     * Sends to ApiStore.driving and yields RespDriving. When tracing this request, look for
     * driving in ApiStore, not drivingFront.
     */
    public void drivingFront(Activity context, Map<String, RequestBody> map, List<MultipartBody.Part> parts, final Response<RespDriving> response){
        connetModel(HttpHelper.build().retrofit(ApiStore.class).driving(map,parts),
                new ProgressSubscriber<RespDriving>(new Response<RespDriving>() {
                    @Override
                    public void onSuccess(RespDriving o) {
                        response.onSuccess(o);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        response.onError(code, msg);
                    }
                }, false, context));
    }

}
