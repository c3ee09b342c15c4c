/*
 * Runs the HavePhone request on HomeModel and reports the result to a HavePhoneView. The presenter
 * keeps no state besides the model and view passed to its constructor. One instance can therefore
 * issue repeated getSuccess calls, and each call gets its own callback object.
 */
package com.oblevik.app.merchant_manager.module.presenter.home.merchant;

import com.oblevik.app.merchant_manager.module.bean.home.HavePhoneBean;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.view.home.merchant.HavePhoneView;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;

import java.util.Map;

import okhttp3.RequestBody;

public class HavePhonePresenterImp implements HavePhonePresenter{

    HomeModel model;
    HavePhoneView view;

    public HavePhonePresenterImp(HomeModel model, HavePhoneView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void getSuccess(Map<String, RequestBody> body) {
        // Each call builds a new anonymous callback. onSuccess forwards the HavePhoneBean to the
        // view, and onFail forwards the ErrorBody to showError.
        model.HavePhone(body, new OnNetworkStatus<HavePhoneBean>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(HavePhoneBean bean) {
                view.HavePhoneSuccess(bean);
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
