/*
 * Gathers the network calls behind one fragment: fresh-title and fresh-price details, GPS lookup
 * and creation, door data, a carousel, DongTai data, navigation data, user type, category chart
 * data and merchant root data. Nearly every method follows the same pattern: get an ApiStore from
 * HttpHelper, build the request observable (often after passing a parameter map through
 * ParamsUtils), and hand it to connetModel with a ProgressSubscriber that forwards onSuccess and
 * onError. Carouse is the exception: it uses RetrofitHelper's apiService2 and applies an RxUtils
 * scheduler transformer itself, then reports through OnNetworkStatus via SubscriberI. The class
 * has no fields, so its methods share no state and need no call order.
 */
package com.oblevik.app.merchant_manager.module.newAppView.model;

import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.module.bean.home.CarouselBean;
import com.oblevik.app.merchant_manager.module.newAppView.bean.DongTaiEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.DoorDataEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.FreshPriceDetailEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.GetGPSEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.MerchantEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.NavigationEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.UserTypeEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.WeekCategoryChartEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.XFDFreshTitleEntity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.CreateGpsBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.net.ApiStore;
import com.oblevik.app.merchant_manager.module.view.indoormodule.utils.ParamsUtils;
import com.oblevik.app.merchant_manager.module.view.indoormodule.utils.TransformUtils;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.retrofit.RetrofitHelper;
import com.oblevik.app.merchant_manager.net.rx.SubscriberI;
import com.oblevik.app.merchant_manager.ritrofit.BaseModel;
import com.oblevik.app.merchant_manager.ritrofit.HttpHelper;
import com.oblevik.app.merchant_manager.ritrofit.ProgressSubscriber;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.oblevik.app.merchant_manager.utils.RxUtils;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.freshfood.common.uitls.LogUtils;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class XFDFragmentModel extends BaseModel {
    public XFDFragmentModel(LifecycleProvider provider) {
        super(provider);
    }



    /**
     * Same request as SelectCategoryModel.getFreshTitleData. Because the Response is raw, the
     * caller receives the XFDFreshTitleEntity with no compile-time type.
     */
    public void getFreshTitleData(Map<String, String> params, Response response) {
        ApiStore apiStore = HttpHelper.build().retrofit(ApiStore.class);

        connetModel(apiStore.freshTitleDetail(ParamsUtils.build().getParams(params)), new ProgressSubscriber<XFDFreshTitleEntity>(new Response<XFDFreshTitleEntity>() {
            @Override
            public void onSuccess(XFDFreshTitleEntity type) {
                response.onSuccess(type);
            }

            @Override
            public void onError(int code, String msg) {
                response.onError(code, msg);
            }
        }, false, null));
    }

    /**
     * The single string argument goes to getGps unchanged, with no ParamsUtils processing, and the
     * result is relayed as a GetGPSEntity.
     */
    public void getGps(String longitude, Response response) {
        ApiStore movieService = HttpHelper.build().retrofit(ApiStore.class);
        connetModel(movieService.getGps(longitude), new ProgressSubscriber<>(new Response<GetGPSEntity>() {
                    @Override
                    public void onSuccess(GetGPSEntity mall) {
                        response.onSuccess(mall);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        response.onError(code, msg);
                    }
                }, false, null)
        );
    }





    /**
     * Unlike most methods here, the caller's Response is typed as CreateGpsBean, so the value
     * arrives without a cast. The success path logs before forwarding, while an error is forwarded
     * with no log.
     */
    public void CreateGps(Map<String, String> Params, Response<CreateGpsBean> response) {
        ApiStore apiStore = HttpHelper.build().retrofit(ApiStore.class);

        connetModel(apiStore.CreateGps(ParamsUtils.build().getParams(Params)), new ProgressSubscriber<CreateGpsBean>(new Response<CreateGpsBean>() {
            @Override
            public void onSuccess(CreateGpsBean type) {
                LogUtils.getLogInstanse().showLogInFo("1111111111111111111111");
                response.onSuccess(type);
            }

            @Override
            public void onError(int code, String msg) {
                response.onError(code, msg);
            }
        }, false, null));
    }

    /**
     * Sends the ParamsUtils-processed map to freshPriceDetail and relays a FreshPriceDetailEntity.
     * A failure reaches the caller only as a code and a message.
     */
    public void getFreshRriceDetailData(Map<String, String> params, Response response) {
        ApiStore apiStore = HttpHelper.build().retrofit(ApiStore.class);

        connetModel(apiStore.freshPriceDetail(ParamsUtils.build().getParams(params)), new ProgressSubscriber<FreshPriceDetailEntity>(new Response<FreshPriceDetailEntity>() {
            @Override
            public void onSuccess(FreshPriceDetailEntity type) {
                response.onSuccess(type);
            }

            @Override
            public void onError(int code, String msg) {
                response.onError(code, msg);
            }
        }, false, null));
    }

    /**
     * Calls the doorDayData endpoint with the processed map and forwards the DoorDataEntity
     * unchanged.
     */
    public void doorData(Map<String, String> params, Response response) {
        ApiStore apiStore = HttpHelper.build().retrofit(ApiStore.class);

        connetModel(apiStore.doorDayData(ParamsUtils.build().getParams(params)), new ProgressSubscriber<DoorDataEntity>(new Response<DoorDataEntity>() {
            @Override
            public void onSuccess(DoorDataEntity type) {
                response.onSuccess(type);
            }

            @Override
            public void onError(int code, String msg) {
                response.onError(code, msg);
            }
        }, false, null));
    }


    /**
     * Bypasses connetModel and ProgressSubscriber, and this call does not reference the
     * LifecycleProvider given to the constructor. Both results and failures reach networkStatus
     * through SubscriberI instead of a Response.
     */
    public void Carouse(String longitude, OnNetworkStatus<CarouselBean> networkStatus) {
        // The compose step applies RxUtils.applyIOToMainThreadSchedulers to the carousel
        // observable before the subscription is made.
        RetrofitHelper.getInstance().apiService2.getCarouse(longitude)

                .compose(RxUtils.applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI(networkStatus));
    }

    /**
     * Sends the processed map to dongTaiTitle and relays the DongTaiEntity to the raw Response.
     */
    public void dongTaiList(Map<String,String> map, Response response) {
        ApiStore movieService = HttpHelper.build().retrofit(ApiStore.class);
        connetModel(movieService.dongTaiTitle(ParamsUtils.build().getParams(map)), new ProgressSubscriber<DongTaiEntity>(new Response<DongTaiEntity>() {
            @Override
            public void onSuccess(DongTaiEntity dongTaiEntity) {
                response.onSuccess(dongTaiEntity);
            }

            @Override
            public void onError(int code, String msg) {
                response.onError(code, msg);
            }
        }, false, null));
    }

    /**
     * Builds a RequestBody map for xfdMapData that holds only the stored token, converted by
     * TransformUtils. The typed Response delivers a NavigationEntity without a cast.
     */
    public void navigationData(Map<String,String> map, Response<NavigationEntity> response){
        ApiStore apiStore = HttpHelper.build().retrofit(ApiStore.class);
        // A capacity of 2 is only the starting size; with the single token entry the map never
        // needs to grow.
        Map<String, RequestBody> mapParams = new HashMap<>(2);
        // SharedUtils reads the token using the Context returned by BaseActivity.getActivity(), so
        // that activity must be available when this runs. An empty string is used when no token
        // has been saved.
        mapParams.put("token", TransformUtils.convertToRequestBody(SharedUtils.getString(BaseActivity.getActivity(),"token","")));
        connetModel(apiStore.xfdMapData(mapParams), new ProgressSubscriber<NavigationEntity>(new Response<NavigationEntity>() {
            @Override
            public void onSuccess(NavigationEntity navigationEntity) {
                LogUtils.getLogInstanse().showLogInFo("1111111111111111111111");
                response.onSuccess(navigationEntity);
            }

            @Override
            public void onError(int code, String msg) {
                response.onError(code, msg);
            }
        }, false, null));
    }

    /**
     * Like addCategory, this sends superId and the list directly to getUserType with no
     * ParamsUtils step. The UserTypeEntity comes back through the raw Response.
     */
    public void getUserType(String superId,List<String> arr, Response response){
        ApiStore apiStore = HttpHelper.build().retrofit(ApiStore.class);
        connetModel(apiStore.getUserType(superId,arr), new ProgressSubscriber<UserTypeEntity>(new Response<UserTypeEntity>() {
            @Override
            public void onSuccess(UserTypeEntity userTypeEntity) {
                response.onSuccess(userTypeEntity);
            }

            @Override
            public void onError(int code, String msg) {
                response.onError(code, msg);
            }
        }, false, null));
    }

    /**
     * Builds the same one-entry "id" map as WeekMonthDataModel.getWeekData and runs it through
     * getMapParams. It differs only in calling getCategoryChartData and returning a
     * WeekCategoryChartEntity.
     */
    public void getCategoryChartData(String merchant, Response<WeekCategoryChartEntity> response){
        ApiStore apiStore = HttpHelper.build().retrofit(ApiStore.class);
        Map<String, String> params = new HashMap<>();
        params.put("id",merchant);
        Map<String,String> mapParams = ParamsUtils.build().getMapParams(params);
        connetModel(apiStore.getCategoryChartData(mapParams), new ProgressSubscriber<>(new Response<WeekCategoryChartEntity>() {
            @Override
            public void onSuccess(WeekCategoryChartEntity type) {
                response.onSuccess(type);
            }

            @Override
            public void onError(int code, String msg) {
                response.onError(code, msg);
            }
        }, false, null));
    }

    /**
     * Passes an empty map through getMapParams, so the request carries only whatever ParamsUtils
     * puts into it. The MerchantEntity is relayed through the typed Response.
     */
    public void getMerchantRoot(String merchant, Response<MerchantEntity> response){
        ApiStore apiStore = HttpHelper.build().retrofit(ApiStore.class);
        Map<String, String> params = new HashMap<>();
        Map<String,String> mapParams = ParamsUtils.build().getMapParams(params);
        connetModel(apiStore.getMerchantRoot(mapParams), new ProgressSubscriber<>(new Response<MerchantEntity>() {
            @Override
            public void onSuccess(MerchantEntity type) {
                response.onSuccess(type);
            }

            @Override
            public void onError(int code, String msg) {
                response.onError(code, msg);
            }
        }, false, null));
    }
}
