/*
 * Loads door home data for DoorHomeView through DoorHomeModel, which reports through an
 * OnNetworkStatus callback rather than Response. A non-null DoorHomeBean is shown with
 * getDoorHome. A null bean becomes view.onError with code 505, and a network failure becomes
 * view.onError with code 401 and the error body's message.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter;

import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.DoorHomeBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.model.DoorHomeModel;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi.DoorHomeView;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.freshfood.common.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.Map;

public class DoorHomePresenter extends BasePresenter {
    DoorHomeModel doorHomeModel;
    DoorHomeView view;

    public DoorHomePresenter(LifecycleProvider provider,DoorHomeView view){
        doorHomeModel=new DoorHomeModel(provider);
        this.view=view;

    }

    public void Success(Map<String, String> map){
        doorHomeModel.HomeDoor(map, new OnNetworkStatus<DoorHomeBean>() {
            @Override
            public void onSuccess(DoorHomeBean bean) {
                // A success that carries a null body is turned into an error, so getDoorHome is
                // never called with null.
                if (bean != null){
                    view.getDoorHome(bean);
                } else {
                    view.onError(505,"数据异常");
                }

            }

            @Override
            public void onFail(ErrorBody errorBody) {
                // Code 401 is used for every failure, whatever its cause.
                view.onError(401,errorBody.getMsg());

            }

            // Both loading callbacks are empty, so this presenter shows no progress.
            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded() {

            }
        });

    }

}
