/*
 * Groups the personal-centre requests: company, personal and account info; the list, detail and
 * submission of questions; identity data; password change and retrieval; SMS codes; mobile number
 * change; and logout. Each method forwards its arguments unchanged to one service call, composes
 * the RxUtils scheduler transformer and subscribes a SubscriberI wrapping the caller's callback.
 * Results therefore reach the caller only through that callback. Every method except loginOut uses
 * apiService2.
 */
package com.oblevik.app.merchant_manager.module.modle.mine;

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
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.retrofit.RetrofitHelper;
import com.oblevik.app.merchant_manager.net.rx.SubscriberI;
import com.oblevik.app.merchant_manager.utils.RxUtils;

public class MineModel {
    //展示公司信息
    public void showCompanyInfo(String userID, OnNetworkStatus<RespCompanyShow> status) {
        RetrofitHelper.getInstance().apiService2.showCompanyInfo(userID)
                .compose(RxUtils.<RespCompanyShow>applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<>(status));
    }

    //展示个人信息
    public void showPersonalInfo(String accountId, OnNetworkStatus<RespPersonalInfo> status) {
        RetrofitHelper.getInstance().apiService2.showPersonalInfo(accountId)
                .compose(RxUtils.<RespPersonalInfo>applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<>(status));
    }

    //展示问题详情
    public void showProblemDetail(String accountId, Long problemId, OnNetworkStatus<RespQuestionDetail> status) {
        // problemId is a boxed Long and is not unboxed here, so a null reaches the service call as
        // is.
        RetrofitHelper.getInstance().apiService2.showProblemDetail(accountId, problemId)
                .compose(RxUtils.<RespQuestionDetail>applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<>(status));
    }

    //提交问题
    public void insertProblem(String accountId, String problem, OnNetworkStatus<RespInsertQuestion> status) {
        RetrofitHelper.getInstance().apiService2.insertProblem(accountId, problem)
                .compose(RxUtils.<RespInsertQuestion>applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<>(status));
    }

    //展示问题列表
    public void showProblemList(String accountId, OnNetworkStatus<RespQuestionList> status) {
        // Sends only the account id, with no paging arguments of the kind MerchantAuthModel uses.
        RetrofitHelper.getInstance().apiService2.showProblemList(accountId)
                .compose(RxUtils.<RespQuestionList>applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<>(status));
    }

    //插入身份数据
    public void insertIdentity(String accountId, int mobile, OnNetworkStatus<RespInsertIdentity> status) {
        RetrofitHelper.getInstance().apiService2.insertIdentity(accountId, mobile)
                .compose(RxUtils.<RespInsertIdentity>applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<>(status));
    }

    //展示个人账户信息
    public void showAcountInfo(String userId, OnNetworkStatus<RespAcountInfo> status) {
        RetrofitHelper.getInstance().apiService2.showAcountInfo(userId)
                .compose(RxUtils.<RespAcountInfo>applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<>(status));
    }

    //修改密码
    public void updatePass(String userId, String oldPass, String newPass, OnNetworkStatus<RespUpdatePass> status) {
        // oldPass and newPass are both Strings, so swapping them would compile; the service
        // receives userId, oldPass and newPass in that order.
        RetrofitHelper.getInstance().apiService2.updatePass(userId, oldPass, newPass)
                .compose(RxUtils.<RespUpdatePass>applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<>(status));
    }

    //获取密码
    public void getPassword(String userId, String smsCode, OnNetworkStatus<RespGetPassWord> status) {
        // Unlike updatePass, this sends an SMS code alongside the user id instead of an old
        // password.
        RetrofitHelper.getInstance().apiService2.getPassword(userId, smsCode)
                .compose(RxUtils.<RespGetPassWord>applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<>(status));
    }

    //展示短信
    public void showSmsCode(String mobile, String smsSign, OnNetworkStatus<RespSms> status) {
        // smsSign is forwarded alongside the mobile number as a plain String.
        RetrofitHelper.getInstance().apiService2.showSmsCode(mobile, smsSign)
                .compose(RxUtils.<RespSms>applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<>(status));
    }

    //更改手机号
    public void updateMobile(String oldMobile, String newMobile, String smsSign, OnNetworkStatus<RespUpdateMobile> status) {
        // Sends the old and new numbers together with smsSign in one request. Nothing here checks
        // that the two numbers differ.
        RetrofitHelper.getInstance().apiService2.updateMobile(oldMobile, newMobile, smsSign)
                .compose(RxUtils.<RespUpdateMobile>applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<>(status));
    }

    //退出账号
    public void loginOut(String userId, OnNetworkStatus<RespLoginOut> status) {
        // Logout goes through apiService rather than apiService2, the same instance LoginModel
        // uses for login.
        RetrofitHelper.getInstance().apiService.loginOut(userId)
                .compose(RxUtils.<RespLoginOut>applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<>(status));
    }
}
