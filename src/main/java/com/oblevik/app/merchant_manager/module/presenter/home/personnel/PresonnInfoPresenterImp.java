/*
 * Passes the map to HomeModel.PersonnInfo and relays the result to PresonnInfoView: a
 * PersonnInfoBean goes to PresonnInfoSuccess, and an ErrorBody goes to showError. The model and
 * view are fixed at construction, and every getSuccess call gives the model a new anonymous
 * callback.
 */
package com.oblevik.app.merchant_manager.module.presenter.home.personnel;

import com.oblevik.app.merchant_manager.module.bean.merchant.PersonnInfoBean;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.view.home.presenr.PresonnInfoView;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;

import java.util.Map;

import okhttp3.RequestBody;

public class PresonnInfoPresenterImp implements PersonnInfoPresenter {

    HomeModel model;
    PresonnInfoView view;

    public PresonnInfoPresenterImp(HomeModel model, PresonnInfoView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void getSuccess(Map<String, RequestBody> map) {
        model.PersonnInfo(map, new OnNetworkStatus<PersonnInfoBean>() {
            // Loading start and end are ignored, so no progress state is touched before or after
            // the request.
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(PersonnInfoBean bean) {
                view.PresonnInfoSuccess(bean);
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
