/*
 * Drives the Deleteresponsible call on HomeModel for a DeletersPonsibleView. getSuccess passes the
 * body map to the model along with a callback. That callback hands a SuccessBean to
 * DeletersPonsibleSuccess, or an ErrorBody to showError.
 */
package com.oblevik.app.merchant_manager.module.presenter.home.merchant;

import com.oblevik.app.merchant_manager.module.bean.home.SuccessBean;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.view.home.merchant.DeletersPonsibleView;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;

import java.util.Map;

import okhttp3.RequestBody;

public class DeleteresPonsiblePresenterImp implements DeleteresPonsiblePresenter{

    HomeModel model;
    DeletersPonsibleView view;

    /**
     * Stores the model that performs the request and the view that receives its result. Both are
     * package-visible fields, and neither is checked for null.
     */
    public DeleteresPonsiblePresenterImp(HomeModel model, DeletersPonsibleView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void getSuccess(Map<String, RequestBody> body) {
        model.Deleteresponsible(body, new OnNetworkStatus<SuccessBean>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(SuccessBean bean) {
                view.DeletersPonsibleSuccess(bean);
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
