/*
 * Declares one callback receiving a GongGaoEntity; unlike its neighbours, it does not extend
 * BaseIView.
 */
package com.oblevik.app.merchant_manager.module.newAppView.view.ivew;

import com.oblevik.app.merchant_manager.module.newAppView.bean.GongGaoEntity;

public interface GongGaoDetailIview {
    void getGongGao(GongGaoEntity entity);
}
