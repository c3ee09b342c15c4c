/*
 * Requests one page of the user's messages and passes the list, or the error message, to the view.
 * The token is read fresh on each call. Every parameter, including the page number and the fixed
 * page size of ten, is wrapped with TransformUtils before going to the MessageModel. Failures
 * reach the view as code 401.
 */
package com.oblevik.app.merchant_manager.module.newAppView.presenter;

import com.oblevik.app.merchant_manager.module.bean.message.RespMessageList;
import com.oblevik.app.merchant_manager.module.modle.message.MessageModel;
import com.oblevik.app.merchant_manager.module.newAppView.view.ivew.XFDMsgFgIview;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.TransformUtils;
import com.oblevik.freshfood.common.base.BaseActivity;
import com.oblevik.freshfood.common.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class MsgFragmentPresenter extends BasePresenter {

    MessageModel model = new MessageModel();
    XFDMsgFgIview view;

    public MsgFragmentPresenter(XFDMsgFgIview view) {
        this.view = view;
    }

    /**
     * No paging state is kept here, so the caller must pass the page it wants; the number is sent
     * as its decimal text.
     */
    public void getMessageList(int pageNum) {
        String token = SharedUtils.getString(BaseActivity.getActivity(),"token","");
        Map params = new HashMap<>();
        params.put("token", TransformUtils.convertToRequestBody(token));
        params.put("pageNum", TransformUtils.convertToRequestBody( pageNum+"" ) );
        params.put("pageSize", TransformUtils.convertToRequestBody( "10" ) );
        model.getMessageList(params, new OnNetworkStatus<RespMessageList>() {
            @Override
            public void onSuccess(RespMessageList respMessageList) {
                view.getMessageListSuccess(respMessageList);
            }

            @Override
            public void onFail(ErrorBody errorBody) {
                view.onError(401,errorBody.getMsg());

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded() {

            }
        });
    }
}
