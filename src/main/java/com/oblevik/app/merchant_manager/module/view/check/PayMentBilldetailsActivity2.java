/*
 * Shows a utility bill, such as electricity or water, looked up by order number, together with its
 * itemised parts. initView posts the token and the "id" extra as orderNo through a
 * WehhoInfoPresenrImp that has this activity as its WehhoInfoView. getWehhoInfo then fills the
 * bound views from the reply, or toasts the server message on failure. onCreate binds the views
 * with ButterKnife after the base setup.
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
import com.oblevik.app.merchant_manager.module.adapter.check.PaymentBilldetailsAdapter;
import com.oblevik.app.merchant_manager.module.bean.home.WehhoInfoBean;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.presenter.home.WehhoInfoPresenr;
import com.oblevik.app.merchant_manager.module.presenter.home.WehhoInfoPresenrImp;
import com.oblevik.app.merchant_manager.module.view.home.WehhoInfoView;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.TransformUtils;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class PayMentBilldetailsActivity2 extends BaseActivity implements WehhoInfoView {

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
    @BindView(R.id.pay_bill_zje)
    TextView payBillZje;
    @BindView(R.id.pay_bill_yj)
    TextView payBillYj;
    @BindView(R.id.pay_bill_rc)
    RecyclerView payBillRc;
    @BindView(R.id.pay_bill_sPay)
    TextView payBillSPay;
    @BindView(R.id.beizhu)
    TextView beizhu;
    /**
     * Session token read from shared preferences in initView, and empty when none is stored.
     */
    private String token;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_ment_billdetails2;
    }

    @Override
    protected void initToolbar(Bundle saveInstanceState) {

    }

    @Override
    protected void initListeners(Bundle saveInstanceState) {
        payBillToll.setBackButtonOnClickListerner( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        } );
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // The extra must be stored as a String; getStringExtra gives null for a missing key or for
        // a value of another type, such as an int.
        String id = intent.getStringExtra( "id" );

        WehhoInfoPresenr presenter = new WehhoInfoPresenrImp( new HomeModel(), this );
        token = SharedUtils.getString( this, "token", "" );
        Map<String, RequestBody> params = new HashMap<>();
        params.put("token", TransformUtils.convertToRequestBody(token));
        // The "id" extra is sent under the key orderNo, not as a bill id.
        params.put("orderNo", TransformUtils.convertToRequestBody(id));

        presenter.getSuccess(  params );



    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        ButterKnife.bind( this );
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showError(ErrorBody errorBody) {

    }

    @Override
    public void getWehhoInfo(WehhoInfoBean wehhoInfoBean) {
        if( wehhoInfoBean.isResult() ){
            WehhoInfoBean.DataBean data = wehhoInfoBean.getData();
            Log.i("TAG","水电详情");
            // Maps type codes to labels: 1 electricity, 2 water, 3 sanitation, 4 heating and 5
            // other. Any other code leaves the button's layout text in place; for example, type 2
            // shows "水费".
            if( data.getType() == 1){
                payBillType.setText( "电费" );
            }else if(data.getType() == 2 ){
                payBillType.setText( "水费" );
            }else if(data.getType() == 3 ){
                payBillType.setText( "卫生费" );
            }else if(data.getType() == 4 ){
                payBillType.setText( "暖气费" );
            }else if(data.getType() == 5 ){
                payBillType.setText( "其他" );
            }
            // The bill number is prefixed with "账单号", and the three amounts below it with ¥:
            // total, received fee and remaining money.
            payBillId.setText( "账单号"+data.getOrderNo() );
            payName.setText( data.getRentAdress() );
            payBillZje.setText( "¥"+data.getTotalMoney() );
            payBillYj.setText( "¥"+data.getRecivePayFee() );
            payBillSPay.setText( "¥"+data.getRemainMoney() );
            // Pay time and remark are skipped when they are null or the literal text "null", which
            // keeps the layout defaults.
            if( data.getPayTime() != null &&  !"null".equals(data.getPayTime())){
                payZfdate.setText("最新缴费时间 "+data.getPayTime());
            }
            if( data.getRemark() != null && !"null".equals(data.getRemark())){
                beizhu.setText(""+data.getRemark());
            }
            // The itemised parts feed PaymentBilldetailsAdapter in a vertical list, and an empty
            // list hides the RecyclerView. The list must not be null, because size() is called on
            // it directly.
            List<WehhoInfoBean.DataBean.BillInfoPartBean> billInfoPart = data.getBillInfoPart();
            if( billInfoPart.size() > 0 ){
                payBillRc.setVisibility( View.VISIBLE );
                payBillRc.setLayoutManager( new LinearLayoutManager(this) );
                payBillRc.setAdapter( new PaymentBilldetailsAdapter(  billInfoPart,this ) );
            }else{
                payBillRc.setVisibility( View.GONE );
            }
        }else{
            // On a false result the response message is toasted and no view changes.
            showLongToast( wehhoInfoBean.getMsg() );
        }
    }
}
