/*
 * Stand-in for ImmersionOwner of ImmersionBar 2.x (not served): the hooks a fragment that styles
 * the status bar offers.
 */
package com.gyf.barlibrary;

public interface ImmersionOwner {

    void onLazyBeforeView();

    void onLazyAfterView();

    void onVisible();

    void onInvisible();

    void initImmersionBar();

    boolean immersionBarEnabled();
}
