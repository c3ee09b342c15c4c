/*
 * View callback through which the implementing screen receives the details of a check as an
 * ExamineIngDetailBean.
 */
package com.oblevik.app.merchant_manager.module.view.detection.views;

import com.oblevik.app.merchant_manager.module.view.detection.bean.ExamineIngDetailBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.base.BaseIView;

//检测详情
public interface ExamineIngDetailView extends BaseIView {
    void getExamineIng(ExamineIngDetailBean bean);
}
