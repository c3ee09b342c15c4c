/*
 * Signs a staff user into NewHomeActivity and checks that its message tab lists a first page of
 * ten of the twelve seeded notices. It then opens ManagerActivity from the home's 商户管理 tile. There
 * it checks that pulling up appends the remaining two below the first ten, in order.
 */
package com.oblevik.app.merchant_manager.module.view.main.fragment;

import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;

import com.oblevik.app.merchant_manager.Finger;
import com.oblevik.app.merchant_manager.PullUp;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.SignIn;
import com.oblevik.app.merchant_manager.manager.ManagerActivity;
import com.oblevik.app.merchant_manager.module.bean.message.RespMessageList;
import com.oblevik.app.merchant_manager.module.newAppView.NewHomeActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** Messages: the home's message tab lists the notices; the staff console's tab loads a second page below the first. */
@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {

    @Rule
    public final Backend backend = new Backend().seed("{\"users\": [{\"id\": 3, \"mobile\": \"13800000003\", \"password\": \"123456\","
            + " \"name\": \"赵敏\", \"identities\": [\"市场员工\"], \"beStaff\": true, \"rights\": {\"merchant\": true}, \"modules\": [\"management\"]}],"
            + " \"categories\": [{\"vegetableCollectionId\": \"1\", \"vegetableCollectionName\": \"叶菜类\"}],"
            + " \"notices\": [" + notices() + "]}");

    /**
     * Builds twelve notice rows as JSON text, with a comma before every row after the first; the
     * date's day is 10 + i / 4 in integer division, so i = 3 gives 10, i = 4 gives 11 and i = 12
     * gives 13.
     */
    private static String notices() {
        StringBuilder rows = new StringBuilder();
        for (int i = 1; i <= 12; i++) {
            rows.append(i > 1 ? ", " : "").append("{\"id\": ").append(i).append(", \"content\": \"通知").append(i)
                    .append("\", \"date\": \"2026-12-").append(10 + i / 4).append("\", \"publishTime\": \"2026-12-10 08:00\", \"source\": \"市场办公室\"}");
        }
        return rows.toString();
    }

    @Test
    public void theNoticesAndASecondPageBelowTheFirst() throws Exception {
        NewHomeActivity home = SignIn.home("13800000003", "123456");
        Finger.tap(home, "消息");
        // The list view may not exist yet right after the tab tap, so the condition checks the
        // view and its adapter before counting.
        idleUntil("the home's notices", () -> home.findViewById(R.id.recyclerView) != null
                && ((RecyclerView) home.findViewById(R.id.recyclerView)).getAdapter() != null
                && ((RecyclerView) home.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 10);

        Finger.tap(home, "首页");
        // The tile is tapped again on each check until an activity start appears, because the
        // module rights arrive asynchronously.
        idleUntil("the module rights", () -> {
            Finger.tap(home, "商户管理");
            return shadowOf(home).peekNextStartedActivity() != null;
        });
        ManagerActivity manager = Robolectric.buildActivity(ManagerActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        Finger.tap(manager, "消息");
        idleUntil("the first page", () -> list(manager) != null && list(manager).getAdapter() != null && list(manager).getAdapter().getItemCount() == 10);
        // The list's parent is cast to SmartRefreshLayout, so the pull-up acts on the layout that
        // holds the list.
        PullUp.loadMore((SmartRefreshLayout) list(manager).getParent(), list(manager));
        // 12 is the first page's 10 plus the 2 left over.
        idleUntil("the second page below the first", () -> list(manager).getAdapter().getItemCount() == 12);
        BaseQuickAdapter<?, ?> notices = (BaseQuickAdapter<?, ?>) list(manager).getAdapter();
        // Items 0 and 11 show that the first page stays on top and the second page is appended
        // below it.
        assertEquals("通知1", ((RespMessageList.DataBeanX.DataBean) notices.getItem(0)).getContent());
        assertEquals("通知12", ((RespMessageList.DataBeanX.DataBean) notices.getItem(11)).getContent());
    }

    private static RecyclerView list(ManagerActivity manager) {
        return manager.findViewById(R.id.recycler);
    }
}
