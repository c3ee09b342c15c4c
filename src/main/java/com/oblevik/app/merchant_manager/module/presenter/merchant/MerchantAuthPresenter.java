/*
 * Contract for merchant authentication: finding a company by name and region or by id, joining
 * one, getting a social code from uploaded parts, and a new user adding a company.
 */
package com.oblevik.app.merchant_manager.module.presenter.merchant;

import android.app.Activity;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface MerchantAuthPresenter {
     void findCompanyByName(String companyName, String regionCode, int tag);
     void findCompanyById(String companyId,int tag);
     void joinCompany(Map<String,RequestBody> params);
     void getSocialCode(Map<String,RequestBody> params, List<MultipartBody.Part> parts);
     void newUserAddCompany(Activity activity, List<MultipartBody.Part> parts,Map<String,RequestBody> map);
}
