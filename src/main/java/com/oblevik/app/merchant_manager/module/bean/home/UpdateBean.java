/*
 * Holds two boxed Long ids, which stay null until set. Unboxing a null into a long throws
 * NullPointerException.
 */
package com.oblevik.app.merchant_manager.module.bean.home;

public class UpdateBean {

    private Long groupId;
    private Long onlineUserId;

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public Long getOnlineUserId() {
        return onlineUserId;
    }

    public void setOnlineUserId(Long onlineUserId) {
        this.onlineUserId = onlineUserId;
    }
}
