/*
 * Passes driver-profile requests from an activity to DriverInfoModel and sends each result on to
 * DriverInfoIview. Every public method hands its arguments unchanged to the model method of the
 * same name, together with an anonymous Response callback. On success the callback calls the
 * matching iview success method. On failure it passes the numeric code and message to
 * iview.onError, so all five operations share one error path on the view. Both collaborators come
 * in through the constructor, so the view has to exist before any request is started.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter;

import android.app.Activity;

import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespDriverInfo;
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespDriving;
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespIdBack;
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespIdFront;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.driverinfo.RespShowDriverInfo;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.model.DriverInfoModel;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.activityIview.DriverInfoIview;
import com.oblevik.app.merchant_manager.ritrofit.Response;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class DriverInfoPresenter {
    DriverInfoIview iview;
    DriverInfoModel model;

    public DriverInfoPresenter(DriverInfoModel model, DriverInfoIview iview) {
        this.model = model;
        this.iview = iview;
    }

    /**
     * Loads the driver details for the given token; the RespShowDriverInfo result goes to
     * showDriverInfoSuccess.
     */
    public void showDriverInfo(Activity activity, String token) {
        model.showDriverInfo(activity, token, new Response<RespShowDriverInfo>() {
            @Override
            public void onSuccess(RespShowDriverInfo respShowDriverInfo) {
                iview.showDriverInfoSuccess(respShowDriverInfo);
            }

            @Override
            public void onError(int i, String s) {
                iview.onError(i,s);
            }
        });
    }

    /**
     * Text form fields travel in the RequestBody map and the car images travel as multipart parts.
     * Both are handed to the model unchanged, and the result arrives as RespDriverInfo.
     */
    public void updateDriverInfo(Activity activity, Map<String, RequestBody> map, List<MultipartBody.Part> carImg) {
        model.updateDriverInfo(activity, map, carImg, new Response<RespDriverInfo>() {
            @Override
            public void onSuccess(RespDriverInfo respDriverInfo) {
                iview.updateDriverInfoSuccess(respDriverInfo);
            }

            @Override
            public void onError(int i, String s) {
                iview.onError(i,s);
            }
        });
    }

    /**
     * Uses the same map-plus-parts shape as updateDriverInfo, applied to the front side of the ID;
     * the result is typed RespIdFront.
     */
    public void idFront(Activity activity, Map<String, RequestBody> map, List<MultipartBody.Part> file) {
        model.idFront(activity, map, file, new Response<RespIdFront>() {
            @Override
            public void onSuccess(RespIdFront respIdFront) {
                iview.idFrontSuccess(respIdFront);
            }

            @Override
            public void onError(int i, String s) {
                iview.onError(i,s);
            }
        });
    }

    /**
     * Mirrors idFront but goes through model.idBack and iview.idBackSuccess, with a RespIdBack
     * result.
     */
    public void idBack(Activity activity, Map<String, RequestBody> map, List<MultipartBody.Part> file) {
        model.idBack(activity, map, file, new Response<RespIdBack>() {
            @Override
            public void onSuccess(RespIdBack respIdBack) {
                iview.idBackSuccess(respIdBack);
            }

            @Override
            public void onError(int i, String s) {
                iview.onError(i,s);
            }
        });
    }

    /**
     * Uploads the driving document front with the same argument shape; success reports a
     * RespDriving to drivingFrontSuccess.
     */
    public void drivingFront(Activity activity, Map<String, RequestBody> map, List<MultipartBody.Part> file) {
        model.drivingFront(activity, map, file, new Response<RespDriving>() {
            @Override
            public void onSuccess(RespDriving respDriving) {
                iview.drivingFrontSuccess(respDriving);
            }

            @Override
            public void onError(int i, String s) {
                iview.onError(i,s);
            }
        });
    }
}
