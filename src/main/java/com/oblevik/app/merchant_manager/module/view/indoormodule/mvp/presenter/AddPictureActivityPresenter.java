/*
 * Declares only a private Dialog field, with no constructor logic or methods.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter;

import android.app.Dialog;

public class AddPictureActivityPresenter {

    private Dialog dialog;
}
