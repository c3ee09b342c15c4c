/*
 * Callbacks for a contract detail screen: the loaded detail entity on success, or an error
 * message.
 */
package com.oblevik.app.merchant_manager.module.view.contract;

import com.oblevik.app.merchant_manager.module.bean.contract.resp.RespContractDetailEntity;

public interface ContractDetailActivitIView {
    void onSuccess(RespContractDetailEntity data);
    void onError(String info);
}
