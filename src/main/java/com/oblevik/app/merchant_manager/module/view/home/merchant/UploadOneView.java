/*
 * View callback contract with one method, UploadOneSuccess, that passes an UploadImageOneBean to
 * implementers.
 */
package com.oblevik.app.merchant_manager.module.view.home.merchant;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.bean.home.UploadImageOneBean;

public interface UploadOneView extends BaseView{
    void UploadOneSuccess(UploadImageOneBean uploadImageOneBean);
}
