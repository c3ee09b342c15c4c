/*
 * Declares the reward and penalty requests: paged lists chosen by token, page and a filter flag,
 * plus details fetched from a caller-built part map.
 */
package com.oblevik.app.merchant_manager.module.presenter.reward;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * 描述：奖惩Presenter
 */
public interface RewardPresenter {
    void getRewardList(String token, String currePage,String hasAward);
    void getRewardDetail(Map<String, RequestBody> map);

    void getPunishList(String token, String currePage, String hasPenalty);
    void getPunishDetail(Map<String, RequestBody> map);
}
