/*
 * Drives a payment-confirmation screen: it can list the user's bank cards, submit a payment with
 * two password strings, and start a check for an existing payment password. Results come back
 * through Response callbacks, either as onSuccess data or as an error code and message, and both
 * are forwarded to SurePayIview. The SurePayModel is built once in the constructor, while the
 * bank-card and password-check models are created on each call from the provider passed to that
 * method.
 */
package com.oblevik.app.merchant_manager.module.presenter.check;

import android.app.Activity;

import com.oblevik.app.merchant_manager.module.bean.SurePayResultBean;
import com.oblevik.app.merchant_manager.module.modle.check.SurePayModel;
import com.oblevik.app.merchant_manager.module.view.check.SurePayIview;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.mybankcard.RespMyBankCardList;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.model.MyBankModel;
import com.oblevik.app.merchant_manager.module.view.setpassword.model.CheckHasPassWordModel;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.oblevik.freshfood.common.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

public class SurePresenter extends BasePresenter {

    SurePayIview view;
    SurePayModel surePayModel;

    /**
     * The provider given here binds only surePayModel; the other two methods take their own
     * provider.
     */
    public SurePresenter(LifecycleProvider provider, SurePayIview view) {
        this.view = view;
        this.surePayModel = new SurePayModel(provider);
    }

    public void showMyBankCardList(Activity activity, LifecycleProvider provider, String token) {
        MyBankModel model = new MyBankModel(provider);
        model.showMyBankCardList(activity, token, new Response<RespMyBankCardList>() {
            @Override
            public void onError(int code, String message) {
                // Card-list and payment failures both land in the same view.onError, so the code
                // and message alone must tell the view which request failed.
                view.onError(code, message);
            }

            @Override
            public void onSuccess(RespMyBankCardList data) {
                view.showMyBankCardListSuccess(data);
            }
        });
    }

    /**
     * payPW and password are passed to the model in this order; the model decides how each is
     * used.
     */
    public void surePay(Activity activity, String payPW,String password){
        surePayModel.surePay(activity,payPW,password, new Response<SurePayResultBean>() {
            @Override
            public void onError(int code, String message) {
                view.onError(code, message);
            }

            @Override
            public void onSuccess(SurePayResultBean data) {
                view.resultOk(data);
            }
        });
    }

    public void checkHasPassWord(LifecycleProvider provider){
        CheckHasPassWordModel checkHasPassWordModel = new CheckHasPassWordModel(provider);
        checkHasPassWordModel.checkHasPw();
    }
}
