package com.oblevik.app.merchant_manager.base;

import com.oblevik.app.merchant_manager.net.error.ErrorBody;

/** What every merchant view shows when a request fails. */
public interface BaseView {
    void showError(ErrorBody error);
}
