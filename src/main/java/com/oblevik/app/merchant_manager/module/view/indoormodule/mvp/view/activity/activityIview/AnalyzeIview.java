/*
 * Callbacks for a pay-analysis screen: a picked time given as flag, bys and a date string; the
 * person's monthly salary detail response; or a time error message.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.activityIview;

import com.oblevik.app.merchant_manager.module.view.indoormodule.base.BaseIView;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.payrecord.RespPersonAnalyze;

public interface AnalyzeIview extends BaseIView {

    //获取时间
    void getTime(int flag, long bys, String date);


    //本月的月工资明细列表
    void getPersonAnalyzeSuccess(RespPersonAnalyze respPersonAnalyze);

    //错误
    void getTimeError(String error);
}
