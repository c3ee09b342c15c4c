/*
 * Drives the password reset: getSmsCode and changePass each forward their arguments to
 * ChangePassModel with a fresh callback. That callback sends success to the matching
 * ChangePassView method and failure to showError. The loading hooks are empty, so no progress is
 * shown here. The two calls are independent: this class stores no code and does not require
 * getSmsCode to run first.
 */
package com.oblevik.app.merchant_manager.module.presenter.register;

import com.oblevik.app.merchant_manager.module.bean.login.RespChangePassOk;
import com.oblevik.app.merchant_manager.module.bean.login.RespGetSms;
import com.oblevik.app.merchant_manager.module.modle.login.ChangePassModel;
import com.oblevik.app.merchant_manager.module.view.register.ChangePassView;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;

public class ChangePassPresenterImpl implements ChangePassPresenter {
    ChangePassModel model;
    ChangePassView view;

    /**
     * Takes the model first and the view second.
     */
    public ChangePassPresenterImpl(ChangePassModel model, ChangePassView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void getSmsCode(String phone) {

        model.getSmsCode(phone, new OnNetworkStatus<RespGetSms>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded() {

            }

            @Override
            public void onSuccess(RespGetSms respGetSms) {

                view.showGetSmsSuccess(respGetSms);
            }

            @Override
            public void onFail(ErrorBody errorBody) {
                view.showError(errorBody);
            }
        });

    }

    /**
     * Maps to the model's changePassByPhone; the phone, code and new password pass through
     * unchanged and unchecked.
     */
    @Override
    public void changePass(String phone, String code, String pass) {
        model.changePassByPhone(phone, code, pass, new OnNetworkStatus<RespChangePassOk>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded() {

            }

            @Override
            public void onSuccess(RespChangePassOk respChangePassOk) {
                view.changedPassSuccess(respChangePassOk);
            }

            @Override
            public void onFail(ErrorBody errorBody) {
                view.showError(errorBody);

            }
        });
    }
}
