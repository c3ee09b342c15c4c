package com.oblevik.app.merchant_manager;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.widget.Keyboard;

/** Test helper: types a pay password on the pay password screen's keypad, key by key, as a finger does. */
public final class PayKeypad {

    private PayKeypad() {
    }

    /** Taps the keypad's key of each digit; a key that is not laid out on the phone-size screen fails the step. */
    public static void type(Activity screen, String digits) {
        Keyboard keyboard = screen.findViewById(R.id.keyboard);
        for (char digit : digits.toCharArray()) {
            TextView key = Finger.shown(keyboard, String.valueOf(digit));
            assertTrue("no finger reaches the key " + digit, key.getWidth() > 0 && key.getHeight() > 0);
            int position = keyboard.getPositionForView(key);
            keyboard.performItemClick(key, position, keyboard.getItemIdAtPosition(position)); // a tap on a key is the grid's item click
        }
    }
}
