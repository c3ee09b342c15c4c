/*
 * Chains two asynchronous steps: the push SDK registers the device, and its success callback
 * starts the upload of the resulting device token. A failure at either step is only written to the
 * error log; nothing is retried and the caller gets no result.
 */
package com.oblevik.app.merchant_manager.utils;

import android.app.Activity;

import com.oblevik.app.merchant_manager.module.bean.PushTagEntity;
import com.oblevik.app.merchant_manager.module.modle.umengpush.UmengModel;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.freshfood.common.uitls.LogUtils;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

/**
 * 登录后注册友盟推送，并把设备号和登录用户（token）一起交给服务端
 */
public class UmengUtils {

    public static void initUmengPush(Activity activity, final String token) {
        PushAgent.getInstance(activity).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                // token is captured from the enclosing call, so the upload uses the login token
                // that was passed when registration began.
                new UmengModel().commitPushTag(token, deviceToken, new OnNetworkStatus<PushTagEntity>() {
                    // The loading, success and loaded hooks are empty, so a good upload has no
                    // visible effect.
                    @Override
                    public void onLoading() {
                    }

                    @Override
                    public void onSuccess(PushTagEntity data) {
                    }

                    @Override
                    public void onFail(ErrorBody error) {
                        LogUtils.getLogInstanse().showLogErro("---推送设备号上传失败---" + error.getMsg());
                    }

                    @Override
                    public void onLoaded() {
                    }
                });
            }

            @Override
            public void onFailure(String s, String s1) {
                LogUtils.getLogInstanse().showLogErro("---推送注册失败---" + s + " " + s1);
            }
        });
    }
}
