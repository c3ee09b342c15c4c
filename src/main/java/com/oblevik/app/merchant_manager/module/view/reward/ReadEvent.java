/*
 * Carries one read flag over EventBus when a detail screen closes.
 */
package com.oblevik.app.merchant_manager.module.view.reward;

public class ReadEvent {

   boolean isRead;

    public boolean isRead() {
        return isRead;
    }

    public ReadEvent(boolean isRead) {
        this.isRead = isRead;
    }
}
