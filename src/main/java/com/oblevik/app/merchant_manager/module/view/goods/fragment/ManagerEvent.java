/*
 * A value object holding one flag, isManager, set once at construction.
 */
package com.oblevik.app.merchant_manager.module.view.goods.fragment;

class ManagerEvent {
    boolean isManager;

    public ManagerEvent(boolean isManager) {
        this.isManager = isManager;
    }
}
