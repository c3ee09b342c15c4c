/*
 * Requests one page of the combined order list and routes it to an AllIView. getAllList builds the
 * query map, and AllFgModel.getAllOrderList runs the request tied to the LifecycleProvider given
 * at construction. The callback then either shows the OrderListBean or reports an error message.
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

public class AllFgPresetner extends BasePresenter {
    AllIView allIView;
    AllFgModel allFgModel;

    public AllFgPresetner(AllIView allIView, LifecycleProvider lifecycleProvider) {
        this.allIView = allIView;
        this.allFgModel = new AllFgModel(lifecycleProvider);
    }

    public void getAllList(int pageNum, String status, String searchContent) {
        Map<String, String> params = new HashMap<>();
        // pageNum is sent as its decimal string, so 3 becomes "3". The page size is fixed at 2
        // rows per request.
        params.put("pageNum", pageNum + "");
        params.put("pageSize", "2");
        params.put("status", status);
        params.put("searchContent", searchContent);
        allFgModel.getAllOrderList(params, new Response<OrderListBean>() {
            @Override
            public void onSuccess(OrderListBean info) {
                // A successful but null body takes the view's error path with a fixed message
                // instead of reaching getResult.
                if (info == null) {
                    allIView.onError("操作异常，请稍后重试！");
                    return;
                }
                allIView.getResult(info);
            }

            @Override
            public void onError(int reCode, String message) {
                // Only the message reaches the view; the numeric code is dropped here.
                allIView.onError(message);
            }
        });
    }
}
