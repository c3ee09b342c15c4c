/*
 * Its sole method takes a DriveConfirmationBean; unlike its siblings, it extends neither BaseView
 * nor BaseIView.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi;

import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.DriveConfirmationBean;

public interface DriveConfirmationView {

    void getDriveConfirmation(DriveConfirmationBean driveConfirmationBean);
}
