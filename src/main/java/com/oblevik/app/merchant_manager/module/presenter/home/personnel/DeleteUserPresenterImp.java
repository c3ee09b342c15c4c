/*
 * Passes the map to HomeModel.DeleteUser and relays the outcome to DeleteUserView: a SuccessBean
 * reaches DeleteUserSuccess, and an ErrorBody reaches showError. Both collaborators are stored
 * from the constructor and must be non-null when getSuccess runs.
 */
package com.oblevik.app.merchant_manager.module.presenter.home.personnel;

import com.oblevik.app.merchant_manager.module.bean.home.SuccessBean;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.view.home.presenr.DeleteUserView;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;

import java.util.Map;

import okhttp3.RequestBody;

public class DeleteUserPresenterImp implements DeleteUserPresenter {

    HomeModel model;
    DeleteUserView view;

    public DeleteUserPresenterImp(HomeModel model, DeleteUserView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void getSuccess(Map<String, RequestBody> map) {
        model.DeleteUser(map, new OnNetworkStatus<SuccessBean>() {
            // onLoading and onLoaded are empty, so no progress state changes before or after the
            // request.
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(SuccessBean bean) {
                view.DeleteUserSuccess(bean);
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
