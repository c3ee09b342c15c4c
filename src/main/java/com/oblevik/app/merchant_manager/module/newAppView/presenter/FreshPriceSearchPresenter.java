/*
 * Runs a paged search of fresh prices. getFreshPriceDetail sends the search text, the page number
 * and a fixed page size to FreshPriceSearchModel. It then passes the FreshPriceSearchEntity, or
 * the error code and message, to the FreshPriceSearchIview. The request map does not include the
 * token.
 */
package com.oblevik.app.merchant_manager.module.newAppView.presenter;

import com.oblevik.app.merchant_manager.module.newAppView.bean.FreshPriceSearchEntity;
import com.oblevik.app.merchant_manager.module.newAppView.model.FreshPriceSearchModel;
import com.oblevik.app.merchant_manager.module.newAppView.view.ivew.FreshPriceSearchIview;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.freshfood.common.base.BaseActivity;
import com.oblevik.freshfood.common.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.HashMap;
import java.util.Map;

public class FreshPriceSearchPresenter extends BasePresenter {

    FreshPriceSearchModel freshPriceSearchModel;
    FreshPriceSearchIview view;
    LifecycleProvider provider;
    String token = SharedUtils.getString(BaseActivity.getActivity(), "token", "");

    public FreshPriceSearchPresenter(LifecycleProvider provider, FreshPriceSearchIview view) {

        freshPriceSearchModel = new FreshPriceSearchModel(provider);
        this.provider = provider;
        this.view = view;
    }


    /**
     * searchName and pageNum are sent unchanged, with no trimming, empty-string check or null
     * check in the presenter.
     */
    public void getFreshPriceDetail(String pageNum, String searchName) {

        Map<String, String> map = new HashMap<>();
        map.put("searchName", searchName);
        map.put("pageNum", pageNum);
        // Fixed at 10 results per page, the same size used by the category detail list.
        map.put("pageSize", "10");

        freshPriceSearchModel.getFreshRriceSearchData(map, new Response<FreshPriceSearchEntity>() {
            @Override
            public void onSuccess(FreshPriceSearchEntity t) {

                // The search result is passed on as received, with no null check.
                view.getSearchData(t);
            }

            @Override
            public void onError(int code, String msg) {

                view.onError(code,msg);
            }
        });

    }


}
