package com.oblevik.app.merchant_manager.widget;

import android.app.Activity;
import android.app.Dialog;

import com.oblevik.app.merchant_manager.R;

/** The "loading" box shown while a request or a page is under way. */
public class LoadingDialog {

    public static Dialog createLoadingDialog(Activity activity) {
        Dialog dialog = new Dialog(activity, R.style.CustomDialog);
        dialog.setContentView(R.layout.base_dialog_loading);
        return dialog;
    }
}
