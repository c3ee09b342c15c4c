/*
 * Lets a user pick one of three identity cards and submit it, refusing any identity the incoming
 * tag string already contains. initView reads the stored token and the tag string, and
 * initListeners sends the toolbar back button to finish() and the submit button and three cards to
 * onClick. onClick records the tapped card in id and highlights it. On submit it either opens a
 * follow-up screen (merchant or driver) or, for the third card, asks MinePresenter to insert the
 * identity directly, with the reply arriving in insertIdentitySuccess. Every other MineView
 * callback is left empty.
 */
package com.oblevik.app.merchant_manager.module.view.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.module.bean.login.RespLoginOut;
import com.oblevik.app.merchant_manager.module.bean.personal.RespAcountInfo;
import com.oblevik.app.merchant_manager.module.bean.personal.RespCompanyShow;
import com.oblevik.app.merchant_manager.module.bean.personal.RespGetPassWord;
import com.oblevik.app.merchant_manager.module.bean.personal.RespInsertIdentity;
import com.oblevik.app.merchant_manager.module.bean.personal.RespInsertQuestion;
import com.oblevik.app.merchant_manager.module.bean.personal.RespPersonalInfo;
import com.oblevik.app.merchant_manager.module.bean.personal.RespQuestionDetail;
import com.oblevik.app.merchant_manager.module.bean.personal.RespQuestionList;
import com.oblevik.app.merchant_manager.module.bean.personal.RespSms;
import com.oblevik.app.merchant_manager.module.bean.personal.RespUpdateMobile;
import com.oblevik.app.merchant_manager.module.bean.personal.RespUpdatePass;
import com.oblevik.app.merchant_manager.module.modle.mine.MineModel;
import com.oblevik.app.merchant_manager.module.newAppView.bean.UpDataIdentityBean;
import com.oblevik.app.merchant_manager.module.presenter.mine.MinePresenter;
import com.oblevik.app.merchant_manager.module.presenter.mine.MinePresenterImpl;
import com.oblevik.app.merchant_manager.module.view.driver.DriverInfoActivity;
import com.oblevik.app.merchant_manager.module.view.merchant.auth.MerchantAuthActivity;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.StringUtils;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;

import org.greenrobot.eventbus.EventBus;

public class IdTabActivity extends BaseActivity implements MineView {

    private CustomToolbar toolbar;
    private TextView identity;
    private RelativeLayout mRlIdContainer1;
    private RelativeLayout mRlIdContainer2;
    private RelativeLayout mRlIdContainer3;
    /**
     * Login token read from shared preferences in initView and passed unchanged to insertIdentity.
     */
    String token;
    private RelativeLayout mRlOk;
    private MinePresenter presenter;

    /**
     * Selected identity code: 0 until a card is tapped, then 2, 3 or 4 for the first, second or
     * third card. The submit branch in onClick treats 0 as nothing chosen.
     */
    int id;
    private ImageView mImg1;
    private ImageView mImg2;
    private ImageView mImg3;
    private TextView mTvId1;
    private TextView mTvId2;
    private TextView mTvId3;
    /**
     * Identity tags passed in under "myIdentity"; onClick checks it with contains() so an identity
     * the user already holds is refused.
     */
    private String tags;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_id_tab;
    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        // Relies on initView having assigned the toolbar and containers; the activity itself
        // handles clicks on the submit button and the three cards.
        toolbar.setBackButtonOnClickListerner(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mRlOk.setOnClickListener(this);
        mRlIdContainer1.setOnClickListener(this);
        mRlIdContainer2.setOnClickListener(this);
        mRlIdContainer3.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        // Default "" means a missing token reaches the presenter as an empty string rather than
        // null.
        token = SharedUtils.getString(getApplicationContext(), "token", "");
        toolbar = findViewById(R.id.toolbar);
        identity = findViewById(R.id.identity);
        mRlIdContainer1 = findViewById(R.id.mRl_idContainer1);
        mRlIdContainer2 = findViewById(R.id.mRl_idContainer2);
        mRlIdContainer3 = findViewById(R.id.mRl_idContainer3);
        mRlOk = findViewById(R.id.mRl_ok);

        mImg1 = (ImageView) findViewById(R.id.mImg1);
        mImg2 = (ImageView) findViewById(R.id.mImg2);
        mImg3 = (ImageView) findViewById(R.id.mImg3);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            tags = bundle.getString("myIdentity");
            // Drops only the last character before display, so a 5-character tag string shows its
            // first 4; an empty string leaves the label as laid out.
            if (tags.length() > 0) {
                String s = tags.substring(0, tags.length() - 1);
                identity.setText(s);
            }
        }

        // Created after the views exist, since the presenter calls back into this activity as its
        // MineView.
        presenter = new MinePresenterImpl(this, new MineModel());
    }

    // 点击事件
    @Override
    public void onClick(View view) {
        // Every follow-up screen receives intent=3 in its extras; the third card opens no screen,
        // so its branch does not use this bundle.
        Bundle bundle = new Bundle();
        bundle.putInt("intent", 3);

        switch (view.getId()) {
            // 提交身份信息
            case R.id.mRl_ok:
                // Submit acts only once a card was tapped. Each identity is refused with a toast
                // when tags already contain a matching tag, and finish() runs only after a screen
                // is opened or the request is sent.
                if (id != 0) {
                    if (id == 2) {
                        if (tags.contains("商户负责人")) {

                            // Besides the toast, this case stores the found tag under
                            // "identityName" in shared preferences; the other refusal cases store
                            // nothing.
                            SharedUtils.setString(getActivity().getApplicationContext(), "identityName", "商户负责人");
                            showShortToast("请选择其他身份");
                        } else if (tags.contains("商户员工")) {
                            showShortToast("请选择其他身份");
                        } else {
                            startActivity(MerchantAuthActivity.class, bundle);
                            finish();
                        }
                    } else if (id == 3) {
                        if (!tags.contains("司机")) {
                            startActivity(DriverInfoActivity.class, bundle);
                            finish();
                        } else {
                            showShortToast("请选择其他身份");
                        }
                    } else if (id == 4) {
                        if (tags.contains("经纪人（代办）")) {
                            showShortToast("请选择其他身份");
                        } else {
                            // The third card submits straight to the server instead of opening a
                            // details screen; the result comes back through insertIdentitySuccess.
                            presenter.insertIdentity(token, id);
                            finish();
                        }
                    }
                } else {
                    showShortToast("请选择身份");
                }
                break;
            case R.id.mRl_idContainer1:
                // Each card tap sets id and repaints all three backgrounds so that only the tapped
                // card shows the green drawable; tapping the same card again keeps that state.
                id = 2;
                mRlIdContainer3.setBackgroundResource(R.drawable.bg_choose_identity);
                mRlIdContainer2.setBackgroundResource(R.drawable.bg_choose_identity);
                mRlIdContainer1.setBackgroundResource(R.drawable.bg_choose_identity_green);
                break;

            case R.id.mRl_idContainer2:
                id = 3;
                mRlIdContainer2.setBackgroundResource(R.drawable.bg_choose_identity_green);
                mRlIdContainer1.setBackgroundResource(R.drawable.bg_choose_identity);
                mRlIdContainer3.setBackgroundResource(R.drawable.bg_choose_identity);
                break;

            case R.id.mRl_idContainer3:
                id = 4;
                mRlIdContainer1.setBackgroundResource(R.drawable.bg_choose_identity);
                mRlIdContainer2.setBackgroundResource(R.drawable.bg_choose_identity);
                mRlIdContainer3.setBackgroundResource(R.drawable.bg_choose_identity_green);
                break;
        }
    }


    @Override
    public void getTime(int type, long number, String phone) {

    }

    @Override
    public void getTimeError(String code) {


    }

    @Override
    public void showSmsCodeSuccess(RespSms respSms) {

    }

    @Override
    public void updateMobileSuccess(RespUpdateMobile respUpdateMobile) {

    }

    @Override
    public void updatePassSuccess(RespUpdatePass respUpdatePass) {

    }

    @Override
    public void showPersonalInfoSuccess(RespPersonalInfo respPersonalInfo) {

    }

    @Override
    public void insertIdentitySuccess(RespInsertIdentity respInsertIdentity) {
        // On success, posts UpDataIdentityBean(true) on the default EventBus so subscribers
        // elsewhere can refresh, then shows the server message; on failure, shows a fixed fallback
        // text when the message is empty.
        if (respInsertIdentity.isResult()) {

            EventBus.getDefault().post(new UpDataIdentityBean(true));
            showShortToast(respInsertIdentity.getMsg());
        } else {

            showShortToast(StringUtils.isEmptyString(respInsertIdentity.getMsg())?"暂无数据":respInsertIdentity.getMsg());
        }
    }

    @Override
    public void loginOutSuccess(RespLoginOut respLoginOut) {

    }

    @Override
    public void getPasswordSuccess(RespGetPassWord respGetPassWord) {

    }

    @Override
    public void insertProblemSuccess(RespInsertQuestion respInsertQuestion) {

    }

    @Override
    public void showProblemDetailSuccess(RespQuestionDetail respQuestionDetail) {

    }

    @Override
    public void showProblemListSuccess(RespQuestionList respQuestionList) {

    }

    @Override
    public void showAcountInfoSuccess(RespAcountInfo respAcountInfo) {

    }

    @Override
    public void showCompanyInfoSuccess(RespCompanyShow respCompanyShow) {

    }

    @Override
    public void showError(ErrorBody errorBody) {

    }
}
