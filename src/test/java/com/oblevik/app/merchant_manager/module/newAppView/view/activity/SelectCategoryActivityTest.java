/*
 * Tests the picker for the home's price categories. The picker is opened from the home's "添加品类"
 * button, and the user's current choice sits in five numbered slots above a flow layout of chips.
 * User 1 has no saved choice and so starts from the market's two defaults; the test adds a third,
 * saves it, and sees both the backend and the home's tabs update. User 4 already has five, so a
 * sixth is refused, and emptying every slot makes saving fail. The open helper is shared by both
 * tests and waits until the chips and the first slot have loaded.
 */
package com.oblevik.app.merchant_manager.module.newAppView.view.activity;

import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.Finger;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.SignIn;
import com.oblevik.app.merchant_manager.module.newAppView.NewHomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Choosing the home's price categories: from the home's "+", one to five of them. */
@RunWith(RobolectricTestRunner.class)
public class SelectCategoryActivityTest {

    /**
     * All six categories hang under the single kind "11". Only "菠菜" and "油菜" are marked default,
     * so user 1, who has no "displays", starts with two. User 4's saved "displays" already list
     * ids 1 to 5, which is the maximum.
     */
    @Rule
    public final Backend backend = new Backend().seed("{\"users\": [{\"id\": 1, \"mobile\": \"13800000001\", \"password\": \"123456\","
            + " \"name\": \"王建国\", \"identities\": [\"商户负责人\"], \"beStaff\": false},"
            + " {\"id\": 4, \"mobile\": \"13800000004\", \"password\": \"123456\", \"name\": \"孙丽\", \"identities\": [\"商户负责人\"],"
            + " \"beStaff\": false, \"displays\": [\"1\", \"2\", \"3\", \"4\", \"5\"]}],"
            + " \"cates\": [{\"cateId\": \"11\", \"cateName\": \"叶菜\", \"parentName\": \"蔬菜\"}],"
            + " \"categories\": [" + category(1, "菠菜", true) + ", " + category(2, "油菜", true) + ", " + category(3, "生菜", false) + ", "
            + category(4, "芹菜", false) + ", " + category(5, "韭菜", false) + ", " + category(6, "香菜", false) + "]}");

    /**
     * Builds one category's JSON. The cateId is always "11", and marked becomes the "default" flag
     * that decides the starting choice for a user without displays.
     */
    private static String category(int id, String name, boolean marked) {
        return "{\"vegetableCollectionId\": \"" + id + "\", \"vegetableCollectionName\": \"" + name + "\", \"cateId\": \"11\", \"default\": " + marked + "}";
    }

    @Test
    public void aThirdCategoryIsSavedAndTheHomeShowsIt() throws Exception {
        NewHomeActivity home = SignIn.home("13800000001", "123456");
        RecyclerView tabs = home.findViewById(R.id.titleRecyclerView);
        // Before the picker opens, the home's tab list holds the two default categories.
        idleUntil("the market's defaults", () -> tabs.getAdapter() != null && tabs.getAdapter().getItemCount() == 2);
        SelectCategoryActivity select = open(home);
        // The second slot holds the second default.
        assertEquals("油菜", ((TextView) select.findViewById(R.id.readySelectTv2)).getText().toString());
        // Tapping a free chip puts it in the next empty slot, here the third.
        Finger.tap(select, "生菜");
        assertEquals("生菜", ((TextView) select.findViewById(R.id.readySelectTv3)).getText().toString());

        Finger.tap(select, "保存");
        // Saving is answered asynchronously, and the screen finishes once the backend has accepted
        // it.
        idleUntil("the saved choice", () -> select.isFinishing());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The saved list holds the ids as strings, in slot order: 1, 2, 3.
        assertEquals("[\"1\",\"2\",\"3\"]", backend.first("users", "id", 1).get("displays").toString());
        // When the picker is done the home reloads its tabs, so the count goes from 2 to 3.
        idleUntil("the home's new tabs", () -> tabs.getAdapter().getItemCount() == 3);
    }

    @Test
    public void aSixthCategoryAndNoneAreRefused() throws Exception {
        SelectCategoryActivity select = open(SignIn.home("13800000004", "123456"));
        // User 4 already has five, so the sixth chip only raises the toast and the fifth slot
        // keeps "韭菜".
        Finger.tap(select, "香菜");
        assertEquals("最多只能添加五个菜品", ShadowToast.getTextOfLatestToast());
        assertEquals("韭菜", ((TextView) select.findViewById(R.id.readySelectTv5)).getText().toString());

        // Tapping the first slot removes whatever sits there, and the test expects five taps to
        // leave no slot filled.
        for (int i = 0; i < 5; i++) {
            Finger.tap(select, R.id.readySelectTv1);
        }
        Finger.tap(select, "保存");
        assertEquals("最少添加一条纪录", ShadowToast.getTextOfLatestToast());
        // The refused save leaves the stored five displays untouched and keeps the screen open.
        assertEquals(5, backend.first("users", "id", 4).getAsJsonArray("displays").size());
        assertTrue(!select.isFinishing());
    }

    /** The screen as the home's "+" opens it, once it shows the user's choice and the first kind's categories. */
    private static SelectCategoryActivity open(NewHomeActivity home) throws InterruptedException {
        // "添加品类" is the text of the home's "+".
        Finger.tap(home, "添加品类");
        SelectCategoryActivity select = Robolectric.buildActivity(SelectCategoryActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Six children means every category of the one kind is shown as a chip. A visible first
        // slot means the user's current choice has arrived.
        idleUntil("the categories", () -> ((ViewGroup) select.findViewById(R.id.flowlayout)).getChildCount() == 6
                && select.findViewById(R.id.readySelectTv1).getVisibility() == View.VISIBLE);
        // The kind's label is the seeded cateName "叶菜" for cateId "11".
        assertEquals("叶菜", ((TextView) select.findViewById(R.id.selectSecond)).getText().toString());
        return select;
    }
}
