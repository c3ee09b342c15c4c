/*
 * Callbacks through which a home presenter hands back either the loaded entity or an error
 * message.
 */
package com.oblevik.app.merchant_manager.module.view.main.fragment;

import com.oblevik.app.merchant_manager.module.bean.home.HomeImportEntity;

public interface HomeIview {
    void success(HomeImportEntity entity);
    void error(String msg);
}
