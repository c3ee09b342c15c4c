/*
 * Callbacks through which ContractDetailPresenter hands ContractDetailActivity either a loaded
 * detail entity or an error message.
 */
package com.oblevik.app.merchant_manager.module.view.contract.newcontract;

import com.oblevik.app.merchant_manager.module.bean.contract.resp.NewContractDetailEntity;

public interface NewContractDetailview {
    void getDetail(NewContractDetailEntity newContractDetailEntity);
    void error(String msgState);
}
