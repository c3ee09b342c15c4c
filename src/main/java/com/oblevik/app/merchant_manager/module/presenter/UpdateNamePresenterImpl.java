/*
 * Sends a new nickname and the token through UpdateNameModel and passes the RespUpdateName it
 * returns to UpdateNameView.updateNameSuccess. Only the two collaborators given to the constructor
 * are held.
 */
package com.oblevik.app.merchant_manager.module.presenter;

import com.oblevik.app.merchant_manager.module.bean.RespUpdateName;
import com.oblevik.app.merchant_manager.module.modle.UpdateNameModel;
import com.oblevik.app.merchant_manager.module.view.mine.UpdateNameView;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;

/**
 * Presenter 更新用户的昵称
 */

public class UpdateNamePresenterImpl implements UpdateNamePresenter {
    UpdateNameModel model;
    UpdateNameView view;


    public UpdateNamePresenterImpl(UpdateNameModel model, UpdateNameView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void updateName(String token, String newName) {
        // newName is sent as given; no check for empty or blank names is made here.
        model.updateName(token, newName, new OnNetworkStatus<RespUpdateName>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(RespUpdateName respUpdateName) {
                // The view receives the raw response and decides what a successful rename shows.
                view.updateNameSuccess(respUpdateName);
            }

            @Override
            public void onFail(ErrorBody e) {

            }

            @Override
            public void onLoaded() {

            }
        });
    }
}
