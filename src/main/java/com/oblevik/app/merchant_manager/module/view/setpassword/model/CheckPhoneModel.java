/*
 * Only passes its lifecycle provider to BaseModel and makes no requests of its own.
 */
package com.oblevik.app.merchant_manager.module.view.setpassword.model;

import com.oblevik.app.merchant_manager.ritrofit.BaseModel;
import com.trello.rxlifecycle2.LifecycleProvider;

public class CheckPhoneModel extends BaseModel {

    public CheckPhoneModel(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }
}
