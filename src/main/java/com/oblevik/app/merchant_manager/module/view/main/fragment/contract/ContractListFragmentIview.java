/*
 * Callbacks the contract-list presenter uses to send a page of contracts, an error message or an
 * area list back to its view.
 */
package com.oblevik.app.merchant_manager.module.view.main.fragment.contract;

import com.oblevik.app.merchant_manager.module.bean.contract.resp.RespContractListEntity;
import com.oblevik.app.merchant_manager.module.bean.manager.market.RespRepaireAreaList;

public interface ContractListFragmentIview {
    void showAreaByStaffIdSuccess(RespRepaireAreaList entity);

    void onSuccess(RespContractListEntity listDTOS);

    void onError(String error);
}
