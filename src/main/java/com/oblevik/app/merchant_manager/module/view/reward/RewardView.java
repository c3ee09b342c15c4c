/*
 * Declares the success callbacks through which award and punish results, either as a list or as
 * one record's detail, are handed to a screen. As a BaseView it also carries that interface's
 * shared members.
 */
package com.oblevik.app.merchant_manager.module.view.reward;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.bean.reward.RespUserAwardInfo;
import com.oblevik.app.merchant_manager.module.bean.reward.RespUserAwardList;
import com.oblevik.app.merchant_manager.module.bean.reward.RespUserPunishInfo;
import com.oblevik.app.merchant_manager.module.bean.reward.RespUserPunishList;

public interface RewardView extends BaseView {

    void getRewardListSuccess(RespUserAwardList respUserAwardList);

    void getRewardDetailSuccess(RespUserAwardInfo respUserAwardInfo);

    void getPunishListSuccess(RespUserPunishList respUserPunishList);

    void getPunishDetailSuccess(RespUserPunishInfo respUserPunishInfo);


}
