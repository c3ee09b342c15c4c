/*
 * Implements the car presenter by handing each request to MyCarModel with its own callback and
 * forwarding a successful response to the matching MyCarView method. showMyCarInfo and deleteMyCar
 * are independent: neither reads anything left by the other. The only shared state is the model
 * and view fixed at construction.
 */
package com.oblevik.app.merchant_manager.module.presenter;

import com.oblevik.app.merchant_manager.module.bean.RespMyCarInfo;
import com.oblevik.app.merchant_manager.module.bean.personal.RespDeleteMyCar;
import com.oblevik.app.merchant_manager.module.modle.MyCarModel;
import com.oblevik.app.merchant_manager.module.view.mine.MyCarView;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;

/**
 * 我的车辆的presenterImpl
 */

public class MyCarPresenterImpl implements MyCarPresenter {
    MyCarModel model;
    MyCarView view;

    public MyCarPresenterImpl(MyCarModel model, MyCarView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void showMyCarInfo(String token) {
        model.showMyCarInfo(token, new OnNetworkStatus<RespMyCarInfo>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(RespMyCarInfo respMyCarInfo) {
                // The RespMyCarInfo object is passed on as is; unpacking it is left to the view.
                view.showMyCarInfoSuccess(respMyCarInfo);
            }

            @Override
            public void onFail(ErrorBody e) {

            }

            @Override
            public void onLoaded() {

            }
        });
    }

    /**
     * The interface names this parameter id; here it is carId, and it reaches the model unchanged.
     */
    @Override
    public void deleteMyCar(String token, int carId) {
        model.deleteMyCar(token, carId, new OnNetworkStatus<RespDeleteMyCar>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(RespDeleteMyCar respDeleteMyCar) {
                // Only the delete response goes to the view; this presenter does not reload the
                // car list afterwards, so a refresh has to be started through showMyCarInfo.
                view.deleteMyCarSuccess(respDeleteMyCar);
            }

            @Override
            public void onFail(ErrorBody e) {

            }

            @Override
            public void onLoaded() {

            }
        });
    }
}
