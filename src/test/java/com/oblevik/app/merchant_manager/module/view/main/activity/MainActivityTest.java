package com.oblevik.app.merchant_manager.module.view.main.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.view.main.fragment.HomeFragment;
import com.oblevik.app.merchant_manager.module.view.main.fragment.MessageFragment;
import com.oblevik.app.merchant_manager.module.view.main.fragment.MineFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The merchant's home (job 42): MainActivity's three tabs, home first. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public final Backend backend = new Backend();

    @Test
    public void theTabsShowHomeThenMessagesThenMine() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shown(main, HomeFragment.class));

        main.findViewById(R.id.mLin_message).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main, MessageFragment.class));
        assertFalse(shown(main, HomeFragment.class));

        main.findViewById(R.id.mLin_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main, MineFragment.class));
        assertFalse(shown(main, MessageFragment.class));
    }

    private static boolean shown(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isVisible()) {
                return true;
            }
        }
        return false;
    }
}
