/*
 * Drives a CarouseView with two independent requests on one HomeModel. getSuccess passes the type
 * string to Carouse and delivers a CarouselBean to CarouseSuccess. rentChartData wraps the type as
 * a siteType parameter for the model's rentChartData and delivers a RentChartDataEntity to
 * chartListData. Failures from both requests are reported through the same showError.
 */
package com.oblevik.app.merchant_manager.module.presenter.home;

import com.oblevik.app.merchant_manager.module.bean.home.CarouselBean;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.newAppView.bean.RentChartDataEntity;
import com.oblevik.app.merchant_manager.module.view.home.CarouseView;
import com.oblevik.app.merchant_manager.module.view.indoormodule.utils.ParamsUtils;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;

import java.util.HashMap;
import java.util.Map;

public class CarousePresenterImp implements CarousePresenter {
    HomeModel model;
    CarouseView carouseView;

    public CarousePresenterImp(HomeModel model, CarouseView carouseView) {
        this.model = model;
        this.carouseView = carouseView;


    }

    @Override
    public void getSuccess(String type) {
        // The type string goes to the model as given, with no wrapping or checking.
        model.Carouse(type, new OnNetworkStatus<CarouselBean>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(CarouselBean carouselBean) {

                carouseView.CarouseSuccess(carouselBean);

            }

            @Override
            public void onFail(ErrorBody errorBody) {
                //视图错误信息
                carouseView.showError(errorBody);

            }

            @Override
            public void onLoaded() {

            }
        });
    }

    /**
     * This method is not part of CarousePresenter, so callers must hold the concrete
     * CarousePresenterImp type to reach it.
     */
    public void rentChartData(String type){
        // A fresh map is built on each call. For type "2" it holds the single entry siteType="2"
        // before ParamsUtils turns it into the form that model.rentChartData accepts.
        Map<String, String> params = new HashMap<>();
        params.put("siteType", type);
        model.rentChartData(ParamsUtils.build().getMapParams(params), new OnNetworkStatus<RentChartDataEntity>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(RentChartDataEntity rentChartDataEntity) {
                carouseView.chartListData(rentChartDataEntity);
            }

            @Override
            public void onFail(ErrorBody errorBody) {
                carouseView.showError(errorBody);
            }

            @Override
            public void onLoaded() {

            }
        });

    }
}
