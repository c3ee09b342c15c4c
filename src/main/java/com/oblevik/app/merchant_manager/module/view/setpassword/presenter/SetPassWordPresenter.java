/*
 * Runs the SMS-verified payment password flow: sendSmsCode asks SetPassWordModel to send a code,
 * and setPassWord submits that code together with the new password. Both requests report to the
 * same CheckSmsCodeIview. Failures from either step therefore arrive at one onError, and the view
 * cannot tell them apart by callback alone. The constructor creates the model from the lifecycle
 * provider.
 */
package com.oblevik.app.merchant_manager.module.view.setpassword.presenter;

import com.oblevik.app.merchant_manager.module.view.setpassword.Iview.CheckSmsCodeIview;
import com.oblevik.app.merchant_manager.module.view.setpassword.bean.SMSCodeEntity;
import com.oblevik.app.merchant_manager.module.view.setpassword.bean.SetPayPassWordEntity;
import com.oblevik.app.merchant_manager.module.view.setpassword.model.SetPassWordModel;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.oblevik.freshfood.common.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

public class SetPassWordPresenter extends BasePresenter {

    CheckSmsCodeIview checkSmsCodeIview;
    SetPassWordModel setPassWordModel;

    public SetPassWordPresenter(LifecycleProvider provider, CheckSmsCodeIview checkSmsCodeIview) {
        this.setPassWordModel = new SetPassWordModel(provider);
        this.checkSmsCodeIview = checkSmsCodeIview;
    }

    /**
     * Only the boolean from the reply reaches the view, not the entity itself.
     */
    public void sendSmsCode() {

        setPassWordModel.checkSMS(new Response<SMSCodeEntity>() {
            @Override
            public void onSuccess(SMSCodeEntity rst) {
                checkSmsCodeIview.sendOk(rst.isResult());
            }

            @Override
            public void onError(int code, String msg) {
                checkSmsCodeIview.onError(code, msg);

            }
        });
    }

    public void setPassWord(String code, String password) {
        setPassWordModel.setPassWord(code, password, new Response<SetPayPassWordEntity>() {
            @Override
            public void onSuccess(SetPayPassWordEntity rst) {
                checkSmsCodeIview.setPassWord(rst);
            }

            @Override
            public void onError(int code, String msg) {
                // Here code is the int error code from the response, which shadows the String SMS
                // code parameter of setPassWord.
                checkSmsCodeIview.onError(code, msg);

            }
        });
    }

}
