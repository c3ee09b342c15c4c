/*
 * Connects the view and the model for these features: each request method passes its arguments to
 * the matching MineModel call with a new anonymous OnNetworkStatus callback. That callback sends a
 * successful response to its own MineView method and any failure to MineView.showError. The
 * loading and loaded hooks are empty everywhere, so this class shows no progress state.
 * initTimePicker is the only local operation: it opens a date-only picker and reports the chosen
 * day through MineView.getTime.
 */
package com.oblevik.app.merchant_manager.module.presenter.mine;

import android.app.Activity;
import android.view.View;

import com.bigkoo.pickerview.TimePickerView;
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
import com.oblevik.app.merchant_manager.module.modle.mine.MineModel;
import com.oblevik.app.merchant_manager.module.view.mine.MineView;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MinePresenterImpl implements MinePresenter {
    /**
     * Millisecond timestamps of the latest start (id 1) and end (id 2) selections. They are set in
     * the picker callback and stay 0 until a matching date is confirmed.
     */
    private long startTempTime,endTempTime;
    /**
     * Every callback below calls this view, so it must be non-null by the time any request
     * finishes.
     */
    MineView view;
    MineModel model;

    /**
     * Takes the view first and the model second, the reverse of the register presenters'
     * constructors, so check the argument order when wiring it up.
     */
    public MinePresenterImpl(MineView view, MineModel model) {
        this.view = view;
        this.model = model;
    }

    /**
     * Builds a new picker tied to the given activity on each call. The listener captures id, so
     * the callback knows which date it fills, and nothing reaches the view until the user confirms
     * a day.
     */
    @Override
    public void initTimePicker(Activity activity, int id) {
        TimePickerView pvTime = new TimePickerView.Builder(activity,
                new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Formats the chosen day as year, month and day joined by hyphens, using
                        // the device's default locale and time zone; a new formatter is made for
                        // each selection.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        // checkTime runs before any state or view update, so a true result would
                        // discard the selection entirely; it returns false for every input, so
                        // each selection proceeds.
                        if (checkTime(id,date.getTime())){
                            return;
                        }

                        //1 为开始时间，2 为结束时间
                        if (id==1){
                            startTempTime=date.getTime();
                        }
                        if (id==2){
                            endTempTime=date.getTime();
                        }

                        // Sends the id, the raw millisecond value and the formatted text. An id
                        // other than 1 or 2 still reaches the view here even though neither stored
                        // field changed, and appending an empty string leaves the text as it is.
                        view.getTime(id, date.getTime(), simpleDateFormat.format(date) + "");

                    }


                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .isCenterLabel(false)
                .build();
        // Shown at once; the builder's type array enables only the year, month and day columns.
        pvTime.show();

    }

    //校验选取的时间，目前所有时间都有效
    private boolean checkTime(int id, long time) {
        return false;
    }

    /**
     * Fetches company details for the token and hands them to showCompanyInfoSuccess. Every
     * request method below repeats this shape: one model call, one fresh callback, and results
     * split between a success method and showError.
     */
    @Override
    public void showCompanyInfo(String token) {
        model.showCompanyInfo(token, new OnNetworkStatus<RespCompanyShow>() {
            // Left empty, so no loading indicator is shown or hidden around the request.
            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded() {

            }

            @Override
            public void onSuccess(RespCompanyShow respCompanyShow) {
                view.showCompanyInfoSuccess(respCompanyShow);
            }

            // Every failure ends in the same showError call, so this path alone does not tell the
            // view which request failed.
            @Override
            public void onFail(ErrorBody errorBody) {
                view.showError(errorBody);

            }
        });

    }

    @Override
    public void showPersonalInfo(String token) {
        model.showPersonalInfo(token, new OnNetworkStatus<RespPersonalInfo>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded() {

            }

            @Override
            public void onSuccess(RespPersonalInfo respPersonalInfo) {
                view.showPersonalInfoSuccess(respPersonalInfo);
            }

            @Override
            public void onFail(ErrorBody errorBody) {
                view.showError(errorBody);

            }
        });

    }

    /**
     * problemId is a boxed Long passed to the model as is; null is not checked here.
     */
    @Override
    public void showProblemDetail(String token, Long problemId) {

        model.showProblemDetail(token, problemId, new OnNetworkStatus<RespQuestionDetail>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded() {

            }

            @Override
            public void onSuccess(RespQuestionDetail respQuestionDetail) {
                view.showProblemDetailSuccess(respQuestionDetail);
            }

            @Override
            public void onFail(ErrorBody errorBody) {
                view.showError(errorBody);

            }
        });
    }

    /**
     * The question text goes to the model without any length or emptiness check in this method.
     */
    @Override
    public void insertProblem(String token, String question) {
        model.insertProblem(token, question, new OnNetworkStatus<RespInsertQuestion>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded() {

            }

            @Override
            public void onSuccess(RespInsertQuestion respInsertQuestion) {
                view.insertProblemSuccess(respInsertQuestion);
            }

            @Override
            public void onFail(ErrorBody errorBody) {
                view.showError(errorBody);

            }
        });
    }

    /**
     * The whole list response is passed to showProblemListSuccess without inspection.
     */
    @Override
    public void showProblemList(String token) {
        model.showProblemList(token, new OnNetworkStatus<RespQuestionList>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded() {

            }

            @Override
            public void onSuccess(RespQuestionList respQuestionList) {
                view.showProblemListSuccess(respQuestionList);
            }

            @Override
            public void onFail(ErrorBody errorBody) {
                view.showError(errorBody);

            }
        });
    }

    /**
     * identityType is forwarded as a plain int with no range check.
     */
    @Override
    public void insertIdentity(String token, int identityType) {
        model.insertIdentity(token, identityType, new OnNetworkStatus<RespInsertIdentity>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded() {

            }

            @Override
            public void onSuccess(RespInsertIdentity respInsertIdentity) {
                view.insertIdentitySuccess(respInsertIdentity);

            }

            @Override
            public void onFail(ErrorBody errorBody) {
                view.showError(errorBody);

            }
        });
    }

    @Override
    public void showAcountInfo(String token) {
        model.showAcountInfo(token, new OnNetworkStatus<RespAcountInfo>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded() {

            }

            @Override
            public void onSuccess(RespAcountInfo respAcountInfo) {
                view.showAcountInfoSuccess(respAcountInfo);
            }

            @Override
            public void onFail(ErrorBody errorBody) {
                view.showError(errorBody);

            }
        });
    }

    /**
     * Both passwords go straight to the model; this presenter neither compares them nor checks
     * them for emptiness.
     */
    @Override
    public void updatePass(String token, String oldPassword, String newPassword) {
        model.updatePass(token, oldPassword, newPassword, new OnNetworkStatus<RespUpdatePass>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded() {

            }

            @Override
            public void onSuccess(RespUpdatePass respUpdatePass) {
                view.updatePassSuccess(respUpdatePass);

            }

            @Override
            public void onFail(ErrorBody errorBody) {
                view.showError(errorBody);

            }
        });
    }

    /**
     * Unlike the other requests, this one is keyed by phone number and account type rather than a
     * token, so it can be called without one.
     */
    @Override
    public void getPassword(String phone, String accountType) {
        model.getPassword(phone, accountType, new OnNetworkStatus<RespGetPassWord>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded() {

            }

            @Override
            public void onSuccess(RespGetPassWord respGetPassWord) {
                view.getPasswordSuccess(respGetPassWord);
            }

            @Override
            public void onFail(ErrorBody errorBody) {
                view.showError(errorBody);

            }
        });
    }

    @Override
    public void showSmsCode(String token, String accountType) {
        model.showSmsCode(token, accountType, new OnNetworkStatus<RespSms>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded() {

            }

            @Override
            public void onSuccess(RespSms respSms) {
                view.showSmsCodeSuccess(respSms);
            }

            @Override
            public void onFail(ErrorBody errorBody) {
                view.showError(errorBody);

            }
        });
    }

    /**
     * The new account value and its type are passed through unchanged; success is reported only
     * through updateMobileSuccess.
     */
    @Override
    public void updateMobile(String token, String account, String accountType) {
        model.updateMobile(token, account, accountType, new OnNetworkStatus<RespUpdateMobile>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded() {

            }

            @Override
            public void onSuccess(RespUpdateMobile respUpdateMobile) {
                view.updateMobileSuccess(respUpdateMobile);

            }

            @Override
            public void onFail(ErrorBody errorBody) {
                view.showError(errorBody);

            }
        });

    }

    /**
     * Clears nothing locally; it only relays the model's response to loginOutSuccess or showError.
     */
    @Override
    public void loginOut(String token) {

        model.loginOut(token, new OnNetworkStatus<RespLoginOut>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded() {

            }

            @Override
            public void onSuccess(RespLoginOut respLoginOut) {
                view.loginOutSuccess(respLoginOut);
            }

            @Override
            public void onFail(ErrorBody errorBody) {
                view.showError(errorBody);

            }
        });

    }
}
