/*
 * Callbacks a presenter uses to report send, save-draft and failure outcomes;
 * ContractPreViewWebViewActivity closes after a successful send or save.
 */
package com.oblevik.app.merchant_manager.module.view.contract;

import com.oblevik.app.merchant_manager.module.bean.contract.resp.RespSendResultEntity;

/**
 * @类描述： 草稿接口
 */

public interface ContractPreWebViewIview {
    void onSendSuccess(RespSendResultEntity ResponseBeanResponse);

    void onError(String error);

    void savaDraftsSuccess(RespSendResultEntity ResponseBeanResponse);
}
