/*
 * Callbacks for a car park contract screen: typed success data, errors, loaded edit-contract
 * details, and the error from loading them.
 */
package com.oblevik.app.merchant_manager.module.view.contract;

import com.oblevik.app.merchant_manager.module.bean.contract.resp.RespContractEdtEntity;

public interface ContractCarParkIvew<T> {
    void onSuccess(T data);
    void onError(String info);
    void getEditContractInfo(RespContractEdtEntity data);
    void getEditError(String error);
}
