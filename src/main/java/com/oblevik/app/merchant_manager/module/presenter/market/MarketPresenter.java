/*
 * Contract for three market requests: fetching repaire info and staff info by id, and creating a
 * repaire from form fields plus file parts.
 */
package com.oblevik.app.merchant_manager.module.presenter.market;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface MarketPresenter {
    void getRepaireInfo(String RepaireId);
    void getStaffInfo(String StaffId);
    void createRepaire(Map<String, RequestBody> params,List<MultipartBody.Part> parts);
}
