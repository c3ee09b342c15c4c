/*
 * Receives the server's answer on whether the signed-in account already has a password set.
 */
package com.oblevik.app.merchant_manager.module.view.mine;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.bean.RespPassRight;

public interface HasPassView extends BaseView {

    void hasPassSuccess(RespPassRight respPassRight);

}
