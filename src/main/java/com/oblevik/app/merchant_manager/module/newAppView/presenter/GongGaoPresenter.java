/*
 * Fetches a GongGaoEntity for an id through GoGaoModel and delivers it to the GongGaoDetailIview.
 * Like CarFeeChartPresenter, it does not extend BasePresenter and passes only the bare id, without
 * a token map.
 */
package com.oblevik.app.merchant_manager.module.newAppView.presenter;

import com.oblevik.app.merchant_manager.module.newAppView.bean.GongGaoEntity;
import com.oblevik.app.merchant_manager.module.newAppView.model.GoGaoModel;
import com.oblevik.app.merchant_manager.module.newAppView.view.ivew.GongGaoDetailIview;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.trello.rxlifecycle2.LifecycleProvider;

public class GongGaoPresenter {
    GoGaoModel goGaoModel;
    GongGaoDetailIview gongGaoDetailIview;

    public GongGaoPresenter(LifecycleProvider provider, GongGaoDetailIview gongGaoDetailIview) {
        this.gongGaoDetailIview = gongGaoDetailIview;
        goGaoModel = new GoGaoModel(provider);

    }

    public void getGonggao(String id) {
        goGaoModel.getData(id, new Response<GongGaoEntity>() {
            @Override
            public void onSuccess(GongGaoEntity t) {
                // This null check keeps a later success from failing when the presenter was built
                // with a null view.
                if (gongGaoDetailIview != null) {
                    gongGaoDetailIview.getGongGao(t);
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }
}
