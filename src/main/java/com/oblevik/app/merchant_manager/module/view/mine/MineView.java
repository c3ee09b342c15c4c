/*
 * Callbacks through which a mine presenter hands back its results, one per personal-center
 * request, on top of BaseView's members. IdTabActivity and LeaveNoteActivity implement every
 * method, each acting only on the results it requests and leaving the others as empty bodies.
 */
package com.oblevik.app.merchant_manager.module.view.mine;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.bean.login.RespLoginOut;
import com.oblevik.app.merchant_manager.module.bean.personal.RespAcountInfo;
import com.oblevik.app.merchant_manager.module.bean.personal.RespCompanyShow;
import com.oblevik.app.merchant_manager.module.bean.personal.RespGetPassWord;
import com.oblevik.app.merchant_manager.module.bean.personal.RespInsertIdentity;
import com.oblevik.app.merchant_manager.module.bean.personal.RespInsertQuestion;
import com.oblevik.app.merchant_manager.module.bean.personal.RespPersonalInfo;
import com.oblevik.app.merchant_manager.module.bean.personal.RespQuestionDetail;
import com.oblevik.app.merchant_manager.module.bean.personal.RespQuestionList;
import com.oblevik.app.merchant_manager.module.bean.personal.RespSms;
import com.oblevik.app.merchant_manager.module.bean.personal.RespUpdateMobile;
import com.oblevik.app.merchant_manager.module.bean.personal.RespUpdatePass;

/**
 * 个人中心接口
 */

public interface MineView extends BaseView {
    void getTime(int type, long number, String phone);
    void getTimeError(String code);
    // 获取验证码
    void showSmsCodeSuccess(RespSms respSms);
    // 更改手机号
    void updateMobileSuccess(RespUpdateMobile respUpdateMobile);
    // 更改密码
    void updatePassSuccess(RespUpdatePass respUpdatePass);
    //获取个人信息
    void showPersonalInfoSuccess(RespPersonalInfo respPersonalInfo);
    // 选择身份
    void insertIdentitySuccess(RespInsertIdentity respInsertIdentity);
    // 退出登录
    void loginOutSuccess(RespLoginOut respLoginOut);

    void getPasswordSuccess(RespGetPassWord respGetPassWord);

    /**
     * Result of insertProblem; LeaveNoteActivity clears its note on success and treats code 4040
     * apart from other failures.
     */
    void insertProblemSuccess(RespInsertQuestion respInsertQuestion);

    void showProblemDetailSuccess(RespQuestionDetail respQuestionDetail);

    /**
     * Result of showProblemList; the implementer checks isResult and a possibly null data before
     * reading the list.
     */
    void showProblemListSuccess(RespQuestionList respQuestionList);

    void showAcountInfoSuccess(RespAcountInfo respAcountInfo);

    void showCompanyInfoSuccess(RespCompanyShow respCompanyShow);
}
