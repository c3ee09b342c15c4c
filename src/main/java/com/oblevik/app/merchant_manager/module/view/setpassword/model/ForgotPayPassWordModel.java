/*
 * Verifies a user's name and ID number with the server for the forgotten payment password flow,
 * relaying the outcome to the caller.
 */
package com.oblevik.app.merchant_manager.module.view.setpassword.model;

import com.oblevik.app.merchant_manager.module.view.indoormodule.net.ApiStore;
import com.oblevik.app.merchant_manager.module.view.indoormodule.utils.ParamsUtils;
import com.oblevik.app.merchant_manager.module.view.setpassword.bean.CheckPayPersonInfoEntity;
import com.oblevik.app.merchant_manager.ritrofit.BaseModel;
import com.oblevik.app.merchant_manager.ritrofit.HttpHelper;
import com.oblevik.app.merchant_manager.ritrofit.ProgressSubscriber;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.HashMap;
import java.util.Map;

public class ForgotPayPassWordModel extends BaseModel {
    public ForgotPayPassWordModel(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }

    /**
     * Builds a map with keys "name" and "idNumber", runs it through ParamsUtils and sends it to
     * checkPersonInfo. The inner Response forwards onSuccess and onError one-to-one to the
     * caller's response.
     */
    public void checkPersonInfo(String name, String idNumber, Response<CheckPayPersonInfoEntity> response) {
        Map<String, String> map = new HashMap<>(3);
        map.put("name", name);
        map.put("idNumber", idNumber);
        connetModel(HttpHelper.build().retrofit(ApiStore.class)
                .checkPersonInfo(ParamsUtils.build().getMapParams(map)), new ProgressSubscriber<>(new Response<CheckPayPersonInfoEntity>() {
            @Override
            public void onSuccess(CheckPayPersonInfoEntity checkPayPersonInfoEntity) {
                response.onSuccess(checkPayPersonInfoEntity);
            }

            @Override
            public void onError(int code, String msg) {
                response.onError(code, msg);
            }
        }));


    }


}
