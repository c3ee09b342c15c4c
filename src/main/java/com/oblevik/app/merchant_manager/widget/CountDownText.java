/*
 * start saves the current label and runs a one-minute timer that ticks each second. Both the
 * natural finish and cancel go through reset, which restores the saved label and enables the view
 * again.
 */
package com.oblevik.app.merchant_manager.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.oblevik.app.merchant_manager.R;

/** The "get code" button: start() disables it and counts 60 seconds down, then it shows its text again. */
public class CountDownText extends AppCompatTextView {
    private static final long MILLIS = 60_000;
    private CharSequence mText;
    private CountDownTimer mTimer;
    /**
     * True until start runs and again after reset, so callers can tell whether a countdown is
     * under way.
     */
    private boolean mFinish = true;

    public CountDownText(Context context) {
        super(context);
    }

    public CountDownText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        mText = getText();
        mFinish = false;
        setEnabled(false);
        mTimer = new CountDownTimer(MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds are shown by dropping the remainder: 42,700 ms left gives 42.
                setText(getContext().getString(R.string.base_count_down, (int) (millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                reset();
            }
        }.start();
    }

    public void cancel() {
        // With no timer, start never ran and no label was saved; returning here avoids setting the
        // text to null.
        if (mTimer == null) {
            return;
        }
        mTimer.cancel();
        reset();
    }

    public boolean isFinish() {
        return mFinish;
    }

    private void reset() {
        mFinish = true;
        setEnabled(true);
        setText(mText);
    }
}
