/*
 * Fetches companies for an area through HomeModel.CompanyByAreaId and passes the resulting
 * CompanyByAreaIdBean to a CompanyByAreaIdView. The constructor stores the model and the view.
 * getSuccess passes the request map straight through and supplies an anonymous OnNetworkStatus
 * callback.
 */
package com.oblevik.app.merchant_manager.module.presenter.home.merchant;

import com.oblevik.app.merchant_manager.module.bean.merchant.CompanyByAreaIdBean;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.view.home.merchant.CompanyByAreaIdView;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;

import java.util.Map;

import okhttp3.RequestBody;

public class CompanyByAreaIdPresenterImp implements CompanyByAreaIdPresenter{

    HomeModel model;
    CompanyByAreaIdView view;

    public CompanyByAreaIdPresenterImp(HomeModel model, CompanyByAreaIdView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void getSuccess(Map<String, RequestBody> body) {
        // The body map is forwarded unchanged. Of the four callback hooks, only onSuccess calls
        // the view, through CompanyByAreaIdSuccess.
        model.CompanyByAreaId(body, new OnNetworkStatus<CompanyByAreaIdBean>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(CompanyByAreaIdBean bean) {
                view.CompanyByAreaIdSuccess(bean);
            }

            @Override
            public void onFail(ErrorBody error) {

            }

            @Override
            public void onLoaded() {

            }
        });
    }
}
