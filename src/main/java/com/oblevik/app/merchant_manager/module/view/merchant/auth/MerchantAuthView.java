/*
 * Declares the callbacks through which the merchant auth presenter reports request results back to
 * its screen.
 */
package com.oblevik.app.merchant_manager.module.view.merchant.auth;

import com.oblevik.app.merchant_manager.module.bean.merchant.RespAddCompany;
import com.oblevik.app.merchant_manager.module.bean.merchant.RespAddCompanyById;
import com.oblevik.app.merchant_manager.module.bean.merchant.RespFindCompanyById;
import com.oblevik.app.merchant_manager.module.bean.merchant.RespFindCompanyByName;
import com.oblevik.app.merchant_manager.module.bean.merchant.RespSocialCode;

/**
 * The two addCompanySuccess overloads are told apart by their response type; MerchantAuthActivity
 * acts only on the RespAddCompany one.
 */
public interface MerchantAuthView {
    //根据名称模糊查询
    void showFindByNameSuccuss(RespFindCompanyByName bean);
    //获取社会信用代码
    void getSocialCodeSuccess(RespSocialCode bean);
    //添加公司
    void addCompanySuccess(RespAddCompany bean);
    //根据id获取公司主体信息
    void showFindByIdSuccuss(RespFindCompanyById bean);
    //添加公司后台是否认证
    void addCompanySuccess(RespAddCompanyById bean);
}
