/*
 * Submits a merchant update through HomeModel.MerchantUpdate and reports back to a
 * MerchantUpdateView. That view type is imported from the driver.personal view package rather than
 * from home.merchant. getSuccess forwards the body map with a callback. The callback passes the
 * MerchantUpdateBean on success and the ErrorBody on failure.
 */
package com.oblevik.app.merchant_manager.module.presenter.home.merchant;

import android.util.Log;

import com.oblevik.app.merchant_manager.module.bean.home.MerchantUpdateBean;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.view.driver.personal.MerchantUpdateView;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;

import java.util.Map;

import okhttp3.RequestBody;

public class MerchantUpdatePresenterImp implements MerchantUpdatePresenter{

    HomeModel model;
    MerchantUpdateView view;

    public MerchantUpdatePresenterImp(HomeModel model, MerchantUpdateView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void getSuccess(Map<String, RequestBody> body) {
        model.MerchantUpdate(body, new OnNetworkStatus<MerchantUpdateBean>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(MerchantUpdateBean bean) {
                view.MerchantUpdateSuccess(bean);
            }

            @Override
            public void onFail(ErrorBody error) {
                // Logs the whole ErrorBody, via its toString, under the tag "TAG", then hands the
                // same object to showError.
                Log.i("TAG",error.toString());
                view.showError(error);
            }

            @Override
            public void onLoaded() {

            }
        });
    }
}
