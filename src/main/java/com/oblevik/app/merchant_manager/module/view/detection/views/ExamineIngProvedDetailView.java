/*
 * View callback that delivers a CheckProvedDetailEntity; its method has the same name as
 * ExamineIngDetailView's but takes a different parameter type.
 */
package com.oblevik.app.merchant_manager.module.view.detection.views;

import com.oblevik.app.merchant_manager.module.view.detection.bean.CheckProvedDetailEntity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.base.BaseIView;

//检测详情详情
public interface ExamineIngProvedDetailView extends BaseIView {
    void getExamineIng(CheckProvedDetailEntity bean);
}
