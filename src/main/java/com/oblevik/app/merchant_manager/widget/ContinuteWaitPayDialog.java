/*
 * Fills the shared sure-cancel layout with its wait prompt and button labels, and routes both
 * buttons to one two-method listener.
 */
package com.oblevik.app.merchant_manager.widget;

import android.content.Context;

import com.oblevik.app.merchant_manager.R;

/** Asks, when no payment result came in time, whether to keep waiting for it. */
public class ContinuteWaitPayDialog extends CommonlyusedDialog {
    private ClickListener mClickListener;

    public ContinuteWaitPayDialog(Context context) {
        super(context, R.layout.sure_cancel_dialog_item);
        setContentText(context.getString(R.string.base_wait_pay_tip));
        setCancelText(context.getString(R.string.base_cancel));
        setSureText(context.getString(R.string.base_wait_pay));
    }

    public void setClickListener(ClickListener clickListener) {
        mClickListener = clickListener;
        // The method reference is bound now, so clickListener must not be null; the sure button
        // then calls onSure after closing the dialog.
        setSureClick(clickListener::onSure);
    }

    @Override
    protected void onCancelClick() {
        mClickListener.onCancel();
    }

    public interface ClickListener {
        void onSure();

        void onCancel();
    }
}
