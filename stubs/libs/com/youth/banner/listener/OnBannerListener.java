/*
 * Stand-in for OnBannerListener of Banner 1.4.x (not served): a tap on the banner page at position.
 */
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
