/*
 * Covers the company-binding steps for an account. It can search companies by name within a
 * province page by page, load one company by id, join it, read a social credit code from uploaded
 * images, and create a new company. Every method forwards its arguments to apiService2, applies
 * the RxUtils scheduler transformer and hands the typed response to the caller's callback through
 * SubscriberI. Nothing is checked or cached here.
 */
package com.oblevik.app.merchant_manager.module.modle.merchant;

import com.oblevik.app.merchant_manager.module.bean.merchant.RespAddCompany;
import com.oblevik.app.merchant_manager.module.bean.merchant.RespAddCompanyById;
import com.oblevik.app.merchant_manager.module.bean.merchant.RespFindCompanyById;
import com.oblevik.app.merchant_manager.module.bean.merchant.RespFindCompanyByName;
import com.oblevik.app.merchant_manager.module.bean.merchant.RespSocialCode;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.retrofit.RetrofitHelper;
import com.oblevik.app.merchant_manager.net.rx.SubscriberI;
import com.oblevik.app.merchant_manager.utils.RxUtils;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MerchantAuthModel {
    //通过公司名称查询公司列表
    public void findCompanyByName(String companyName, String province, int pageNum, OnNetworkStatus<RespFindCompanyByName> status) {
        // pageNum is passed as given, so each further page needs a new call with another number
        // and the same name and province.
        RetrofitHelper.getInstance().apiService2.findCompanyByName(companyName, province, pageNum)
                .compose(RxUtils.<RespFindCompanyByName>applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<>(status));
    }

    //通过公司ID获取该公司信息
    public void findCompanyById(String companyId, int accountId, OnNetworkStatus<RespFindCompanyById> status) {
        // companyId is a String while accountId is an int; both are forwarded in that order.
        RetrofitHelper.getInstance().apiService2.findCompanyById(companyId, accountId)
                .compose(RxUtils.<RespFindCompanyById>applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<>(status));
    }

    //通过公司ID加入该公司
    public void joinCompanyById(Map<String, RequestBody> dataParam, OnNetworkStatus<RespAddCompanyById> status) {
        // The model method is named joinCompanyById but calls addCompanyById, and the whole
        // request is the caller's map of parts.
        RetrofitHelper.getInstance().apiService2.addCompanyById(dataParam)
                .compose(RxUtils.<RespAddCompanyById>applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<>(status));
    }

    //通过图片识别社会信用代码自动填写
    public void getSocialCode(Map<String, RequestBody> dataParam, List<MultipartBody.Part> files, OnNetworkStatus<RespSocialCode> status) {
        RetrofitHelper.getInstance().apiService2.socialInfoCode(dataParam,files)
                .compose(RxUtils.<RespSocialCode>applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<>(status));
    }

    //创建公司
    public void newUserAddCompany(List<MultipartBody.Part> files, Map<String, RequestBody> dataParam, OnNetworkStatus<RespAddCompany> status) {
        // Files come before the field map here, the reverse of getSocialCode, to match the
        // parameter order of addCompanyNewUser.
        RetrofitHelper.getInstance().apiService2.addCompanyNewUser(files,dataParam)
                .compose(RxUtils.<RespAddCompany>applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<>(status));
    }
}
