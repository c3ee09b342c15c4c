/*
 * View callback that receives a CheckImageEntity; ShowImageDetailActivity implements it and shows
 * the entity's string list as pictures.
 */
package com.oblevik.app.merchant_manager.module.view.detection.views;

import com.oblevik.app.merchant_manager.module.view.detection.bean.CheckImageEntity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.base.BaseIView;

//check图片接口
public interface CheckImageIview extends BaseIView {
    void getCheckImageData(CheckImageEntity entity);
}
