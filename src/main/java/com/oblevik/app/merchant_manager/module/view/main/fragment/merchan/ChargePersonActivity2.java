/*
 * Shows a company's main responsible person and its authorised persons from a single fetch, with
 * no click handling of its own. initView builds a map of the stored token and the company id from
 * the intent and sends it straight to ResponsiblePresenterImp. ResponsibleSuccess fills the name
 * and phone fields and, when the authorised list has entries, installs a ChargePersonAdapter2
 * built with isDele set to false. A failed result shows its message as a short toast, while
 * showError shows nothing.
 */
package com.oblevik.app.merchant_manager.module.view.main.fragment.merchan;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.module.adapter.merchant.manager.ChargePersonAdapter2;
import com.oblevik.app.merchant_manager.module.bean.home.SuccessBean;
import com.oblevik.app.merchant_manager.module.bean.merchant.ResponsibleBean;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.presenter.home.merchant.ResponsiblePresenterImp;
import com.oblevik.app.merchant_manager.module.view.home.merchant.ResponsibleView;
import com.oblevik.app.merchant_manager.module.view.home.merchant.SaveresPonsibleView;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.TransformUtils;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class ChargePersonActivity2 extends BaseActivity implements ResponsibleView, SaveresPonsibleView {
    @BindView(R.id.charge_toll)
    CustomToolbar chargeToll;
    @BindView(R.id.charge_shanghu)
    TextView chargeShanghu;
    @BindView(R.id.charge_name)
    EditText chargeName;
    @BindView(R.id.charge_phone)
    EditText chargePhone;
    @BindView(R.id.charge_rc)
    RecyclerView chargeRc;
    @BindView(R.id.charge_add)
    RelativeLayout chargeAdd;
    @BindView(R.id.rl)
    RelativeLayout rl;
    private List<ResponsibleBean.DataBean.AuthResponsiblePersonVOListBean> authResponsiblePersonVOList111;
    private ResponsiblePresenterImp responsiblePresenter;
    /**
     * Never changed in this class, so the adapter always gets false as its third argument.
     */
    private boolean isDele = false;
    private Map<String, RequestBody> amap;
    /**
     * Company id from the intent, defaulting to 1 when the extra is missing.
     */
    private int id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_charge_person2;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        chargeToll.setBackButtonOnClickListerner(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        // Read from stored preferences, with an empty string when no token is saved.
        String token = SharedUtils.getString(ChargePersonActivity2.this, "token", "");
        responsiblePresenter = new ResponsiblePresenterImp(new HomeModel(), this);
        id = getIntent().getIntExtra("id", 1);
        amap = new HashMap<>();
        amap.put("token", TransformUtils.convertToRequestBody(token));
        amap.put("companyId", TransformUtils.convertToRequestBody(id + ""));
        // Fetches only once, here. Unlike ChargePersonActivity, which fetches again in onResume,
        // this screen does not reload when the user returns to it.
        responsiblePresenter.getSuccess(amap);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showError(ErrorBody error) {

    }

    @Override
    public void ResponsibleSuccess(ResponsibleBean bean) {
        if (bean.isResult()) {
            if (bean.getData() != null) {
                bean.getData().getIsFounder();

                ResponsibleBean.DataBean.ResponsiblePersonVOBean responsiblePersonVO = bean.getData().getResponsiblePersonVO();
                if (responsiblePersonVO != null) {
                    chargeName.setText(responsiblePersonVO.getResponsiblePersonName());
                    chargePhone.setText(responsiblePersonVO.getResponsiblePersonMoblie());
                }
                authResponsiblePersonVOList111 = bean.getData().getAuthResponsiblePersonVOList();
                // A null or empty list leaves the RecyclerView without an adapter, so no
                // authorised persons are listed.
                if ((authResponsiblePersonVOList111 != null)&&(authResponsiblePersonVOList111.size() != 0)) {
                    chargeRc.setLayoutManager(new LinearLayoutManager(this));
                    ChargePersonAdapter2 chargePersonAdapter = new ChargePersonAdapter2(authResponsiblePersonVOList111, this, isDele);
                    chargeRc.setAdapter(chargePersonAdapter);
                }
            }
        } else {
            // Only a failed result shows a message. Success with null data shows nothing and
            // changes nothing.
            showShortToast(bean.getMsg());
        }
    }

    @Override
    public void SaveresPonsibleSuccess(SuccessBean bean) {

    }
}
