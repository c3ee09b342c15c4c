/*
 * Callbacks a contract photo screen receives: the existing photos found, an upload success with a
 * running count, and an error message.
 */
package com.oblevik.app.merchant_manager.module.view.contract;

import com.oblevik.app.merchant_manager.module.bean.contract.resp.SearchPhotoEntity;
import com.oblevik.app.merchant_manager.module.bean.contract.resp.UpLoadEntity;

public interface AddPhotoIview  {
    void onSearchSuccess(SearchPhotoEntity photoEntity);
    void upLoadSuccess(UpLoadEntity upLoadEntity,int i);
    void onError(String info);
}
