/*
 * Loads paged orders of type "2" for an AllIView through AllFgModel.getInDoorOrderList. getList
 * fixes the page size at 10, adds the caller's page number and status, and passes the result to
 * getResult or the message to onError. The model is built in the constructor and tied to the given
 * LifecycleProvider.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.newmoreorder.presenter;

import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.OrderListBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.newmoreorder.AllFgModel;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.newmoreorder.AllIView;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.oblevik.freshfood.common.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.HashMap;
import java.util.Map;

public class InDoorFgPresetner  extends BasePresenter {
    AllIView allIView;
    AllFgModel allFgModel;

    public InDoorFgPresetner(AllIView allIView, LifecycleProvider lifecycleProvider) {
        this.allIView = allIView;
        this.allFgModel = new AllFgModel(lifecycleProvider);
    }

    public void getList(int pageNum, String status) {
        Map<String, String> params = new HashMap<>();
        // pageNum becomes its decimal string, e.g. 2 is sent as "2"; status is stored even when
        // null.
        params.put("pageNum", pageNum + "");
        params.put("pageSize", "10");
        // type "2" selects this list. DepositFgPresetner sends "3" to the same model call.
        params.put("type", "2");
        params.put("status", status);
        allFgModel.getInDoorOrderList(params, new Response<OrderListBean>() {
            @Override
            public void onSuccess(OrderListBean info) {
                // The body goes to the view as received, with no null check before getResult.
                allIView.getResult(info);
            }


            @Override
            public void onError(int reCode, String message) {
                // Only the message is forwarded; reCode is not passed on.
                allIView.onError(message);
            }
        });
    }

}
