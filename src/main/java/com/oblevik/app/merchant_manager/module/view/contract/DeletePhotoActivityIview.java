/*
 * Single callback that delivers the response entity after a photo deletion.
 */
package com.oblevik.app.merchant_manager.module.view.contract;

import com.oblevik.app.merchant_manager.module.bean.contract.resp.ResDeletePhotoEntity;

/**
 * @类描述： 删除照片接口回调
 */

public interface DeletePhotoActivityIview {
    void deleteSuccess(ResDeletePhotoEntity resEntity);
}
