/*
 * Builds a save-or-drop prompt on the shared sure/cancel layout and sends each button to an
 * ItemClick. The sure button goes to onSaveClick, and the cancel button goes to onDelelteClick
 * through the onCancelClick override.
 */
package com.oblevik.app.merchant_manager.widget;

import android.content.Context;

import com.oblevik.app.merchant_manager.R;

/** Asks, when leaving an unsent log, whether to save it or to drop it. */
public class SaveDialog extends CommonlyusedDialog {
    private final ItemClick mItemClick;

    public SaveDialog(Context context, ItemClick itemClick) {
        super(context, R.layout.sure_cancel_dialog_item);
        mItemClick = itemClick;
        setContentText(context.getString(R.string.base_save_tip));
        setCancelText(context.getString(R.string.base_save_drop));
        setSureText(context.getString(R.string.base_save));
        setSureClick(itemClick::onSaveClick);
    }

    /**
     * Overrides the base class's cancel hook so the drop button reports to mItemClick.
     */
    @Override
    protected void onCancelClick() {
        mItemClick.onDelelteClick();
    }

    public interface ItemClick {
        void onDelelteClick();

        void onSaveClick();
    }
}
