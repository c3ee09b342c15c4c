package com.oblevik.app.merchant_manager.widget;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.R;

/** The loading box shown while the app waits for a payment to arrive. */
public class PayLoading {

    public Dialog createLoadingDialog(Activity activity) {
        Dialog dialog = LoadingDialog.createLoadingDialog(activity);
        ((TextView) dialog.findViewById(R.id.loading_text)).setText(R.string.base_pay_loading);
        return dialog;
    }
}
