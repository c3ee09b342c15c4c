/*
 * Serves the home screen. It fetches shop category titles, station location, door counts, banner
 * carousel, activity feed, map data, shop permissions, weekly category sales and merchant menu
 * rights, and it uploads a delivery location. Every call goes through one XFDFragmentModel tied to
 * the lifecycle provider and forwards the result or error to the view, except the location upload,
 * which only logs. Calls needing the token read it from shared preferences at call time, so a
 * newly saved token is used at once. getMerchantRoot also stores each permission flag in
 * SharePUtil before telling the view.
 */
package com.oblevik.app.merchant_manager.module.newAppView.presenter;

import android.util.Log;

import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.module.bean.home.CarouselBean;
import com.oblevik.app.merchant_manager.module.newAppView.bean.DongTaiEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.DoorDataEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.GetGPSEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.MerchantEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.NavigationEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.UserTypeEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.WeekCategoryChartEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.XFDFreshTitleEntity;
import com.oblevik.app.merchant_manager.module.newAppView.model.XFDFragmentModel;
import com.oblevik.app.merchant_manager.module.newAppView.view.ivew.XFDfragmentIview;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.CreateGpsBean;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.freshfood.common.base.BasePresenter;
import com.oblevik.freshfood.common.uitls.SharePUtil;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @ProjectName: NewFreshHelper
 * @Package: com.oblevik.app.merchant_manager.module.newAppView.presenter
 * @ClassName: XFDFragmentPresenter
 * @Description: 首页
 */
public class XFDFragmentPresenter extends BasePresenter {
    XFDFragmentModel xfdFragmentModel;

    XFDfragmentIview view;


    public XFDFragmentPresenter(LifecycleProvider provider, XFDfragmentIview view) {
        xfdFragmentModel = new XFDFragmentModel(provider);
        this.view = view;
    }

    //查看商店分类
    public void getFreshTitleData() {
        // Sent with no parameters, as is the map request in getNavigatinMapData.
        HashMap<String, String> map = new HashMap<String, String>();

        xfdFragmentModel.getFreshTitleData(map, new Response<XFDFreshTitleEntity>() {
            @Override
            public void onSuccess(XFDFreshTitleEntity data) {
                view.getFreshTitle(data);
            }

            @Override
            public void onError(int code, String msg) {
                view.onError(code, msg);
            }
        });
    }


    //获取新鲜站信息
    public void getGps() {
        // The token is passed on its own rather than inside a parameter map.
        String token = SharedUtils.getString(BaseActivity.getActivity(), "token", "");
        xfdFragmentModel.getGps(token, new Response<GetGPSEntity>() {
            @Override
            public void onSuccess(GetGPSEntity data) {
                view.getGps(data);
            }

            @Override
            public void onError(int code, String msg) {
                view.onError(code, msg);
            }
        });
    }

    //购物间数量
    public void getDoor() {
        String token = SharedUtils.getString(BaseActivity.getActivity(), "token", "");
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        xfdFragmentModel.doorData(map, new Response<DoorDataEntity>() {
            @Override
            public void onSuccess(DoorDataEntity data) {
                view.getDoor(data);
            }

            @Override
            public void onError(int code, String msg) {
                view.onError(code, msg);
            }
        });
    }

    public void getBannerData() {
        String token = SharedUtils.getString(BaseActivity.getActivity(), "token", "");

        // This request uses the OnNetworkStatus callback style rather than Response, so failures
        // carry no server code; they reach the view as code 401 with the message.
        xfdFragmentModel.Carouse(token, new OnNetworkStatus<CarouselBean>() {
            @Override
            public void onSuccess(CarouselBean carouselBean) {
                view.CarouseSuccess(carouselBean);
            }

            @Override
            public void onFail(ErrorBody errorBody) {
                view.onError(401, errorBody.getMsg());
            }

            @Override
            public void onLoading() {
            }

            @Override
            public void onLoaded() {
            }
        });
    }


    //获取动态
    public void getDongTai() {
        String token = SharedUtils.getString(BaseActivity.getActivity(), "token", "");
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        xfdFragmentModel.dongTaiList(map, new Response<DongTaiEntity>() {
            @Override
            public void onSuccess(DongTaiEntity data) {
                view.getDongTaiLst(data);
            }

            @Override
            public void onError(int code, String msg) {
                view.onError(code, msg);
            }
        });
    }


    //获取地图信息
    public void getNavigatinMapData() {
        HashMap<String, String> map = new HashMap<String, String>();
        xfdFragmentModel.navigationData(map, new Response<NavigationEntity>() {
            @Override
            public void onSuccess(NavigationEntity data) {
                view.getNavigationData(data);
            }

            @Override
            public void onError(int code, String msg) {
                view.onError(code, msg);
            }
        });
    }


    //获取店铺用户权限
    public void getUsertype() {
        String token = SharedUtils.getString(BaseActivity.getActivity(), "token", "");
        // Six permission keys are requested in one call: the two statistics keys, the map and the
        // three staff modules; the answer goes to the view through getMontyData.
        List<String> list = new ArrayList<>();
        list.add("fee_statistics");
        list.add("car_statistics");
        list.add("map");
        // the staff tiles (shop manager, in/out) read these modules' answers too
        list.add("management");
        list.add("gate");
        list.add("lease");
        xfdFragmentModel.getUserType(token, list, new Response<UserTypeEntity>() {
            @Override
            public void onSuccess(UserTypeEntity data) {
                view.getMontyData(data);
            }

            @Override
            public void onError(int code, String msg) {
                view.onError(code, msg);
            }
        });
    }


    //上传定位
    public void upLatlng(String deliveryOrderId, String lat, String lng) {

        // The raw Map holds String values. Latitude and longitude are joined to an empty string so
        // each becomes text, and the order id is sent as given. The outcome is only logged, so the
        // view hears nothing of success or failure.
        Map map = new HashMap<>();
        map.put("latitude", "" + lat);
        map.put("longitude", "" + lng);
        map.put("deliveryOrderId", deliveryOrderId);
        xfdFragmentModel.CreateGps(map, new Response<CreateGpsBean>() {
            @Override
            public void onSuccess(CreateGpsBean data) {
                Log.i("TAG", "上传定位成功");
            }

            @Override
            public void onError(int code, String msg) {
                Log.i("TAG", "上传定位失败");

            }
        });
    }

    //获取一周的每个分类下的销售数量
    public void getCategoryChartData(
            String time) {
        // time is captured by the callback and returned with the chart data, letting the view
        // match the answer to the period it asked for.
        xfdFragmentModel.getCategoryChartData(time,new Response<WeekCategoryChartEntity>(){
            @Override
            public void onSuccess(WeekCategoryChartEntity data) {
                view.weekCategoryChart(data,time);
            }

            @Override
            public void onError(int code, String msg) {
                view.onError(code, msg);
            }
        });
    }

    //获取菜单和权限数据
    public void getMerchantRoot(String token) {
        // Here the token comes from the caller instead of shared preferences.
        xfdFragmentModel.getMerchantRoot(token, new Response<MerchantEntity>() {
            @Override
            public void onSuccess(MerchantEntity data) {
                // With no view, nothing happens: no flags are stored and the view is not notified.
                // Otherwise each entry's key is written to SharePUtil as a boolean before
                // merchantRoot runs, so code reading those flags from inside merchantRoot sees the
                // new values. This loop does not clear keys missing from the response.
                // merchantRoot is still called when data or its list is null.
                if(view != null){
                    if(data != null && data.getData()!= null){
                        List<MerchantEntity.DataBean> list = data.getData();
                        if(list != null){
                            for (int i = 0;i<list.size();i++){
                                SharePUtil.getInstance().putBoolean(list.get(i).getKey(),list.get(i).isValue());
                            }
                        }
                    }
                    view.merchantRoot(data);
                }

            }

            @Override
            public void onError(int code, String msg) {
                // Errors are dropped when no view is attached.
                if(view != null){
                    view.onError(code, msg);
                }
            }
        });
    }
}
