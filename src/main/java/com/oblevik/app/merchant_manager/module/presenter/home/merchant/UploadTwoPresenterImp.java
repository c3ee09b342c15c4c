/*
 * Sends the given parts through HomeModel.UploadTwo and routes the callback to UploadTwoView: an
 * UploadImageTwoBean on success goes to UploadTwoSuccess, and an ErrorBody on failure goes to
 * showError. Model and view come from the constructor and must be non-null before getSuccess runs.
 */
package com.oblevik.app.merchant_manager.module.presenter.home.merchant;

import com.oblevik.app.merchant_manager.module.bean.home.UploadImageTwoBean;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.view.home.merchant.UploadTwoView;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;

import java.util.Map;

import okhttp3.RequestBody;

public class UploadTwoPresenterImp implements UploadTwoPresenter {

    HomeModel model;
    UploadTwoView view;

    public UploadTwoPresenterImp(HomeModel model, UploadTwoView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void getSuccess(Map<String, RequestBody> body) {
        model.UploadTwo(body, new OnNetworkStatus<UploadImageTwoBean>() {
            // The start and end events are left empty, so nothing here shows or hides progress
            // around the request.
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(UploadImageTwoBean bean) {
                view.UploadTwoSuccess(bean);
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
