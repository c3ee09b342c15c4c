/*
 * Screen contract with two independent callbacks, one for carousel data and one for rent chart
 * data, each delivered separately.
 */
package com.oblevik.app.merchant_manager.module.view.home;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.bean.home.CarouselBean;
import com.oblevik.app.merchant_manager.module.newAppView.bean.RentChartDataEntity;

public interface CarouseView extends BaseView {
    void CarouseSuccess(CarouselBean data);
    void chartListData(RentChartDataEntity data);
}
