/*
 * Holds a MineView and a HomeModel2 built from the given LifecycleProvider, and getRentData asks
 * that model for rent chart data of a given type. Both Response callbacks have empty bodies, so
 * neither the entity nor an error code or message is passed on to mineView.
 */
package com.oblevik.app.merchant_manager.module.presenter.home;

import com.oblevik.app.merchant_manager.module.modle.home.HomeModel2;
import com.oblevik.app.merchant_manager.module.newAppView.bean.RentChartDataEntity;
import com.oblevik.app.merchant_manager.module.view.mine.MineView;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.trello.rxlifecycle2.LifecycleProvider;

public class HomeManagerPresenter2 {
    MineView mineView;
    HomeModel2 homeModel2;
    public HomeManagerPresenter2(MineView mineView, LifecycleProvider lifecycleProvider) {
        this.mineView=mineView;
        homeModel2=new HomeModel2(lifecycleProvider);
    }

    public void getRentData(String type) {
        homeModel2.getRentData(type,new Response<RentChartDataEntity>() {
            @Override
            public void onSuccess(RentChartDataEntity entity) {

            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }
}
