/*
 * Carries a single flag telling whether the network is now connected.
 */
package com.oblevik.app.merchant_manager.broadcast;

public class NetworkChangeEvent {
    public boolean isConnected;

    public NetworkChangeEvent(boolean isConnected) {
        this.isConnected = isConnected;
    }
}
