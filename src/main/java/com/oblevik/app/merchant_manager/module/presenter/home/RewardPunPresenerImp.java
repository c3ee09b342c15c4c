/*
 * Runs a RewardPun request through HomeModel.RewardPun and reports the outcome to the
 * RewardPunView held in viewl. The entry point is getSucces, spelled as RewardPunPresenter
 * declares it, and it passes the caller's map of request bodies straight to the model. A
 * RewardPunBean goes to RewardPunSuccess and an ErrorBody goes to showError.
 */
package com.oblevik.app.merchant_manager.module.presenter.home;

import com.oblevik.app.merchant_manager.module.bean.home.RewardPunBean;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.view.home.RewardPunView;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;

import java.util.Map;

import okhttp3.RequestBody;

public class RewardPunPresenerImp implements RewardPunPresenter {
    HomeModel model;
    RewardPunView viewl;

    public RewardPunPresenerImp(HomeModel model, RewardPunView viewl) {
        this.model = model;
        this.viewl = viewl;
    }

    @Override
    public void getSucces(Map<String, RequestBody> map) {

        model.RewardPun(map, new OnNetworkStatus<RewardPunBean>() {

            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(RewardPunBean bean) {
                viewl.RewardPunSuccess(bean);
            }

            @Override
            public void onFail(ErrorBody body) {
                viewl.showError(body);
            }

            @Override
            public void onLoaded() {

            }
        });
    }
}
