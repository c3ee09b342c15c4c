/*
 * Passes single-message and message-list requests to the model and relays each result to the view.
 * Successes go to the view method for that request, and failures go to the shared showError. The
 * progress callbacks are empty, so nothing is displayed while a request runs. The presenter keeps
 * no state besides its model and view.
 */
package com.oblevik.app.merchant_manager.module.presenter.message;

import com.oblevik.app.merchant_manager.module.bean.message.RespMessage;
import com.oblevik.app.merchant_manager.module.bean.message.RespMessageList;
import com.oblevik.app.merchant_manager.module.modle.message.MessageModel;
import com.oblevik.app.merchant_manager.module.view.main.fragment.message.MessageView;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;

import java.util.Map;

import okhttp3.RequestBody;

public class MessagePresenterImpl implements MessagePresenter {
    MessageModel model;
    MessageView view;
    public MessagePresenterImpl(MessageModel model, MessageView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void getMessage(String MessageId) {
        model.getMessage(MessageId, new OnNetworkStatus<RespMessage>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded() {

            }

            @Override
            public void onSuccess(RespMessage t) {
                view.getMessageSuccess(t);
            }

            @Override
            public void onFail(ErrorBody error) {
                view.showError(error);
            }
        });
    }

    @Override
    public void getMessageList(Map<String, RequestBody> params) {
        // The params map is handed to the model unchanged, so the caller must build every request
        // field itself.
        model.getMessageList(params, new OnNetworkStatus<RespMessageList>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded() {

            }

            @Override
            public void onSuccess(RespMessageList t) {
                view.getMessageListSuccess(t);
            }

            @Override
            public void onFail(ErrorBody error) {
                // List failures go to the same showError as single-message failures, so the view
                // must tell them apart from the ErrorBody alone.
                view.showError(error);
            }
        });
    }
}
