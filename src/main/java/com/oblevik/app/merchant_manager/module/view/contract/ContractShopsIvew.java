/*
 * Callbacks for loading contract information: a generic success and error pair, plus separate
 * success and error results for the editable contract details.
 */
package com.oblevik.app.merchant_manager.module.view.contract;

import com.oblevik.app.merchant_manager.module.bean.contract.resp.RespContractEdtEntity;

/**
 * @类描述： 获取合同信息 接口
 */
public interface ContractShopsIvew<T> {
    void onSuccess(T tempInfoBeanResponse);

    void onError(String error);

    void getEditContractInfo(RespContractEdtEntity respContractEdtEntity);

    void getEditError(String error);
}
