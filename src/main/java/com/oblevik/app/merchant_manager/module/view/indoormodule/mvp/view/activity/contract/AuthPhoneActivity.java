/*
 * Verifies a bank-card bind or unbind with an SMS code entered on this screen. initView reads the
 * token and a "phoneNum" bundle holding the phone number, card id and an activityId mode, then
 * builds the prompt, the agreement link and a MyBankPresenter. Tapping the code button starts a
 * 60-second MyCountDownTimer and, in mode 2, asks the presenter to unbind. Tapping OK sends the
 * trimmed code to the bind verify call in mode 1 or the unbind verify call in mode 2. The
 * presenter answers through the MyBankIview callbacks, which on success open a result screen, post
 * an EventBus message, cancel the timer and close this screen.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.contract;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.EventBusConfig;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.mybankcard.RespBankCardDetail;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.mybankcard.RespBankCardVerify;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.mybankcard.RespBindBankCard;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.mybankcard.RespMyBankCardList;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.mybankcard.RespUnBindBankCard;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.model.MyBankModel;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter.MyBankPresenter;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.activityIview.MyBankIview;
import com.oblevik.app.merchant_manager.module.view.login.UserWebViewActivity;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.freshfood.common.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

public class AuthPhoneActivity extends BaseActivity implements View.OnClickListener, MyBankIview {


    @BindView(R.id.base_mine_left)
    BGABadgeImageView baseMineLeft;
    @BindView(R.id.base_title)
    TextView baseTitle;
    @BindView(R.id.base_change)
    TextView baseChange;
    @BindView(R.id.base_mine_right)
    BGABadgeImageView baseMineRight;
    @BindView(R.id.base_right)
    TextView baseRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rlTips)
    RelativeLayout rlTips;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.edSms)
    EditText edSms;
    @BindView(R.id.smsTv)
    TextView smsTv;
    @BindView(R.id.line)
    TextView line;
    @BindView(R.id.mTvTips)
    TextView mTvTips;
    @BindView(R.id.mRlOk)
    RelativeLayout mRlOk;
    @BindView(R.id.mTv)
    TextView mTv;
    private String token;
    /**
     * Card id sent with every presenter request; stays 0 when the intent carries no "phoneNum"
     * bundle.
     */
    private int bankUserId;
    private MyBankPresenter presenter;
    private String sms;
    /**
     * Mode read from the intent: 1 verifies a bind, 2 requests and verifies an unbind; any other
     * value, including the default 0, makes neither button send a request.
     */
    private int activityId;

    @Override
    protected void initView(Bundle savedInstanceState) {
        token = SharedUtils.getString(getApplicationContext(), "token", "");
        // The phone number, card id and mode all travel inside one bundle stored under the
        // "phoneNum" key; Bundle.getInt gives 0 for a missing id or mode.
        Bundle bundleExtra = getIntent().getBundleExtra("phoneNum");

        if (bundleExtra != null) {
            String phoneNum = bundleExtra.getString("phoneNum");
            bankUserId = bundleExtra.getInt("bankuserid");
            activityId = bundleExtra.getInt("activityId");
            if (phoneNum != null) {
                // Prompt text is the verify_phone string, then the number, then a fixed suffix; it
                // is only set when a number was passed.
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(getResources().getString(R.string.verify_phone));
                spannableStringBuilder.append(phoneNum);
                spannableStringBuilder.append("收到的短信验证码");
                mTv.setText(spannableStringBuilder);
            }
        }
        initTips();
        initPresenter();

        mRlOk.setOnClickListener(this);
        smsTv.setOnClickListener(this);
    }

    private void initPresenter() {
        presenter = new MyBankPresenter(AuthPhoneActivity.this, new MyBankModel(this));
    }

    /**
     * 初始化用户协议提示
     */
    private void initTips() {
        // Colors the characters from index 2 up to, but not including, index 8 of
        // look_service_deal and makes them a link to UserWebViewActivity; the string must be at
        // least 8 characters long or setSpan throws.
        String str = getResources().getString(R.string.look_service_deal);
        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Drops the default link underline and draws the span in green_04b800 instead of
                // the usual link color.
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.green_04b800));
            }

            @Override
            public void onClick(View widget) {

                goToActivity(UserWebViewActivity.class);
            }
        };
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.green_09b807));
        builder.setSpan(span, 2, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.setSpan(clickableSpan, 2, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpan, so
        // the link would not respond.
        mTvTips.setMovementMethod(LinkMovementMethod.getInstance());
        // A fully transparent highlight hides the background that is otherwise painted over the
        // link while it is pressed.
        mTvTips.setHighlightColor(Color.parseColor("#00000000"));
        mTvTips.setText(builder);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private MyCountDownTimer myCountDownTimer;

    @Override
    protected void onResume() {
        super.onResume();
        // A new timer of 60 000 ms ticking every 1000 ms is made on each resume; it only starts
        // when the code button is tapped.
        myCountDownTimer = new MyCountDownTimer(60 * 1000, 1000);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.smsTv:
                //验证码倒计时
                myCountDownTimer.start();
                // Only mode 2 sends a request here; in mode 1 the tap just starts the countdown.
                if (activityId == 2) {
                    presenter.unbindBankCard(this, token, bankUserId);
                }
                break;
            case R.id.mRlOk:

                // Trimmed so a code made only of spaces counts as empty and sends nothing.
                sms = edSms.getText().toString().trim();
                if (sms == null || "".equals(sms)) {
                    break;
                }
                if (activityId == 1) {
                    presenter.bindBankCardVerify(this, token, bankUserId, sms);
                } else if (activityId == 2) {
                    presenter.unbindBankCardVerify(this, token, bankUserId, sms);
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void showMyBankCardListSuccess(RespMyBankCardList bean) {

    }

    @Override
    public void bankCardDetailSuccess(RespBankCardDetail bean) {

    }

    @Override
    public void bindBankCardSuccess(RespBindBankCard bean) {

    }

    @Override
    public void bindBankCardVerifySuccess(RespBankCardVerify bean) {

        if (bean.isResult()) {
            goToActivity(BindBankCardSuccessActivity.class);
            // Posts an EventBusConfig with code 301 tagged with this class name;
            // BankCardActivity's upData reacts only to 9003, so that screen does not reload on
            // this message.
            EventBus.getDefault().post(new EventBusConfig(301, "AuthPhoneActivity"));
            finishSelf();
            myCountDownTimer.cancel();
        } else {
            // On failure the screen stays open and shows the returned message so the user can
            // retry.
            showToast(bean.getMsg());
        }
    }

    @Override
    public void unbindBankCardVerifySuccess(RespBankCardVerify bean) {

        if (bean.isResult()) {
            goToActivity(UnbindBankCardSuccessActivity.class);
            // The plain "finish" string is what BankCardActivity.onFinishRecive waits for, so the
            // card list screen closes as well.
            EventBus.getDefault().post("finish");
            myCountDownTimer.cancel();
            finishSelf();
        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void unbindBankCardSuccess(RespUnBindBankCard bean) {

    }

    @Override
    public int getRootView() {
        return R.layout.activity_auth_phone;
    }

    @Override
    public String initActionBar() {
        return "验证手机号";
    }

    @Override
    public boolean useTitleBar() {
        return true;
    }

    @Override
    public void onError(int code, String desc) {

    }

    @Override
    public void onSuccess(Object model) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its onTick and onFinish no longer touch the views once the screen
        // is gone.
        myCountDownTimer.cancel();
    }

    /**
     * Drives the resend button: while counting it shows the remaining seconds and ignores taps,
     * and when done it restores the resend text and accepts taps again.
     */
    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);

        }

        @SuppressLint("SetTextI18n")
        @Override

        public void onTick(long millisUntilFinished) {
            smsTv.setClickable(false);
            // Whole seconds left, rounded down by integer division; for example 45 300 ms
            // remaining shows 45.
            smsTv.setText(millisUntilFinished / 1000 + "秒后重新获取");
        }

        @Override
        public void onFinish() {
            smsTv.setText("重新获取");
            smsTv.setClickable(true);
        }
    }
}
