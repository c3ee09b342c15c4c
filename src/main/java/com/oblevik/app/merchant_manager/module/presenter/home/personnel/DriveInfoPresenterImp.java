/*
 * Sends the map through HomeModel.DriveInfo and routes the callback to DriveInfoView: a
 * DriveInfoBean on success goes to DriveInfoSuccess, and an ErrorBody on failure goes to
 * showError. Model and view come from the constructor and must be non-null before getSuccess is
 * called.
 */
package com.oblevik.app.merchant_manager.module.presenter.home.personnel;

import com.oblevik.app.merchant_manager.module.bean.merchant.DriveInfoBean;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.view.home.presenr.DriveInfoView;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;

import java.util.Map;

import okhttp3.RequestBody;

public class DriveInfoPresenterImp implements DriveInfoPresenter {

    HomeModel model;
    DriveInfoView view;

    public DriveInfoPresenterImp(HomeModel model, DriveInfoView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void getSuccess(Map<String, RequestBody> map) {
        model.DriveInfo(map, new OnNetworkStatus<DriveInfoBean>() {
            // Loading start and end are left empty, so no progress state is shown or cleared here.
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(DriveInfoBean bean) {
                view.DriveInfoSuccess(bean);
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
