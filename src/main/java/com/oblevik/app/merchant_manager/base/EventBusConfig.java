package com.oblevik.app.merchant_manager.base;

/** An EventBus message: a code the subscribers switch on, and the name of the screen that sent it. */
public class EventBusConfig {
    private final int code;
    private final String from;

    public EventBusConfig(int code, String from) {
        this.code = code;
        this.from = from;
    }

    public int getCode() {
        return code;
    }
}
