package com.oblevik.app.merchant_manager.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.oblevik.app.merchant_manager.R;

/** Shows the given view (dialog_normal_layout) after a repair was reported; its two buttons get the listeners. */
public class RepaireDialog extends Dialog {
    private final View mView;

    public RepaireDialog(Context context, View view, int themeResId) {
        super(context, themeResId);
        mView = view;
        setContentView(view);
    }

    public void setOnItemClickListener(View.OnClickListener listener) {
        mView.findViewById(R.id.dialog_sure).setOnClickListener(listener);
    }

    public void setOncancleItemClickListener(View.OnClickListener listener) {
        mView.findViewById(R.id.dialog_cancel).setOnClickListener(listener);
    }
}
