/*
 * Declares an upload that combines named text parts with a list of file parts, using Retrofit's
 * PartMap and Part annotations.
 */
package com.oblevik.app.merchant_manager.module.presenter.home.merchant;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface UploadOnePresenter {
    void getSuccess(@PartMap Map<String, RequestBody> body ,
                    @Part List<MultipartBody.Part> file);
}
