/*
 * Sends the map through HomeModel.NewPresenr and routes the callback to NewPresenrView: a
 * NewPresenrBean on success goes to NewPresenrSuccess, and an ErrorBody on failure goes to
 * showError. Model and view come from the constructor and must be non-null before getSuccess runs.
 */
package com.oblevik.app.merchant_manager.module.presenter.home.personnel;

import com.oblevik.app.merchant_manager.module.bean.home.NewPresenrBean;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.view.home.presenr.NewPresenrView;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;

import java.util.Map;

import okhttp3.RequestBody;

public class NewPresenrPresenterImp implements NewPresenrPresen {

    HomeModel model;
    NewPresenrView view;

    public NewPresenrPresenterImp(HomeModel model, NewPresenrView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void getSuccess(Map<String, RequestBody> map) {
        model.NewPresenr(map, new OnNetworkStatus<NewPresenrBean>() {
            // Both lifecycle hooks are empty, so nothing here shows or hides progress around the
            // request.
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(NewPresenrBean bean) {
                view.NewPresenrSuccess(bean);
            }

            @Override
            public void onFail(ErrorBody error) {
                view.showError(error);
            }

            @Override
            public void onLoaded() {

            }
        });
    }
}
