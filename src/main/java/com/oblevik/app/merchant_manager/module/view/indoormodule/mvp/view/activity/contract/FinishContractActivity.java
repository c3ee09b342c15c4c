/*
 * Shows one bound bank card's details in read-only fields and lets the user unbind it after
 * confirming in a dialog. initView reads the saved token and the "bankuserid" from the
 * "finishContract" bundle extra, then asks MyBankPresenter for the card detail.
 * bankCardDetailSuccess fills the four fields from the reply. Tapping finishContract opens the
 * dialog, whose confirm button calls unbindBankCard on the presenter; a successful reply in
 * unbindBankCardSuccess moves on to AuthPhoneActivity. While the activity is registered on
 * EventBus, a posted String "finish" closes it.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.contract;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.mybankcard.RespBankCardDetail;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.mybankcard.RespBankCardVerify;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.mybankcard.RespBindBankCard;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.mybankcard.RespMyBankCardList;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.mybankcard.RespUnBindBankCard;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.model.MyBankModel;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter.MyBankPresenter;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.activityIview.MyBankIview;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.freshfood.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FinishContractActivity extends BaseActivity implements MyBankIview {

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

    @BindView(R.id.introduce)
    ImageView introduce;
    @BindView(R.id.idNum)
    EditText idNum;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.cardNum)
    EditText cardNum;
    @BindView(R.id.phoneNum)
    EditText phoneNum;
    @BindView(R.id.bankName)
    TextView bankName;
    @BindView(R.id.cardType)
    TextView cardType;
    @BindView(R.id.finishContract)
    RelativeLayout finishContract;

    /**
     * Session token read from SharedUtils under "token", or the empty string when none is stored;
     * it is passed unchanged to both presenter calls.
     */
    private String token;
    private MyBankPresenter presenter;
    /**
     * Card id taken from the launching bundle. It stays 0 when the "finishContract" extra is
     * absent, and that 0 is then what the unbind request and the AuthPhoneActivity bundle receive.
     */
    private int bankUserId;

    @Override
    protected void initView(Bundle savedInstanceState) {
        token = SharedUtils.getString(getApplicationContext(), "token", "");
        // Locks the four EditTexts before any data arrives, so the values written later by
        // bankCardDetailSuccess can be read but not edited.
        setNoEditStatus();
        // Must run before the detail request below, because presenter stays null until
        // initPresenter assigns it.
        initPresenter();
        Bundle bundleExtra = getIntent().getBundleExtra("finishContract");
        // Without the extra no detail is requested and the four fields stay empty.
        if (bundleExtra != null) {
            bankUserId = bundleExtra.getInt("bankuserid");
            presenter.bankCardDetail(this, token, bankUserId);
        }
        cardType.setTextColor(getResources().getColor(R.color.black_201c02));
        introduce.setVisibility(View.GONE);
        finishContract.setOnClickListener(v -> {
            unBindBankCard();

        });
    }

    /**
     * Builds and shows the confirmation dialog from the unyes_alg layout. close only dismisses it.
     * add sends the unbind request for bankUserId and then dismisses, and the outcome arrives
     * later in unbindBankCardSuccess.
     */
    public void unBindBankCard() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;
        final AlertDialog dialog = new AlertDialog.Builder(FinishContractActivity.this).create();
        View view = View.inflate(FinishContractActivity.this, R.layout.unyes_alg, null);
        dialog.setView(view);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.drawable.transparent_bg);
        window.setGravity(Gravity.CENTER);
        int width = 20;
        int top = 120;
        // setPadding takes pixels, so the dialog's decor view is inset 20 px on the left and right
        // and 120 px at the top, with nothing at the bottom.
        window.getDecorView().setPadding(width, top, width, 0);
        dialog.setContentView(view);
        dialog.show();
        // Looked up on the inflated view, which is the dialog's content, so these listeners act on
        // the dialog that was just shown.
        RelativeLayout add = view.findViewById(R.id.add);
        ImageView close = view.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.unbindBankCard(FinishContractActivity.this, token, bankUserId);
                dialog.dismiss();
            }
        });
    }

    private void initPresenter() {
        presenter = new MyBankPresenter(this, new MyBankModel(this));
    }


    @Override
    public int getRootView() {
        return R.layout.activity_finish_contract;
    }

    @Override
    public String initActionBar() {
        return "解约";
    }

    @Override
    public boolean useTitleBar() {
        return true;
    }

    @Override
    public void onSuccess(Object msg) {

    }

    @Override
    protected boolean isShowBacking() {
        return true;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    //edittext禁止编辑
    private void setNoEditStatus() {
        List<EditText> editTexts = new ArrayList<>();
        editTexts.add(idNum);
        editTexts.add(name);
        editTexts.add(cardNum);
        editTexts.add(phoneNum);
        // Clearing both focusable flags means a touch never focuses the field, so no keyboard
        // opens and the text cannot be changed.
        for (EditText editText : editTexts) {
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate and removed in onDestroy, so onFinishRecive gets events
        // only while the activity is alive; without the unregister the default bus would keep
        // referencing a destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onFinishRecive(String event) {
        if ("finish".equals(event))
            finishSelf();
    }

    @Override
    public void showMyBankCardListSuccess(RespMyBankCardList data) {

    }

    @Override
    public void bankCardDetailSuccess(RespBankCardDetail data) {
        // A false result shows the server message as a toast; a true result with null data leaves
        // the fields as they are.
        if (data.isResult()) {
            if (data.getData() != null) {
                RespBankCardDetail.DataBean data1 = data.getData();
                String payname = data1.getPayname();
                String payacc = data1.getPayacc();
                String idno = data1.getIdno();
                String phone = data1.getPhone();
                idNum.setText(idno);
                name.setText(payname);
                cardNum.setText(payacc);
                phoneNum.setText(phone);
            }
        } else {
            showToast(data.getMsg());
        }
    }

    @Override
    public void bindBankCardVerifySuccess(RespBankCardVerify data) {

    }

    @Override
    public void bindBankCardSuccess(RespBindBankCard data) {

    }

    @Override
    public void unbindBankCardVerifySuccess(RespBankCardVerify data) {

    }

    @Override
    public void unbindBankCardSuccess(RespUnBindBankCard data) {
        if (data.isResult()){
            Bundle bundle=new Bundle();
            bundle.putString("phoneNum", phoneNum.getText().toString().trim());
            bundle.putInt("bankuserid", bankUserId);
            bundle.putInt("activityId", 2);
            // Passes three values to AuthPhoneActivity: the phone number, read back and trimmed
            // from the field that bankCardDetailSuccess filled, the card id, and an activityId of
            // 2.
            goToActivity(AuthPhoneActivity.class, "phoneNum", bundle);
        }else{
            showToast(data.getMsg());
        }
    }

    @Override
    public void onError(int errorCode, String msg) {

    }
}
