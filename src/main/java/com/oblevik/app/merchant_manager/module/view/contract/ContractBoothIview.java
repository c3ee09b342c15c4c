/*
 * Callbacks for a booth contract screen: typed success data, errors, loaded edit-contract details,
 * their load error, and a plain success.
 */
package com.oblevik.app.merchant_manager.module.view.contract;

import com.oblevik.app.merchant_manager.module.bean.contract.resp.RespContractEdtEntity;

public interface ContractBoothIview<T> {
    void onSuccess(T data);
    void onError(String info);
    void getEditContractInfo(RespContractEdtEntity data);
    void getEditError(String error);
    void getSuccess();
}
