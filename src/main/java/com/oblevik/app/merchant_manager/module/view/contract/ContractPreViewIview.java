/*
 * Callbacks for a preview result: success delivers T, failure a message.
 */
package com.oblevik.app.merchant_manager.module.view.contract;

public interface ContractPreViewIview<T> {
    void onSuccess(T tempInfoBeanResponse);

    void onError(String error);
}
