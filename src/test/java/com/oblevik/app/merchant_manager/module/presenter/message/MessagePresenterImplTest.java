/*
 * Runs MessagePresenterImpl with a real MessageModel against the backend and records what it hands
 * to a minimal MessageView. The view stores a list or an error in two fields. loadFirstPage sends
 * a first-page request and pumps the main looper until one of those fields is set. One test checks
 * that both seeded notices arrive in order with their fields. The other makes the notice route
 * throw and checks the error body the view receives.
 */
package com.oblevik.app.merchant_manager.module.presenter.message;

import static backend.Backend.API;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.oblevik.app.merchant_manager.module.bean.message.RespMessage;
import com.oblevik.app.merchant_manager.module.bean.message.RespMessageList;
import com.oblevik.app.merchant_manager.module.modle.message.MessageModel;
import com.oblevik.app.merchant_manager.module.view.main.fragment.message.MessageView;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.TransformUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.Backend;
import okhttp3.RequestBody;

/** The message list: MessagePresenterImpl with its MessageModel against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MessagePresenterImplTest {

    /**
     * Token "t1" belongs to user 1, and loadFirstPage sends that token. The two notices are the
     * whole first page.
     */
    @Rule
    public final Backend backend = new Backend().seed("{\"users\": [{\"id\": 1, \"mobile\": \"13800000001\"}],"
            + " \"tokens\": [{\"token\": \"t1\", \"userId\": 1}],"
            + " \"notices\": [{\"id\": 1, \"content\": \"市场周日停水\", \"publishTime\": \"2026-12-01\", \"source\": \"市场管理处\"},"
            + " {\"id\": 2, \"content\": \"新摊位开放租赁\", \"publishTime\": \"2026-12-02\", \"source\": \"招商部\"}]}");

    /** What the presenter handed to its view. */
    private RespMessageList list;
    /**
     * Set by showError. The wait loop ends as soon as either this field or list is non-null.
     */
    private ErrorBody error;

    /**
     * Built as a field initializer, so each test gets its own presenter and view, because JUnit
     * creates a new instance per test method.
     */
    private final MessagePresenterImpl presenter = new MessagePresenterImpl(new MessageModel(), new MessageView() {
        public void getMessageListSuccess(RespMessageList respMessageList) {
            list = respMessageList;
        }

        // Single messages are not requested here, so the callback ignores them.
        public void getMessageSuccess(RespMessage respMessage) {
        }

        public void showError(ErrorBody errorBody) {
            error = errorBody;
        }
    });

    /** Asks for the first page as MessageFragment does, and runs the main looper until the view has an answer. */
    private void loadFirstPage() throws InterruptedException {
        // Every value goes over as a RequestBody made by TransformUtils, keyed the way the request
        // expects.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", TransformUtils.convertToRequestBody("t1"));
        map.put("pageNum", TransformUtils.convertToRequestBody("1"));
        map.put("pageSize", TransformUtils.convertToRequestBody("10"));
        // The answer reaches the view through the main looper, which Robolectric leaves paused, so
        // the loop below has to run it.
        presenter.getMessageList(map);
        // A 10 000 ms deadline, so a missing answer fails the test with the message below instead
        // of hanging.
        long end = System.currentTimeMillis() + 10_000;
        while (list == null && error == null) {
            assertTrue("no answer within 10 s", System.currentTimeMillis() < end);
            // idle runs the callbacks already posted to the main thread. The short sleep gives the
            // network thread time to post more.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    @Test
    public void theViewGetsBothNotices() throws Exception {
        loadFirstPage();
        assertNull(error);
        // The page's notices sit one level deeper than the response's data.
        List<RespMessageList.DataBeanX.DataBean> notices = list.getData().getData();
        assertEquals(2, notices.size());
        assertEquals("市场周日停水", notices.get(0).getContent());
        assertEquals("市场管理处", notices.get(0).getSource());
        assertEquals("新摊位开放租赁", notices.get(1).getContent());
        assertEquals("2026-12-02", notices.get(1).getPublishTime());
    }

    @Test
    public void theViewGetsTheErrorBodyWhenTheServerFails() throws Exception {
        // Replacing the notice route with one that throws makes the backend answer with a server
        // error instead of the page.
        backend.route(API + "page/notice", call -> {
            throw new IllegalStateException("down");
        });
        loadFirstPage();
        assertNull(list);
        // The status code, 500, arrives in the ErrorBody's data field, and the message in msg.
        assertEquals(500, error.getData());
        assertEquals("服务器异常", error.getMsg());
    }
}
