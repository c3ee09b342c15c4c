/*
 * Shows a contract bill's details together with the list of payments made against it. initView
 * takes the int "id" extra and the saved token and posts them as token and paymentBillId through a
 * PaymentDetailsPresenterImp that has this activity as its view. PaymentDetailsSuccess then writes
 * the response into the bound views. onCreate binds the @BindView fields with ButterKnife after
 * the base class setup, and the success callback relies on those fields.
 */
package com.oblevik.app.merchant_manager.module.view.check;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.module.adapter.check.PaymentBilldetailsHeTongAdapter;
import com.oblevik.app.merchant_manager.module.bean.home.PaymentDetailsBean;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.presenter.home.PaymentDetailsPresenterImp;
import com.oblevik.app.merchant_manager.module.presenter.home.PaymentDetailsPresneter;
import com.oblevik.app.merchant_manager.module.view.home.PaymentDetailsView;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.TransformUtils;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class PayMentBilldetailsActivity extends BaseActivity implements PaymentDetailsView {

    @BindView(R.id.pay_bill_toll)
    CustomToolbar payBillToll;
    @BindView(R.id.pay_zfdate)
    TextView payZfdate;
    @BindView(R.id.pay_bill_type)
    Button payBillType;
    @BindView(R.id.pay_bill_id)
    TextView payBillId;
    @BindView(R.id.pay_name)
    TextView payName;
    @BindView(R.id.pay_bill_payDate)
    TextView payBillPayDate;
    @BindView(R.id.pay_bill_zje)
    TextView payBillZje;
    @BindView(R.id.pay_bill_yj)
    TextView payBillYj;
    @BindView(R.id.pay_bill_rc)
    RecyclerView payBillRc;
    @BindView(R.id.pay_bill_sPay)
    TextView payBillSPay;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_ment_billdetails;
    }

    @Override
    protected void initToolbar(Bundle saveInstanceState) {

    }

    @Override
    protected void initListeners(Bundle saveInstanceState) {
        payBillToll.setBackButtonOnClickListerner(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        PaymentDetailsPresneter presenter = new PaymentDetailsPresenterImp(new HomeModel(), this);
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        String token = SharedUtils.getString(this, "token", "");
        // getInt yields 0 for a missing "id", so the request then names bill 0.
        int id = extras.getInt("id");
        Log.i("TAG",id+"a");
        Map<String, RequestBody> params = new HashMap<>();

        params.put("token", TransformUtils.convertToRequestBody(token));
        // Every part is sent as a RequestBody, so the id is turned into text first, e.g. 12
        // becomes "12".
        params.put("paymentBillId", TransformUtils.convertToRequestBody(id+""));
        presenter.getSuccess(params);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showError(ErrorBody errorBody) {

    }

    @Override
    public void PaymentDetailsSuccess(PaymentDetailsBean paymentDetailsBean) {
        // A false result leaves the screen untouched and shows no message.
        if( paymentDetailsBean.isResult() ){
            PaymentDetailsBean.DataBean dataBean = paymentDetailsBean.getData();
            // The server value can be the literal text "null"; both that and a real null keep the
            // layout's default label.
            if( dataBean.getPayTime() != null && !"null".equals(dataBean.getPayTime()) ){
                payZfdate.setText( "最新缴费时间 "+dataBean.getPayTime() );
            }
            if( dataBean.getContractNo() != null && !"null".equals(dataBean.getContractNo()) ){
                payBillId.setText( "合同号"+paymentDetailsBean.getData().getContractNo());
            }
            payName.setText( dataBean.getRentLocation() );
            // Start and end times are joined by a plain hyphen.
            payBillPayDate.setText( dataBean.getStartTime()+"-"+dataBean.getEndTime() );
            // Three amounts, each prefixed with ¥: the total rent fee, the actual fee and the
            // remaining money.
            payBillZje.setText( "¥"+dataBean.getRentFee() );
            payBillYj.setText( "¥"+dataBean.getActualFee() );
            payBillSPay.setText( "¥"+dataBean.getLeftMoney() );


            // A non-empty payment list gets a vertical LinearLayoutManager and its adapter, while
            // an empty one hides the RecyclerView so no blank area remains. getPayVOList must not
            // be null here, since size() is called on it directly.
            if( dataBean.getPayVOList().size() > 0){
                payBillRc.setVisibility( View.VISIBLE );
                dataBean.getPayVOList();
                payBillRc.setLayoutManager( new LinearLayoutManager(this) );
                payBillRc.setAdapter( new PaymentBilldetailsHeTongAdapter( dataBean.getPayVOList(),this  ) );

            }else{
                payBillRc.setVisibility( View.GONE );
            }
        }

    }
}
