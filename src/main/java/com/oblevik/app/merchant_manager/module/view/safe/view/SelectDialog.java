/*
 * Top-anchored dialog with two choices, each of which opens CreateFireSafeActivity and then
 * dismisses the dialog. The two choices differ only in the title extra they pass. The two public
 * constructors inflate the view through initView. showDialog is the only place that sets that view
 * as content, so the dialog should be opened with showDialog rather than show.
 */
package com.oblevik.app.merchant_manager.module.view.safe.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import com.oblevik.app.merchant_manager.R;

public class SelectDialog extends Dialog {
    private View view;

    public SelectDialog(Context context) {
        super(context);
        initView(context);
    }

    public SelectDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected SelectDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void initView(Context context) {
        view = View.inflate(context, R.layout.select_safe_item, null);
        FrameLayout fire=view.findViewById(R.id.fireFl);
        FrameLayout food=view.findViewById(R.id.foodFl);
        fire.setOnClickListener(view->{
            Intent in = new Intent(context, CreateFireSafeActivity.class);
            in.putExtra("title","防火安全");
            context.startActivity(in);
            dismiss();
        });
        food.setOnClickListener(view->{
            Intent in = new Intent(context, CreateFireSafeActivity.class);
            in.putExtra("title","食品安全");
            context.startActivity(in);
            dismiss();
        });
    }

    public void showDialog() {
        Window window = getWindow();
        window.setBackgroundDrawableResource(R.drawable.transparent_bg);         //window根布局的实现 透明
        window.setGravity(Gravity.TOP);
        // setPadding takes raw pixels, so the 234 offset is not scaled by screen density.
        window.getDecorView().setPadding(0, 234, 0, 0);             //设置弹出后距离屏幕边距的大小
        setContentView(view);
        show();
    }
}
