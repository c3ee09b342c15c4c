/*
 * Keeps the typed digits in a builder mirrored by six boxes: add fills the next box with a dot,
 * and remove clears the last one. Reaching six digits passes the whole string to the finish
 * listener, again each time the boxes are refilled. The view takes no input of its own; a click on
 * it goes to the content listener.
 */
package com.oblevik.app.merchant_manager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.R;

/** Six boxes for the pay password: digits are added and removed one by one, and six finish the input. */
public class PayEditText extends LinearLayout {
    private final StringBuilder mContent = new StringBuilder();
    private final TextView[] mBoxes = new TextView[6];
    private OnContentViewListener mContentViewListener;
    private OnInputFinishedListener mInputFinishedListener;

    public PayEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.base_pay_edit_text, this);
        for (int i = 0; i < mBoxes.length; i++) {
            // The first six children after inflation must be the boxes, in order.
            mBoxes[i] = (TextView) getChildAt(i);
        }
        setOnClickListener(v -> {
            if (mContentViewListener != null) {
                mContentViewListener.onLinClick(v);
            }
        });
    }

    public void add(String value) {
        if (mContent.length() == mBoxes.length) {
            return;
        }
        // Each call is expected to carry one character; the box index is the new length minus one,
        // so the third digit marks box 2.
        mContent.append(value);
        mBoxes[mContent.length() - 1].setText("●");
        if (mContent.length() == mBoxes.length && mInputFinishedListener != null) {
            mInputFinishedListener.onInputFinished(mContent.toString());
        }
    }

    public void remove() {
        if (mContent.length() == 0) {
            return;
        }
        mContent.deleteCharAt(mContent.length() - 1);
        // After deleting, the length equals the index of the box just emptied: from three digits,
        // box 2 is cleared.
        mBoxes[mContent.length()].setText("");
    }

    public String getText() {
        return mContent.toString();
    }

    public void setOnContentViewListener(OnContentViewListener listener) {
        mContentViewListener = listener;
    }

    public void setOnInputFinishedListener(OnInputFinishedListener listener) {
        mInputFinishedListener = listener;
    }

    public interface OnContentViewListener {
        void onLinClick(View view);
    }

    public interface OnInputFinishedListener {
        void onInputFinished(String content);
    }
}
