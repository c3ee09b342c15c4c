package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi;

/**
 * The indoor SelectShowPresenter's view: the goods SelectShowView, whose getSelectShow takes the
 * indoor SelectShowBean (a goods SelectShowBean).
 */
public interface SelectShowView extends com.oblevik.app.merchant_manager.module.view.goodsview.SelectShowView {
}
