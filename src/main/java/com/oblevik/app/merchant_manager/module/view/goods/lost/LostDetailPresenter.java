/*
 * Checks the claim details and forwards them to LostModel, passing results back to the view.
 * sureGet stops early with a message when the name or phone is blank, or when the phone fails
 * StringUtils.checkPhoneString. Otherwise the model sends the request, and its success or failure
 * callback is routed to getSuccess or error.
 */
package com.oblevik.app.merchant_manager.module.view.goods.lost;

import com.bigkoo.pickerview.TimePickerView;
import com.oblevik.app.merchant_manager.module.bean.lost.LostSureGetEntity;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.StringUtils;

public class LostDetailPresenter {
    private LostModel lostModel;
    private TimePickerView pvTime;
    private LostDetailIview lostDetailIview;
    private long startTempTime;
    private long endTempTime;

    public LostDetailPresenter(LostDetailIview lostDetailIview) {
        this.lostDetailIview = lostDetailIview;
        lostModel = new LostModel();
    }

    /**
     * 确认领取
     *
     * @param lostId       id
     * @param name         领取人姓名
     * @param claimContact 手机号
     */
    public void sureGet(String lostId, String name, String claimContact) {
        // The blank check runs before the format check, so a blank phone reports the
        // incomplete-info message and not the wrong-number one.
        if (StringUtils.isEmptyString(name) || StringUtils.isEmptyString(claimContact)) {
            lostDetailIview.error("请完善认领人信息");
            return;
        }
        if (!StringUtils.checkPhoneString(claimContact)) {
            lostDetailIview.error("请填写正确的手机号");
            return;
        }
        lostModel.getLostSureGet(lostId, name, claimContact, new OnNetworkStatus<LostSureGetEntity>() {
            @Override
            public void onSuccess(LostSureGetEntity lostSureGetEntity) {
                lostDetailIview.getSuccess(lostSureGetEntity);
            }

            @Override
            public void onFail(ErrorBody errorBody) {
                // The server's message from ErrorBody is passed to the view unchanged.
                lostDetailIview.error(errorBody.getMsg());
            }

            // The loading callbacks are empty, so this request shows no progress indicator.
            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded() {

            }
        });
    }
}
