/*
 * Asks ForgotPayPassWordModel to verify a merchant name against an ID card number and forwards the
 * reply to the view. A success passes the result entity to checkPersonInfo, and a failure passes
 * the error code and message to onError. The constructor creates the model from the given
 * lifecycle provider, keeps the view as passed in, and the model's callbacks reach it from there.
 */
package com.oblevik.app.merchant_manager.module.view.setpassword.presenter;

import com.oblevik.app.merchant_manager.module.view.setpassword.Iview.CheckPersonInfoIview;
import com.oblevik.app.merchant_manager.module.view.setpassword.bean.CheckPayPersonInfoEntity;
import com.oblevik.app.merchant_manager.module.view.setpassword.model.ForgotPayPassWordModel;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.oblevik.freshfood.common.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

public class CheckPersonInfoPresenter extends BasePresenter {

    ForgotPayPassWordModel forgotPayPassWordModel;
    CheckPersonInfoIview checkPersonInfoIview;

    public CheckPersonInfoPresenter(LifecycleProvider provider, CheckPersonInfoIview checkPersonInfoIview) {
        this.forgotPayPassWordModel = new ForgotPayPassWordModel(provider);
        this.checkPersonInfoIview = checkPersonInfoIview;
    }

    /**
     * Both arguments go to the model in the same order, name first; swapping them here would send
     * each value under the other's field.
     */
    public void checkPerson(String merName,String idCards){
        forgotPayPassWordModel.checkPersonInfo(merName, idCards, new Response<CheckPayPersonInfoEntity>() {
            @Override
            public void onSuccess(CheckPayPersonInfoEntity rst) {

                checkPersonInfoIview.checkPersonInfo(rst);
            }

            @Override
            public void onError(int code, String msg) {

                checkPersonInfoIview.onError(code, msg);

            }
        });
    }
}
