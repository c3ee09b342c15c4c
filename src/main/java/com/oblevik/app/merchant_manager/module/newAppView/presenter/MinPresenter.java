/*
 * Loads the signed-in user's personal profile and company profile for the mine screen and hands
 * each result to the view. One call to showPersonalInfo starts both requests on the shared
 * MineModel, one after the other without waiting. The two view callbacks may therefore arrive in
 * either order. Failures from either request reach the view with the server message, and the
 * loading callbacks do nothing.
 */
package com.oblevik.app.merchant_manager.module.newAppView.presenter;

import com.oblevik.app.merchant_manager.module.bean.personal.RespCompanyShow;
import com.oblevik.app.merchant_manager.module.bean.personal.RespPersonalInfo;
import com.oblevik.app.merchant_manager.module.modle.mine.MineModel;
import com.oblevik.app.merchant_manager.module.newAppView.view.ivew.MinFgIview;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.freshfood.common.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

public class MinPresenter extends BasePresenter{

    MineModel model = new MineModel();
    MinFgIview minFgIview;

    public MinPresenter(LifecycleProvider provider, MinFgIview minFgIview) {
        this.minFgIview = minFgIview;
    }

    public void showPersonalInfo(String token) {
        model.showPersonalInfo(token, new OnNetworkStatus<RespPersonalInfo>() {
            @Override
            public void onSuccess(RespPersonalInfo respPersonalInfo) {
                minFgIview.showPersonalInfoSuccess(respPersonalInfo);
            }

            @Override
            public void onFail(ErrorBody errorBody) {
                // Any failure is reported with the fixed code 401 plus the server message,
                // whatever went wrong.
                minFgIview.onError(401,errorBody.getMsg());
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded() {

            }
        });
        // Started right after the personal request without waiting for its answer; both requests
        // use the same token.
        model.showCompanyInfo(token, new OnNetworkStatus<RespCompanyShow>() {
            @Override
            public void onSuccess(RespCompanyShow respCompanyShow) {
                minFgIview.showCompanyInfoSuccess(respCompanyShow);
            }

            @Override
            public void onFail(ErrorBody errorBody) {
                minFgIview.onError(401,errorBody.getMsg());
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded() {

            }
        });
    }


}
