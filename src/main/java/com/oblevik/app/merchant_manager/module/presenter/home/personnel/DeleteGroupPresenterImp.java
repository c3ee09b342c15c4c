/*
 * Sends the map through HomeModel.DeleteGroup and routes the callback to DeleteGroupView: a
 * DeleteGroupBean on success goes to DeleteGroupSuccess, and an ErrorBody on failure goes to
 * showError. Model and view come from the constructor, and each call builds its own anonymous
 * callback.
 */
package com.oblevik.app.merchant_manager.module.presenter.home.personnel;

import com.oblevik.app.merchant_manager.module.bean.merchant.DeleteGroupBean;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.view.home.presenr.DeleteGroupView;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;

import java.util.Map;

import okhttp3.RequestBody;

public class DeleteGroupPresenterImp implements DeleteGroupPresenter {

    HomeModel model;
    DeleteGroupView view;

    public DeleteGroupPresenterImp(HomeModel model, DeleteGroupView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void getSuccess(Map<String, RequestBody> map) {
        model.DeleteGroup(map, new OnNetworkStatus<DeleteGroupBean>() {
            // Loading start and end are ignored, so nothing here shows or hides progress around
            // the request.
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(DeleteGroupBean bean) {
                view.DeleteGroupSuccess(bean);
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
