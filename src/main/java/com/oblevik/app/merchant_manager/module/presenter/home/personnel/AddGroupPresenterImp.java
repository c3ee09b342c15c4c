/*
 * Passes the map to HomeModel.AddGroup and relays the outcome to AddGroupView: an AddGroupBean
 * reaches AddGroupSuccess, and an ErrorBody reaches showError. Both collaborators are fixed at
 * construction, and each getSuccess call hands the model a new callback object.
 */
package com.oblevik.app.merchant_manager.module.presenter.home.personnel;

import com.oblevik.app.merchant_manager.module.bean.merchant.AddGroupBean;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.view.home.presenr.AddGroupView;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;

import java.util.Map;

import okhttp3.RequestBody;

public class AddGroupPresenterImp implements AddGroupPresenter {

    HomeModel model;
    AddGroupView view;

    public AddGroupPresenterImp(HomeModel model, AddGroupView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void getSuccess(Map<String, RequestBody> map) {
        model.AddGroup(map, new OnNetworkStatus<AddGroupBean>() {
            // onLoading and onLoaded do nothing, so no progress state is touched here before or
            // after the request.
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(AddGroupBean bean) {
                view.AddGroupSuccess(bean);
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
