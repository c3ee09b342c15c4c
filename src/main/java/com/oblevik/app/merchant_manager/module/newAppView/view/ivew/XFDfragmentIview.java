/*
 * Declares nine separate result callbacks for one screen: carousel, collection titles, a
 * DongTaiEntity list, a UserTypeEntity, GPS, door data, navigation, a week category chart and
 * merchant data. Each result arrives through its own method, and nothing here ties one to another.
 */
package com.oblevik.app.merchant_manager.module.newAppView.view.ivew;

import com.oblevik.app.merchant_manager.module.bean.home.CarouselBean;
import com.oblevik.app.merchant_manager.module.newAppView.bean.DongTaiEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.DoorDataEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.GetGPSEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.MerchantEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.NavigationEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.UserTypeEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.WeekCategoryChartEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.XFDFreshTitleEntity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.base.BaseIView;

public interface XFDfragmentIview extends BaseIView {
    /**
     * CarouseSuccess begins with a capital letter, unlike the other methods, and implementers must
     * match that spelling exactly.
     */
    void CarouseSuccess(CarouselBean carouselBean);
    void getFreshTitle(XFDFreshTitleEntity entity);
    void getDongTaiLst(DongTaiEntity entity);
    void getMontyData(UserTypeEntity entity);
    void getGps(GetGPSEntity entity);
    void getDoor(DoorDataEntity entity);
    void getNavigationData(NavigationEntity entity);
    /**
     * The key string arrives beside the chart entity, the same pairing that
     * SelectCategoryAddIview.threeCategory uses.
     */
    void weekCategoryChart(WeekCategoryChartEntity entity, String key);
    void merchantRoot(MerchantEntity entity);
}
