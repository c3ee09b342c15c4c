/*
 * Calls HomeModel.Booth with the caller's map and hands the resulting BoothBean to
 * BoothView.BoothSuccess. Unlike the other presenters here, it sends failures to the Android log
 * rather than to its view.
 */
package com.oblevik.app.merchant_manager.module.presenter.home;

import android.util.Log;

import com.oblevik.app.merchant_manager.module.bean.home.BoothBean;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.view.home.BoothView;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;

import java.util.Map;

import okhttp3.RequestBody;

public class BoothPresenterImp implements BoothPresenter {
    HomeModel model;
    BoothView view;

    public BoothPresenterImp(HomeModel model, BoothView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void getSuccess(Map<String, RequestBody> map) {
        model.Booth(map, new OnNetworkStatus<BoothBean>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(BoothBean boothBean) {
                view.BoothSuccess(boothBean);

            }

            // On failure the view gets no callback at all, so whatever it shows stays as it was.
            // The message is only written at info level under the tag "TAG".
            @Override
            public void onFail(ErrorBody errorBody) {
                //错误信息写入日志
               Log.i("TAG", errorBody.getMsg().toString());

            }

            @Override
            public void onLoaded() {

            }
        });
    }
}
