/*
 * A grid of keys fed by setKeyboardKeys. The click handler reads the label from the same array the
 * adapter shows, so position and label always match; twelve keys form four rows.
 */
package com.oblevik.app.merchant_manager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import com.oblevik.app.merchant_manager.R;

/** A three-column key pad; a tap reports the key's position and label. */
public class Keyboard extends GridView {
    private String[] mKeys;
    private OnClickKeyboardListener mListener;

    public Keyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumColumns(3);
        setOnItemClickListener((parent, view, position, id) -> {
            // Taps are ignored while no listener is set; before setKeyboardKeys there is no
            // adapter and so nothing to tap.
            if (mListener != null) {
                mListener.onKeyClick(position, mKeys[position]);
            }
        });
    }

    public void setKeyboardKeys(String[] keys) {
        mKeys = keys;
        setAdapter(new ArrayAdapter<>(getContext(), R.layout.base_keyboard_item, keys));
    }

    public void setOnClickKeyboardListener(OnClickKeyboardListener listener) {
        mListener = listener;
    }

    public interface OnClickKeyboardListener {
        void onKeyClick(int position, String value);
    }
}
