/*
 * Loads one order's detail for a DetailIView. getDetail packs the order id and type into a
 * parameter map and DetailModel performs the request. The result or the error then goes back to
 * the view. The model is created in the constructor and tied to the given LifecycleProvider.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.newmoreorder.detail;

import android.app.Activity;

import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.HashMap;
import java.util.Map;

public class DetailPresenter {
    DetailIView detailIView;
    DetailModel detailModel;

    String outDoor = "2";
    String outDoorDeposit = "4";
    String inDoorDeposit = "3";
    String inDoorCheckDeposit = "5";

    public DetailPresenter(DetailIView detailIView, LifecycleProvider lifecycleProvider) {
        this.detailIView = detailIView;
        this.detailModel = new DetailModel(lifecycleProvider);
    }

    public void getDetail(Activity activity, String orderType, String orderId) {
        // Only two keys are sent. orderType goes out under the key orderTypeNum, and null
        // arguments are stored as they are.
        Map<String, String> map = new HashMap<>(5);
        map.put("orderId", orderId);
        map.put("orderTypeNum", orderType);

        detailModel.getDetail(activity, map, new Response<DetailEntity>() {
            @Override
            public void onSuccess(DetailEntity info) {
                    detailIView.detailInfo(info);
            }


            @Override
            public void onError(int reCode, String message) {
                // Errors keep both the numeric code and the message, while the list presenters
                // pass only the message.
                detailIView.onError(reCode,message);
            }
        });
    }
}
