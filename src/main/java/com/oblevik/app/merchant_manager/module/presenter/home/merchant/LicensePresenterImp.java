/*
 * Sends the License request through HomeModel and relays its outcome to a LicenseView. getSuccess
 * does no work on the map itself. The model receives the map untouched, together with a callback
 * that maps the success and failure hooks onto the view.
 */
package com.oblevik.app.merchant_manager.module.presenter.home.merchant;

import com.oblevik.app.merchant_manager.module.bean.home.LicenseBean;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.view.home.merchant.LicenseView;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;

import java.util.Map;

import okhttp3.RequestBody;

public class LicensePresenterImp implements LicensePresenter{

    HomeModel model;
    LicenseView view;

    public LicensePresenterImp(HomeModel model, LicenseView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void getSuccess(Map<String, RequestBody> body) {
        model.License(body, new OnNetworkStatus<LicenseBean>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(LicenseBean bean) {
                // The LicenseBean is passed to the view exactly as received, and its contents are
                // not inspected here.
                view.LicenseSuccess(bean);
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
