/*
 * Checks that ParamsUtils adds the token saved in SharedUtils to both the query map and the
 * multipart map it builds, keeps the caller's other entries, and lets a token already in the
 * caller's map win.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.utils;

import com.oblevik.app.merchant_manager.utils.SharedUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;
import okio.Buffer;

import static org.junit.Assert.assertEquals;

/** ApiStore calls carry the signed-in user's token, unless the caller gives one. */
@RunWith(RobolectricTestRunner.class)
public class ParamsUtilsTest {

    @Test
    public void paramsGetTheSavedTokenButKeepAGivenOne() throws Exception {
        SharedUtils.setString(RuntimeEnvironment.getApplication(), "token", "saved");
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", "1");

        // Each call starts from a fresh build over the same caller map.
        Map<String, String> query = ParamsUtils.build().getMapParams(params);
        assertEquals("saved", query.get("token"));
        assertEquals("1", query.get("pageNum"));

        Map<String, RequestBody> parts = ParamsUtils.build().getParams(params);
        Buffer token = new Buffer();
        // A multipart part is read back by writing it into an okio Buffer and decoding it as
        // UTF-8.
        parts.get("token").writeTo(token);
        assertEquals("saved", token.readUtf8());

        // The same map now carries its own token, which must be kept instead of the saved one.
        params.put("token", "given");
        assertEquals("given", ParamsUtils.build().getMapParams(params).get("token"));
    }
}
