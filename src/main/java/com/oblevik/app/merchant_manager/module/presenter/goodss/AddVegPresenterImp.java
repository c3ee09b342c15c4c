/*
 * Passes a caller-built map of request bodies to HomeModel.AddVeg and relays the outcome to an
 * AddVegView. An AddVegBean goes to getAddVeg and an ErrorBody goes to showError. The model and
 * view are supplied once at construction and used by every call.
 */
package com.oblevik.app.merchant_manager.module.presenter.goodss;

import com.oblevik.app.merchant_manager.module.bean.goods.AddVegBean;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.view.goodsview.AddVegView;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;

import java.util.Map;

import okhttp3.RequestBody;

public class AddVegPresenterImp implements AddVegPresenter {
    HomeModel model;
    AddVegView view;

    public AddVegPresenterImp(HomeModel model, AddVegView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void getSuccess(Map<String, RequestBody> map) {
        // The map goes to the model unchanged, so it must already hold every field the request
        // needs; onLoading and onLoaded do nothing here.
        model.AddVeg(map, new OnNetworkStatus<AddVegBean>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(AddVegBean addVegBean) {
                view.getAddVeg(addVegBean);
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
