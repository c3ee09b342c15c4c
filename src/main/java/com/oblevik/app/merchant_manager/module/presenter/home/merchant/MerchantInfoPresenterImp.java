/*
 * Serves a MerchantInfoView with two independent HomeModel requests. getSuccess sends a map of
 * request bodies to MerchantImfo and delivers a MerchantInfoBean to MerChantInfoSuccess.
 * getListData sends plain string parameters to getShopListInfo and delivers a MerchantListInfoBean
 * to MerChantListInfoSuccess. Both requests share the same view, and a failure in either one goes
 * to the same showError method.
 */
package com.oblevik.app.merchant_manager.module.presenter.home.merchant;

import com.oblevik.app.merchant_manager.module.bean.home.MerchantInfoBean;
import com.oblevik.app.merchant_manager.module.bean.home.MerchantListInfoBean;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.view.home.merchant.MerchantInfoView;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;

import java.util.Map;

import okhttp3.RequestBody;

public class MerchantInfoPresenterImp implements MerchantInfoPresenter{

    HomeModel model;
    MerchantInfoView view;

    public MerchantInfoPresenterImp(HomeModel model, MerchantInfoView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void getSuccess(Map<String, RequestBody> body) {
        // Each call builds its own callback, and the presenter keeps no per-request state. Because
        // of this, a details request and a list request never overwrite anything of each other's
        // here.
        model.MerchantImfo(body, new OnNetworkStatus<MerchantInfoBean>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(MerchantInfoBean bean) {
                view.MerChantInfoSuccess(bean);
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

    @Override
    public void getListData(Map<String, String> map) {
        // Unlike getSuccess, this method takes a Map<String, String>, so its parameters are plain
        // text values rather than RequestBody parts.
        model.getShopListInfo(map, new OnNetworkStatus<MerchantListInfoBean>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(MerchantListInfoBean bean) {
                view.MerChantListInfoSuccess(bean);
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
