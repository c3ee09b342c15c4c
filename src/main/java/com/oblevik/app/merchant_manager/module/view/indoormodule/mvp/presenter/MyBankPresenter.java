/*
 * Carries bank-card requests from an activity to MyBankModel and sends each typed result to a
 * matching MyBankIview method. The operations are: loading the card list, binding and unbinding a
 * card, the verification step for each of those, and loading a single card's detail. Every network
 * failure, whatever the operation, goes to iview.onError with its code and message.
 * checkHasPassWord works differently: it uses a separate CheckHasPassWordModel built on each call,
 * and none of its results pass through this class.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter;

import android.app.Activity;

import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.mybankcard.RespBankCardDetail;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.mybankcard.RespBankCardVerify;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.mybankcard.RespBindBankCard;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.mybankcard.RespMyBankCardList;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.mybankcard.RespUnBindBankCard;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.model.MyBankModel;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.activityIview.MyBankIview;
import com.oblevik.app.merchant_manager.module.view.setpassword.model.CheckHasPassWordModel;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.trello.rxlifecycle2.LifecycleProvider;

/**
 * Unlike the other presenters here, this class does not extend BasePresenter, and it receives both
 * the view and the model through the constructor.
 */
public class MyBankPresenter {
    MyBankIview iview;
    MyBankModel model;

    public MyBankPresenter(MyBankIview iview, MyBankModel model) {
        this.iview = iview;
        this.model = model;
    }

    /**
     * Loads the cards for the given token; the result arrives as a RespMyBankCardList.
     */
    public void showMyBankCardList(Activity activity, String token) {
        model.showMyBankCardList(activity, token, new Response<RespMyBankCardList>() {
            @Override
            public void onSuccess(RespMyBankCardList respMyBankCardList) {
                iview.showMyBankCardListSuccess(respMyBankCardList);
            }

            @Override
            public void onError(int i, String s) {
                iview.onError(i,s);
            }
        });
    }

    /**
     * The local variable shadows the model field, so this builds a fresh CheckHasPassWordModel
     * bound to the given lifecycle provider and leaves the bank model untouched. Nothing from
     * checkHasPw is routed to iview by this method.
     */
    public void checkHasPassWord(LifecycleProvider lifecycleProvider) {
        CheckHasPassWordModel model=new CheckHasPassWordModel(lifecycleProvider);
        model.checkHasPw();
    }

    /**
     * The eight values after activity are forwarded to model.bindBankCard in the same order, with
     * no checks or conversion. Swapping two of the same type, such as bankCardMobile and
     * bindMobile, would still compile but would send the wrong values. The int flags isAccount and
     * mobileBank are passed exactly as given.
     */
    public void bindBankCard(Activity activity, String token, int bankCardId, String bindAccount, String bankCardMobile, String identity, int isAccount, String bindMobile, int mobileBank) {
        model.bindBankCard(activity, token, bankCardId, bindAccount, bankCardMobile, identity, isAccount, bindMobile, mobileBank, new Response<RespBindBankCard>() {
            @Override
            public void onSuccess(RespBindBankCard respBindBankCard) {
                iview.bindBankCardSuccess(respBindBankCard);
            }

            @Override
            public void onError(int i, String s) {
                iview.onError(i, s);
            }
        });
    }


    /**
     * Unbinds the card identified by bankCardId for this token and reports a RespUnBindBankCard to
     * unbindBankCardSuccess.
     */
    public void unbindBankCard(Activity activity, String token, int bankCardId) {
        model.unbindBankCard(activity, token, bankCardId, new Response<RespUnBindBankCard>() {
            @Override
            public void onSuccess(RespUnBindBankCard respUnBindBankCard) {
                iview.unbindBankCardSuccess(respUnBindBankCard);
            }

            @Override
            public void onError(int i, String s) {
                iview.onError(i, s);
            }
        });
    }

    /**
     * Sends the verification request for binding, using the card id and phone number; its result
     * type is RespBankCardVerify.
     */
    public void bindBankCardVerify(Activity activity, String token, int bankCardId, String mobilePhone) {
        model.bindBankCardVerify(activity, token, bankCardId, mobilePhone, new Response<RespBankCardVerify>() {
            @Override
            public void onSuccess(RespBankCardVerify respBankCardVerify) {
                iview.bindBankCardVerifySuccess(respBankCardVerify);
            }

            @Override
            public void onError(int i, String s) {
                iview.onError(i, s);
            }
        });

    }

    /**
     * Uses the same RespBankCardVerify type as bindBankCardVerify but calls a different model
     * method and reports to unbindBankCardVerifySuccess, so the view can tell the two flows apart.
     */
    public void unbindBankCardVerify(Activity activity, String token, int bankCardId, String mobilePhone) {
        model.unbindBankCardVerify(activity, token, bankCardId, mobilePhone, new Response<RespBankCardVerify>() {
            @Override
            public void onSuccess(RespBankCardVerify respBankCardVerify) {
                iview.unbindBankCardVerifySuccess(respBankCardVerify);
            }

            @Override
            public void onError(int i, String s) {
                iview.onError(i, s);
            }
        });
    }

    /**
     * Loads the details of one card by id; the RespBankCardDetail result goes to
     * bankCardDetailSuccess.
     */
    public void bankCardDetail(Activity activity, String token, int bankCardId) {
        model.bankCardDetail(activity, token, bankCardId, new Response<RespBankCardDetail>() {
            @Override
            public void onSuccess(RespBankCardDetail respBankCardDetail) {
                iview.bankCardDetailSuccess(respBankCardDetail);
            }

            @Override
            public void onError(int i, String s) {
                iview.onError(i, s);
            }
        });
    }
}
