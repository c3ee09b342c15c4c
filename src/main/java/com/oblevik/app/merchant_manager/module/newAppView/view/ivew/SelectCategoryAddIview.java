/*
 * Declares four independent callbacks: the AddCategoryEntity result, a FirstCategoryEntity, a
 * ThreeCategoryEntity delivered with a separate key string, and the XFDFreshTitleEntity collection
 * list that XFDfragmentIview also receives.
 */
package com.oblevik.app.merchant_manager.module.newAppView.view.ivew;

import com.oblevik.app.merchant_manager.module.newAppView.bean.AddCategoryEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.FirstCategoryEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.ThreeCategoryEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.XFDFreshTitleEntity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.base.BaseIView;

public interface SelectCategoryAddIview extends BaseIView {
    void addReuslt(AddCategoryEntity entity);
    void firstCategory(FirstCategoryEntity entity);
    void threeCategory(ThreeCategoryEntity entity, String key);
    void getFreshTitle(XFDFreshTitleEntity entity);
}
