/*
 * Declares the presenter operations of a driver-verification screen: four single-document uploads,
 * a car-type lookup by a string key, and two combined saves of driver and vehicle data.
 */
package com.oblevik.app.merchant_manager.module.presenter.driver;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface DriverInfoPresenter {

    /**
     * Each upload takes plain form fields as the map and file data as the multipart parts.
     */
    void idFront(Map<String, RequestBody> bodyMap, List<MultipartBody.Part> parts);

    void idBack(Map<String, RequestBody> bodyMap, List<MultipartBody.Part> parts);

    void driving(Map<String, RequestBody> bodyMap, List<MultipartBody.Part> parts);

    void vehicle(Map<String, RequestBody> bodyMap, List<MultipartBody.Part> parts);

    void getCarTypeList(String carType);

    void saveDriverInfo(Map<String, RequestBody> params, List<MultipartBody.Part> parts, List<MultipartBody.Part> parts1, List<MultipartBody.Part> parts2, List<MultipartBody.Part> parts3);

    void saveVehicleInfo(Map<String, RequestBody> params, List<MultipartBody.Part> parts, List<MultipartBody.Part> parts1);
}
