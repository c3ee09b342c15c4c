/*
 * Extends the compat edit text so that one optional listener hears each selection change the
 * framework reports. A plain cursor move arrives with start equal to end.
 */
package com.oblevik.app.merchant_manager.utils;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/** An EditText that reports every move of its cursor or selection. */
public class SelectionEditText extends AppCompatEditText {
    private OnSelectionChange mOnSelectionChange;

    public SelectionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSelectionChange(OnSelectionChange onSelectionChange) {
        mOnSelectionChange = onSelectionChange;
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // The framework may report a selection before any listener is set, so with no listener the
        // change is simply dropped.
        if (mOnSelectionChange != null) {
            mOnSelectionChange.onSelectionChange(selStart, selEnd);
        }
    }

    public interface OnSelectionChange {
        void onSelectionChange(int selStart, int selEnd);
    }
}
