/*
 * Screen contract that receives a ContractBean holding the result of the expiring-contract
 * request.
 */
package com.oblevik.app.merchant_manager.module.view.home;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.bean.home.ContractBean;

public interface ExpireContractView extends BaseView {
    void ExpireContractSuccess(ContractBean data);
}
