/*
 * Uses the same HomeModel.Contract call and ContractBean result as ContractPresenterImp. It
 * delivers success to ExpireContractView.ExpireContractSuccess and failures to that view's
 * showError.
 */
package com.oblevik.app.merchant_manager.module.presenter.home;

import com.oblevik.app.merchant_manager.module.bean.home.ContractBean;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.view.home.ExpireContractView;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;

import java.util.Map;

import okhttp3.RequestBody;

public class ExpireContractPresenterImp implements ExpireContractPresenter {
    HomeModel model;
    ExpireContractView view;

    public ExpireContractPresenterImp(HomeModel model, ExpireContractView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void getSuccess(Map<String, RequestBody> map) {
        // Since the model method is shared, which contracts come back depends only on the map the
        // caller passes; the presenter adds nothing to it.
        model.Contract(map, new OnNetworkStatus<ContractBean>() {
            // onLoading and onLoaded are left empty, so no progress reaches the view.
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(ContractBean contractBean) {

                view.ExpireContractSuccess(contractBean);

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
