/*
 * Stand-in for IUmengRegisterCallback of the Umeng push SDK (a push service, not rebuilt): the
 * outcome of registering the device, with its device token.
 */
package com.umeng.message;

public interface IUmengRegisterCallback {

    void onSuccess(String deviceToken);

    void onFailure(String s, String s1);
}
