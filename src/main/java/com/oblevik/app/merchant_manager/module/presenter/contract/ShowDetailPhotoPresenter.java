/*
 * Asks the server to remove images from a contract by passing the contract id and an image URL
 * string to ContractModel.deleteImageUlrList. It hands the reply entity to
 * DeletePhotoActivityIview.deleteSuccess, while the loading and failure callbacks report nothing
 * to the view.
 */
package com.oblevik.app.merchant_manager.module.presenter.contract;

import com.oblevik.app.merchant_manager.module.bean.contract.resp.ResDeletePhotoEntity;
import com.oblevik.app.merchant_manager.module.modle.contract.ContractModel;
import com.oblevik.app.merchant_manager.module.view.contract.DeletePhotoActivityIview;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;

public class ShowDetailPhotoPresenter {
    DeletePhotoActivityIview deletePhotoActivityIview;
    ContractModel contractModel;

    public ShowDetailPhotoPresenter(DeletePhotoActivityIview deletePhotoActivityIview) {
        this.deletePhotoActivityIview = deletePhotoActivityIview;
        contractModel = ContractModel.build();
    }

    /**
     * imageUlrs is one string passed to the model unchanged.
     */
    public void deletePhoto(String contactId, String imageUlrs){
        contractModel.deleteImageUlrList(contactId, imageUlrs, new OnNetworkStatus<ResDeletePhotoEntity>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(ResDeletePhotoEntity entity) {
                // The entity is forwarded without checking any result flag.
                deletePhotoActivityIview.deleteSuccess(entity);
            }

            @Override
            public void onFail(ErrorBody body) {

            }

            @Override
            public void onLoaded() {

            }
        });
    }


}
