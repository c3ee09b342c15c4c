/*
 * Fetches a charge count for ChargeCountView by calling the ChargeCount request on StatusNodeModel
 * with the caller's map. A successful ChargeCountBea is logged and passed to view.getChargeCount.
 * An error is only logged, and the view is not told about it.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter;

import android.util.Log;

import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.ChargeCountBea;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.model.StatusNodeModel;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi.ChargeCountView;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.oblevik.freshfood.common.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.Map;

public class ChargeCountPresenter extends BasePresenter {
    StatusNodeModel model;
    ChargeCountView view;



    public ChargeCountPresenter(LifecycleProvider provider, ChargeCountView view) {
        // StatusNodeModel is the class that holds the ChargeCount request, so it is the model
        // created here, bound to the given provider.
        model=new StatusNodeModel(provider);
        this.view = view;
    }

    public void Success(Map<String,String> map){
        model.ChargeCount(map, new Response<ChargeCountBea>() {
            @Override
            public void onSuccess(ChargeCountBea bea) {
                Log.i("TAG","success----------------------------");
                view.getChargeCount(bea);
            }

            @Override
            public void onError(int code, String message) {
                // Only a log line is written, so the screen receives no error callback.
                Log.i("TAG","erroy----------------------------");
            }
        });
    }
}
