/*
 * Callbacks through which the identity presenter delivers the list of identity types and the
 * result of choosing one.
 */
package com.oblevik.app.merchant_manager.module.view.register;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.bean.identity.RespChooseId;
import com.oblevik.app.merchant_manager.module.bean.identity.RespChooseIdentity;

public interface ChooseView extends BaseView {
    void showIdListSuccess(RespChooseId respChooseId);

    void chooseIdSussess(RespChooseIdentity respChooseIdentity);

}
