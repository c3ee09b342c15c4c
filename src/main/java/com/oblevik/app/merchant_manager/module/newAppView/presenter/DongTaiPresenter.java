/*
 * Loads one page of a list for the DongTai activity. getDongTaiList sends the cached token, the
 * caller's page number and a fixed page size to DongTaiModel. It then hands the DongTaiEntity, or
 * the error code and message, to the DongTaiActivityIview. The presenter keeps no paging state, so
 * the caller must pass the page it wants on every call.
 */
package com.oblevik.app.merchant_manager.module.newAppView.presenter;

import com.bigkoo.pickerview.TimePickerView;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.DongTaiEntity;
import com.oblevik.app.merchant_manager.module.newAppView.model.DongTaiModel;
import com.oblevik.app.merchant_manager.module.newAppView.view.ivew.DongTaiActivityIview;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.freshfood.common.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.HashMap;
import java.util.Map;

public class DongTaiPresenter extends BasePresenter {

    DongTaiModel dongTaiModel;
    DongTaiActivityIview view;
    LifecycleProvider provider;
    /**
     * Read from shared preferences once, when the presenter is created, and sent with every list
     * request.
     */
    String token = SharedUtils.getString(BaseActivity.getActivity(), "token", "");

    public DongTaiPresenter(LifecycleProvider provider, DongTaiActivityIview view) {

        dongTaiModel = new DongTaiModel(provider);
        this.provider = provider;
        this.view = view;
    }

    /**
     * pageNum is sent exactly as given, as a string, without any check on its value.
     */
    public void getDongTaiList(String pageNum) {

        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("pageNum", pageNum);
        // The page size is fixed at 15 and cannot be chosen by callers.
        map.put("pageSize", "15");
        dongTaiModel.dongTaiList(map, new Response<DongTaiEntity>() {
            @Override
            public void onSuccess(DongTaiEntity t) {

                // The entity is passed on as received, with no null check before the view call.
                view.getDongTaiLst(t);
            }

            @Override
            public void onError(int code, String msg) {
                view.onError(code, msg);
            }
        });
    }


    private TimePickerView pvTime;
    private long startTempTime;
    private long endTempTime;

}
