/*
 * Callbacks for a my-company screen: the loaded company information, the result of the user
 * leaving the company, and the result of withdrawing a pending application, each delivered as its
 * own response type.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.activityIview;

import com.oblevik.app.merchant_manager.module.view.indoormodule.base.BaseIView;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.mycompany.RespExitCompany;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.mycompany.RespMyCompanyInfo;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.mycompany.RespWaitCompany;

public interface MyCompanyInfoIview extends BaseIView {

    //我的公司信息
    void getMyCompanyInfoSuccess(RespMyCompanyInfo respMyCompanyInfo);

    //主动退出公司
    void exitCompanySuccess(RespExitCompany respExitCompany);

    //撤销申请
    void waitCompanySuccess(RespWaitCompany respWaitCompany);

}
