/*
 * Uploads an image through HomeModel.getUpdateImage and hands the resulting SuccessBean to
 * UpdateImageView.getUpdateImage. The caller builds the whole request map, and this class adds
 * nothing to it.
 */
package com.oblevik.app.merchant_manager.module.presenter;

import com.oblevik.app.merchant_manager.module.bean.home.SuccessBean;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.view.home.UpdateImageView;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * p 上传图片
 */

public class UpdateImagePresenterImp implements UpdateImagePresenter {
    HomeModel model;
    UpdateImageView view;

    public UpdateImagePresenterImp(HomeModel model, UpdateImageView view) {
        this.model = model;
        this.view = view;
    }


    @Override
    public void getSuccess(Map<String, RequestBody> token) {
        model.getUpdateImage(token, new OnNetworkStatus<SuccessBean>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(SuccessBean successBean) {
                // The view's getUpdateImage receives the SuccessBean exactly as the model produced
                // it.
                view.getUpdateImage(successBean);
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
