/*
 * Sends a password to CheckPassWordModel for checking and relays the outcome to the attached view:
 * a success result object goes to checkPass, and a failure's code and message go to onError. The
 * constructor builds the model from the given lifecycle provider, so each presenter owns one model
 * and one view for its whole lifetime.
 */
package com.oblevik.app.merchant_manager.module.view.setpassword.presenter;

import com.oblevik.app.merchant_manager.module.view.setpassword.Iview.CheckPassWordIview;
import com.oblevik.app.merchant_manager.module.view.setpassword.bean.CheckPassWordEntity;
import com.oblevik.app.merchant_manager.module.view.setpassword.model.CheckPassWordModel;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.oblevik.freshfood.common.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

public class CheckPassWordPresenter extends BasePresenter {

    CheckPassWordIview checkPassWordIview;
    CheckPassWordModel checkPassWordModel;

    public CheckPassWordPresenter(LifecycleProvider provider, CheckPassWordIview checkPassWordIview) {
        this.checkPassWordIview = checkPassWordIview;
        this.checkPassWordModel = new CheckPassWordModel(provider);
    }

    /**
     * Returns before the result arrives; the view hears back only through one of the two callbacks
     * below.
     */
    public void checkPassWord(String passWord) {
        checkPassWordModel.checkPassWord(passWord, new Response<CheckPassWordEntity>() {
            @Override
            public void onSuccess(CheckPassWordEntity rst) {
                checkPassWordIview.checkPass(rst);
            }

            @Override
            public void onError(int code, String msg) {
                checkPassWordIview.onError(code, msg);
            }
        });
    }

}
