/*
 * Callbacks for a list screen: a picked time with its flag, a time error, loaded list data and a
 * general error.
 */
package com.oblevik.app.merchant_manager.module.view.goods.lost;

import com.oblevik.app.merchant_manager.module.bean.lost.LostListEntity;

public interface LostIview {

    void getTime(int flag, long time, String timeString);

    void getTimeError(String why);

    void getLostListData(LostListEntity lostListEntity);

    void onError(String why);
}
