/*
 * Shows the merchant's bank cards, or an add-card placeholder when there are none, plus entries to
 * end a card's contract and to set or manage the pay password. initView reads the token and
 * creates a MyBankPresenter that loads the card list and checks the pay password;
 * showMyBankCardListSuccess then switches between list and placeholder. The list reloads when an
 * EventBusConfig with code 9003 arrives or a started activity returns result code 9003. A plain
 * "finish" string posted on EventBus, as AuthPhoneActivity does after an unbind, closes this
 * screen.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.contract;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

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
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.adapter.BankAdapter;
import com.oblevik.app.merchant_manager.module.view.indoormodule.widget.TextItem;
import com.oblevik.app.merchant_manager.module.view.setpassword.activity.PasswordMannagerActivity;
import com.oblevik.app.merchant_manager.module.view.setpassword.activity.SetPayPassWordActivity;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.freshfood.common.base.BaseActivity;
import com.oblevik.freshfood.common.uitls.SharePUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 1、没有银行卡的提示状态
 * 2、有银行卡的列表状态
 * 3、跳转到解除电子合同
 * 4、跳转到设置支付密码的界面
 */
public class BankCardActivity extends BaseActivity implements MyBankIview, View.OnClickListener {


    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.finishContract)
    TextView finishContract;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rlNoBankcard)
    RelativeLayout rlNoBankcard;
    @BindView(R.id.setPayPassW)
    TextItem setPayPassW;
    //当前登陆用户令牌
    private String token;
    /**
     * The same list instance is handed to BankAdapter, so refills here show up after
     * notifyDataSetChanged without a new adapter.
     */
    private List<RespMyBankCardList.DataBean> beanList = new ArrayList<>();
    private BankAdapter adapter;
    /**
     * Id of the first card in the last non-empty list, sent by the finishContract button.
     */
    private int userBankId;
    private MyBankPresenter presenter;

    /**
     * view相关
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        // Read before initPresenter, which sends the token with the list request.
        token = SharedUtils.getString(getApplicationContext(), "token", "");


        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        initPresenter();

        initListener();

    }

    private void initPresenter() {
        presenter = new MyBankPresenter(this, new MyBankModel(this));
        presenter.showMyBankCardList(this, token);
        //查询是否设置支付密码
        presenter.checkHasPassWord(provider);
    }

    /**
     * 界面事件
     */
    private void initListener() {
        toolbar.setOnClickListener(view -> finish());
        // The "noPassw" flag decides whether to start setting a new pay password or open the
        // password manager; inside the lambda, this still refers to the activity.
        setPayPassW.setOnClickListener(view -> {
            /*根据判断是否设置了支付密码*/

            if (SharePUtil.getInstance().getBoolean("noPassw")) {
                startActivity(new Intent(this, SetPayPassWordActivity.class));

            } else {
                startActivity(new Intent(this, PasswordMannagerActivity.class));
            }

        });
        finishContract.setOnClickListener(this);
        rlNoBankcard.setOnClickListener(this);
    }


    /**
     * 业务数据
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    /**
     * Re-checks the pay password each time the screen returns, relying on presenter having been
     * built in initView.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //查询是否设置支付密码
        presenter.checkHasPassWord(provider);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets the two @Subscribe methods receive posts; onDestroy undoes it so a
        // destroyed screen gets no events.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void showMyBankCardListSuccess(RespMyBankCardList bean) {
        // A failed result leaves the current views unchanged.
        if (bean.isResult()) {
            if (bean.getData() != null && bean.getData().size() != 0) {
                // Cleared and refilled rather than replaced, so the adapter's reference stays
                // valid.
                beanList.clear();
                beanList.addAll(bean.getData());
                recyclerView.setVisibility(View.VISIBLE);
                rlNoBankcard.setVisibility(View.GONE);
                finishContract.setVisibility(View.VISIBLE);

                // The finishContract button always targets the first card; rows pass their own id
                // when tapped.
                userBankId = beanList.get(0).getUserBankId();
                // The adapter and its click listener are made once; later loads only notify it of
                // changed data.
                if (adapter == null) {
                    adapter = new BankAdapter(R.layout.item_bank_list, beanList);
                    adapter.setOnItemClickListener((adapter, view, position) -> {
                        Bundle mBundle = new Bundle();
                        // "bankuserid" is the same key AuthPhoneActivity reads its card id from.
                        mBundle.putInt("bankuserid", beanList.get(position).getUserBankId());
                        goToActivity(FinishContractActivity.class, "finishContract", mBundle);

                    });
                    recyclerView.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
                setPayPassW.setVisibility(View.VISIBLE);
            } else {
                // A null or empty list hides the pay password item and the contract button and
                // shows the placeholder, which opens AddBankCardActivity.
                setPayPassW.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                rlNoBankcard.setVisibility(View.VISIBLE);
                finishContract.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void bankCardDetailSuccess(RespBankCardDetail bean) {

    }

    @Override
    public void bindBankCardSuccess(RespBindBankCard bean) {

    }

    @Override
    public void bindBankCardVerifySuccess(RespBankCardVerify bean) {

    }

    @Override
    public void unbindBankCardSuccess(RespUnBindBankCard bean) {

    }

    @Override
    public void unbindBankCardVerifySuccess(RespBankCardVerify bean) {

    }

    @Override
    public int getRootView() {
        return R.layout.activity_bank_card;
    }

    @Override
    public String initActionBar() {
        return null;
    }

    @Override
    public boolean useTitleBar() {
        return false;
    }

    @Override
    public void onError(int code, String desc) {

    }

    @Override
    public void onSuccess(Object model) {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.finishContract:
                Bundle mBundle = new Bundle();
                mBundle.putInt("bankuserid", userBankId);
                goToActivity(FinishContractActivity.class, "finishContract", mBundle);
                break;
            case R.id.rlNoBankcard:
                goToActivity(AddBankCardActivity.class);
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onFinishRecive(String finish) {
        // Other String events are ignored; only the exact "finish" message closes the screen.
        if ("finish".equals(finish))
            finishSelf();
    }

    /**
     * 结果码为9003时执行更新数据操作
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only 9003 reloads; if presenter is still null, initPresenter builds it, which also loads
        // the list and re-checks the pay password.
        if (resultCode == 9003) {
            if (presenter == null) {
                initPresenter();
            } else {
                presenter.showMyBankCardList(this, token);
            }
        }
    }

    /**
     * 接收EventBus消息 更新数据状态
     */
    @Subscribe
    public void upData(EventBusConfig msg) {
        // Same reload rule as onActivityResult, reached through EventBus instead of a result;
        // other codes such as 301 are ignored.
        if (msg.getCode()==9003) {
            if (presenter == null) {
                initPresenter();
            } else {
                presenter.showMyBankCardList(BankCardActivity.this, token);
            }
        }
    }


}
