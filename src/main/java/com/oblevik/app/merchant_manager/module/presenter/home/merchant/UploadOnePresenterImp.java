/*
 * Uploads files through HomeModel.UploadOne and reports to an UploadOneView. getSuccess takes two
 * inputs, a map of named RequestBody fields and a list of MultipartBody.Part files. It passes both
 * to the model in that order, along with a callback that delivers either an UploadImageOneBean or
 * an ErrorBody.
 */
package com.oblevik.app.merchant_manager.module.presenter.home.merchant;

import com.oblevik.app.merchant_manager.module.bean.home.UploadImageOneBean;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.view.home.merchant.UploadOneView;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Part;
import retrofit2.http.PartMap;

public class UploadOnePresenterImp implements UploadOnePresenter{

    HomeModel model;
    UploadOneView view;

    public UploadOnePresenterImp(HomeModel model, UploadOneView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void getSuccess(@PartMap Map<String, RequestBody> body, @Part List<MultipartBody.Part> file) {
        model.UploadOne(body,file, new OnNetworkStatus<UploadImageOneBean>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(UploadImageOneBean bean) {
                view.UploadOneSuccess(bean);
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
