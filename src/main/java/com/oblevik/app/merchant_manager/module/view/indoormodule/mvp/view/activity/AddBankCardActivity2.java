/*
 * A screen that shows card fields and collects a phone number. Butter Knife binds the views;
 * initView fills the card-type label, styles the tips text with a tappable green span, and wires
 * the delete and confirm controls to onClick. On confirm, the entered number is trimmed and empty
 * input is ignored. A toast appears unless the number has exactly 11 characters; otherwise it is
 * passed to AuthPhoneActivity in a Bundle.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.contract.AuthPhoneActivity;
import com.oblevik.app.merchant_manager.module.view.login.UserWebViewActivity;
import com.oblevik.freshfood.common.base.BaseActivity;

public class AddBankCardActivity2 extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.base_title)
    TextView baseTitle;
    @BindView(R.id.base_change)
    TextView baseChange;
    @BindView(R.id.base_mine_right)
    BGABadgeImageView baseMineRight;
    @BindView(R.id.base_mine_left)
    BGABadgeImageView baseMineLeft;
    @BindView(R.id.base_right)
    TextView baseRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.person)
    TextView person;
    @BindView(R.id.cardType)
    TextView cardType;
    @BindView(R.id.cardNum)
    TextView cardNum;
    @BindView(R.id.edPhoneNum)
    EditText edPhoneNum;
    @BindView(R.id.mImgDelete)
    ImageView mImgDelete;
    @BindView(R.id.mRlOk)
    RelativeLayout mRlOk;
    @BindView(R.id.mTvTips)
    TextView mTvTips;

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A fixed literal is shown here, and nothing from savedInstanceState or the launching
        // intent is read.
        cardType.setText("上一个界面填写的卡的类型");
        initTips();
        mImgDelete.setOnClickListener(this);
        mRlOk.setOnClickListener(this);
    }

    private void initTips() {
        String content = getResources().getString(R.string.look_service_deal) ;
        SpannableStringBuilder ssb = new SpannableStringBuilder(content);
        // Draws the linked text with no underline, in green_04b800, and opens UserWebViewActivity
        // when tapped.
        ClickableSpan clickSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.green_04b800));
            }

            @Override
            public void onClick(View view) {
                goToActivity(UserWebViewActivity.class);
            }
        };
        // Both spans cover characters 2 to 7 (the end index 8 is exclusive), so the
        // look_service_deal string must have at least 8 characters, or setSpan throws
        // IndexOutOfBoundsException.
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.green_09b807)),2,8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(clickSpan,2,8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView never routes touches to ClickableSpan.onClick,
        // so the link would not respond.
        mTvTips.setMovementMethod(LinkMovementMethod.getInstance());
        // A fully transparent ARGB highlight keeps the tapped span from flashing a colored
        // background.
        mTvTips.setHighlightColor(Color.parseColor("#00000000"));
        mTvTips.setText(ssb);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mImgDelete:
                edPhoneNum.setText("");
                break;
            case R.id.mRlOk:
                // The text is trimmed first, so " 13800138000 " counts as 11 characters; empty
                // input falls through to break without any message.
                String phoneNum = edPhoneNum.getText().toString().trim();
                if (phoneNum != null && !phoneNum.equals("")) {
                    // Only the length is checked: any 11 characters proceed, while 10 or 12
                    // characters show the toast below.
                    if (phoneNum.length() == 11) {
                        //手机号位数正确
                        Bundle bundle = new Bundle();
                        bundle.putString("phoneNum", phoneNum);
                        // The number goes under the key phoneNum in a Bundle, which is handed to
                        // goToActivity along with that same key string.
                        goToActivity(AuthPhoneActivity.class,"phoneNum",bundle);
                    } else {
                        showToast("请输入正确的手机号");
                    }
                }
                break;
        }
    }

    /**
     * Returns true, so the base class's title-bar handling applies to this screen, with the title
     * from initActionBar.
     */
    @Override
    public boolean useTitleBar() {
        return true;
    }

    @Override
    public int getRootView() {
        // This layout must contain every id bound above, since each binding is required.
        return R.layout.activity_add_bank_card2;
    }

    @Override
    public String initActionBar() {
        return "添加银行卡";
    }
}
