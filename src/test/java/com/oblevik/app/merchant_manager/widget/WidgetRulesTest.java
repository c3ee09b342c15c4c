/*
 * Exercises three widgets on the application context under Robolectric's main looper.
 * CountDownText must disable itself for its countdown and then restore its text and enabled state.
 * PayEditText must report its content through the finished listener only at the sixth digit and
 * ignore later digits. ModifyTabLayout, tied to a three-page ViewPager, must turn the pager and
 * notify its listener when a tab's view is clicked.
 */
package com.oblevik.app.merchant_manager.widget;

import android.content.Context;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the sign-in code button, the pay-password boxes and the tab rows rest on. */
@RunWith(RobolectricTestRunner.class)
public class WidgetRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void countDownBlocksTheCodeButtonForAMinuteThenGivesItBack() {
        CountDownText button = new CountDownText(context);
        button.setText("获取验证码");
        button.start();
        // Thirty seconds in, the button must still be blocked and show the remaining-seconds
        // suffix.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertFalse(button.isFinish());
        assertFalse(button.isEnabled());
        assertTrue(button.getText().toString().endsWith("秒后重新获取"));

        // A further 31 seconds makes 61 in total, just past the minute, after which the original
        // text and enabled state are back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(button.isFinish());
        assertTrue(button.isEnabled());
        assertEquals("获取验证码", button.getText().toString());
    }

    @Test
    public void payPasswordFinishesAtSixDigitsAndTakesNoMore() {
        PayEditText pay = new PayEditText(context, null);
        String[] finished = {null};
        pay.setOnInputFinishedListener(content -> finished[0] = content);
        // split("") turns "12345" into five one-character strings, so five digits go in one by
        // one.
        for (String digit : "12345".split("")) {
            pay.add(digit);
        }
        // remove drops the 5, leaving 1234. Adding 9 makes 12349, which has five digits, so the
        // listener must not have fired yet.
        pay.remove();
        pay.add("9");
        assertNull(finished[0]);
        // The 0 makes the sixth digit and fires the listener with 123490. The 7 that follows must
        // change neither the reported value nor getText.
        pay.add("0");
        pay.add("7");
        assertEquals("123490", finished[0]);
        assertEquals("123490", pay.getText());
    }

    @Test
    public void tappingATabTurnsThePagerAndReportsTheTab() {
        ViewPager pager = new ViewPager(context);
        // A minimal adapter with three plain views titled page 0 to page 2. The assertion on the
        // tab's text expects the tab layout to take it from getPageTitle.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return "page " + position;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(context);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        ModifyTabLayout tabs = new ModifyTabLayout(context, null);
        tabs.setupWithViewPager(pager);
        int[] reported = {-1};
        // The listener stores the position it reports; -1 means nothing was reported.
        tabs.setOnTabLayoutItemSelectListener(position -> reported[0] = position);

        ((View) tabs.getTextView(2).getParent()).performClick();

        // The click went to the parent of tab 2's text view. Tab 2 must carry page 2's title, and
        // both the pager and the listener must have moved to position 2.
        assertEquals("page 2", tabs.getTextView(2).getText().toString());
        assertEquals(2, pager.getCurrentItem());
        assertEquals(2, reported[0]);
    }
}
