/*
 * Callbacks that CreatePresenter drives while a safety log is saved or updated: save finished,
 * each picture upload result, rule list, record detail and rent group.
 */
package com.oblevik.app.merchant_manager.module.view.safe.Iview;

import com.oblevik.app.merchant_manager.module.bean.reward.RuleListEntity;
import com.oblevik.app.merchant_manager.module.bean.safe.CommitPicResultEntity;
import com.oblevik.app.merchant_manager.module.bean.safe.RecordHistoryDetailEntity;
import com.oblevik.app.merchant_manager.module.bean.safe.RentGroup;
import com.oblevik.app.merchant_manager.module.view.indoormodule.base.BaseIView;

public interface CreateIview extends BaseIView {

    void saveReuslt();


    /**
     * picCount is CreatePresenter's total, the number of file entries summed over all violation
     * records of the submitted log.
     */
    void commitPicResult(CommitPicResultEntity commitPicResultEntity,int picCount);
    void getRule(RuleListEntity ruleListEntity);

    void HistoryDetail(RecordHistoryDetailEntity recordHistoryDetailEntity);
    void rentGroup(RentGroup rentGroup);
}
