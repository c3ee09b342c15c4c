/*
 * Loads one page of banner items. getBannerList packs the token, the page number and a fixed page
 * size into request bodies keyed by field name, then asks BannerModel for that page. The
 * RespBanner or ErrorBody that comes back is sent to BannerView.
 */
package com.oblevik.app.merchant_manager.module.presenter.banner;

import com.oblevik.app.merchant_manager.module.bean.banner.RespBanner;
import com.oblevik.app.merchant_manager.module.modle.banner.BannerModel;
import com.oblevik.app.merchant_manager.module.view.banner.BannerView;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.TransformUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * P 资讯的展示
 */

public class BannerPresenterImpl implements BannerPresenter {
    BannerModel model;
    BannerView view;

    /**
     * Parameter order is view then model, unlike the other presenters here; swapping them will not
     * compile because the types differ.
     */
    public BannerPresenterImpl(BannerView view, BannerModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void getBannerList(String token, int pageNum) {
        // A new map for each call, so requests for different pages never share parts.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", TransformUtils.convertToRequestBody(token));
        // The int becomes text by concatenation, so page 3 is sent as "3"; no lower bound is
        // checked.
        map.put("pageNum", TransformUtils.convertToRequestBody(pageNum + ""));
        // Page size is fixed at 6 for every request; callers only choose which page.
        map.put("pageSize", TransformUtils.convertToRequestBody("6"));
        model.getBannerList(map, new OnNetworkStatus<RespBanner>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(RespBanner respBanner) {
                view.getBannerListSuccess(respBanner);
            }

            @Override
            public void onFail(ErrorBody e) {
                view.showError(e);
            }

            @Override
            public void onLoaded() {

            }
        });
    }
}
