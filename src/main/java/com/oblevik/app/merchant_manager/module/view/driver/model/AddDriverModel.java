/*
 * Network calls for adding a driver and vehicle. Each public method builds a Retrofit call from
 * ApiStore through HttpHelper, passes it to BaseModel.connetModel together with a
 * ProgressSubscriber tied to the given Activity, and forwards that subscriber's onSuccess and
 * onError to the caller's Response. The model holds no request state of its own, so calls do not
 * depend on each other. Each result reaches the caller only through the Response callback passed
 * in.
 */
package com.oblevik.app.merchant_manager.module.view.driver.model;

import android.app.Activity;

import com.oblevik.app.merchant_manager.api.MyApp;
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespCarTypeList;
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespSaveVehicleInfo;
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespVehicle;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.VehicleBackEntity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.net.ApiStore;
import com.oblevik.app.merchant_manager.module.view.indoormodule.utils.ParamsUtils;
import com.oblevik.app.merchant_manager.ritrofit.BaseModel;
import com.oblevik.app.merchant_manager.ritrofit.HttpHelper;
import com.oblevik.app.merchant_manager.ritrofit.ProgressSubscriber;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddDriverModel extends BaseModel {

    /**
     * The LifecycleProvider goes to BaseModel, which receives every request this model sends
     * through connetModel.
     */
    public AddDriverModel(LifecycleProvider provider) {
        super(provider);
    }

    /**
     * Uploads the given multipart files with a parameter map built from an empty HashMap and
     * returns the parsed RespVehicle through the caller's callback.
     */
    public void checkDriveFont(Activity mContext, List<MultipartBody.Part> files, final Response<RespVehicle> response) {
        connetModel(HttpHelper.build().retrofit(ApiStore.class)
                .vehicle(ParamsUtils.build().getParams(new HashMap<>(1)), files),
                new ProgressSubscriber<>(new Response<RespVehicle>() {
            // The wrapper adds nothing and only relays the typed result, so the caller sees
            // exactly what ProgressSubscriber delivers.
            @Override
            public void onSuccess(RespVehicle response2) {
                response.onSuccess(response2);
            }

            @Override
            public void onError(int code, String message) {
                response.onError(code, message);
            }
        }, true, mContext));
    }

    /**
     * Same flow as checkDriveFont but against the vehicleBack endpoint, returning a
     * VehicleBackEntity instead of a RespVehicle.
     */
    public void checkDriveBackFont(Activity mContext, List<MultipartBody.Part> files, final Response<VehicleBackEntity> response) {
        connetModel(HttpHelper.build().retrofit(ApiStore.class)
                .vehicleBack(ParamsUtils.build().getParams(new HashMap<>(1)), files),
                new ProgressSubscriber<>(new Response<VehicleBackEntity>() {
            @Override
            public void onSuccess(VehicleBackEntity response2) {
                response.onSuccess(response2);
            }

            @Override
            public void onError(int code, String message) {
                response.onError(code, message);
            }
        }, true, mContext));
    }


    /**
     * fileMap holds the text form fields as RequestBody values, while files and licensefiles are
     * sent as two separate lists of multipart parts.
     */
    public void addDriver(Activity mContext, Map<String, RequestBody> fileMap, List<MultipartBody.Part>
            files, List<MultipartBody.Part> licensefiles, final Response<RespSaveVehicleInfo> response) {
        // Unlike the two upload checks, this call sends the caller's fileMap as given and adds no
        // ParamsUtils parameters.
        connetModel(HttpHelper.build().retrofit(ApiStore.class)
                .saveVehicleInfo(fileMap, files, licensefiles),
                new ProgressSubscriber<>(new Response<RespSaveVehicleInfo>() {
            @Override
            public void onSuccess(RespSaveVehicleInfo response2) {
                response.onSuccess(response2);
            }

            @Override
            public void onError(int code, String message) {
                response.onError(code, message);
            }
        }, true, mContext));
    }

    /**
     * Fetches the car type list. The only argument sent is the stored token.
     */
    public void carType(Activity mContext, final Response<RespCarTypeList> response) {
        ApiStore store = HttpHelper.build().retrofit(ApiStore.class);
        ParamsUtils.build().getParams(new HashMap<>(1));
        // The token is read from SharedUtils through the application context under key "token",
        // with an empty string when nothing is stored.
        connetModel(store.getCarTypeList(SharedUtils.getString(MyApp.getInstances().getApplicationContext(), "token", "")),
                new ProgressSubscriber<>(new Response<RespCarTypeList>() {
            @Override
            public void onSuccess(RespCarTypeList response2) {
                response.onSuccess(response2);
            }

            @Override
            public void onError(int code, String message) {
                response.onError(code, message);
            }
        }, true, mContext));
    }

}
