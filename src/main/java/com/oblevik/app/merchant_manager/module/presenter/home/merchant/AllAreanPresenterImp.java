/*
 * Connects an AllAreaView to HomeModel for the area request. getSuccess forwards the caller's body
 * map to model.AllArea together with a callback that sends the result back to the view. On success
 * the AreaBean goes to AllAreaSuccess; on failure the ErrorBody goes to showError. The model and
 * view come in through the constructor and are kept for the presenter's lifetime.
 */
package com.oblevik.app.merchant_manager.module.presenter.home.merchant;

import com.oblevik.app.merchant_manager.module.bean.home.AreaBean;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.view.home.merchant.AllAreaView;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;

import java.util.Map;

import okhttp3.RequestBody;

public class AllAreanPresenterImp implements AllAreanPresenter{

    HomeModel model;
    AllAreaView view;

    /**
     * Neither argument is checked, so a null model fails only when getSuccess runs, and a null
     * view fails only when a callback fires.
     */
    public AllAreanPresenterImp(HomeModel model, AllAreaView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void getSuccess(Map<String, RequestBody> body) {
        model.AllArea(body, new OnNetworkStatus<AreaBean>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(AreaBean bean) {
                view.AllAreaSuccess(bean);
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
