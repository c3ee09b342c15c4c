package com.oblevik.app.merchant_manager.module.view.main.fragment.reward;

import android.support.v4.app.Fragment;

import com.oblevik.app.merchant_manager.module.view.reward.UserPunishAllFragment;
import com.oblevik.app.merchant_manager.module.view.reward.UserPunishNoFragment;

/**
 * RewardRecordActivity's second tab, the merchant's penalties: all of them and the ones still to
 * handle, as RecordManagerActivity2 shows them.
 */
public class RecordFragment extends RewardFragment {

    @Override
    protected Fragment[] pages() {
        return new Fragment[]{new UserPunishAllFragment(), new UserPunishNoFragment()};
    }

    @Override
    protected String rightLabel() {
        return "待处理";
    }
}
