/*
 * Presenter for the admin map screen. Each public method builds a parameter map, passes it to an
 * AdminMapModel built from the screen's lifecycle provider, and forwards the result or error to
 * the AdminMapActivityIview. getDayAnalyzeData and getDoor send plain string maps with the token
 * cached when the presenter was created. getTenanDetail sends RequestBody values and reads the
 * token again at call time. Nothing is returned to the caller, and every outcome reaches the view
 * asynchronously through its callbacks.
 */
package com.oblevik.app.merchant_manager.module.newAppView.presenter;

import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.module.bean.home.RepairSiteBean;
import com.oblevik.app.merchant_manager.module.newAppView.bean.DayDataFragmentEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.DoorDataEntity;
import com.oblevik.app.merchant_manager.module.newAppView.model.AdminMapModel;
import com.oblevik.app.merchant_manager.module.newAppView.view.ivew.AdminMapActivityIview;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.TransformUtils;
import com.oblevik.freshfood.common.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class AdminPresenter extends BasePresenter {
    AdminMapModel adminMapModel;
    AdminMapActivityIview view;
    LifecycleProvider provider;
    /**
     * Read from shared preferences once, when the presenter is constructed, with an empty string
     * as the fallback. The two string-map requests reuse this same value for the lifetime of the
     * instance.
     */
    String token = SharedUtils.getString(BaseActivity.getActivity(), "token", "");

    public AdminPresenter(LifecycleProvider provider, AdminMapActivityIview view) {

        adminMapModel = new AdminMapModel(provider);
        this.provider = provider;
        this.view = view;
    }

    /**
     * Requests one day's statistics for one gate. day and gateId go into the map unchanged, so any
     * formatting must be done by the caller.
     */
    public void getDayAnalyzeData(String day, String gateId) {

        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("day", day);
        map.put("gateId", gateId);
        adminMapModel.analyzeData(map, new Response<DayDataFragmentEntity>() {
            @Override
            public void onSuccess(DayDataFragmentEntity t) {

                view.getDayData(t);
            }

            @Override
            public void onError(int code, String msg) {
                view.onError(code, msg);
            }
        });
    }

    /**
     * Only the token is sent, and the DoorDataEntity is handed straight to the view.
     */
    public void getDoor() {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        adminMapModel.doorData(map, new Response<DoorDataEntity>() {
            @Override
            public void onSuccess(DoorDataEntity doorData) {

                view.getDoor(doorData);
            }

            @Override
            public void onError(int code, String msg) {

                view.onError(code, msg);
            }
        });
    }


    /**
     * Queries rental site details from a site number, an area range string, a rented flag and an
     * area id. The result arrives through OnNetworkStatus rather than the Response callback used
     * above.
     */
    public void getTenanDetail(String siteNo, String siteArea,
                               String beRented, String areaId, boolean isAll, String type) {

        Map<String, RequestBody> map = new HashMap<>();
        // With limit -1, split keeps trailing empty strings. "20-50" gives "20" and "50", "20-"
        // gives "20" and "", and "-50" gives "" and "50". Text with no dash gives a one-element
        // array. A null siteArea throws NullPointerException here, before any request is made.
        String[] area = siteArea.split("-", -1); // "min-max", either end may be left empty
        map.put("areaId", TransformUtils.convertToRequestBody(areaId));
        map.put("siteNo", TransformUtils.convertToRequestBody(siteNo));
        map.put("beRented", TransformUtils.convertToRequestBody(beRented));
        map.put("minSiteArea", TransformUtils.convertToRequestBody(area[0]));
        // The length check covers input without a dash, such as "30". That input sends min "30"
        // and an empty max instead of failing on area[1].
        map.put("maxSiteArea", TransformUtils.convertToRequestBody(area.length > 1 ? area[1] : ""));
        // Unlike the other two requests, this one fetches the token at call time instead of using
        // the cached field.
        map.put("token", TransformUtils.convertToRequestBody(SharedUtils.getString(BaseActivity.getActivity(), "token", "")));

        adminMapModel.getTenanDetail(map, new OnNetworkStatus<RepairSiteBean>() {

            @Override
            public void onSuccess(RepairSiteBean t) {
                // A null body is dropped, so in that case the view receives neither a success nor
                // an error callback.
                if (null != t) {

                    view.getSuccess(t);
                }
            }

            @Override
            public void onFail(ErrorBody error) {
                // Failures use the view's single-argument onError with the ErrorBody message, so
                // no error code reaches the view.
                view.onError(error.getMsg());
            }

            // Both loading-state hooks are empty, so this request gives the view no loading or
            // loaded signal.
            @Override
            public void onLoaded() {

            }

            @Override
            public void onLoading() {

            }
        });
    }


}
