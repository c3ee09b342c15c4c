/*
 * Runs the managed-order search through ManageIndoorModel.ManageSerach and reports to
 * ManageSearchView. The result type is the same OrderListBean used by the managed list, and it is
 * delivered to getMangeSearch. Errors become an ErrorBody holding only the message and are passed
 * to showError.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter;

import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.OrderListBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.model.ManageIndoorModel;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi.ManageSearchView;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.oblevik.freshfood.common.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.Map;

public class ManageSearchPresenter extends BasePresenter{
    ManageIndoorModel model;
    ManageSearchView view;

    /**
     * Creates its own ManageIndoorModel from the lifecycle provider; no model state is shared with
     * ManageListPresenter.
     */
    public ManageSearchPresenter(LifecycleProvider lifecycleProvider, ManageSearchView view) {
        this.model = new ManageIndoorModel(lifecycleProvider);
        this.view = view;
    }

    /**
     * Starts the search with the caller's string parameters; the success and error callbacks are
     * mutually exclusive for each response.
     */
    public void Success(Map<String, String> map){
        model.ManageSerach(map, new Response<OrderListBean>() {
            @Override
            public void onSuccess(OrderListBean manageSearchBean) {
                view.getMangeSearch(manageSearchBean);
            }

            @Override
            public void onError(int i, String s) {
                // The numeric code i is dropped here, since ErrorBody is filled only through
                // setMsg before being passed to showError.
                ErrorBody body=new ErrorBody();
                body.setMsg(s);
                view.showError(body);
            }
        });
    }
}
