/*
 * Stand-in for IUmengCallback of the Umeng push SDK (a push service, not rebuilt): the outcome of
 * turning push on or off.
 */
package com.umeng.message;

public interface IUmengCallback {

    void onSuccess();

    void onFailure(String s, String s1);
}
