/*
 * Callbacks a lost-item screen implements so the presenter can report picked times, time and send
 * errors, and a successful post.
 */
package com.oblevik.app.merchant_manager.module.view.goods.lost;

import com.oblevik.app.merchant_manager.module.bean.lost.LostSendEntity;

public interface SendLostIview {
    public void getTime(int type,long endTime, String resultTime);
    public void getTimeError(String errorMsg);
    public void error(String errorMsg);
    public void sendSuccess(LostSendEntity lostSendEntity);
}
