/*
 * Passes the map to HomeModel.GBooth and hands a BoothBean on success to GboothView.GboothSuccess.
 * The model and view are stored from the constructor and used on every call, so both must be
 * non-null.
 */
package com.oblevik.app.merchant_manager.module.presenter.home.personnel;

import com.oblevik.app.merchant_manager.module.bean.home.BoothBean;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.view.home.presenr.GboothView;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;

import java.util.Map;

import okhttp3.RequestBody;

public class GbootPresenterImp implements GbootPresenter {

    /**
     * Package-private, so other classes in this package can read or replace these references.
     */
    HomeModel model;
    GboothView view;

    public GbootPresenterImp(HomeModel model, GboothView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void getSuccess(Map<String, RequestBody> map) {
        model.GBooth(map, new OnNetworkStatus<BoothBean>() {
            // The loading callbacks are empty, so no progress state changes before or after the
            // request.
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(BoothBean bean) {
                view.GboothSuccess(bean);
            }

            @Override
            public void onFail(ErrorBody error) {

            }

            @Override
            public void onLoaded() {

            }
        });
    }
}
