package com.oblevik.app.merchant_manager.widget;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.ActivityManager;
import com.oblevik.app.merchant_manager.utils.SharedUtils;

/**
 * Shown when the server answers 4040 (the session has expired): its button forgets the stored
 * login and opens sign-in (the launcher screen) as a new task.
 */
public class LoadingDialog_NoTaken {

    public static void createPopupWindow(Context context) {
        new AlertDialog.Builder(context)
                .setMessage(R.string.base_session_expired)
                .setCancelable(false)
                .setPositiveButton(R.string.base_relogin, (dialog, which) -> {
                    SharedUtils.clear(context);
                    ActivityManager.getInstance().removeAll();
                    Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(intent);
                })
                .show();
    }
}
