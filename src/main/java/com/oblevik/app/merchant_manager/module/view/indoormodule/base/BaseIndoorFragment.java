package com.oblevik.app.merchant_manager.module.view.indoormodule.base;

import com.oblevik.freshfood.common.base.BaseFragment;

/**
 * 基类的fragment封装
 */
public abstract class BaseIndoorFragment extends BaseFragment {

}
