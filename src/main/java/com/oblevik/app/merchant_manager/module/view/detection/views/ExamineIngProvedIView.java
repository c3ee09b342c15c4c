/*
 * View callback through which the implementing screen receives a CheckProvedEntity via
 * getExamineIngProved.
 */
package com.oblevik.app.merchant_manager.module.view.detection.views;

import com.oblevik.app.merchant_manager.module.view.detection.bean.CheckProvedEntity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.base.BaseIView;

//检测已经处理结果数据
public interface ExamineIngProvedIView extends BaseIView {
    void getExamineIngProved(CheckProvedEntity bean);
}
