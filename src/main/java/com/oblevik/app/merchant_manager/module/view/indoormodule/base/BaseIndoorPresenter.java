/*
 * Abstract presenter base that runs a network-type check each time a subclass is constructed,
 * using whatever activity BaseActivity.getActivity() returns at that moment.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.base;

import com.oblevik.freshfood.common.base.BaseActivity;
import com.oblevik.freshfood.common.uitls.NetWorkStateUtil;

public abstract class BaseIndoorPresenter  {
    public BaseIndoorPresenter() {
        checkNetState();
    }

    //检测当前的网络状况
    public void checkNetState() {
        NetWorkStateUtil.getInstance().getNetworkType(BaseActivity.getActivity());
    }
}
