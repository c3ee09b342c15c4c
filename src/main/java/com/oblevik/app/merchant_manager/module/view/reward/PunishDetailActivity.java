/*
 * Shows one penalty record that is loaded by id. initView binds the widgets, creates a presenter
 * with this activity as its RewardView, reads penaltyId, hasPenalty and isread from the launching
 * intent, and asks the presenter for the detail using the stored token. getPunishDetailSuccess
 * puts a response into the text fields and picks one of two finish panels; showError covers failed
 * requests. Leaving through the mRl row or the back key posts a ReadEvent on the default EventBus
 * unless the record was already read when it was opened.
 */
package com.oblevik.app.merchant_manager.module.view.reward;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.module.bean.reward.RespUserAwardInfo;
import com.oblevik.app.merchant_manager.module.bean.reward.RespUserAwardList;
import com.oblevik.app.merchant_manager.module.bean.reward.RespUserPunishInfo;
import com.oblevik.app.merchant_manager.module.bean.reward.RespUserPunishList;
import com.oblevik.app.merchant_manager.module.modle.reward.RewardModel;
import com.oblevik.app.merchant_manager.module.presenter.reward.RewardPresenter;
import com.oblevik.app.merchant_manager.module.presenter.reward.RewardPresenterImpl;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.StringUtils;
import com.oblevik.app.merchant_manager.utils.TransformUtils;
import com.oblevik.app.merchant_manager.widget.LoadingDialog_NoTaken;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PunishDetailActivity extends BaseActivity implements RewardView {

    /**
     * Built at the start of initView, so it is never null when getPunishDetail is called later in
     * that method.
     */
    private RewardPresenter presenter;

    private String token;
    private int penaltyId;
    private int hasPunish;
    private int hasPenalty;
    /**
     * A value of 1 means the record was already read when opened. Any other value, including the 0
     * that a missing extra gives, makes both exit paths post a ReadEvent.
     */
    private int isRead;
    private int companyId;
    private int hasAward;
    private String titleTips;

    private LinearLayout mLinearPunish;
    private TextView title;
    private TextView content;
    private TextView mTvMerchantName;
    private TextView mTvName;
    private TextView mTvWay;
    private TextView mTvDeadline;
    private RelativeLayout mRl;
    private TextView tvTips;
    private RelativeLayout mRlFinish;
    private RelativeLayout mRlFinish2;
    private TextView tvTips2;
    private TextView titleTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_punish_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        // mRl is assigned only in initView, so this needs initView to have run first; otherwise
        // setOnClickListener would be called on null.
        mRl.setOnClickListener(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        // Must run before the request at the end of this method, which goes through the presenter.
        initPresenter();
        title = findViewById(R.id.title);
        // This id comes from the library's R class rather than the app's, so the layout has to
        // contain a view with that library id.
        content = findViewById(com.mapfs.mylibrary.R.id.content);
        mTvMerchantName = findViewById(R.id.mTv_merchant_name);
        mTvName = findViewById(R.id.mTv_name);
        mTvWay = findViewById(R.id.mTv_way);
        mTvDeadline = findViewById(R.id.mTv_deadline);
        mRl = findViewById(R.id.mRl);
        mRlFinish = findViewById(R.id.mRl_finish);
        tvTips2 = findViewById(R.id.tv_tips2);
        mRlFinish2 = findViewById(R.id.mRl_finish2);
        tvTips = findViewById(R.id.tv_tips);
        mLinearPunish = findViewById(R.id.mLinerPunish);
        titleTv = findViewById(R.id.title_tv);
        Bundle extras = getIntent().getExtras();
        // With no extras, no request is sent and every record field keeps its default value.
        if (extras != null) {
            // Bundle.getInt returns 0 for a missing key, so an intent without penaltyId requests
            // id 0.
            penaltyId = extras.getInt("penaltyId");
            hasPenalty = extras.getInt("hasPenalty");
            isRead = extras.getInt("isread");



            // 0 hides the penalty block and uses the first title. Any other value shows the block
            // and uses the second title.
            if (hasPenalty == 0) {
                mLinearPunish.setVisibility(View.GONE);
                titleTv.setText("违规详情");
            } else {
                mLinearPunish.setVisibility(View.VISIBLE);
                titleTv.setText("待处理详情");
            }


            // Falls back to an empty string when no token is stored. Each value is wrapped as a
            // request body, so penaltyId 57 is sent as the text "57".
            token = SharedUtils.getString(getApplicationContext(), "token", "");
            Map params = new HashMap<>();
            params.put("token", TransformUtils.convertToRequestBody(token));
            params.put("penaltyId", TransformUtils.convertToRequestBody(penaltyId + ""));
            presenter.getPunishDetail(params);
        }
    }

    private void initPresenter() {
        presenter = new RewardPresenterImpl(new RewardModel(), this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mRl:
                //已处理，当编辑处理的时候已经改变为已读不需要再调了
                if (isRead != 1) {
                    EventBus.getDefault().post(new ReadEvent(true));
                }
                finish();
                break;

        }

    }

    @Override
    public void getPunishDetailSuccess(RespUserPunishInfo respUserPunishInfo) {
        // A response with result false skips the data entirely and goes to the error branch below.
        if (respUserPunishInfo.isResult()) {
            RespUserPunishInfo.DataBean data = respUserPunishInfo.getData();
            if (data != null) {
                title.setText(data.getTitle());
                content.setText(data.getContent());
                mTvMerchantName.setText(data.getCompanyName());
                mTvName.setText(data.getPenaltyDesc());
                mTvWay.setText(data.getPunishMethod());
                mTvDeadline.setText(data.getLimitTime());
                // 1 shows the first panel and prefixes tvTips to the accept time. Any other value,
                // such as 0, shows only the second panel.
                if (data.getIsAccept() == 1) {
                    mRlFinish.setVisibility(View.VISIBLE);
                    mRlFinish2.setVisibility(View.GONE);
                    tvTips.setText("已处理：" + data.getAcceptTime());
                } else {
                    mRlFinish.setVisibility(View.GONE);
                    mRlFinish2.setVisibility(View.VISIBLE);
                }


            }
        } else {
            // Response code 4040 opens a popup instead of a toast. Other failures show the server
            // message, or a fixed fallback text when that message is empty.
            if (respUserPunishInfo.getCode() == 4040) {
                LoadingDialog_NoTaken.createPopupWindow(this);
            } else {
                showShortToast(StringUtils.isEmptyString(respUserPunishInfo.getMsg()) ? "请求数据有误" : respUserPunishInfo.getMsg());
            }
        }
    }

    @Override
    public void getPunishListSuccess(RespUserPunishList respUserPunishList) {

    }

    @Override
    public void getRewardDetailSuccess(RespUserAwardInfo respUserAwardInfo) {

    }

    @Override
    public void getRewardListSuccess(RespUserAwardList respUserAwardList) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Same condition as the click path, so leaving by either route posts at most one event per
        // exit.
        if (isRead != 1) {
            EventBus.getDefault().post(new ReadEvent(true));
        }
        finish();
    }

    @Override
    public void showError(ErrorBody errorBody) {
        // Ignores errorBody and always shows the same fixed text.
        showShortToast("请求数据有误");
    }
}
