/*
 * Declares one view callback, getDongTaiWeb, that hands a DongTaiWebEntity to the implementing
 * screen, beyond BaseIView's own methods.
 */
package com.oblevik.app.merchant_manager.module.newAppView.view.ivew;

import com.oblevik.app.merchant_manager.module.newAppView.bean.DongTaiWebEntity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.base.BaseIView;

public interface DongTaWebiActivityIview extends BaseIView {
    void getDongTaiWeb(DongTaiWebEntity entity);
}
