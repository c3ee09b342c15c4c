/*
 * Callbacks for the record detail screen: DetailPresenter delivers the fetched record detail and
 * the push result, and failures arrive through the inherited onError.
 */
package com.oblevik.app.merchant_manager.module.view.safe.Iview;

import com.oblevik.app.merchant_manager.module.bean.safe.PushMarcherEntity;
import com.oblevik.app.merchant_manager.module.bean.safe.RecordHistoryDetailEntity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.base.BaseIView;

public interface DetailIview extends BaseIView {


    void HistoryDetail(RecordHistoryDetailEntity recordHistoryDetailEntity);
    void push(PushMarcherEntity pushMarcherEntity);
}
