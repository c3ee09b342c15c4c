/*
 * Sends the caller's map to HomeModel.Contract and passes a ContractBean to
 * ContractView.ContractSuccess, or an ErrorBody to showError on failure.
 * ExpireContractPresenterImp makes the same model call and differs only in the view method it
 * reports to.
 */
package com.oblevik.app.merchant_manager.module.presenter.home;

import com.oblevik.app.merchant_manager.module.bean.home.ContractBean;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.view.home.ContractView;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;

import java.util.Map;

import okhttp3.RequestBody;

public class ContractPresenterImp implements ContractPresenter {
    HomeModel model;
    ContractView view;

    public ContractPresenterImp(HomeModel model, ContractView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void getSuccess(Map<String, RequestBody> map) {
        // No parameters are added here; the request is shaped entirely by the map the caller
        // builds.
        model.Contract(map, new OnNetworkStatus<ContractBean>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(ContractBean contractBean) {

                view.ContractSuccess(contractBean);

            }

            @Override
            public void onFail(ErrorBody errorBody) {
                //视图错误信息
                view.showError(errorBody);

            }

            @Override
            public void onLoaded() {

            }
        });
    }
}
