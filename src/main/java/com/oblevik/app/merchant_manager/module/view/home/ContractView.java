/*
 * Screen contract that receives a ContractBean when contract data loads successfully.
 */
package com.oblevik.app.merchant_manager.module.view.home;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.bean.home.ContractBean;

public interface ContractView extends BaseView {
    void ContractSuccess(ContractBean data);
}
