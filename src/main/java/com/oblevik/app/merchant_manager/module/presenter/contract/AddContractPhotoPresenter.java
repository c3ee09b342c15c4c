/*
 * Uploads a contract's photo files by sending each file as its own multipart request through
 * ContractModel, and reports every outcome to the photo view. All the per-file callbacks share the
 * one loading dialog field. Whichever request starts loading first shows the dialog if none is
 * visible, and each success or failure dismisses it. A success also passes the view the file's
 * 1-based position in the input list.
 */
package com.oblevik.app.merchant_manager.module.presenter.contract;

import android.app.Activity;
import android.app.Dialog;

import com.oblevik.app.merchant_manager.module.bean.contract.resp.UpLoadEntity;
import com.oblevik.app.merchant_manager.module.modle.contract.ContractModel;
import com.oblevik.app.merchant_manager.module.view.contract.AddPhotoIview;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.TransformUtils;
import com.oblevik.app.merchant_manager.widget.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

public class AddContractPhotoPresenter {

    private AddPhotoIview addPhotoIview;
    private ContractModel contractModel;
    /**
     * Shared by every request started in commitImageUrl, created lazily in onLoading rather than
     * in the constructor.
     */
    private Dialog loadingDialog;

    public AddContractPhotoPresenter(AddPhotoIview addPhotoIview) {
        this.addPhotoIview = addPhotoIview;
        contractModel = ContractModel.build();
    }

    public void commitImageUrl(final Activity activity, String contactId, List<File> files) {
        // Every part is named with the form field "file". The loop below then wraps each part in a
        // one-element list, so the model gets one part per call.
        List<MultipartBody.Part> multipartBodyParts = TransformUtils.filesToMultipartBodyParts(files, "file");
        // each file is uploaded in its own request
        for (int i = 0; i < multipartBodyParts.size(); i++) {
            List<MultipartBody.Part> list = new ArrayList<>();
            list.add(multipartBodyParts.get(i));
            // The anonymous callback can capture only effectively final locals, so the index is
            // copied. It is reported 1-based: the third file (i = 2) reaches the view as 3.
            final int finalI = i;
            contractModel.commitImageUlrList(contactId, list, new OnNetworkStatus<UpLoadEntity>() {
                @Override
                public void onLoading() {
                    // A new dialog is made only when none exists or the current one is hidden, so
                    // overlapping requests do not stack dialogs.
                    if (loadingDialog == null || !loadingDialog.isShowing()) {
                        loadingDialog = LoadingDialog.createLoadingDialog(activity);
                        loadingDialog.show();
                    }
                }

                @Override
                public void onSuccess(UpLoadEntity upLoadEntity) {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    addPhotoIview.upLoadSuccess(upLoadEntity, finalI + 1);
                }

                @Override
                public void onFail(ErrorBody t) {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    // Failures pass only the error message, without the file's position.
                    addPhotoIview.onError(t.getMsg());
                }

                @Override
                public void onLoaded() {
                }
            });

        }

    }
}
