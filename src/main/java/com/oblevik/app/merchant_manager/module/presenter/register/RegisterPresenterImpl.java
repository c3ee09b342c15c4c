/*
 * Handles phone login: login and getSms forward to RegisterModel and report results to
 * RegisterView. Only login shows a modal loading dialog, created when the model signals loading
 * and dismissed on loaded, success or failure. The SMS request shows none.
 */
package com.oblevik.app.merchant_manager.module.presenter.register;

import android.app.Activity;
import android.app.Dialog;

import com.oblevik.app.merchant_manager.module.bean.login.RespLogin;
import com.oblevik.app.merchant_manager.module.modle.register.RegisterModel;
import com.oblevik.app.merchant_manager.module.view.register.RegisterView;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.widget.LoadingDialog;

public class RegisterPresenterImpl implements RegisterPresenter{

    RegisterModel registerModel;
    RegisterView registerView;
    /**
     * Holds the dialog of the latest login; it stays null if onLoading never ran or no activity
     * was given.
     */
    private Dialog loadingDialog ;
    Activity activity;
    /**
     * activity may be null, in which case login still runs but shows no dialog.
     */
    public RegisterPresenterImpl(Activity activity , RegisterModel registerModel, RegisterView registerView) {
        this.registerModel = registerModel;
        this.registerView = registerView;
        this.activity=activity;
    }
    @Override
    public void login(String phone,String smsCode) {
        registerModel.login(phone, smsCode, new OnNetworkStatus<RespLogin>() {
            @Override
            public void onLoading() {
                if(activity != null ) {
                    loadingDialog =LoadingDialog.createLoadingDialog(activity);
                    loadingDialog.show();
                }
            }

            @Override
            public void onLoaded() {
                if (loadingDialog!=null){
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(RespLogin respLogin) {
                // Dismissing here as well as in onLoaded closes the dialog whichever of these
                // callbacks the model delivers, and does so before the view reacts to the result.
                if (loadingDialog!=null){
                    loadingDialog.dismiss();
                }
                registerView.showLoginSuccess(respLogin);
            }

            @Override
            public void onFail(ErrorBody errorBody) {
                if (loadingDialog!=null){
                    loadingDialog.dismiss();
                }
                registerView.showError(errorBody);
            }
        });
    }

    @Override
    public void getSms(String phone) {
        // The SMS request is typed with RespLogin, so getSmsCodeSuccess receives the same response
        // class as a login does.
        registerModel.getSmsCode(phone, new OnNetworkStatus<RespLogin>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded() {

            }

            @Override
            public void onSuccess(RespLogin respLogin) {
                registerView.getSmsCodeSuccess(respLogin);
            }

            @Override
            public void onFail(ErrorBody errorBody) {
                registerView.showError(errorBody);
            }
        });

    }


}
