/*
 * Requests a contract's text by id through a ContractModel2 that is created anew for each call and
 * tied to the given lifecycle provider. The response callback receives either the entity or an
 * error code with a message.
 */
package com.oblevik.app.merchant_manager.module.presenter.contract;

import com.oblevik.app.merchant_manager.module.bean.contract.ContractStrEntity;
import com.oblevik.app.merchant_manager.module.modle.contract.ContractModel2;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.trello.rxlifecycle2.LifecycleProvider;

public class ContractStrPresenter  {

    public void contractStr(LifecycleProvider provider, String contractId){
        ContractModel2 contractModel2 = new ContractModel2(provider);
        contractModel2.getContract(contractId, new Response<ContractStrEntity>() {
            @Override
            public void onSuccess(ContractStrEntity entity) {

            }

            @Override
            public void onError(int errorCode, String message) {

            }
        });
    }
}
