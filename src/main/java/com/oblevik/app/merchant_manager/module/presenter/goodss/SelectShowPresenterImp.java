/*
 * Serves one SelectShowView with two independent requests on the same HomeModel. getSuccess calls
 * SelectShow and delivers a SelectShowBean to getSelectShow. getInFo calls SelectShowReMind and
 * delivers a SelectShowBeanRemind to getSelectShowRemind. Both failures go to the same showError,
 * and the presenter adds nothing that tells the view which request failed. The two calls share no
 * state, and the presenter imposes no order between them.
 */
package com.oblevik.app.merchant_manager.module.presenter.goodss;

import com.oblevik.app.merchant_manager.module.bean.goods.SelectShowBean;
import com.oblevik.app.merchant_manager.module.bean.goods.SelectShowBeanRemind;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.view.goodsview.SelectShowView;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;

import java.util.Map;

import okhttp3.RequestBody;

public class SelectShowPresenterImp implements SelectShowPresenter {
    HomeModel model;
    SelectShowView view;

    public SelectShowPresenterImp(HomeModel model, SelectShowView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void getSuccess(Map<String, RequestBody> map) {
        // The map is forwarded exactly as given; the presenter adds no fields, and onLoading and
        // onLoaded stay empty.
        model.SelectShow(map, new OnNetworkStatus<SelectShowBean>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(SelectShowBean selectShowBean) {
                view.getSelectShow(selectShowBean);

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

    @Override
    public void getInFo(Map<String, RequestBody> map) {
        // Uses a different model method and result type from getSuccess, but the same view and the
        // same error path.
        model.SelectShowReMind(map, new OnNetworkStatus<SelectShowBeanRemind>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(SelectShowBeanRemind selectShowBeanRemind) {
                view.getSelectShowRemind(selectShowBeanRemind);

            }

            @Override
            public void onFail(ErrorBody errorBody) {
                //视图错误信息
                view.showError(errorBody);

            }

            @Override
            public void onLoaded() {

            }
        });
    }
}
