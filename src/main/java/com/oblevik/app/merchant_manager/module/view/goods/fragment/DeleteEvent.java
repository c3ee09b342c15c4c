/*
 * A value object holding one flag, isDelete, set once at construction.
 */
package com.oblevik.app.merchant_manager.module.view.goods.fragment;

class DeleteEvent {
    boolean isDelete;

    public DeleteEvent(boolean isDelete) {
        this.isDelete = isDelete;
    }
}
