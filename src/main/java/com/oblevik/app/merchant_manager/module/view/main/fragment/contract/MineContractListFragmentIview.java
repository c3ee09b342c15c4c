/*
 * Callbacks the my-contracts presenter uses: separate success and error results for the valid and
 * unvalid lists, plus messages after send, back and delete actions and a general error.
 */
package com.oblevik.app.merchant_manager.module.view.main.fragment.contract;

import com.oblevik.app.merchant_manager.module.bean.contract.resp.MineContractEntity;

public interface MineContractListFragmentIview {

    void onValidSuccess(MineContractEntity entity);

    void onUnValidSuccess(MineContractEntity entity);

    void onValidError(String errorMsg);

    void onUnValidError(String errorMsg);

    void sendSuccess(String msg);

    void backSuccess(String error);

    void onError(String error);

    void deleteSuccess(String msg);
}
