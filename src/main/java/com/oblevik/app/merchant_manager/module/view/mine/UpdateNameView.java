/*
 * Extends BaseView with one callback that receives a RespUpdateName response on success.
 */
package com.oblevik.app.merchant_manager.module.view.mine;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.bean.RespUpdateName;

public interface UpdateNameView extends BaseView {
    void updateNameSuccess(RespUpdateName respUpdateName);
}
