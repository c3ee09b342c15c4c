/*
 * View callback through which the implementing screen receives a check search result as a
 * CheckSeachEntity.
 */
package com.oblevik.app.merchant_manager.module.view.detection.views;

import com.oblevik.app.merchant_manager.module.view.detection.bean.CheckSeachEntity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.base.BaseIView;

//检测搜索结果
public interface CheckSearchIview extends BaseIView {
    void getSearchData(CheckSeachEntity entity);
}
