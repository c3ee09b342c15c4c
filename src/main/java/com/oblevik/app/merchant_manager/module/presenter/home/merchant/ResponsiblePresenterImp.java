/*
 * Requests a ResponsibleBean through HomeModel.Responsible and hands it to a ResponsibleView. The
 * constructor binds the model and view once. Each getSuccess call starts one request with a fresh
 * callback, and each of its success and failure branches makes exactly one view call.
 */
package com.oblevik.app.merchant_manager.module.presenter.home.merchant;

import com.oblevik.app.merchant_manager.module.bean.merchant.ResponsibleBean;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.view.home.merchant.ResponsibleView;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;

import java.util.Map;

import okhttp3.RequestBody;

public class ResponsiblePresenterImp implements ResponsiblePresenter{

    HomeModel model;
    ResponsibleView view;

    public ResponsiblePresenterImp(HomeModel model, ResponsibleView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void getSuccess(Map<String, RequestBody> body) {
        model.Responsible(body, new OnNetworkStatus<ResponsibleBean>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(ResponsibleBean bean) {
                view.ResponsibleSuccess(bean);
            }

            @Override
            public void onFail(ErrorBody error) {
                // The ErrorBody is passed on unchanged and is not logged, unlike in the
                // image-delete and merchant-update presenters.
                view.showError(error);
            }

            @Override
            public void onLoaded() {

            }
        });
    }
}
