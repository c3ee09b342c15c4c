/*
 * Checks RewardAdapter alone, without a backend. Two award beans go into a real RecyclerView with
 * the item_reward_left layout, and after one measure and layout pass each row shows its bean's
 * title, content and time. The unread marker is shown only for the bean whose isRead is 0.
 */
package com.oblevik.app.merchant_manager.module.adapter.reward;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.bean.reward.RespUserAwardList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RewardAdapterTest {

    /**
     * Only the four fields the rows show are set; the bean's other fields keep their defaults.
     */
    private static RespUserAwardList.DataBeanX.DataBean award(String title, String content, String time, int isRead) {
        RespUserAwardList.DataBeanX.DataBean bean = new RespUserAwardList.DataBeanX.DataBean();
        bean.setTitle(title);
        bean.setContent(content);
        bean.setGmtCreate(time);
        bean.setIsRead(isRead);
        return bean;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void rowsShowEachAwardAndMarkTheUnreadOne() {
        List<RespUserAwardList.DataBeanX.DataBean> list = new ArrayList<>();
        list.add(award("文明商户", "本月无违规", "2023-05-01 10:00:00", 0));
        list.add(award("卫生标兵", "摊位整洁", "2023-06-02 09:30:00", 1));

        // A RecyclerView on the application context is enough because the test needs no activity.
        RecyclerView recyclerView = new RecyclerView(RuntimeEnvironment.getApplication());
        recyclerView.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        recyclerView.setAdapter(new RewardAdapter(R.layout.item_reward_left, list));
        // With no measure and layout pass, the RecyclerView would have no children; 1600 px is
        // tall enough for both rows.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 480, 1600);

        // Both rows are laid out, so child index matches list position.
        assertEquals(2, recyclerView.getChildCount());
        View first = recyclerView.getChildAt(0);
        View second = recyclerView.getChildAt(1);
        assertEquals("文明商户", text(first, R.id.reward));
        assertEquals("本月无违规", text(first, R.id.content));
        assertEquals("2023-05-01 10:00:00", text(first, R.id.time));
        assertEquals("卫生标兵", text(second, R.id.reward));
        assertEquals("摊位整洁", text(second, R.id.content));
        assertEquals("2023-06-02 09:30:00", text(second, R.id.time));
        // isRead 0 is expected to show the unread marker (VISIBLE) and isRead 1 to hide it (GONE),
        // not just make it invisible.
        assertEquals(View.VISIBLE, first.findViewById(R.id.unReadImg).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.unReadImg).getVisibility());
    }
}
