/*
 * Builds requests for the lost-and-found endpoints on apiService2: the list, the detail,
 * confirming a claim and posting a new item. Each method puts the stored token and its own fields
 * into a map of RequestBody parts. It then runs the call through
 * RxUtils.applyIOToMainThreadSchedulers and subscribes a SubscriberI that wraps the caller's
 * OnNetworkStatus. The methods return at once, and results arrive later through the listener.
 */
package com.oblevik.app.merchant_manager.module.view.goods.lost;

import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.module.bean.lost.LostListDetailEntity;
import com.oblevik.app.merchant_manager.module.bean.lost.LostListEntity;
import com.oblevik.app.merchant_manager.module.bean.lost.LostSendEntity;
import com.oblevik.app.merchant_manager.module.bean.lost.LostSureGetEntity;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.retrofit.RetrofitHelper;
import com.oblevik.app.merchant_manager.net.rx.SubscriberI;
import com.oblevik.app.merchant_manager.utils.RxUtils;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.TransformUtils;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class LostModel {
    /**
     * 发布列表
     *
     * @param startTime
     * @param endTime
     * @param num
     * @param listener
     */
    public void getLostList(String startTime, String endTime, String num, OnNetworkStatus<LostListEntity> listener) {
        // A capacity of 8 holds the at most five parts any method here adds without resizing.
        HashMap<String, RequestBody> paramMap = new HashMap<>(8);
        // The token is read through SharedUtils under key "token" with BaseActivity.getActivity()
        // as context, and defaults to an empty string when none is stored. Each method repeats the
        // same lookup.
        paramMap.put("token", TransformUtils.convertToRequestBody(SharedUtils.getString(BaseActivity.getActivity(), "token", "")));
        paramMap.put("startTime", TransformUtils.convertToRequestBody(startTime));
        paramMap.put("endTime", TransformUtils.convertToRequestBody(endTime));
        paramMap.put("pageNum", TransformUtils.convertToRequestBody(num));
        // Page size is fixed at ten, so callers move through pages only by num.
        paramMap.put("pageSize", TransformUtils.convertToRequestBody("10"));
        RetrofitHelper.getInstance().apiService2
                .LostList(paramMap)
                .compose(RxUtils.applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI(listener));
    }

    /**
     * 发布详情
     *
     * @param listener
     */
    public void getLostListDetail(OnNetworkStatus<LostListDetailEntity> listener) {
        HashMap<String, RequestBody> paramMap = new HashMap<>(8);
        paramMap.put("token", TransformUtils.convertToRequestBody(SharedUtils.getString(BaseActivity.getActivity(), "token", "")));
        paramMap.put("id", TransformUtils.convertToRequestBody(""));
        RetrofitHelper.getInstance().apiService2
                .LostListDetail(null)
                .compose(RxUtils.applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI(listener));
    }

    /**
     * 确认领取
     *
     * @param id
     * @param name
     * @param claimContact
     * @param listener
     */
    public void getLostSureGet(String id, String name, String claimContact, OnNetworkStatus<LostSureGetEntity> listener) {
        // All four values are sent as text parts. id is the lostId that the detail screen passes
        // on through the presenter.
        HashMap<String, RequestBody> paramMap = new HashMap<>(8);
        paramMap.put("token", TransformUtils.convertToRequestBody(SharedUtils.getString(BaseActivity.getActivity(), "token", "")));
        paramMap.put("id", TransformUtils.convertToRequestBody(id));
        paramMap.put("claimName", TransformUtils.convertToRequestBody(name));
        paramMap.put("claimContact", TransformUtils.convertToRequestBody(claimContact));
        RetrofitHelper.getInstance().apiService2
                .LostSureGet(paramMap)
                .compose(RxUtils.applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI(listener));
    }

    /**
     * @param googsName
     * @param remark
     * @param claimMethod
     * @param file
     * @param listener
     */
    public void lostSend(String googsName, String remark, String claimMethod, List<MultipartBody.Part> file, OnNetworkStatus<LostSendEntity> listener) {
        // Text fields go into the map. Pictures travel separately as the list of
        // MultipartBody.Part, passed to LostSend unchanged.
        HashMap<String, RequestBody> paramMap = new HashMap<>(8);
        paramMap.put("token", TransformUtils.convertToRequestBody(SharedUtils.getString(BaseActivity.getActivity(), "token", "")));
        paramMap.put("googsName", TransformUtils.convertToRequestBody(googsName));
        paramMap.put("remark", TransformUtils.convertToRequestBody(remark));
        paramMap.put("claimMethod", TransformUtils.convertToRequestBody(claimMethod));
        RetrofitHelper.getInstance().apiService2
                .LostSend(paramMap, file)
                .compose(RxUtils.applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI(listener));
    }
}
