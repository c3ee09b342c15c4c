/*
 * Sends three kinds of single-record updates (reward read, punish read and repaire status), each
 * identified by a token and an integer id, and relays the model's answer to one MixView. Every
 * method has the same shape: it calls the matching MixModel method with a fresh callback, sends a
 * success to that update's own view method, and sends any ErrorBody to the shared view.showError.
 * The methods share no state besides the model and view, so they can be called in any order.
 */
package com.oblevik.app.merchant_manager.module.presenter;

import com.oblevik.app.merchant_manager.module.bean.RespUpdateSuccess;
import com.oblevik.app.merchant_manager.module.modle.MixModel;
import com.oblevik.app.merchant_manager.module.view.reward.MixView;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;

/**
 * mixPresenter
 * 更新已读未读状态
 */

public class MixPresenter {
    MixModel model;
    MixView view;

    public MixPresenter(MixModel model, MixView view) {
        this.model = model;
        this.view = view;
    }

    /**
     * Marks the reward with this id as read; the view learns the outcome only through the
     * callback, not from this method's return.
     */
    public void updateRewardRead(String token, int id) {
        model.updateRewardRead(token, id, new OnNetworkStatus<RespUpdateSuccess>() {
            @Override
            public void onLoading() {
            }

            @Override
            public void onSuccess(RespUpdateSuccess respUpdateSuccess) {
                view.updateRewardReadSuccess(respUpdateSuccess);
            }

            @Override
            public void onFail(ErrorBody e) {
                // All three updates report failures through this same showError, so the call alone
                // does not tell the view which update failed.
                view.showError(e);
            }

            @Override
            public void onLoaded() {
            }
        });
    }

    /**
     * Same flow as updateRewardRead, but for punish records; success ends in
     * updatePunishReadSuccess.
     */
    public void updatePunishRead(String token, int id) {
        model.updatePunishRead(token, id, new OnNetworkStatus<RespUpdateSuccess>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(RespUpdateSuccess respUpdateSuccess) {
                view.updatePunishReadSuccess(respUpdateSuccess);
            }

            @Override
            public void onFail(ErrorBody e) {
                view.showError(e);
            }

            @Override
            public void onLoaded() {

            }
        });
    }

    /**
     * Same flow again for the repaire status of the record with this id; success ends in
     * updateRepaireStatusSuccess.
     */
    public void updateRepaireStatus(String token, int id) {
        model.updateRepaireStatus(token, id, new OnNetworkStatus<RespUpdateSuccess>() {
            @Override
            public void onLoading() {
            }

            @Override
            public void onSuccess(RespUpdateSuccess respUpdateSuccess) {
                view.updateRepaireStatusSuccess(respUpdateSuccess);
            }

            @Override
            public void onFail(ErrorBody e) {
                view.showError(e);
            }

            @Override
            public void onLoaded() {
            }
        });
    }
}
