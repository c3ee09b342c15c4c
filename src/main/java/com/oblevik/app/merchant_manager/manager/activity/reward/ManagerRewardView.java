/*
 * Declares the callbacks a presenter uses to deliver each reward and punishment response to a
 * screen: award and penalty lists and details, plus the results of accepting an award or a
 * penalty. Errors arrive through BaseView, as the showError override in RecordAllFragment shows.
 */
package com.oblevik.app.merchant_manager.manager.activity.reward;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.bean.reward.RespStaffAwardInfo;
import com.oblevik.app.merchant_manager.module.bean.reward.RespStaffAwardList;
import com.oblevik.app.merchant_manager.module.bean.reward.RespStaffPunishInfo;
import com.oblevik.app.merchant_manager.module.bean.reward.RespStaffPunishList;
import com.oblevik.app.merchant_manager.module.bean.reward.RespUpdateAwardAccept;

/**
 * An implementer may leave unused callbacks empty; RecordAllFragment acts only on the penalty list
 * and on errors.
 */
public interface ManagerRewardView extends BaseView{
    /**
     *  员工奖励管理 列表
     */
    void  getStaffAwardListSuccess(RespStaffAwardList list);
    /**
     * 员工奖励管理 奖励详情
     */
    void  getStaffAwardInfoSuccess(RespStaffAwardInfo info);
    /**
     *  员工奖励管理 员工处罚列表
     */
    void getStaffPunishListSuccess(RespStaffPunishList list);
    /**
     * 员工奖励管理 员工处罚详情
     */
    void  getStaffPunishInfoSuccess(RespStaffPunishInfo info);
    /**
     * 奖励接受处理
     */
    void   updateAwardAccept(RespUpdateAwardAccept accept);

    /**
     * 处罚接受处理
     */
    void   updatePunishAccept(RespUpdateAwardAccept accept);
}
