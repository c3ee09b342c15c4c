/*
 * Builds a loading dialog without showing it. Its centered vertical layout is made in code from a
 * ProgressBar and one line of text. The caller shows and dismisses the dialog.
 */
package com.oblevik.app.merchant_manager.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 上传、识别图片时的加载框
 */
public class Newtils {

    public static Dialog createLoadingDialog(Activity activity) {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // Converts 24 dp to pixels with truncation: density 1.5 gives 36 and density 3 gives 72.
        int padding = (int) (24 * activity.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(activity));
        TextView text = new TextView(activity);
        text.setText("加载中...");
        layout.addView(text);

        Dialog dialog = new Dialog(activity);
        dialog.setContentView(layout);
        dialog.setCancelable(true);
        // The back key cancels the dialog, but a touch outside it does not.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
