/*
 * Event object carrying one save flag, set at construction and changeable afterwards through
 * setSave.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.event;

public class SaveDriverInfoEvent {
    boolean isSave;

    public boolean isSave() {
        return isSave;
    }

    public void setSave(boolean save) {
        isSave = save;
    }

    public SaveDriverInfoEvent(boolean isSave) {
        this.isSave = isSave;
    }
}
