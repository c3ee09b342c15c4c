package com.oblevik.app.merchant_manager.module.view.indoormodule.utils;

import com.oblevik.app.merchant_manager.api.MyApp;
import com.oblevik.app.merchant_manager.utils.SharedUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * The parameters of an ApiStore call: those given, plus the signed-in user's token when they
 * don't hold one.
 */
public class ParamsUtils {

    public static ParamsUtils build() {
        return new ParamsUtils();
    }

    /** For a @QueryMap */
    public Map<String, String> getMapParams(Map<String, String> params) {
        Map<String, String> map = new HashMap<>(params);
        if (!map.containsKey("token")) {
            map.put("token", SharedUtils.getString(MyApp.getInstances().getApplicationContext(), "token", ""));
        }
        return map;
    }

    /** For a @PartMap */
    public Map<String, RequestBody> getParams(Map<String, String> params) {
        Map<String, RequestBody> map = new HashMap<>();
        for (Map.Entry<String, String> entry : getMapParams(params).entrySet()) {
            map.put(entry.getKey(), TransformUtils.convertToRequestBody(entry.getValue()));
        }
        return map;
    }
}
