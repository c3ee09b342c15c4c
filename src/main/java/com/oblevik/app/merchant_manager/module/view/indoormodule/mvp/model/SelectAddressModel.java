/*
 * Supplies the indoor address list to a caller's Response callback. When the test field is set,
 * which it is by default, getSelectAddress builds a fixed entity in memory and calls onSuccess at
 * once. Otherwise it requests the list from ApiStore through HttpHelper, and a ProgressSubscriber
 * forwards the success or error to the same callback. Only the network branch uses the Activity
 * argument.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.model;

import android.app.Activity;

import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.SelectAddressInDoorEntity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.net.ApiStore;
import com.oblevik.app.merchant_manager.ritrofit.BaseModel;
import com.oblevik.app.merchant_manager.ritrofit.HttpHelper;
import com.oblevik.app.merchant_manager.ritrofit.ProgressSubscriber;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.oblevik.freshfood.common.uitls.LogUtils;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class SelectAddressModel extends BaseModel {
    public SelectAddressModel(LifecycleProvider provider) {
        super(provider);
    }

    // when set, fixed sample data is returned instead of calling the server
    boolean test = true;

    public void getSelectAddress(Activity activity, final Response<SelectAddressInDoorEntity> response) {

        // The flag is read on every call, so changing test between calls switches the data source
        // from then on.
        if (test) {
            // Nine entries are added in this order, and the last four carry the same label, so
            // consumers receive repeated names.
            List<SelectAddressInDoorEntity.DataBean> date = new ArrayList<SelectAddressInDoorEntity.DataBean>();
            date.add(new SelectAddressInDoorEntity.DataBean("喜农门"));
            date.add(new SelectAddressInDoorEntity.DataBean("神农门"));
            date.add(new SelectAddressInDoorEntity.DataBean("拉拉门"));
            date.add(new SelectAddressInDoorEntity.DataBean("啊啊门"));
            date.add(new SelectAddressInDoorEntity.DataBean("猪猪门"));
            date.add(new SelectAddressInDoorEntity.DataBean("消息门"));
            date.add(new SelectAddressInDoorEntity.DataBean("消息门"));
            date.add(new SelectAddressInDoorEntity.DataBean("消息门"));
            date.add(new SelectAddressInDoorEntity.DataBean("消息门"));


            SelectAddressInDoorEntity entity = new SelectAddressInDoorEntity();
            entity.setDataBeanList(date);
            // On this path onSuccess runs on the caller's thread before getSelectAddress returns,
            // and onError is never called.
            response.onSuccess(entity);

        } else {
            Observable<SelectAddressInDoorEntity> observable = HttpHelper
                    .build()
                    .retrofit(ApiStore.class)
                    .getSelectAddressIndoorInfo("", "");
            // The wrapper Response passes both outcomes unchanged to the caller's callback. The
            // activity goes to ProgressSubscriber along with false.
            ProgressSubscriber<SelectAddressInDoorEntity> sub = new ProgressSubscriber<>(
                    new Response<SelectAddressInDoorEntity>() {
                        @Override
                        public void onSuccess(SelectAddressInDoorEntity entity) {
                            LogUtils.getLogInstanse().showLogInFo("1111111111111111111111");
                            response.onSuccess(entity);
                        }

                        @Override
                        public void onError(int code, String message) {
                            response.onError(code, message);
                        }
                    }, false, activity);
            // The inherited connetModel from BaseModel joins the observable and the subscriber.
            connetModel(observable, sub);
        }
    }
}
