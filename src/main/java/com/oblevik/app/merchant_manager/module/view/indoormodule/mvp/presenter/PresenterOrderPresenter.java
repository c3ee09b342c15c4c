/*
 * Loads one user's orders. getPersonOrder passes the activity and user id to the injected
 * PersonOrderModel with an OnNetworkStatus callback. A RespPersonOrder goes to the view on
 * success, and a failure becomes a call to the view's onError. The loading and loaded hooks are
 * empty, so this presenter shows no progress of its own.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter;

import android.app.Activity;

import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.RespPersonOrder;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.model.PersonOrderModel;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi.PersonOrderIView;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;

public class PresenterOrderPresenter  {

    PersonOrderModel model;
    PersonOrderIView iview;

    public PresenterOrderPresenter(PersonOrderModel model, PersonOrderIView iview) {
        this.model = model;
        this.iview = iview;
    }

    public void getPersonOrder(Activity activity ,String userId) {
        model.getPersonOrder(activity,userId,
                new OnNetworkStatus<RespPersonOrder>() {
                    @Override
                    public void onSuccess(RespPersonOrder respPersonOrder) {
                        iview.getPersonOrderSuccess(respPersonOrder);
                    }

                    @Override
                    public void onFail(ErrorBody error) {
                        // Only the message is taken from ErrorBody. The view receives code 401 for
                        // every failure, so it cannot tell failures apart by their code.
                        iview.onError(401,error.getMsg());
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
