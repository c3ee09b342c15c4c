/*
 * Carries out a login by handing the phone and password to the login model with a callback that
 * tracks the request in a loading dialog and passes a successful response to the view. The dialog
 * is created on the activity when loading starts and is kept in a field so that later callbacks
 * can dismiss it. A failure only closes the dialog; the view gets no call for it.
 */
package com.oblevik.app.merchant_manager.module.presenter.login;

import android.app.Activity;
import android.app.Dialog;

import com.oblevik.app.merchant_manager.module.bean.login.RespLogin;
import com.oblevik.app.merchant_manager.module.modle.login.LoginModel;
import com.oblevik.app.merchant_manager.module.view.login.LoginView;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.widget.LoadingDialog;

public class LoginPresenterImpl implements LoginPresenter {
    LoginModel loginModel;
    LoginView  loginView;
    Activity  activity;
    /**
     * Set only in onLoading and read by the other three callbacks. It stays null if the activity
     * was null or loading never started, which is why every dismiss checks for null first.
     */
    private Dialog loadingDialog;
    public LoginPresenterImpl(Activity activity,LoginModel loginModel, LoginView loginView) {
        this.loginModel = loginModel;
        this.loginView = loginView;
        this.activity = activity;
    }

    @Override
    public void loginPass(String phone, String pass) {
        loginModel.loginPass(phone, pass, new OnNetworkStatus<RespLogin>() {
            @Override
            public void onLoading() {
                if (activity != null){
                    loadingDialog = LoadingDialog.createLoadingDialog(activity);
                    loadingDialog.show();
                }
            }

            @Override
            public void onLoaded() {
                if (loadingDialog != null){
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(RespLogin respLogin) {
                if (loadingDialog != null){
                    loadingDialog.dismiss();
                }
                // The dialog is dismissed before the view is told, so the success handling runs
                // with the dialog already closed.
                loginView.showLoginSuccess(respLogin);
            }

            @Override
            public void onFail(ErrorBody error) {
                if (loadingDialog != null){
                    loadingDialog.dismiss();
                }

            }
        });
    }

}
