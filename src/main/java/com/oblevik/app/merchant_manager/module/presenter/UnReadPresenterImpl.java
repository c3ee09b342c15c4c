/*
 * Fetches the unread count for a token through UnReadModel and reports to UnReadView: a
 * RespUnReadNum goes to getUnReadSuccess and an ErrorBody goes to showError. It implements no
 * interface, so callers hold this concrete class.
 */
package com.oblevik.app.merchant_manager.module.presenter;

import com.oblevik.app.merchant_manager.module.bean.RespUnReadNum;
import com.oblevik.app.merchant_manager.module.modle.UnReadModel;
import com.oblevik.app.merchant_manager.module.view.main.UnReadView;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;

/**
 * P 获取未读数据
 */

public class UnReadPresenterImpl {
    UnReadModel model;
    UnReadView view;
    public UnReadPresenterImpl(UnReadModel model, UnReadView view) {
        this.model = model;
        this.view = view;
    }
    public void getUnReadNum(String token){
        // Each call registers a new callback, so overlapping calls can each report to the view, in
        // whatever order the model answers them.
        model.getUnReadNum(token, new OnNetworkStatus<RespUnReadNum>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(RespUnReadNum respUnReadNum) {
                view.getUnReadSuccess(respUnReadNum);
            }

            @Override
            public void onFail(ErrorBody e) {
                view.showError(e);
            }

            @Override
            public void onLoaded() {

            }
        });
    }
}
