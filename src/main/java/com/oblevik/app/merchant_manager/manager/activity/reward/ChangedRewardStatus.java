/*
 * Posted on EventBus after a successful award claim or penalty handling, carrying a changed flag.
 */
package com.oblevik.app.merchant_manager.manager.activity.reward;

public class ChangedRewardStatus {
    boolean isChanged;

    public boolean isChanged() {
        return isChanged;
    }

    public ChangedRewardStatus(boolean isChanged) {
        this.isChanged = isChanged;
    }
}
