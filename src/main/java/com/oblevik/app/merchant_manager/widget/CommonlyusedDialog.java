package com.oblevik.app.merchant_manager.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.R;

/**
 * A question with a cancel and a sure button (views dialog_content, dialog_cancel, dialog_sure of
 * the given layout). Either button closes the dialog; sure then runs the sure click.
 */
public class CommonlyusedDialog extends Dialog {
    private final TextView mContent;
    private final TextView mCancel;
    private final TextView mSure;
    private SureClick mSureClick;

    public CommonlyusedDialog(Context context, int layoutId) {
        super(context, R.style.CustomDialog);
        setContentView(layoutId);
        mContent = findViewById(R.id.dialog_content);
        mCancel = findViewById(R.id.dialog_cancel);
        mSure = findViewById(R.id.dialog_sure);
        mCancel.setOnClickListener(v -> {
            dismiss();
            onCancelClick();
        });
        mSure.setOnClickListener(v -> {
            dismiss();
            if (mSureClick != null) {
                mSureClick.onSureClick();
            }
        });
    }

    public CommonlyusedDialog setContentText(String text) {
        mContent.setText(text);
        return this;
    }

    public CommonlyusedDialog setCancelText(String text) {
        mCancel.setText(text);
        return this;
    }

    public CommonlyusedDialog setSureText(String text) {
        mSure.setText(text);
        return this;
    }

    public CommonlyusedDialog setSureClick(SureClick sureClick) {
        mSureClick = sureClick;
        return this;
    }

    public void showDialog() {
        show();
    }

    /** Runs after the cancel button closed the dialog. */
    protected void onCancelClick() {
    }

    public interface SureClick {
        void onSureClick();
    }
}
