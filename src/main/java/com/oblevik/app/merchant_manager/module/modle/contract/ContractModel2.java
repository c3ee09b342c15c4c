/*
 * Fetches a contract's text content by contract id and returns it through the caller's Response.
 * The id is placed in a string map, converted by ParamsUtils.getMapParams, and sent through
 * ApiStore.getContractStr. The answer arrives via a ProgressSubscriber that is passed to
 * BaseModel's connetModel.
 */
package com.oblevik.app.merchant_manager.module.modle.contract;

import com.oblevik.app.merchant_manager.module.bean.contract.ContractStrEntity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.net.ApiStore;
import com.oblevik.app.merchant_manager.module.view.indoormodule.utils.ParamsUtils;
import com.oblevik.app.merchant_manager.ritrofit.BaseModel;
import com.oblevik.app.merchant_manager.ritrofit.HttpHelper;
import com.oblevik.app.merchant_manager.ritrofit.ProgressSubscriber;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.HashMap;
import java.util.Map;

public class ContractModel2 extends BaseModel {

    public ContractModel2(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }

    public void getContract(String contractId, Response<ContractStrEntity> response) {

        // A new map per call, so concurrent requests never share parameters.
        Map<String, String> params = new HashMap<>();
        params.put("contractId", contractId);

        // This ProgressSubscriber is built from the callback alone, without the flag and activity
        // used in SurePayModel.
        ProgressSubscriber<ContractStrEntity> progressSubscriber =
                new ProgressSubscriber<>(new Response<ContractStrEntity>() {

                    @Override
                    public void onSuccess(ContractStrEntity value) {
                        response.onSuccess(value);
                    }

                    @Override
                    public void onError(int status, String msg) {
                        response.onError(status, msg);
                    }

                });

        // ParamsUtils converts the plain map before it reaches getContractStr.
        connetModel(HttpHelper.build().retrofit(ApiStore.class)
                        .getContractStr(ParamsUtils.build().getMapParams(params)),
                progressSubscriber);

    }

}
