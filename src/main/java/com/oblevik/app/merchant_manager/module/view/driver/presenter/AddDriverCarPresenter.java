/*
 * Presents the add-driver-and-vehicle screen by forwarding each request to AddDriverModel and
 * turning its Response callbacks into calls on AddDriverCarIView. Four requests go through it: the
 * front and back licence checks on uploaded image parts, the multipart save, and the vehicle type
 * list. Each success reaches its own view method, but every failure reaches the shared onError
 * with only a code and a message, so the view must work out which request failed from its own
 * state. The presenter keeps only the view and the model, and both are set once in the
 * constructor.
 */
package com.oblevik.app.merchant_manager.module.view.driver.presenter;

import android.app.Activity;

import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespCarTypeList;
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespSaveVehicleInfo;
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespVehicle;
import com.oblevik.app.merchant_manager.module.view.driver.AddDriverCarIView;
import com.oblevik.app.merchant_manager.module.view.driver.model.AddDriverModel;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.VehicleBackEntity;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.oblevik.freshfood.common.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddDriverCarPresenter extends BasePresenter {
    AddDriverCarIView driverInfoIview;
    AddDriverModel addDriverModel;

    /**
     * The lifecycle provider is handed only to the model, which makes the calls; the presenter
     * itself keeps no lifecycle state.
     */
    public AddDriverCarPresenter(LifecycleProvider lifecycleProvider, AddDriverCarIView view) {
        this.driverInfoIview = view;
        addDriverModel = new AddDriverModel(lifecycleProvider);
    }

    /**
     * 检驾驶证正面
     *
     * @param activity
     * @param part
     */
    public void checkDriveFont(Activity activity, List<MultipartBody.Part> part) {
        // The image parts are passed through unchanged, and a RespVehicle result is handed to
        // checkFontSuccuss.
        addDriverModel.checkDriveFont(activity, part, new Response<RespVehicle>() {
            @Override
            public void onSuccess(RespVehicle response) {
                driverInfoIview.checkFontSuccuss(response);
            }

            @Override
            public void onError(int code, String msg) {
                driverInfoIview.onError(code, msg);
            }
        });
    }

    /**
     * 检驾驶证背面
     *
     * @param activity
     * @param part
     */
    public void checkDriveBackFont(Activity activity, List<MultipartBody.Part> part) {
        // Same flow as the front check, but the result type is VehicleBackEntity and it goes to
        // checkBackSuccuss.
        addDriverModel.checkDriveBackFont(activity, part, new Response<VehicleBackEntity>() {
            @Override
            public void onSuccess(VehicleBackEntity response) {
                driverInfoIview.checkBackSuccuss(response);
            }

            @Override
            public void onError(int code, String msg) {
                driverInfoIview.onError(code, msg);
            }
        });
    }

    /**
     * 保存司机信息
     *
     * @param activity
     * @param body
     * @param listVeh
     * @param listDriver
     */
    public void addDriver(Activity activity, Map<String, RequestBody> body, List<MultipartBody.Part> listVeh, List<MultipartBody.Part> listDriver) {
        // Text fields travel in body, keyed by form field name, and the vehicle parts are passed
        // ahead of the driver parts; a RespSaveVehicleInfo result goes to saveSuccuss.
        addDriverModel.addDriver(activity, body, listVeh,listDriver, new Response<RespSaveVehicleInfo>() {
            @Override
            public void onSuccess(RespSaveVehicleInfo response) {
                driverInfoIview.saveSuccuss(response);
            }

            @Override
            public void onError(int code, String msg) {
            driverInfoIview.onError(code, msg);
            }
        });

    }


    /**
     * 车辆类型
     *
     * @param activity
     */
    public void carType(Activity activity) {

        // Needs only the activity, with no request fields; the type list arrives at
        // carTypeSuccuss.
        addDriverModel.carType(activity, new Response<RespCarTypeList>() {
            @Override
            public void onSuccess(RespCarTypeList response) {
                driverInfoIview.carTypeSuccuss(response);

            }

            @Override
            public void onError(int code, String msg) {
            driverInfoIview.onError(code, msg);
            }
        });

    }
}
