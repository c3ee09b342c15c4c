/*
 * Declares requests for company, personal and account info, problems, identity, password, SMS
 * code, mobile number and logout, plus a date picker; every method returns void, so results arrive
 * later through the view.
 */
package com.oblevik.app.merchant_manager.module.presenter.mine;

import android.app.Activity;

public interface MinePresenter {
    /**
     * timeType tells which date is picked: the implementation treats 1 as start and 2 as end.
     */
    void initTimePicker(Activity activity, int timeType);

    void showCompanyInfo(String token);

    void showPersonalInfo(String token);

    void showProblemDetail(String token,Long problemId);

    void insertProblem(String token,String question);

    void showProblemList(String token);

    void insertIdentity(String token,int identityType);

    void showAcountInfo(String token);

    void updatePass(String token,String oldPassword,String newPassword);

    void getPassword(String phone,String accountType);

    void showSmsCode(String token,String accountType);

    void updateMobile(String token,String account,String accountType);

    void loginOut(String token);


}
