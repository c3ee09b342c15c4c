/*
 * Fetches one announcement through ApiStore.getGongGao and relays the GongGaoEntity, or the error,
 * to the caller.
 */
package com.oblevik.app.merchant_manager.module.newAppView.model;

import com.oblevik.app.merchant_manager.module.newAppView.bean.GongGaoEntity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.net.ApiStore;
import com.oblevik.app.merchant_manager.module.view.indoormodule.utils.ParamsUtils;
import com.oblevik.app.merchant_manager.ritrofit.BaseModel;
import com.oblevik.app.merchant_manager.ritrofit.HttpHelper;
import com.oblevik.app.merchant_manager.ritrofit.ProgressSubscriber;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.HashMap;

import io.reactivex.Observable;

public class GoGaoModel extends BaseModel {
    public GoGaoModel(LifecycleProvider provider) {
        super(provider);
    }

    /**
     * The appId argument is sent under the key "announcementId" in a new HashMap, which
     * ParamsUtils.getMapParams then converts. The result is handed to a raw Response, so callers
     * cast it to GongGaoEntity; the error code and message are forwarded unchanged.
     */
    public void getData(String appId, final Response response){
        ApiStore service = HttpHelper.build().retrofit(ApiStore.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("announcementId",appId);
        Observable<GongGaoEntity> observable = service.getGongGao(ParamsUtils.build().getMapParams(map));
        connetModel(observable, new ProgressSubscriber(new Response<GongGaoEntity>() {
            @Override
            public void onSuccess(GongGaoEntity gongGaoEntity) {
                response.onSuccess(gongGaoEntity);
            }

            @Override
            public void onError(int code, String msg) {
                response.onError(code, msg);
            }
        },false,null));
    }
}
