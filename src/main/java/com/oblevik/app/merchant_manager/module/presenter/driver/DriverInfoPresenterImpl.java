/*
 * Bridges the driver-verification screen and its data model. Each call forwards the caller's form
 * fields and file parts to the matching model request along with an anonymous callback. That
 * callback hands the decoded response to a per-request success method on the view, or the error
 * body to the view's shared showError. The presenter keeps no state besides the model and view
 * given at construction, so responses arrive in whatever order the model delivers them and nothing
 * here tracks which request is pending. A separate vehicle-back check uses a different callback
 * style that reports an integer code and a message.
 */
package com.oblevik.app.merchant_manager.module.presenter.driver;

import android.app.Activity;

import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespCarTypeList;
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespDriverInfo;
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespDriving;
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespIdBack;
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespIdFront;
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespSaveVehicleInfo;
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespVehicle;
import com.oblevik.app.merchant_manager.module.modle.driver.DriverInfoModel;
import com.oblevik.app.merchant_manager.module.view.driver.DriverInfoView;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.VehicleBackEntity;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.ritrofit.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Implements the interface plus one extra vehicle-back check, so code that needs that check must
 * hold this concrete type rather than the interface.
 */
public class DriverInfoPresenterImpl implements DriverInfoPresenter {
    /**
     * Both collaborators are set once in the constructor and used by every request; neither is
     * checked for null, so a null model fails on the first request and a null view on the first
     * response.
     */
    DriverInfoModel model;
    DriverInfoView  view;

    public DriverInfoPresenterImpl(DriverInfoModel model, DriverInfoView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void idFront(Map<String, RequestBody> bodyMap, List<MultipartBody.Part> parts) {
        // The map and parts go to the model unchanged; the result comes back later through the
        // callback, not as a return value.
        model.idFront(bodyMap, parts, new OnNetworkStatus<RespIdFront>() {
            // Left empty in every OnNetworkStatus callback in this class, so no loading state is
            // shown from here and the view must manage any progress indicator itself.
            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded() {

            }

            @Override
            public void onSuccess(RespIdFront entity) {
                view.idFrontSuccess(entity);
            }

            // Failures from every request share the view's showError, so the view cannot tell from
            // this call which upload failed.
            @Override
            public void onFail(ErrorBody error) {
                view.showError(error);
            }
        });
    }

    @Override
    public void idBack(Map<String, RequestBody> bodyMap, List<MultipartBody.Part> parts) {
        model.idBack(bodyMap, parts, new OnNetworkStatus<RespIdBack>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded() {

            }

            @Override
            public void onSuccess(RespIdBack entity) {
                view.idBackSuccess(entity);
            }

            @Override
            public void onFail(ErrorBody error) {
                view.showError(error);
            }
        });
    }

    @Override
    public void driving(Map<String, RequestBody> bodyMap, List<MultipartBody.Part> parts) {
        model.driving(bodyMap, parts, new OnNetworkStatus<RespDriving>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded() {

            }

            @Override
            public void onSuccess(RespDriving entity) {
                view.drivingSuccess(entity);
            }

            @Override
            public void onFail(ErrorBody error) {
                view.showError(error);
            }
        });
    }

    @Override
    public void vehicle(Map<String, RequestBody> bodyMap, List<MultipartBody.Part> parts) {
        model.vehicle(bodyMap, parts, new OnNetworkStatus<RespVehicle>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded() {

            }

            @Override
            public void onSuccess(RespVehicle entity) {
                view.vehicleSuccess(entity);
            }

            @Override
            public void onFail(ErrorBody error) {
                view.showError(error);
            }
        });
    }

    @Override
    public void getCarTypeList(String carType) {
        // The car-type string is the only argument forwarded to the model's getCarType; the
        // resulting list arrives in showCarTypeListSuccess.
        model.getCarType(carType, new OnNetworkStatus<RespCarTypeList>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded() {

            }

            @Override
            public void onSuccess(RespCarTypeList entity) {
                view.showCarTypeListSuccess(entity);
            }

            @Override
            public void onFail(ErrorBody error) {
                view.showError(error);
            }
        });
    }

    @Override
    public void saveDriverInfo(Map<String, RequestBody> params, List<MultipartBody.Part> parts,
                               List<MultipartBody.Part> parts1,
                               List<MultipartBody.Part> parts2, List<MultipartBody.Part> parts3) {
        model.saveDriverInfo(params, parts, parts1, parts2, new OnNetworkStatus<RespDriverInfo>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded() {

            }

            @Override
            public void onSuccess(RespDriverInfo entity) {
                view.saveDriverInfoSuccess(entity);
            }

            @Override
            public void onFail(ErrorBody error) {
                view.showError(error);
            }
        });
    }

    @Override
    public void saveVehicleInfo(Map<String, RequestBody> params,
                                List<MultipartBody.Part> parts, List<MultipartBody.Part> parts1) {
        // Both part lists are passed in the caller's order; which list holds which files is
        // settled between the caller and the model.
        model.saveVehicleInfo(params, parts, parts1, new OnNetworkStatus<RespSaveVehicleInfo>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded() {

            }

            @Override
            public void onSuccess(RespSaveVehicleInfo entity) {
                view.saveVehicleInfoSuccess(entity);
            }

            @Override
            public void onFail(ErrorBody error) {
                view.showError(error);
            }
        });
    }

    /**
     * Uses the project's Response callback instead of OnNetworkStatus, so there are no loading
     * hooks and errors arrive as a code and a message.
     */
    public void checkBackCehicle(Activity context, List<MultipartBody.Part> param) {
        // Created empty with capacity 1 and never filled here, so any fields beyond the parts must
        // come from the model.
        final HashMap<String, String> params = new HashMap<>(1);
        model.vehicleBack(context, params, param, new Response<VehicleBackEntity>() {
            @Override
            public void onSuccess(VehicleBackEntity response) {
                view.vehicleBack(response);
            }
            @Override
            public void onError(int code, String msg) {
                view.onError(msg);
            }
        });
    }

}
