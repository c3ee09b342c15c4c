/*
 * Asks the server whether the current user already has a password and stores the answer as the
 * shared boolean "noPassw". checkHasPw returns nothing to its caller. The flag is written
 * asynchronously, so it must be read only after the request has finished.
 */
package com.oblevik.app.merchant_manager.module.view.setpassword.model;

import com.oblevik.app.merchant_manager.api.MyApp;
import com.oblevik.app.merchant_manager.module.view.indoormodule.net.ApiStore;
import com.oblevik.app.merchant_manager.module.view.setpassword.bean.CheckHasPassWordEntity;
import com.oblevik.app.merchant_manager.ritrofit.BaseModel;
import com.oblevik.app.merchant_manager.ritrofit.HttpHelper;
import com.oblevik.app.merchant_manager.ritrofit.ProgressSubscriber;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.freshfood.common.uitls.SharePUtil;
import com.trello.rxlifecycle2.LifecycleProvider;

public class CheckHasPassWordModel extends BaseModel {
    public CheckHasPassWordModel(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }

    /**
     * Sends the token saved under "token" in shared preferences, or "" if none is saved.
     */
    public void checkHasPw() {
        connetModel(HttpHelper.build().retrofit(ApiStore.class)
                .hasPassWord(SharedUtils.getString(MyApp.getInstances().getApplicationContext(),
                        "token", "")), new ProgressSubscriber<>(new Response<CheckHasPassWordEntity>() {
            @Override
            public void onSuccess(CheckHasPassWordEntity checkHasPassWordEntity) {

                // "noPassw" becomes true when the response is null, when isResult is false, or
                // when data equals "0". Any other data value sets it to false, so a failed request
                // counts as having no password.
                if (checkHasPassWordEntity != null && checkHasPassWordEntity.isResult()) {
                    if ("0".equals(checkHasPassWordEntity.getData())) {
                        SharePUtil.getInstance().putBoolean("noPassw", true);
                    } else {
                        SharePUtil.getInstance().putBoolean("noPassw", false);
                    }
                } else {
                    SharePUtil.getInstance().putBoolean("noPassw", true);
                }

            }

            // A network error leaves "noPassw" at whatever value it held before.
            @Override
            public void onError(int code, String msg) {

            }
        }));

    }


}
