package com.oblevik.app.merchant_manager.utils;

import android.content.Context;
import android.support.v7.app.AlertDialog;

/** Plain message dialogs: title, message and up to two buttons. */
public class DialogUtils {

    public static class Builder extends AlertDialog.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
