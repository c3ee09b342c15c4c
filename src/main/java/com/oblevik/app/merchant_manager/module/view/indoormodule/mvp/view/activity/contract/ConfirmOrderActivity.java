/*
 * Shows the fee of an order passed in through the Intent and confirms that order, first routing
 * the user through a bank-card or pay-password step. initView loads the token, asks
 * MyBankPresenter for the card list and password state, and formats the fee. The card-list result
 * toggles openBankCard, and that visibility then picks the confirm path in onClick. Confirmation
 * itself is sureOrder, reached either directly or after UpPassWordActivity returns. EventBus codes
 * 301 and 1009, as BindBankCardSuccessActivity posts them, reload the card list or hide
 * openBankCard.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.contract;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.api.MyApp;
import com.oblevik.app.merchant_manager.base.EventBusConfig;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.DriveConfirmationBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.mybankcard.RespBankCardDetail;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.mybankcard.RespBankCardVerify;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.mybankcard.RespBindBankCard;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.mybankcard.RespMyBankCardList;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.mybankcard.RespUnBindBankCard;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.model.MyBankModel;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter.DriveConfirmationPresenter;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter.MyBankPresenter;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.activityIview.MyBankIview;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi.DriveConfirmationView;
import com.oblevik.app.merchant_manager.module.view.setpassword.activity.SetPayPassWordActivity;
import com.oblevik.app.merchant_manager.module.view.setpassword.activity.UpPassWordActivity;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.freshfood.common.base.BaseActivity;
import com.oblevik.freshfood.common.uitls.LogUtils;
import com.oblevik.freshfood.common.uitls.SharePUtil;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ConfirmOrderActivity extends BaseActivity implements View.OnClickListener, DriveConfirmationView, MyBankIview {

    @BindView(R.id.base_change)
    TextView baseChange;
    @BindView(R.id.base_mine_left)
    BGABadgeImageView baseMineLeft;
    @BindView(R.id.base_mine_right)
    BGABadgeImageView baseMineRight;
    @BindView(R.id.base_right)
    TextView baseRight;
    @BindView(R.id.base_title)
    TextView baseTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.confirmOrder)
    RelativeLayout confirmOrder;
    @BindView(R.id.tvFee)
    TextView tvFee;
    @BindView(R.id.openBankCard)
    RelativeLayout openBankCard;
    /**
     * Login token read in initView; it is sent with the card-list request and with sureOrder.
     */
    private String token;
    @BindView(R.id.llTop)
    LinearLayout llTop;
    /**
     * Order id and status come from the Intent, each defaulting to 1 when absent; sureOrder sends
     * them as strings.
     */
    private int id;
    private int status;

    @Override
    public int getRootView() {
        return R.layout.activity_confirm_order;
    }

    @Override
    public boolean useTitleBar() {
        return true;
    }

    @Override
    public String initActionBar() {
        return "\u786e\u8ba4\u8ba2\u5355";
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        token = SharedUtils.getString(this, "token", "");
        // The activity passes itself as the MyBankIview, whose showMyBankCardListSuccess sets
        // openBankCard's visibility.
        MyBankPresenter myBankPresenter = new MyBankPresenter(this,new MyBankModel(provider));
        myBankPresenter.showMyBankCardList(this, token);
        myBankPresenter.checkHasPassWord(provider);

        Intent intent = getIntent();
        id = intent.getIntExtra("id",1);
        status = intent.getIntExtra("status",1);
        String fee = intent.getStringExtra("entryFee");
        Log.i("TAG", fee+"sdadsadasda");
        // A missing extra and the literal text "null" both get the fallback text. For example,
        // "12.5" parses to 12.5 and is formatted as "12.50".
        if (fee!=null&&!fee.equals("null")){
            d = Double.parseDouble(fee);
            if (d!=null){
                DecimalFormat df=new DecimalFormat("0.00");
                String s = df.format(d);
                tvFee.setText("\u00a5"+s);
                // The pattern rounds to two places, so a fee such as 0.004 formats to "0.00" and
                // the fallback text is shown instead of a zero amount.
                if (s.equals("0.00")){
                    tvFee.setText("\u6682\u65f6\u65e0\u6cd5\u8ba1\u7b97");
                }
            }else{
                tvFee.setText("\u6682\u65f6\u65e0\u6cd5\u8ba1\u7b97");
            }
        }else{
            tvFee.setText("\u6682\u65f6\u65e0\u6cd5\u8ba1\u7b97");
        }
        confirmOrder.setOnClickListener(this);
        openBankCard.setOnClickListener(this);
        baseMineLeft.setOnClickListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    /**
     * Parsed fee. It is initialized at construction, so it already exists when initView assigns
     * it.
     */
    private Double d=0.0;
    @Override
    protected boolean isShowBacking() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered after super.onCreate and unregistered in onDestroy; freshView receives events
        // only within that window.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.confirmOrder:
                //此处是处理确认订单
                if (openBankCard.getVisibility()==View.GONE){
                    //此处开启支付逻辑
                    if(SharePUtil.getInstance().getBoolean("noPassw")){
                        startActivity(new Intent(this, SetPayPassWordActivity.class));
                        finish();
                    }else {
                        startActivityForResult(new Intent(this, UpPassWordActivity.class),201);
                    }
                }else {
                    // While the bind-card entry still shows, the order is confirmed without a
                    // password. ConfirmFinishActivity opens at once, without waiting for the
                    // response.
                    sureOrder();
                    startActivity(new Intent(this,ConfirmFinishActivity.class));
                    finish();
                }
                break;
            case R.id.base_mine_left:
                finish();
                break;
            case R.id.openBankCard:
                //此处为绑定银行卡
                MyApp.form =1;
                goToActivity(AddBankCardActivity.class);

                break;
        }
    }


    @Override
    public void getDriveConfirmation(DriveConfirmationBean driveConfirmationBean) {
        // Callback from DriveConfirmationView; whatever the bean holds, it opens
        // ConfirmFinishActivity and closes this screen.
        startActivity(new Intent(this,ConfirmFinishActivity.class));
        finish();
    }

    @Override
    public void showMyBankCardListSuccess(RespMyBankCardList resp) {

        // A failed result leaves the visibility unchanged. An empty list shows the bind-card
        // entry; one or more cards hide it.
        if (resp.isResult()){
            if (resp.getData().size()>0){
                openBankCard.setVisibility(View.GONE);
            }else{
                openBankCard.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * The card detail, bind, verify and unbind callbacks are required by MyBankIview and do
     * nothing on this screen.
     */
    @Override
    public void bankCardDetailSuccess(RespBankCardDetail respBankCardDetail) {

    }

    @Override
    public void bindBankCardSuccess(RespBindBankCard respBindBankCard) {

    }

    @Override
    public void bindBankCardVerifySuccess(RespBankCardVerify respBankCardVerify) {

    }

    @Override
    public void unbindBankCardSuccess(RespUnBindBankCard respUnBindBankCard) {

    }

    @Override
    public void unbindBankCardVerifySuccess(RespBankCardVerify respBankCardVerify) {

    }

    @Override
    public void onSuccess(Object obj) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 201 with result code 200 confirms. Cancelling the password screen, or any
        // other code, leaves the order unconfirmed.
        if(requestCode==201&&200==resultCode){
            sureOrder();

        }
    }

    private void sureOrder(){
        DriveConfirmationPresenter presenter = new DriveConfirmationPresenter(provider,this);
        // All values are sent as strings; for example, id 42 becomes "42".
        Map<String ,String > prams = new HashMap<>();
        prams.put("token",token);
        prams.put("id",""+id);
        prams.put("status",""+status);
        presenter.Success(prams);
    }
    @Override
    public void onError(int code, String msg) {

    }
    @Subscribe
    public void freshView(EventBusConfig event) {
        LogUtils.getLogInstanse().showLogErro("--------freshView-----" + event.getCode());

        // Code 301 builds a new presenter and reloads the card list with the stored token. Code
        // 1009 hides the bind-card entry directly, without a reload.
        if (301 == event.getCode()) {
            MyBankPresenter myBankPresenter = new MyBankPresenter(this, new MyBankModel(provider));
            myBankPresenter.showMyBankCardList(this, token);
        }
        if (event.getCode()== 1009){
            openBankCard.setVisibility(View.GONE);

        }
    }
}
