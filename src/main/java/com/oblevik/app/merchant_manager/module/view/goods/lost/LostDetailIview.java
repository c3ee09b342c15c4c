/*
 * Callbacks through which LostDetailPresenter reports a claim result or an error message.
 */
package com.oblevik.app.merchant_manager.module.view.goods.lost;

import com.oblevik.app.merchant_manager.module.bean.lost.LostSureGetEntity;

public interface LostDetailIview {
    void getSuccess(LostSureGetEntity lostSureGetEntity);

    void error(String why);
}
