/*
 * Callbacks for a contract list query: the parsed response or an error message.
 */
package com.oblevik.app.merchant_manager.manager.activity.contract;

import com.oblevik.app.merchant_manager.module.bean.contract.resp.RespContractListEntity;

public interface ContractManagerIview {
    void onSuccess(RespContractListEntity beans);

    void onError(String msg);
}
