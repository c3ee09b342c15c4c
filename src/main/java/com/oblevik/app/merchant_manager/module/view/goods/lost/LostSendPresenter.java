/*
 * Submits a new lost-item post. sendLost converts the files into multipart parts named "file" and
 * stops if the title, address or remark is empty; otherwise it hands everything to
 * LostModel.lostSend. The callback shows a loading dialog in onLoading and dismisses it on success
 * or failure before reporting to the SendLostIview view.
 */
package com.oblevik.app.merchant_manager.module.view.goods.lost;

import android.app.Activity;
import android.app.Dialog;

import com.oblevik.app.merchant_manager.module.bean.lost.LostSendEntity;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.StringUtils;
import com.oblevik.app.merchant_manager.utils.TransformUtils;
import com.oblevik.app.merchant_manager.widget.LoadingDialog;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;

public class LostSendPresenter {
    private SendLostIview sendLostIview;
    private final LostModel lostModel;

    public LostSendPresenter(SendLostIview sendLostIview) {
        this.sendLostIview = sendLostIview;
        lostModel = new LostModel();
    }

    public void sendLost(Activity activity, String title, String address, String remark, List<File> fileList){
        List<MultipartBody.Part> parts = TransformUtils.filesToMultipartBodyParts(fileList, "file");
        // If any of the three fields is empty, the view gets error and no request is sent.
        if (StringUtils.isEmptyString(title) || StringUtils.isEmptyString(address) || StringUtils.isEmptyString(remark)) {
            sendLostIview.error("请填写完善的信息再发布");
            return;
        }
        // Argument order differs from sendLost's own parameters: remark is passed before address
        // here.
        lostModel.lostSend(title, remark, address, parts, new OnNetworkStatus<LostSendEntity>() {

            // Kept per request so the dialog created in onLoading is the one dismissed in
            // onSuccess or onFail. Those two methods depend on onLoading having run first.
            public Dialog loadingDialog;

            @Override
            public void onLoading() {
               loadingDialog = LoadingDialog.createLoadingDialog(activity);
               loadingDialog.show();
            }

            @Override
            public void onSuccess(LostSendEntity lostSendEntity) {
                loadingDialog.dismiss();
                sendLostIview.sendSuccess(lostSendEntity);
            }

            @Override
            public void onFail(ErrorBody errorBody) {
                loadingDialog.dismiss();
                sendLostIview.error(errorBody.getMsg());
            }

            @Override
            public void onLoaded() {

            }
        });
    }

}
