/*
 * Uploads driver and vehicle documents and saves driver and vehicle records, using two request
 * styles. Seven methods use RetrofitHelper's apiService2 directly, composed with
 * RxUtils.applyIOToMainThreadSchedulers and subscribed with a SubscriberI around the caller's
 * OnNetworkStatus; those calls never go through connetModel. vehicleBack instead goes through
 * ApiStore and BaseModel's connetModel with a ProgressSubscriber tied to an activity. Callers
 * build the part maps and MultipartBody.Part lists themselves, and the model forwards them
 * unchanged.
 */
package com.oblevik.app.merchant_manager.module.modle.driver;

import android.app.Activity;

import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespCarTypeList;
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespDriverInfo;
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespDriving;
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespIdBack;
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespIdFront;
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespSaveVehicleInfo;
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespVehicle;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.VehicleBackEntity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.net.ApiStore;
import com.oblevik.app.merchant_manager.module.view.indoormodule.utils.ParamsUtils;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.retrofit.RetrofitHelper;
import com.oblevik.app.merchant_manager.net.rx.SubscriberI;
import com.oblevik.app.merchant_manager.ritrofit.BaseModel;
import com.oblevik.app.merchant_manager.ritrofit.HttpHelper;
import com.oblevik.app.merchant_manager.ritrofit.ProgressSubscriber;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.oblevik.app.merchant_manager.utils.RxUtils;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class DriverInfoModel extends BaseModel {

    /**
     * The LifecycleProvider reaches BaseModel and is used only by the connetModel path in
     * vehicleBack.
     */
    public DriverInfoModel(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }

    /**
     * idFront, idBack, driving and vehicle differ only in the endpoint and response type; each
     * sends the caller's text parts plus a list of file parts.
     */
    public void idFront(Map<String, RequestBody> pars, List<MultipartBody.Part> files, OnNetworkStatus<RespIdFront> onNetworkStatus) {
        RetrofitHelper.getInstance().apiService2
                .idFront(pars, files)
                .compose(RxUtils.applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<>(onNetworkStatus));
    }

    public void idBack(Map<String, RequestBody> pars, List<MultipartBody.Part> files, OnNetworkStatus<RespIdBack> onNetworkStatus) {
        RetrofitHelper.getInstance().apiService2
                .idBack(pars, files)
                .compose(RxUtils.applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<>(onNetworkStatus));
    }

    public void driving(Map<String, RequestBody> pars, List<MultipartBody.Part> files, OnNetworkStatus<RespDriving> onNetworkStatus) {
        RetrofitHelper.getInstance().apiService2
                .driving(pars, files)
                .compose(RxUtils.applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<>(onNetworkStatus));
    }

    public void vehicle(Map<String, RequestBody> pars, List<MultipartBody.Part> files, OnNetworkStatus<RespVehicle> onNetworkStatus) {
        RetrofitHelper.getInstance().apiService2
                .vehicle(pars, files)
                .compose(RxUtils.applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<>(onNetworkStatus));
    }


    /**
     * Only a single string parameter is sent, with no token added here.
     */
    public void getCarType(String param, OnNetworkStatus<RespCarTypeList> onNetworkStatus) {
        RetrofitHelper.getInstance().apiService2
                .getCarTypeList(param)
                .compose(RxUtils.applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<>(onNetworkStatus));
    }

    /**
     * Three separate part lists (front, back and driving document) are passed in that order to
     * saveDriverInfo, so swapping arguments sends files under the wrong parameters.
     */
    public void saveDriverInfo(Map<String, RequestBody> pars, List<MultipartBody.Part> fronts,
                               List<MultipartBody.Part> idBack, List<MultipartBody.Part> drving, OnNetworkStatus<RespDriverInfo> onNetworkStatus) {
        RetrofitHelper.getInstance().apiService2
                .saveDriverInfo(pars, fronts, idBack, drving)
                .compose(RxUtils.applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<>(onNetworkStatus));
    }

    /**
     * vehicle and vehicleBack part lists are passed in that order alongside the text map.
     */
    public void saveVehicleInfo(Map<String, RequestBody> pars, List<MultipartBody.Part> vehicle,
                                List<MultipartBody.Part> vehicleBack, OnNetworkStatus<RespSaveVehicleInfo> onNetworkStatus) {
        RetrofitHelper.getInstance().apiService2
                .saveVehicleInfo(pars, vehicle, vehicleBack)
                .compose(RxUtils.applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<>(onNetworkStatus));
    }


    /**
     * response is a raw Response, so the VehicleBackEntity handed to onSuccess is not type-checked
     * against what the caller expects.
     */
    public void vehicleBack(Activity activity, Map<String, String> params, List<MultipartBody.Part> parts, Response response) {

        // Built with true and the activity, like the subscriber in SurePayModel.
        ProgressSubscriber<VehicleBackEntity> progressSubscriber =
                new ProgressSubscriber<>(new Response<VehicleBackEntity>() {

                    @Override
                    public void onSuccess(VehicleBackEntity value) {
                        response.onSuccess(value);
                    }

                    @Override
                    public void onError(int status, String msg) {
                        response.onError(status, msg);
                    }

                }, true, activity);

        // Plain string params are converted by ParamsUtils.getParams, a different method from the
        // getMapParams used in ContractModel2. The file parts go to vehicleBack unchanged.
        connetModel(HttpHelper.build()
                        .retrofit(ApiStore.class)
                        .vehicleBack(ParamsUtils.build().getParams(params), parts),
                progressSubscriber);

    }
}
