/*
 * Bridges a HasPassModel request to a HasPassView. hasPass hands the token to the model together
 * with a new callback, and the RespPassRight from a successful reply is passed straight to
 * view.hasPassSuccess. The presenter holds no state of its own beyond the model and view fixed at
 * construction, so one instance can serve repeated checks.
 */
package com.oblevik.app.merchant_manager.module.presenter;

import com.oblevik.app.merchant_manager.module.bean.RespPassRight;
import com.oblevik.app.merchant_manager.module.modle.HasPassModel;
import com.oblevik.app.merchant_manager.module.view.mine.HasPassView;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;

/**
 * P 判断是否有支付密码
 */

public class HasPassPresenterImpl implements HasPassPresenter {
    HasPassModel model;
    HasPassView view;

    public HasPassPresenterImpl(HasPassModel model, HasPassView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void hasPass(String token) {
        model.hasPass(token, new OnNetworkStatus<RespPassRight>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(RespPassRight respPassRight) {
                // The response object is forwarded unchanged, and none of its fields are read
                // here, so the view does all interpretation of the result.
                view.hasPassSuccess(respPassRight);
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
