/*
 * Uploads images for its view. getSuccess sends the map's form fields, together with the caller's
 * multipart image parts, through CreateDanModel.UploadImg, and a successful UploadImgBean is
 * handed to UploadImgView.getUploadImg. The model is built once in the constructor from the
 * lifecycle provider.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter;

import android.app.Activity;

import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.UploadImgBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.model.CreateDanModel;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi.UploadImgView;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.oblevik.freshfood.common.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Part;

public class UploadImgPresenter extends BasePresenter {
    UploadImgView view;//控制数据控制的空口
    CreateDanModel createDanModel;//网络请求对象
    public UploadImgPresenter(LifecycleProvider provider, UploadImgView view) {
        this.view=view;
        createDanModel=new CreateDanModel(provider);
    }
//返回结果
public void getSuccess(Activity activity, Map<String,String> map, @Part List<MultipartBody.Part> partList){
    // The activity, the map and every part in partList go to the model exactly as the caller built
    // them; this presenter neither checks nor changes them.
    createDanModel.UploadImg(activity, map, partList, new Response<UploadImgBean>() {
        @Override
        public void onSuccess(UploadImgBean uploadImgBean) {
            view.getUploadImg(uploadImgBean);
        }

        @Override
        public void onError(int errorCode, String msg) {

        }
    });
}

}
