/*
 * Declares one view callback, getDongTaiLst, which receives a DongTaiEntity, in addition to the
 * BaseIView contract.
 */
package com.oblevik.app.merchant_manager.module.newAppView.view.ivew;

import com.oblevik.app.merchant_manager.module.newAppView.bean.DongTaiEntity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.base.BaseIView;

public interface DongTaiActivityIview extends BaseIView {
    void getDongTaiLst(DongTaiEntity entity);
}
