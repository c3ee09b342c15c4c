/*
 * Robolectric tests of the app's two request paths, RetrofitHelper's apiService and HttpHelper
 * with a model's ProgressSubscriber, against a Backend rule holding one user. call subscribes the
 * way the models do and pumps the main looper until SubscriberI reports loaded, and Status keeps
 * whatever reached the screen callbacks. One test does an SMS login and matches the token to the
 * backend's tokens table. The others show how a server exception, a refused connection and a
 * non-JSON error page each reach the caller as an error code and message. Those tests point the
 * client at another address with the backend.url system property.
 */
package com.oblevik.app.merchant_manager.net.retrofit;

import static backend.Backend.API;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.oblevik.app.merchant_manager.module.bean.login.RespLogin;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.mybankcard.RespMyBankCardList;
import com.oblevik.app.merchant_manager.module.view.indoormodule.net.ApiStore;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.net.rx.SubscriberI;
import com.oblevik.app.merchant_manager.ritrofit.BaseModel;
import com.oblevik.app.merchant_manager.ritrofit.HttpHelper;
import com.oblevik.app.merchant_manager.ritrofit.ProgressSubscriber;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.oblevik.app.merchant_manager.utils.RxUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import backend.Backend;

/** Calls through RetrofitHelper / HttpHelper to the backend stand-in, as the app's models make them. */
@RunWith(RobolectricTestRunner.class)
public class RetrofitHelperTest {

    @Rule
    public final Backend backend = new Backend().seed("{\"users\": [{\"id\": 1, \"mobile\": \"13800000001\", \"password\": \"123456\","
            + " \"name\": \"王建国\", \"identities\": [\"商户负责人\"], \"beStaff\": false}]}");

    /** What SubscriberI handed to the screen's OnNetworkStatus. */
    static class Status<T> implements OnNetworkStatus<T> {
        boolean loading;
        boolean loaded;
        T data;
        ErrorBody error;

        public void onLoading() {
            loading = true;
        }

        public void onSuccess(T data) {
            this.data = data;
        }

        public void onFail(ErrorBody error) {
            this.error = error;
        }

        public void onLoaded() {
            loaded = true;
        }
    }

    /** Subscribes as the models do, then runs the main looper until the call has ended. */
    private static <T> Status<T> call(rx.Observable<T> observable) throws InterruptedException {
        Status<T> status = new Status<>();
        observable.compose(RxUtils.<T>applyIOToMainThreadSchedulers()).subscribe(new SubscriberI<>(status));
        await(() -> status.loaded);
        return status;
    }

    /**
     * Polls every 5 ms for up to 10 000 ms, idling the main looper each round so posted callbacks
     * run. The assertion fails the test once the deadline has passed.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("no answer within 10 s", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    @Test
    public void smsCodeLoginReturnsTheUserWithAToken() throws Exception {
        // loading shows that onLoading ran before the answer arrived.
        Status<RespLogin> sent = call(RetrofitHelper.getInstance().apiService.getVerfyCode("13800000001"));
        assertTrue(sent.loading);
        assertTrue(sent.data.isResult());

        // The code is read from the backend's sms table, where the request above recorded it.
        String code = backend.first("sms", "mobile", "13800000001").get("code").getAsString();
        RespLogin login = call(RetrofitHelper.getInstance().apiService.login("13800000001", code, 1, 1)).data;
        assertTrue(login.isResult());
        assertEquals(0, login.getCode());
        assertEquals("王建国", login.getData().getName());
        assertEquals(1, login.getData().getSystemUserId());
        assertEquals("商户负责人", login.getData().getIdentityTypes().get(0).getIdentityName());
        // The returned token must equal the one the backend stored for user 1.
        assertEquals(login.getData().getToken(), backend.first("tokens", "userId", 1).get("token").getAsString());
    }

    @Test
    public void httpErrorsAndARefusedConnectionReachTheCallerAsErrorBody() throws Exception {
        // The login route is replaced by one that throws, which the assertions below show comes
        // back as HTTP 500.
        backend.route(API + "register/login", call -> {
            throw new IllegalStateException("down");
        });
        Status<RespLogin> failed = call(RetrofitHelper.getInstance().apiService.login("13800000001", "123456", 2, 1));
        assertNull(failed.data);
        // For this failure, ErrorBody's data holds the status, 500, and the message reads "server
        // error".
        assertEquals(500, failed.error.getData());
        assertEquals("服务器异常", failed.error.getMsg());

        // the same through HttpHelper (RxJava 2) and a model's ProgressSubscriber
        backend.route(API + "bank/card/list", call -> {
            throw new IllegalStateException("down");
        });
        // The one-element array lets the anonymous callback write the code. 0 means no answer yet,
        // since the expected code is nonzero.
        final int[] code = {0};
        // connetModel is called from the instance initializer of an anonymous BaseModel subclass
        // made with null.
        new BaseModel(null) {
            {
                connetModel(HttpHelper.build().retrofit(ApiStore.class).showMyBankCardList("t"),
                        new ProgressSubscriber<>(new Response<RespMyBankCardList>() {
                            public void onSuccess(RespMyBankCardList list) {
                            }

                            public void onError(int c, String msg) {
                                code[0] = c;
                            }
                        }));
            }
        };
        await(() -> code[0] != 0);
        assertEquals(500, code[0]);

        int closed;
        // Binding port 0 picks a free port, and closing the socket leaves nothing listening there,
        // so a connection to it is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        // The following call goes to the closed port.
        System.setProperty("backend.url", "http://127.0.0.1:" + closed + "/");
        Status<RespLogin> refused = call(RetrofitHelper.getInstance().apiService.login("13800000001", "123456", 2, 1));
        assertNull(refused.data);
        // A refused connection gives -200 with the message "please connect to the network".
        assertEquals(-200, refused.error.getData());
        assertEquals("请连接网络", refused.error.getMsg());
    }

    @Test
    public void anErrorPageThatIsNotJsonReachesTheCallerAsAFailure() throws Exception {
        // Port 0 lets the JDK HttpServer pick a free port, which is read back for the URL.
        HttpServer proxy = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0); // a proxy in front of a server that is down
        proxy.createContext("/", exchange -> {
            byte[] page = "<html><body><h1>503 Service Temporarily Unavailable</h1></body></html>".getBytes();
            // The 503 reply carries an HTML page that cannot be read as JSON.
            exchange.sendResponseHeaders(503, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        proxy.start();
        try {
            System.setProperty("backend.url", "http://127.0.0.1:" + proxy.getAddress().getPort() + "/");
            Status<RespLogin> failed = call(RetrofitHelper.getInstance().apiService.login("13800000001", "123456", 2, 1));
            assertNull(failed.data);
            // A body that cannot be parsed gives -1 with "network connection failed", not the 503
            // status.
            assertEquals(-1, failed.error.getData());
            assertEquals("网络连接失败", failed.error.getMsg());
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            proxy.stop(0);
        }
    }
}
