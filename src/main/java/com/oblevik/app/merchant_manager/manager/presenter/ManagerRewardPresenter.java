/*
 * Presenter for the staff reward and penalty screens, layered over ManagerRewardModel. The two
 * list methods build the multipart request themselves from a token, a page number and a filter
 * flag, with a fixed page size of 10. The detail and sign-off methods take a map the caller has
 * already filled. Each request reports success to its own ManagerRewardView method and failure to
 * view.showError with the ErrorBody, and none of them drives loading state.
 */
package com.oblevik.app.merchant_manager.manager.presenter;

import com.oblevik.app.merchant_manager.manager.activity.reward.ManagerRewardView;
import com.oblevik.app.merchant_manager.manager.model.reward.ManagerRewardModel;
import com.oblevik.app.merchant_manager.module.bean.reward.RespStaffAwardInfo;
import com.oblevik.app.merchant_manager.module.bean.reward.RespStaffAwardList;
import com.oblevik.app.merchant_manager.module.bean.reward.RespStaffPunishInfo;
import com.oblevik.app.merchant_manager.module.bean.reward.RespStaffPunishList;
import com.oblevik.app.merchant_manager.module.bean.reward.RespUpdateAwardAccept;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.TransformUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class ManagerRewardPresenter {

    /**
     * Set by the constructor; this class never checks either field for null.
     */
    ManagerRewardModel model;
    ManagerRewardView view;

    public ManagerRewardPresenter(ManagerRewardModel model, ManagerRewardView view) {
        this.model = model;
        this.view = view;
    }


    /**
     * 获取员工奖励列表
     *
     * @param token
     * @param pageNum
     * @param hasAward
     */
    public void getStaffAwardList(String token, String pageNum, String hasAward) {
        Map<String, RequestBody> reqBody = new HashMap<>();
        reqBody.put("token", TransformUtils.convertToRequestBody(token));
        reqBody.put("pageNum", TransformUtils.convertToRequestBody(pageNum + ""));
        reqBody.put("pageSize", TransformUtils.convertToRequestBody("10"));
        reqBody.put("hasAward", TransformUtils.convertToRequestBody(hasAward));
        // The map is built fresh for each call, so repeated calls never share parts.
        model.getStaffAwardList(reqBody, new OnNetworkStatus<RespStaffAwardList>() {
            @Override
            public void onSuccess(RespStaffAwardList staffAwardList) {
                view.getStaffAwardListSuccess(staffAwardList);
            }

            @Override
            public void onFail(ErrorBody errorBody) {
                view.showError(errorBody);
            }

            // Empty here and in every other request of this class, so no progress state reaches
            // the view.
            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded() {

            }
        });
    }

    // 员工 奖励详情
    public void getStaffAwardInfo(Map<String, RequestBody> reqBody) {
        model.getStaffAwardInfo(reqBody, new OnNetworkStatus<RespStaffAwardInfo>() {
            @Override
            public void onSuccess(RespStaffAwardInfo result) {
                view.getStaffAwardInfoSuccess(result);
            }

            @Override
            public void onFail(ErrorBody errorBody) {
                view.showError(errorBody);
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded() {

            }
        });
    }

    /**
     * 获取员工惩罚列表
     *
     * @param token
     * @param pageNum
     * @param hasPenalty
     */
    public void getStaffPunishList(String token, String pageNum, String hasPenalty) {
        Map<String, RequestBody> reqBody = new HashMap<>();
        reqBody.put("token", TransformUtils.convertToRequestBody(token));
        reqBody.put("pageNum", TransformUtils.convertToRequestBody(pageNum + ""));
        reqBody.put("pageSize", TransformUtils.convertToRequestBody("10"));
        reqBody.put("hasPenalty", TransformUtils.convertToRequestBody(hasPenalty));
        model.getStaffPunishList(reqBody, new OnNetworkStatus<RespStaffPunishList>() {
            @Override
            public void onSuccess(RespStaffPunishList staffPunishList) {
                view.getStaffPunishListSuccess(staffPunishList);
            }

            @Override
            public void onFail(ErrorBody errorBody) {
                view.showError(errorBody);
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded() {

            }
        });
    }


    // 员工 惩罚详情
    public void getStaffPunishInfo(Map<String, RequestBody> reqBody) {
        model.getStaffPunishInfo(reqBody, new OnNetworkStatus<RespStaffPunishInfo>() {
            @Override
            public void onSuccess(RespStaffPunishInfo staffPunishInfo) {
                view.getStaffPunishInfoSuccess(staffPunishInfo);
            }

            @Override
            public void onFail(ErrorBody errorBody) {
                view.showError(errorBody);
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded() {

            }
        });
    }

    // 奖励确认签收
    public void updateAwardAccept(Map<String, RequestBody> reqBody) {
        model.updateAwardAccept(reqBody, new OnNetworkStatus<RespUpdateAwardAccept>() {
            @Override
            public void onSuccess(RespUpdateAwardAccept result) {
                view.updateAwardAccept(result);
            }

            @Override
            public void onFail(ErrorBody errorBody) {
                view.showError(errorBody);
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded() {

            }
        });
    }


    /**
     * 惩罚确认签收
     *
     * @param reqBody
     */
    public void updatePunishAccept(Map<String, RequestBody> reqBody) {
        model.updatePunishAccept(reqBody, new OnNetworkStatus<RespUpdateAwardAccept>() {
            @Override
            public void onSuccess(RespUpdateAwardAccept result) {
                view.updatePunishAccept(result);
            }

            @Override
            public void onFail(ErrorBody errorBody) {
                view.showError(errorBody);
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded() {

            }
        });
    }

}
