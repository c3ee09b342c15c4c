/*
 * Opens customer service from the mine tab as the seeded driver, user 2. It checks the FAQ list,
 * the answer screen for a tapped question, and the question form, reading stored questions back
 * from the backend rule. Both tests reach the screen through customerService.
 */
package com.oblevik.app.merchant_manager.module.view.mine;

import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.Finger;
import com.oblevik.app.merchant_manager.MineTab;
import com.oblevik.app.merchant_manager.NextScreen;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.newAppView.NewHomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Customer service from the mine tab: the FAQ, an answer, and a question asked. */
@RunWith(RobolectricTestRunner.class)
public class LeaveNoteActivityTest {

    /**
     * One user and one FAQ entry are seeded; the list wait expects exactly one item.
     */
    @Rule
    public final Backend backend = new Backend().seed("{\"users\": [{\"id\": 2, \"mobile\": \"13800000002\", \"password\": \"123456\","
            + " \"name\": \"李师傅\", \"identities\": [\"司机\"], \"beStaff\": false}],"
            + " \"faq\": [{\"id\": 1, \"question\": \"如何修改登录密码？\", \"problemDetail\": \"忘记了原密码\","
            + " \"answer\": \"在登录页点“忘记密码”，用短信验证码重设。\"}]}");

    /**
     * Signs in as 13800000002, taps 客户服务 on the mine tab and returns the next started
     * LeaveNoteActivity.
     */
    private LeaveNoteActivity customerService() throws InterruptedException {
        NewHomeActivity home = MineTab.open("13800000002");
        Finger.tap(home, "客户服务");
        return NextScreen.open(home, LeaveNoteActivity.class);
    }

    @Test
    public void theFaqAnswersAndAQuestionIsStored() throws Exception {
        LeaveNoteActivity service = customerService();
        RecyclerView faq = service.findViewById(R.id.recycler);
        // The adapter is null until the FAQ loads, so it is checked before its count.
        idleUntil("the FAQ", () -> faq.getAdapter() != null && faq.getAdapter().getItemCount() == 1);
        Finger.tap(faq, "如何修改登录密码？");
        QuestionActivity answer = NextScreen.open(service, QuestionActivity.class);
        assertEquals("如何修改登录密码？", ((TextView) answer.findViewById(R.id.title)).getText().toString());
        // The answer screen shows the stored answer prefixed with 回答：.
        assertEquals("回答：在登录页点“忘记密码”，用短信验证码重设。", ((TextView) answer.findViewById(R.id.tv_answer)).getText().toString());

        ((EditText) service.findViewById(R.id.mEd_note)).setText("怎样添加第二辆车？");
        Finger.tap(service, "提交");
        // The question is typed on the service screen; after the success toast the field is empty
        // again.
        idleUntil("the question sent", () -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", ((EditText) service.findViewById(R.id.mEd_note)).getText().toString());
        assertEquals("怎样添加第二辆车？", backend.table("questions").get(0).get("question").getAsString());
        // The stored row carries the signed-in user's id, 2, from the seed.
        assertEquals(2, backend.table("questions").get(0).get("userId").getAsInt());
    }

    @Test
    public void anEmptyQuestionIsRefused() throws Exception {
        LeaveNoteActivity service = customerService();
        Finger.tap(service, "提交");
        // With nothing typed, the refusal toast is read at once without a wait, and no question
        // row is stored.
        assertEquals("请添加您的问题", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.table("questions").isEmpty());
    }
}
