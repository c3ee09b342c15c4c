/*
 * View callback through which the implementing screen receives an ExamineIngBean via
 * getExamineIng.
 */
package com.oblevik.app.merchant_manager.module.view.detection.views;

import com.oblevik.app.merchant_manager.module.view.detection.bean.ExamineIngBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.base.BaseIView;

//检测待处理结果数据
public interface ExamineIngView extends BaseIView {
    void getExamineIng(ExamineIngBean bean);
}
