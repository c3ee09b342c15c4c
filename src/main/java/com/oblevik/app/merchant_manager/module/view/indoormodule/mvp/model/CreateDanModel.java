/*
 * Wraps two ApiStore calls, CreateDan and UploadImg, behind BaseModel.connetModel. Both convert
 * the caller's string map into RequestBody values with ParamsUtils. Both wrap the caller's
 * Response so that success logs a fixed marker before forwarding the result, and errors are
 * forwarded unchanged. Unlike the other ProgressSubscriber-based models in this package, both pass
 * true and the calling Activity to ProgressSubscriber.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.model;

import android.app.Activity;

import com.oblevik.app.merchant_manager.module.bean.home.SuccessBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.UploadImgBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.net.ApiStore;
import com.oblevik.app.merchant_manager.module.view.indoormodule.utils.ParamsUtils;
import com.oblevik.app.merchant_manager.ritrofit.BaseModel;
import com.oblevik.app.merchant_manager.ritrofit.HttpHelper;
import com.oblevik.app.merchant_manager.ritrofit.ProgressSubscriber;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.oblevik.freshfood.common.uitls.LogUtils;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Part;

public class CreateDanModel extends BaseModel {
    public CreateDanModel(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }

    /**
     * Posts only the converted form fields; the result arrives as a SuccessBean rather than a
     * CreateDanBean.
     */
    public void CreateDan(Activity activity, Map<String ,String> map, final Response<SuccessBean> response){
        Map<String, RequestBody> mapBody=ParamsUtils.build().getParams(map);
        connetModel(HttpHelper.build().retrofit(ApiStore.class).CreateDan(mapBody), new ProgressSubscriber<SuccessBean>(new Response<SuccessBean>() {
            @Override
            public void onSuccess(SuccessBean s) {
                LogUtils.getLogInstanse().showLogInFo("1111111111111111111111");
                response.onSuccess(s);
            }

            @Override
            public void onError(int code, String msg) {
            response.onError(code,msg);
            }
        },true,activity));
    }


    public void UploadImg(Activity activity, Map<String, String> map, @Part List<MultipartBody.Part> parts, final Response<UploadImgBean> response){
        Map<String, RequestBody> mapBody=ParamsUtils.build().getParams(map);
        connetModel(HttpHelper.build().retrofit(ApiStore.class).UploadImg(mapBody,parts), new ProgressSubscriber<UploadImgBean>(new Response<UploadImgBean>() {
            @Override
            public void onSuccess(UploadImgBean uploadImgBean) {
                LogUtils.getLogInstanse().showLogInFo("1111111111111111111111");
              response.onSuccess(uploadImgBean);
            }

            @Override
            public void onError(int code, String msg) {
            response.onError(code,msg);
            }
        },true , activity));
    }
}
