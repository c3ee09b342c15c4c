/*
 * Issues two network calls through a Retrofit ApiStore proxy: a category lookup with an empty
 * parameter map, and an order save whose body is a JSON string supplied by the caller. Each method
 * wraps the caller's Response in a new Response that forwards success and error unchanged. It
 * places that wrapper in a ProgressSubscriber bound to the given Activity and passes the
 * observable and the subscriber to the inherited connetModel. Results reach the caller only
 * through that callback.
 */
package com.oblevik.app.merchant_manager.module.view.transaction.model;

import android.app.Activity;

import com.oblevik.app.merchant_manager.module.view.indoormodule.net.ApiStore;
import com.oblevik.app.merchant_manager.module.view.indoormodule.utils.ParamsUtils;
import com.oblevik.app.merchant_manager.module.view.transaction.entity.CategoryEntity;
import com.oblevik.app.merchant_manager.module.view.transaction.entity.SaveOrderEntity;
import com.oblevik.app.merchant_manager.ritrofit.BaseModel;
import com.oblevik.app.merchant_manager.ritrofit.HttpHelper;
import com.oblevik.app.merchant_manager.ritrofit.ProgressSubscriber;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class QrCodeReceiveMoneyModel extends BaseModel{
    private boolean test = true;

    /**
     * The lifecycle provider goes only to BaseModel; this class does not keep its own reference to
     * it.
     */
    public QrCodeReceiveMoneyModel(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }




    /**
     * 获取用户类别
     */
    public void getUserCategory(Activity activity, final Response<CategoryEntity> response) {
        // A new service proxy is obtained from HttpHelper on every call rather than held in a
        // field.
        ApiStore apiService = HttpHelper.build().retrofit(ApiStore.class);
        Map<String, String> map = new HashMap<>();

        // No request-specific entries are put into the map before ParamsUtils turns it into the
        // request parameters.
        Observable observable = apiService.getUserCategory(ParamsUtils.build().getMapParams(map));
        // The anonymous Response only relays both outcomes, so the caller sees the same entity,
        // code and message that the subscriber delivers.
        ProgressSubscriber progressSubscriber = new ProgressSubscriber(

                new Response<CategoryEntity>() {
                    @Override
                    public void onSuccess(CategoryEntity categoryEntity) {
                        response.onSuccess(categoryEntity);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        response.onError(errorCode, errorMsg);
                    }
                }, true, activity);

        // The observable is only created above; this call is the one place that links it to the
        // subscriber carrying the caller's callbacks.
        connetModel(observable, progressSubscriber);
    }


    /**
     * 保存订单
     */
    public void saveOrder(Activity activity, String param, final Response<SaveOrderEntity> response) {
        ApiStore apiService = HttpHelper.build().retrofit(ApiStore.class);

        // param is sent as the request body, labelled as UTF-8 JSON, so the caller must pass text
        // that is already serialised JSON. Nothing here builds it or checks it.
        Observable observable = apiService.saveOrder(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),param));
        ProgressSubscriber progressSubscriber = new ProgressSubscriber(

                new Response<SaveOrderEntity>() {
                    @Override
                    public void onSuccess(SaveOrderEntity categoryEntity) {
                        response.onSuccess(categoryEntity);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        response.onError(errorCode, errorMsg);
                    }
                }, true, activity);

        // As in getUserCategory, the caller's Response is reached only after connetModel links the
        // request to the subscriber.
        connetModel(observable, progressSubscriber);
    }


}
