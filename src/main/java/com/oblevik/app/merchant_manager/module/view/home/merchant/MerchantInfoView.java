/*
 * View callback contract with two separate entry points: MerChantInfoSuccess receives a single
 * MerchantInfoBean, and MerChantListInfoSuccess receives a MerchantListInfoBean, so implementers
 * must handle both.
 */
package com.oblevik.app.merchant_manager.module.view.home.merchant;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.bean.home.MerchantInfoBean;
import com.oblevik.app.merchant_manager.module.bean.home.MerchantListInfoBean;

public interface MerchantInfoView extends BaseView {
    void MerChantInfoSuccess(MerchantInfoBean merchantInfoBean);
    void MerChantListInfoSuccess(MerchantListInfoBean merchantListInfoBean);

}
