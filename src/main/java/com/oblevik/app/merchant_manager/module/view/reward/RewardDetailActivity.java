/*
 * Shows one award record that is loaded by id. initView binds the widgets, creates a presenter
 * with this activity as its RewardView, reads awardId, hasAward and isread from the launching
 * intent, sends the detail request with the stored token, and then sets the block visibility and
 * the title. getRewardDetailSuccess fills the text fields from a response and picks one of two
 * finish panels; showError shows the message carried by the error. Leaving through the mRl row or
 * the back key posts a ReadEvent on the default EventBus unless the record was already read when
 * it was opened.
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

public class RewardDetailActivity extends BaseActivity implements RewardView {

    /**
     * Created at the start of initView, before getRewardDetail is called in that same method.
     */
    private RewardPresenter presenter;

    private String token;
    private int awardId;
    private int hasAward;
    /**
     * A value of 1 means the record was already read when opened. Any other value, including 0
     * from a missing extra, makes the click and back-key paths post a ReadEvent.
     */
    private int isRead;
    private int index;

    private TextView mTvTitle;
    private TextView mTvContent;
    private TextView mTvMerchantName;
    private TextView mTvAwardName;
    private TextView mTvWay;
    private TextView mTvDeadline;
    private RelativeLayout mRl;
    private TextView tvTips;
    private RelativeLayout mRlFinish;
    private RelativeLayout mRlFinish2;
    private TextView tvTips2;
    private LinearLayout mLinearAward;
    private TextView titleTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reward_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        // mRl is assigned only in initView, so that method has to run before this one or the
        // listener is set on null.
        mRl.setOnClickListener(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        // Must come first because the request later in this method uses the presenter.
        initPresenter();
        mTvTitle = findViewById(R.id.title);
        // Resolved through the library's R class, so the layout has to contain a view with that
        // library id.
        mTvContent = findViewById(com.mapfs.mylibrary.R.id.content);
        mTvMerchantName = findViewById(R.id.mTv_merchant_name);
        mTvAwardName = findViewById(R.id.mTv_name);
        mTvWay = findViewById(R.id.mTv_way);
        mTvDeadline = findViewById(R.id.mTv_deadline);
        mRl = findViewById(R.id.mRl);
        mRlFinish = findViewById(R.id.mRl_finish);
        mRlFinish2 = findViewById(R.id.mRl_finish2);
        tvTips = findViewById(R.id.tv_tips);
        tvTips2 = findViewById(R.id.tv_tips2);
        mLinearAward = findViewById(R.id.mLinearAward);
        titleTv = findViewById(R.id.title_tv);
        Bundle extras = getIntent().getExtras();
        // Without extras, no request is sent and the title and block visibility keep their layout
        // defaults.
        if (extras != null) {
            // Bundle.getInt returns 0 for missing keys, so an intent without awardId requests id
            // 0.
            awardId = extras.getInt("awardId");
            hasAward = extras.getInt("hasAward");
            isRead = extras.getInt("isread");



            // Falls back to an empty string when no token is stored. Each value is wrapped as a
            // request body, so awardId 12 is sent as the text "12".
            token = SharedUtils.getString(getApplicationContext(), "token", "");
            Map params = new HashMap<>();
            params.put("token", TransformUtils.convertToRequestBody(token));
            params.put("awardId", TransformUtils.convertToRequestBody(awardId + ""));
            // The request goes out before the title and visibility below are set, so the success
            // callback does not depend on those widgets.
            presenter.getRewardDetail(params);


            // 0 hides the award block and uses the first title. Any other value shows the block
            // and uses the second title.
            if (hasAward == 0) {
                mLinearAward.setVisibility(View.GONE);
                titleTv.setText("表彰详情");
            } else {
                mLinearAward.setVisibility(View.VISIBLE);
                titleTv.setText("奖励详情");
            }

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


    }

    @Override
    public void getPunishListSuccess(RespUserPunishList respUserPunishList) {

    }


    @Override
    public void getRewardListSuccess(RespUserAwardList respUserAwardList) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Same condition as the click path, so each exit route posts at most one event.
        if (isRead != 1) {
            EventBus.getDefault().post(new ReadEvent(true));
        }
        finish();
    }

    @Override
    public void showError(ErrorBody errorBody) {
        // Unlike the penalty screen, this shows the message taken from errorBody rather than a
        // fixed text.
        showShortToast(errorBody.getMsg());
    }

    @Override
    public void getRewardDetailSuccess(RespUserAwardInfo respUserAwardInfo) {
        // A response with result false never reads the data and goes to the error branch.
        if (respUserAwardInfo.isResult()) {
            RespUserAwardInfo.DataBean data = respUserAwardInfo.getData();
            if (data != null) {
                String title = data.getTitle();
                String awardDesc = data.getAwardDesc();
                String acceptMethod = data.getAcceptMethod();
                String acceptTime = data.getAcceptTime();
                int isAccept = data.getIsAccept();
                String limitTime = data.getLimitTime();
                String companyName = data.getCompanyName();
                String content = data.getContent();
                mTvTitle.setText(title);
                mTvContent.setText(content);
                mTvMerchantName.setText(companyName);
                mTvAwardName.setText(awardDesc);
                mTvWay.setText(acceptMethod);
                mTvDeadline.setText(limitTime);
                // 1 shows the first panel and prefixes tvTips to the accept time. Any other value
                // shows only the second panel and leaves tvTips unchanged.
                if (isAccept == 1) {
                    mRlFinish.setVisibility(View.VISIBLE);
                    mRlFinish2.setVisibility(View.GONE);
                    tvTips.setText("已领取：" + acceptTime);
                } else {
                    mRlFinish.setVisibility(View.GONE);
                    mRlFinish2.setVisibility(View.VISIBLE);
                }


            }
        } else {
            // Response code 4040 opens a popup. Other failures show the server message, or the
            // fixed fallback text when that message is empty.
            if (respUserAwardInfo.getCode() == 4040) {
                LoadingDialog_NoTaken.createPopupWindow(this);
            } else {
                showShortToast(StringUtils.isEmptyString(respUserAwardInfo.getMsg()) ? "请求数据有误" : respUserAwardInfo.getMsg());
            }
        }
    }
    
}
