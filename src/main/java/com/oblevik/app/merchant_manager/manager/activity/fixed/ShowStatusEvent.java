/*
 * Event holding a flag and a repair order id. FixedDetailActivity posts it on the default EventBus
 * with true after a status update succeeds.
 */
package com.oblevik.app.merchant_manager.manager.activity.fixed;

public class ShowStatusEvent {

    private boolean isShow;
    private int id;

    public ShowStatusEvent(boolean isShow, int id) {
        this.isShow = isShow;
        this.id = id;
    }

    public boolean isShow() {
        return isShow;
    }

    public int getId() {
        return id;
    }


}
