/*
 * View callback contract with one method, UploadTwoSuccess, that passes an UploadImageTwoBean to
 * implementers.
 */
package com.oblevik.app.merchant_manager.module.view.home.merchant;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.bean.home.UploadImageTwoBean;

public interface UploadTwoView extends BaseView {
    void UploadTwoSuccess(UploadImageTwoBean uploadImageTwoBean);
}
