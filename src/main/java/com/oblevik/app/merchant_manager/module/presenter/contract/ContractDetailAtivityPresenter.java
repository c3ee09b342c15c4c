/*
 * Holds a contract detail view and a ContractModel obtained from ContractModel.build() at
 * construction. getContractDetailInfo takes a contract id.
 */
package com.oblevik.app.merchant_manager.module.presenter.contract;

import com.oblevik.app.merchant_manager.module.modle.contract.ContractModel;
import com.oblevik.app.merchant_manager.module.view.contract.ContractDetailActivitIView;

public class ContractDetailAtivityPresenter {

    private ContractDetailActivitIView contractDetailActivitIView;
    private ContractModel contractModel;

    /**
     * The model is built here rather than injected, so every presenter instance gets its own
     * build() result.
     */
    public ContractDetailAtivityPresenter(ContractDetailActivitIView contractDetailActivitIView) {
        this.contractDetailActivitIView = contractDetailActivitIView;
        contractModel = ContractModel.build();
    }

    public void getContractDetailInfo(String contractId) {
    }
}
