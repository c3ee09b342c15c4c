/*
 * Declares two independent callbacks, one receiving a NavigationEntity and one receiving a
 * SearchDoorByNameEntity, in addition to the BaseIView contract.
 */
package com.oblevik.app.merchant_manager.module.newAppView.view.ivew;

import com.oblevik.app.merchant_manager.module.newAppView.bean.NavigationEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.SearchDoorByNameEntity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.base.BaseIView;

public interface NavigationIview extends BaseIView {
    void getNavigationData(NavigationEntity entity);
    void getSearchDoorByName(SearchDoorByNameEntity entity);
}
