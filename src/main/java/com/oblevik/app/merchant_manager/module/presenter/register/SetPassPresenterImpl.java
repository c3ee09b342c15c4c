/*
 * Forwards a phone number and a new password to SetPassModel and relays the outcome: success to
 * setPassSuccess, any failure to showError. It keeps only the model and view given to the
 * constructor and shows no loading state.
 */
package com.oblevik.app.merchant_manager.module.presenter.register;

import com.oblevik.app.merchant_manager.module.bean.login.RespSetPass;
import com.oblevik.app.merchant_manager.module.modle.register.SetPassModel;
import com.oblevik.app.merchant_manager.module.view.register.SetPassView;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;

public class SetPassPresenterImpl implements SetPassPresenter {

    SetPassModel model;
    SetPassView view;

    public SetPassPresenterImpl(SetPassModel model, SetPassView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void setPass(String phone, String password) {
        // The password is sent as given; this class performs no strength or emptiness check.
        model.setPass(phone, password, new OnNetworkStatus<RespSetPass>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded() {

            }

            @Override
            public void onSuccess(RespSetPass respSetPass) {
                view.setPassSuccess(respSetPass);
            }

            @Override
            public void onFail(ErrorBody errorBody) {
                view.showError(errorBody);

            }
        });
    }
}
