/*
 * Declares one view callback, getAnalyzeData, which receives an AnalyzeEntity, on top of the
 * BaseIView contract.
 */
package com.oblevik.app.merchant_manager.module.newAppView.view.ivew;

import com.oblevik.app.merchant_manager.module.newAppView.bean.AnalyzeEntity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.base.BaseIView;

public interface AnalyzeFragmentIview extends BaseIView {
    void getAnalyzeData(AnalyzeEntity entity);
}
