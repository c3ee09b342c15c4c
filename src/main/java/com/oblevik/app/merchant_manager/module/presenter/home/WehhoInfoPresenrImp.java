/*
 * Requests WehhoInfo data through HomeModel.WehhoInfo with the caller's map and hands a successful
 * WehhoInfoBean to the view's getWehhoInfo. The failure callback does nothing, so after an error
 * the view receives no call at all. The loading and loaded signals are ignored as well.
 */
package com.oblevik.app.merchant_manager.module.presenter.home;

import com.oblevik.app.merchant_manager.module.bean.home.WehhoInfoBean;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.view.home.WehhoInfoView;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;

import java.util.Map;

import okhttp3.RequestBody;

public class WehhoInfoPresenrImp implements WehhoInfoPresenr {
    HomeModel model;
    WehhoInfoView view;

    public WehhoInfoPresenrImp(HomeModel model, WehhoInfoView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void getSuccess(Map<String, RequestBody> map) {

        model.WehhoInfo(map, new OnNetworkStatus<WehhoInfoBean>() {

            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(WehhoInfoBean bean) {
                view.getWehhoInfo(bean);
            }

            // Any ErrorBody that arrives here is discarded.
            @Override
            public void onFail(ErrorBody body) {

            }

            @Override
            public void onLoaded() {

            }
        });
    }
}
