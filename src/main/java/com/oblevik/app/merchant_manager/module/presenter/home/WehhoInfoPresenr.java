/*
 * Contract for starting a WehhoInfo request from a map of multipart request bodies.
 */
package com.oblevik.app.merchant_manager.module.presenter.home;

import java.util.Map;

import okhttp3.RequestBody;

public interface WehhoInfoPresenr {
    void getSuccess(Map<String,RequestBody> map);
}
