/*
 * Fetches the web content of a single item by titleId and passes the DongTaiWebEntity, or the
 * error code and message, to DongTaWebiActivityIview. It uses the same DongTaiModel class as the
 * list presenter but creates its own instance from the given lifecycle provider.
 */
package com.oblevik.app.merchant_manager.module.newAppView.presenter;

import com.bigkoo.pickerview.TimePickerView;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.DongTaiWebEntity;
import com.oblevik.app.merchant_manager.module.newAppView.model.DongTaiModel;
import com.oblevik.app.merchant_manager.module.newAppView.view.ivew.DongTaWebiActivityIview;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.freshfood.common.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.HashMap;
import java.util.Map;

public class DongTaiWebPresenter extends BasePresenter {

    DongTaiModel dongTaiModel;
    DongTaWebiActivityIview view;
    LifecycleProvider provider;
    String token = SharedUtils.getString(BaseActivity.getActivity(), "token", "");

    public DongTaiWebPresenter(LifecycleProvider provider, DongTaWebiActivityIview view) {

        dongTaiModel = new DongTaiModel(provider);
        this.provider = provider;
        this.view = view;
    }

    /**
     * The map holds only titleId. Unlike the list request, no token is added here, so the item is
     * requested by its id alone.
     */
    public void getDongTaiWeb(String titleId) {

        Map<String, String> map = new HashMap<>();
        map.put("titleId", titleId);

        // Uses the model's dongTaiWeb call, which is separate from the dongTaiList call that the
        // list presenter uses on the same model class.
        dongTaiModel.dongTaiWeb(map, new Response<DongTaiWebEntity>() {
            @Override
            public void onSuccess(DongTaiWebEntity t) {

                view.getDongTaiWeb(t);
            }

            @Override
            public void onError(int code, String msg) {
                // Errors reach the view with both the code and the message, so the activity can
                // tell failures apart by code.
                view.onError(code, msg);
            }
        });
    }


    private TimePickerView pvTime;
    private long startTempTime;
    private long endTempTime;

}
