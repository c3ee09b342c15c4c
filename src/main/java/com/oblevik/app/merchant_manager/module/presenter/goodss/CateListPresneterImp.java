/*
 * Relays a CateList request. getSuccess hands the caller's map of request bodies to
 * HomeModel.CateList. The callback then passes a CateListPojo to getCateList, or an ErrorBody to
 * showError, on the CateListView. The model and view come from the constructor and are reused on
 * each call.
 */
package com.oblevik.app.merchant_manager.module.presenter.goodss;

import com.oblevik.app.merchant_manager.module.bean.goods.CateListPojo;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.view.goodsview.CateListView;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;

import java.util.Map;

import okhttp3.RequestBody;

public class CateListPresneterImp implements CateListPresneter {
    HomeModel model;
    CateListView view;

    public CateListPresneterImp(HomeModel model, CateListView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void getSuccess(Map<String, RequestBody> map) {
        model.CateList(map, new OnNetworkStatus<CateListPojo>() {
            // onLoading and onLoaded are left empty, so no progress state reaches the view from
            // this presenter; only the result or the error does.
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(CateListPojo cateListPojo) {
                view.getCateList(cateListPojo);
            }

            @Override
            public void onFail(ErrorBody errorBody) {
                view.showError(errorBody);
            }

            @Override
            public void onLoaded() {

            }
        });
    }
}
