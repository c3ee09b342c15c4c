/*
 * Success callbacks for bank-card screens, one per request: listing the user's cards, one card's
 * details, sending a bind or unbind verification code, and confirming a bind or unbind with that
 * code. Both confirmations use RespBankCardVerify, so an implementer can tell them apart only by
 * which method is called. AddBankCardActivity implements all six but acts only on
 * bindBankCardSuccess.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.activityIview;

import com.oblevik.app.merchant_manager.module.view.indoormodule.base.BaseIView;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.mybankcard.RespBankCardDetail;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.mybankcard.RespBankCardVerify;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.mybankcard.RespBindBankCard;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.mybankcard.RespMyBankCardList;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.mybankcard.RespUnBindBankCard;

public interface MyBankIview extends BaseIView {

    //我银行卡列表
    void showMyBankCardListSuccess(RespMyBankCardList respMyBankCardList);

    //查看卡片详细信息
    void bankCardDetailSuccess(RespBankCardDetail respBankCardDetail);

    //绑定验证码
    void bindBankCardSuccess(RespBindBankCard respBindBankCard);

    //解绑验证码
    void unbindBankCardSuccess(RespUnBindBankCard respUnBindBankCard);

    //验证绑定的接口
    void bindBankCardVerifySuccess(RespBankCardVerify respBankCardVerify);

    //验证解绑定的接口
    void unbindBankCardVerifySuccess(RespBankCardVerify respBankCardVerify);

}
