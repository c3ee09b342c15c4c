/*
 * Wraps six bank-card calls on ApiStore: a user's card list, bind, unbind, bind verify, unbind
 * verify and one card's detail. Each method gets the ApiStore proxy from HttpHelper and calls its
 * endpoint with the arguments passed straight through. It then hands the Observable to the
 * inherited connetModel with a ProgressSubscriber built around the caller's Activity. The inner
 * Response only forwards onSuccess and onError to the caller's callback, so all result checking
 * lives in the caller. Unlike the map-based models, each field here is a typed parameter.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.model;

import android.app.Activity;

import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.mybankcard.RespBankCardDetail;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.mybankcard.RespBankCardVerify;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.mybankcard.RespBindBankCard;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.mybankcard.RespMyBankCardList;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.mybankcard.RespUnBindBankCard;
import com.oblevik.app.merchant_manager.module.view.indoormodule.net.ApiStore;
import com.oblevik.app.merchant_manager.ritrofit.BaseModel;
import com.oblevik.app.merchant_manager.ritrofit.HttpHelper;
import com.oblevik.app.merchant_manager.ritrofit.ProgressSubscriber;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observable;

public class MyBankModel extends BaseModel {


    public MyBankModel(LifecycleProvider provider) {
        super(provider);
    }

    /**
     * Requests the card list for userId. Here the activity is only handed on to
     * ProgressSubscriber.
     */
    public void showMyBankCardList(Activity activity, String userId, final Response<RespMyBankCardList> response) {
        ApiStore apiService = HttpHelper.build()
                .retrofit(ApiStore.class);
        Observable<RespMyBankCardList> observable = apiService.showMyBankCardList(userId);
        connetModel(observable, new ProgressSubscriber<RespMyBankCardList>(new Response<RespMyBankCardList>() {
            @Override
            public void onSuccess(RespMyBankCardList respMyBankCardList) {
                response.onSuccess(respMyBankCardList);
            }

            @Override
            public void onError(int code, String msg) {
                response.onError(code, msg);
            }
        }, false, activity));
    }

    /**
     * Takes eight request fields plus the Activity and the callback. Only the eight request fields
     * reach the endpoint.
     */
    public void bindBankCard(Activity activity, String bankCardId, int cardType, String idCardNo, String mobileNumber, String realName, final int pageChoice, String mobileCode, final int choice, final Response<RespBindBankCard> response) {
        ApiStore apiService = HttpHelper.build()
                .retrofit(ApiStore.class);
        // Argument order matters: bankCardId, cardType, idCardNo, mobileNumber, realName,
        // pageChoice, mobileCode, choice. Swapping two of the String fields, for example idCardNo
        // and mobileNumber, would still compile but would send the wrong values, so change this
        // line and ApiStore together.
        Observable<RespBindBankCard> observable = apiService.bindBankCard(bankCardId, cardType, idCardNo, mobileNumber, realName, pageChoice, mobileCode, choice);
        connetModel(observable, new ProgressSubscriber<RespBindBankCard>(new Response<RespBindBankCard>() {
            @Override
            public void onSuccess(RespBindBankCard respBindBankCard) {
                response.onSuccess(respBindBankCard);
            }

            @Override
            public void onError(int code, String msg) {
                response.onError(code, msg);
            }
        }, false, activity));
    }

    /**
     * Unbinds the card with the numeric id for userId. Its result type is RespUnBindBankCard, not
     * the RespBankCardVerify used by the verify calls.
     */
    public void unbindBankCard(Activity activity, String userId, int id, final Response<RespUnBindBankCard> response) {
        ApiStore apiService = HttpHelper.build()
                .retrofit(ApiStore.class);
        // Passes userId first and id second. This is the same pair and order that bankCardDetail
        // uses.
        Observable<RespUnBindBankCard> observable = apiService.unbindBankCard(userId,id);
        connetModel(observable, new ProgressSubscriber<RespUnBindBankCard>(new Response<RespUnBindBankCard>() {
            @Override
            public void onSuccess(RespUnBindBankCard respUnBindBankCard) {
                response.onSuccess(respUnBindBankCard);
            }

            @Override
            public void onError(int code, String msg) {
                response.onError(code, msg);
            }
        }, false, activity));
    }

    /**
     * Bind verification takes bankCardId, cardType and mobileCode and returns RespBankCardVerify.
     */
    public void bindBankCardVerify(Activity activity, String bankCardId, int cardType, String mobileCode, final Response<RespBankCardVerify> response) {
        ApiStore apiService = HttpHelper.build()
                .retrofit(ApiStore.class);
        // Calls the bindBankCardVerify endpoint. Its arguments are in the same order as the unbind
        // verification below.
        Observable<RespBankCardVerify> observable = apiService.bindBankCardVerify(bankCardId, cardType, mobileCode);
        connetModel(observable, new ProgressSubscriber<RespBankCardVerify>(new Response<RespBankCardVerify>() {
            @Override
            public void onSuccess(RespBankCardVerify respBankCardVerify) {
                response.onSuccess(respBankCardVerify);
            }

            @Override
            public void onError(int code, String msg) {
                response.onError(code, msg);
            }
        }, false, activity));
    }

    /**
     * Has the same signature and result type as bindBankCardVerify, so one handler type can serve
     * both. Only the endpoint called differs.
     */
    public void unbindBankCardVerify(Activity activity, String bankCardId, int cardType, String mobileCode, final Response<RespBankCardVerify> response) {
        ApiStore apiService = HttpHelper.build()
                .retrofit(ApiStore.class);
        // Calls unbindBankCardVerify. If the arguments are reordered, reorder them in
        // bindBankCardVerify as well so the two stay parallel.
        Observable<RespBankCardVerify> observable = apiService.unbindBankCardVerify(bankCardId, cardType, mobileCode);
        connetModel(observable, new ProgressSubscriber<RespBankCardVerify>(new Response<RespBankCardVerify>() {
            @Override
            public void onSuccess(RespBankCardVerify respBankCardVerify) {
                response.onSuccess(respBankCardVerify);
            }

            @Override
            public void onError(int code, String msg) {
                response.onError(code, msg);
            }
        }, false, activity));
    }

    /**
     * Fetches one card by userId and numeric id, the same identifying pair that unbindBankCard
     * takes.
     */
    public void bankCardDetail(Activity activity, String userId, int id, final Response<RespBankCardDetail> response) {
        ApiStore apiService = HttpHelper.build()
                .retrofit(ApiStore.class);
        // The endpoint result is forwarded to the caller as a RespBankCardDetail, with no changes.
        Observable<RespBankCardDetail> observable = apiService.bankCardDetail(userId, id);
        connetModel(observable, new ProgressSubscriber<RespBankCardDetail>(new Response<RespBankCardDetail>() {
            @Override
            public void onSuccess(RespBankCardDetail respBankCardDetail) {
                response.onSuccess(respBankCardDetail);
            }

            @Override
            public void onError(int code, String msg) {
                response.onError(code, msg);
            }
        }, false, activity));
    }
}
