/*
 * Callbacks for a pay-record screen: a picked time (flag, bys and a date string) or a time error,
 * the pay analysis for the chosen month, one record's detail, and the list of companies to choose
 * from. getTime and getTimeError have the same signatures as in AnalyzeIview.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.activityIview;

import com.oblevik.app.merchant_manager.module.view.indoormodule.base.BaseIView;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.payrecord.RespAnalyzeDetail;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.payrecord.RespGetPaySelectList;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.payrecord.RespPayAnalyze;

public interface PayRecordIview extends BaseIView {

    //获取时间
    void getTime(int flag, long bys, String date);


    //根据的月份来获取列表（月份的绑定）
    void getPayAnalyzeSuccess(RespPayAnalyze respPayAnalyze);

    //错误
    void getTimeError(String error);

    //获取详情
    void getAnalyzeDetailSuccess(RespAnalyzeDetail respAnalyzeDetail);

    //公司选择列表
    void getSelectListSuccess(RespGetPaySelectList respGetPaySelectList);
}
