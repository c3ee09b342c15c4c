/*
 * Callbacks for a confirm-payment screen: one receives the payment result bean and the other
 * receives the loaded bank card list response.
 */
package com.oblevik.app.merchant_manager.module.view.check;

import com.oblevik.app.merchant_manager.module.bean.SurePayResultBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.base.BaseIView;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.mybankcard.RespMyBankCardList;

public interface SurePayIview  extends BaseIView {
    void resultOk(SurePayResultBean surePayResultBean);

    void showMyBankCardListSuccess(RespMyBankCardList datas);
}
