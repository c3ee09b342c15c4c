/*
 * Requests deletion of an image through HomeModel.DeleteImage and reports the outcome to a
 * DeleteImageView. getSuccess hands the caller's map to the model with a callback. Its success
 * branch passes the SuccessBean to getDeleteImaeSuccess, and its failure branch first logs the
 * error and then calls showError.
 */
package com.oblevik.app.merchant_manager.module.presenter.home.merchant;

import android.util.Log;

import com.oblevik.app.merchant_manager.module.bean.home.SuccessBean;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.view.home.merchant.DeleteImageView;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;

import java.util.Map;

import okhttp3.RequestBody;

public class DeleteImagePresenterImp implements DeleteImagePresenter{

    HomeModel model;
    DeleteImageView view;

    public DeleteImagePresenterImp(HomeModel model, DeleteImageView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void getSuccess(Map<String, RequestBody> body) {
        model.DeleteImage(body, new OnNetworkStatus<SuccessBean>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(SuccessBean bean) {
                view.getDeleteImaeSuccess(bean);
            }

            @Override
            public void onFail(ErrorBody error) {
                // Writes the ErrorBody's message to the info log under the tag "TAG" before the
                // same error object is passed to the view.
                Log.i("TAG",error.getMsg());
                view.showError(error);
            }

            @Override
            public void onLoaded() {

            }
        });
    }
}
