/*
 * Hands the map to HomeModel.DeptList and forwards the result to DeptListView: a DeptListBean goes
 * to DeptListSuccess, and an ErrorBody goes to showError. The model and view are fixed in the
 * constructor, and every getSuccess call passes the model a fresh callback.
 */
package com.oblevik.app.merchant_manager.module.presenter.home.personnel;

import com.oblevik.app.merchant_manager.module.bean.merchant.DeptListBean;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.view.home.presenr.DeptListView;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;

import java.util.Map;

import okhttp3.RequestBody;

public class DeptListPresenterImp implements DeptListPresenter {

    HomeModel model;
    DeptListView view;

    public DeptListPresenterImp(HomeModel model, DeptListView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void getSuccess(Map<String, RequestBody> map) {
        model.DeptList(map, new OnNetworkStatus<DeptListBean>() {
            // Both lifecycle hooks do nothing, so the view gets no signal when the request starts
            // or ends.
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(DeptListBean bean) {
                view.DeptListSuccess(bean);
            }

            @Override
            public void onFail(ErrorBody error) {
                view.showError(error);
            }

            @Override
            public void onLoaded() {

            }
        });
    }
}
