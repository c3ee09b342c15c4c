/*
 * Shows one company, found by the id passed in the launching intent, and lets the user ask to join
 * it. initView builds the presenter, reads companyId and the stored token, and starts the lookup.
 * The presenter answers through showFindByIdSuccuss, which fills four text views. Tapping rl_ok
 * sends companyId and token to joinCompany, and the reply arrives in
 * addCompanySuccess(RespAddCompanyById), which confirms with a dialog and moves to the home
 * screen. The token and companyId fields are the state both requests read.
 */
package com.oblevik.app.merchant_manager.module.view.merchant.auth;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.module.bean.merchant.RespAddCompany;
import com.oblevik.app.merchant_manager.module.bean.merchant.RespAddCompanyById;
import com.oblevik.app.merchant_manager.module.bean.merchant.RespFindCompanyById;
import com.oblevik.app.merchant_manager.module.bean.merchant.RespFindCompanyByName;
import com.oblevik.app.merchant_manager.module.bean.merchant.RespSocialCode;
import com.oblevik.app.merchant_manager.module.modle.merchant.MerchantAuthModel;
import com.oblevik.app.merchant_manager.module.newAppView.NewHomeActivity;
import com.oblevik.app.merchant_manager.module.presenter.merchant.MerchantAuthPresenter;
import com.oblevik.app.merchant_manager.module.presenter.merchant.MerchantAuthPresenterImpl;
import com.oblevik.app.merchant_manager.utils.DialogUtils;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.StringUtils;
import com.oblevik.app.merchant_manager.utils.TransformUtils;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;

import java.util.HashMap;
import java.util.Map;

/**
 * 给自己分配商户
 */
public class MerchantRegisterActivity extends BaseActivity implements MerchantAuthView {

    private CustomToolbar toolbar;
    private MerchantAuthPresenter authPresenter;

    private TextView tvContent;
    private TextView tvContent2;
    private TextView tvContent3;
    private TextView tvContent4;
    private RelativeLayout mRlOk;

    private String token;
    /**
     * Set once in initView from the "companyId" extra. It stays 0 when the intent has no extras,
     * and Bundle.getInt also gives 0 when the key is absent, so both the lookup and the join would
     * then use 0.
     */
    private int companyId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_register;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Must run before any request is made; initView calls it first because initView ends by
     * calling findCompanyById.
     */
    private void initPresenter() {
        authPresenter = new MerchantAuthPresenterImpl(new MerchantAuthModel(), this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        // Relies on toolbar having been assigned in initView. The action bar's own title is turned
        // off.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        // Back opens MerchantAuthActivity and then finishes this screen, so it starts that
        // activity rather than only popping this one off the stack.
        toolbar.setBackButtonOnClickListerner(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(MerchantAuthActivity.class);
                finish();
            }
        });

        // These fields are assigned in initView, so that must have run first. Of the five views,
        // only rl_ok has a case in onClick.
        tvContent.setOnClickListener(this);
        tvContent2.setOnClickListener(this);
        tvContent3.setOnClickListener(this);
        tvContent4.setOnClickListener(this);
        mRlOk.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        initPresenter();

        Bundle bundleExtra = getIntent().getExtras();
        if (bundleExtra != null) {
            companyId = bundleExtra.getInt("companyId");
        }

        toolbar = findViewById(R.id.toolbar);
        tvContent = findViewById(R.id.tv_content);
        tvContent2 = findViewById(R.id.tv_content2);
        tvContent3 = findViewById(R.id.tv_content3);
        tvContent4 = findViewById(R.id.tv_content4);
        mRlOk = findViewById(R.id.rl_ok);

        // The token stored under "token" is read once here and reused later by the join request.
        // The lookup fires right away, so the four text views stay blank until showFindByIdSuccuss
        // runs.
        token = SharedUtils.getString(getApplicationContext(), "token", "");
        authPresenter.findCompanyById(token, companyId);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_ok:
                // Both values are sent as request bodies keyed "companyId" and "token". companyId
                // is first turned into its decimal string, so 42 becomes "42".
                Map map = new HashMap<>();
                map.put("companyId", TransformUtils.convertToRequestBody(companyId + ""));
                map.put("token", TransformUtils.convertToRequestBody(token));
                authPresenter.joinCompany(map);
                break;
        }
    }

    @Override
    public void getSocialCodeSuccess(RespSocialCode respSocialCode) {

    }

    @Override
    public void showFindByNameSuccuss(RespFindCompanyByName respFindCompanyByName) {

    }

    @Override
    public void showFindByIdSuccuss(RespFindCompanyById respFindCompanyById) {
        // On success it fills the company name, the head's name, the head's phone and the
        // certification label. On failure it shows the server's msg, or a fixed fallback text when
        // msg is empty.
        if (respFindCompanyById.isResult()) {
            RespFindCompanyById.DataBean data = respFindCompanyById.getData();
            String companyName = data.getCompanyName();
            String headName = data.getHeadName();
            String headPhone = data.getHeadPhone();
            boolean certificationStatus = data.isCertificationStatus();
            tvContent.setText(companyName);
            tvContent2.setText(headName);
            tvContent3.setText(headPhone);
            // certificationStatus chooses between the two labels: certified when true, not
            // certified when false.
            if (certificationStatus) {
                tvContent4.setText("已认证");
            } else {
                tvContent4.setText("未认证");
            }
        } else {
            showShortToast(StringUtils.isEmptyString(respFindCompanyById.getMsg()) ? "请求数据有误" : respFindCompanyById.getMsg());
        }
    }

    @Override
    public void addCompanySuccess(RespAddCompany respAddCompany) {

    }

    @Override
    public void addCompanySuccess(RespAddCompanyById respAddCompanyById) {
        // On success the dialog's only button opens NewHomeActivity, dismisses the dialog and
        // finishes this screen, so this screen is no longer in the back stack. On failure the same
        // msg-or-fallback toast is used as in the lookup.
        if (respAddCompanyById.isResult()) {
            DialogUtils.Builder builder = new DialogUtils.Builder(this);
            builder.setTitle("提示");
            builder.setMessage("我们已为您通知该商户负责人，请您耐心等待负责人确认。");
            builder.setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    startActivity(NewHomeActivity.class);
                    dialog.dismiss();
                    finish();
                }
            });
            builder.create().show();
        } else {
            showShortToast(StringUtils.isEmptyString(respAddCompanyById.getMsg()) ? "请求数据有误" : respAddCompanyById.getMsg());
        }
    }
}
