/*
 * Declares two independent view callbacks, one receiving a FreshDetailInfoEntity and one a
 * FreshDetailInfoIntroduceEntity; nothing here fixes the order in which they arrive.
 */
package com.oblevik.app.merchant_manager.module.newAppView.view.ivew;

import com.oblevik.app.merchant_manager.module.newAppView.bean.FreshDetailInfoEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.FreshDetailInfoIntroduceEntity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.base.BaseIView;

public interface FreshDetailInfoIview extends BaseIView {
    void getFreshDetailInfo(FreshDetailInfoEntity entity);
    void getFreshDetailInfoIntroduce(FreshDetailInfoIntroduceEntity entity);
}
