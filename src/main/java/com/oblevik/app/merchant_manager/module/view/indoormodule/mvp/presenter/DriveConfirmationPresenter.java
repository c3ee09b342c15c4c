/*
 * Sends a drive-confirmation request for DriveConfirmationView through DriveConfirmationModel,
 * which reports through OnNetworkStatus. The bean from onSuccess is passed straight to
 * getDriveConfirmation. onFail, onLoading and onLoaded are all empty, so neither failures nor
 * progress reach the view.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter;

import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.DriveConfirmationBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.model.DriveConfirmationModel;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi.DriveConfirmationView;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.freshfood.common.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.Map;

public class DriveConfirmationPresenter extends BasePresenter {
    DriveConfirmationModel model;
    DriveConfirmationView view;

    public DriveConfirmationPresenter(LifecycleProvider provider, DriveConfirmationView view) {
        // Each presenter creates its own DriveConfirmationModel bound to the provider it is given.
        model=new DriveConfirmationModel(provider);
        this.view=view;
    }

    public void Success(Map<String,String> map){
        model.DriveConfirmation(map, new OnNetworkStatus<DriveConfirmationBean>() {
            @Override
            public void onSuccess(DriveConfirmationBean bean) {
                view.getDriveConfirmation(bean);
            }

            @Override
            public void onFail(ErrorBody errorBody) {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded() {

            }
        });

    }

}
