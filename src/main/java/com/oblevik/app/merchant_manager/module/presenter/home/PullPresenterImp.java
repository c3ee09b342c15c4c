/*
 * Starts a pull request through HomeModel.Pull with the caller's multipart map and relays the
 * result to a PullView. On success the PullBean goes to PullSuccess, and on failure the ErrorBody
 * goes to showError. The progress callbacks are empty, so any loading indicator must be handled
 * outside this presenter.
 */
package com.oblevik.app.merchant_manager.module.presenter.home;

import com.oblevik.app.merchant_manager.module.bean.home.PullBean;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.view.home.PullView;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;

import java.util.Map;

import okhttp3.RequestBody;

public class PullPresenterImp implements PullPresenter {
    HomeModel model;
    PullView view;

    public PullPresenterImp(HomeModel model, PullView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void getSuccess(Map<String, RequestBody> map) {

        // Each call creates a fresh anonymous callback bound to this presenter's view field.
        model.Pull(map, new OnNetworkStatus<PullBean>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(PullBean bean) {
                view.PullSuccess(bean);
            }

            @Override
            public void onFail(ErrorBody body) {
                view.showError(body);
            }

            @Override
            public void onLoaded() {

            }
        });
    }
}
