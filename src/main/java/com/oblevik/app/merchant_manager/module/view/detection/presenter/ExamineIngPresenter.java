/*
 * Adds nothing to BasePresenter; it declares only a presenter subtype.
 */
package com.oblevik.app.merchant_manager.module.view.detection.presenter;

import com.oblevik.freshfood.common.base.BasePresenter;

public class ExamineIngPresenter extends BasePresenter {

}
