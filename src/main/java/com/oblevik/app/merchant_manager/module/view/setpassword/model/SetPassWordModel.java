/*
 * Handles the SMS-verified password flow with two independent requests. checkSMS asks the server
 * to send a code using the stored token. setPassWord submits the new password together with the
 * code the user entered. Each method relays its result to its own Response argument, with no
 * shared state between the two calls.
 */
package com.oblevik.app.merchant_manager.module.view.setpassword.model;

import com.oblevik.app.merchant_manager.api.MyApp;
import com.oblevik.app.merchant_manager.module.view.indoormodule.net.ApiStore;
import com.oblevik.app.merchant_manager.module.view.indoormodule.utils.ParamsUtils;
import com.oblevik.app.merchant_manager.module.view.setpassword.bean.SMSCodeEntity;
import com.oblevik.app.merchant_manager.module.view.setpassword.bean.SetPayPassWordEntity;
import com.oblevik.app.merchant_manager.ritrofit.BaseModel;
import com.oblevik.app.merchant_manager.ritrofit.HttpHelper;
import com.oblevik.app.merchant_manager.ritrofit.ProgressSubscriber;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.HashMap;
import java.util.Map;

public class SetPassWordModel extends BaseModel {
    public SetPassWordModel(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }

    /**
     * The password and code go under "password" and "smsCode". The code should come from a message
     * sent through checkSMS, though this method does not check that checkSMS ran.
     */
    public void setPassWord(String password, String msgCode, Response<SetPayPassWordEntity> response) {

        Map<String, String> map = new HashMap<>(3);
        map.put("password", password);
        map.put("smsCode", msgCode);
        connetModel(HttpHelper.build().retrofit(ApiStore.class)
                .setPassWord(ParamsUtils.build().getMapParams(map)), new ProgressSubscriber<>(new Response<SetPayPassWordEntity>() {
            @Override
            public void onSuccess(SetPayPassWordEntity setPayPassWordEntity) {
                response.onSuccess(setPayPassWordEntity);
            }

            @Override
            public void onError(int code, String msg) {
                response.onError(code, msg);
            }
        }));
    }


    /**
     * Takes no phone number; the server is identified only by the token saved under "token", with
     * "" if missing. The response entity and any error code and message go back to the caller
     * untouched.
     */
    public void checkSMS(Response<SMSCodeEntity> response) {

        connetModel(HttpHelper.build().retrofit(ApiStore.class)
                .sendSMSCode(SharedUtils.getString(MyApp.getInstances().getApplicationContext(),
                        "token", "")), new ProgressSubscriber<>(new Response<SMSCodeEntity>() {
            @Override
            public void onSuccess(SMSCodeEntity smsCodeEntity) {

                response.onSuccess(smsCodeEntity);
            }

            @Override
            public void onError(int code, String msg) {
                response.onError(code, msg);
            }
        }));


    }


}
