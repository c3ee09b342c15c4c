/*
 * Turns reward and penalty requests into maps of multipart parts, hands each map to RewardModel
 * together with an OnNetworkStatus callback, and passes the outcome on to RewardView. The two list
 * calls build their map here from the token, the page, a fixed page size and a filter flag. The
 * two detail calls send a map the caller has already built. Every failure goes to view.showError,
 * and the loading and loaded callbacks do nothing. The model and view are set once in the
 * constructor and shared by all four methods.
 */
package com.oblevik.app.merchant_manager.module.presenter.reward;

import com.oblevik.app.merchant_manager.module.bean.reward.RespUserAwardInfo;
import com.oblevik.app.merchant_manager.module.bean.reward.RespUserAwardList;
import com.oblevik.app.merchant_manager.module.bean.reward.RespUserPunishInfo;
import com.oblevik.app.merchant_manager.module.bean.reward.RespUserPunishList;
import com.oblevik.app.merchant_manager.module.modle.reward.RewardModel;
import com.oblevik.app.merchant_manager.module.view.reward.RewardView;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.TransformUtils;
import com.oblevik.freshfood.common.uitls.LogUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 描述：奖惩Presenter实现类
 */
public class RewardPresenterImpl implements RewardPresenter {

    /**
     * Performs the network calls; each result comes back through the callback passed with the
     * request map.
     */
    RewardModel model;
    /**
     * Target of every success and error callback below.
     */
    RewardView view;

    public RewardPresenterImpl(RewardModel model, RewardView view) {
        this.model = model;
        this.view = view;
    }

    /**
     * 获取奖励列表
     * @param token
     * @param currentPage
     */
    @Override
    public void getRewardList(String token, String currentPage,String hasAward) {
        LogUtils.getLogInstanse().showLogInFo("-----currentPage----------" + currentPage);
        // For example, page "2" with hasAward "1" sends pageNum=2, pageSize=10 and hasAward=1, so
        // each page asks for ten rows.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", TransformUtils.convertToRequestBody(token));
        map.put("pageNum", TransformUtils.convertToRequestBody(currentPage+""));
        // Page size is fixed at ten for both lists; callers only choose the page and the flag.
        map.put("pageSize", TransformUtils.convertToRequestBody("10"));
        map.put("hasAward", TransformUtils.convertToRequestBody(hasAward));

        model.getRewardList(map, new OnNetworkStatus<RespUserAwardList>() {

            @Override
            public void onLoading() {
            }

            @Override
            public void onSuccess(RespUserAwardList userAwardList) {
                // A null body is dropped without calling the view. A false result flag (an expired
                // token among them) is passed on: the view shows the server's message.
                if(userAwardList!=null){
                    view.getRewardListSuccess(userAwardList);
                }
            }

            @Override
            public void onFail(ErrorBody errorBody) {
                // The ErrorBody is passed through unchanged; no retry happens here.
                view.showError(errorBody);

            }

            @Override
            public void onLoaded() {

            }
        });
    }

    /**
     * 获取奖励详情
     * @param map
     */
    @Override
    public void getRewardDetail(Map<String, RequestBody> map) {
        // The caller owns the map, including the token and any id the server needs, and it is sent
        // as given.
        model.getRewardDetail(map, new OnNetworkStatus<RespUserAwardInfo>() {

            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(RespUserAwardInfo respUserAwardInfo) {
                // The detail result is passed on without checks, so the view receives it even when
                // it is null or its result flag is false.
                view.getRewardDetailSuccess(respUserAwardInfo);

            }

            @Override
            public void onFail(ErrorBody errorBody) {
                view.showError(errorBody);
            }

            @Override
            public void onLoaded() {

            }
        });
    }

    /**
     * 惩罚列表
     * @param token
     * @param currentPage
     * @param hasPenalty
     */
    @Override
    public void getPunishList(String token, String currentPage, String hasPenalty) {
        // Uses the same part layout as the reward list, with hasPenalty in place of hasAward as
        // the filter part.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", TransformUtils.convertToRequestBody(token));
        map.put("pageNum", TransformUtils.convertToRequestBody(currentPage+""));
        map.put("pageSize", TransformUtils.convertToRequestBody("10"));
        map.put("hasPenalty", TransformUtils.convertToRequestBody(hasPenalty));
        model.getPunishList(map, new OnNetworkStatus<RespUserPunishList>() {

            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(RespUserPunishList punishList) {
                // Unlike getRewardList, the penalty list is forwarded without a null check.
                view.getPunishListSuccess(punishList);
            }

            @Override
            public void onFail(ErrorBody errorBody) {
                view.showError(errorBody);
            }

            @Override
            public void onLoaded() {

            }
        });
    }

    /**
     * 惩罚详情
     * @param map
     */
    @Override
    public void getPunishDetail(Map<String, RequestBody> map) {
        // Sends the caller-built map unchanged through the model's getPunishInfo.
        model.getPunishInfo(map, new OnNetworkStatus<RespUserPunishInfo>() {

            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(RespUserPunishInfo userPunishInfo) {
                view.getPunishDetailSuccess(userPunishInfo);
            }

            @Override
            public void onFail(ErrorBody errorBody) {
                view.showError(errorBody);
            }

            @Override
            public void onLoaded() {

            }
        });
    }
}
