/*
 * Shows one contract rent bill and lets the user pay its balance or open a QR code for it.
 * initView reads the intent extras and posts the token and bill id through a
 * PaymentDetailsPresenterImp that has this activity as its view. PaymentDetailsSuccess then fills
 * the text views and stores orderNo, lefeMoney and qrCodeDialog. The click handlers read those
 * three fields, so what they send depends on whether a response has arrived yet. Tapping the pay
 * text starts SurePayActivity for a result, and a matching result closes this screen.
 */
package com.oblevik.app.merchant_manager.module.view.check;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.module.bean.home.PaymentDetailsBean;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.presenter.home.PaymentDetailsPresenterImp;
import com.oblevik.app.merchant_manager.module.presenter.home.PaymentDetailsPresneter;
import com.oblevik.app.merchant_manager.module.view.home.PaymentDetailsView;
import com.oblevik.app.merchant_manager.module.view.qrcode.QRCodeDialog;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.TransformUtils;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class BilldetailsActivity extends BaseActivity implements  PaymentDetailsView{

    @BindView(R.id.bill_toll)
    CustomToolbar billToll;
    @BindView(R.id.erweimaImage)
    ImageView erweimaImage;
    @BindView(R.id.bill_zfdate)
    TextView billZfdate;
    @BindView(R.id.bandCard)
    TextView bandCard;
    @BindView(R.id.bill_id)
    TextView billId;
    @BindView(R.id.bill_name)
    TextView billName;
    @BindView(R.id.bill_type)
    TextView billType;
    @BindView(R.id.bill_date)
    TextView billDate;
    @BindView(R.id.zje)
    TextView zje;
    @BindView(R.id.hy)
    TextView hy;
    @BindView(R.id.er)
    ImageView er;
    /**
     * Bill id from the "ContractId" extra; it is sent as paymentBillId and later handed on as the
     * "contractId" extra.
     */
    private int id;
    private String token;
    /**
     * Bill type label from the "lei" extra, written to billType only when it is not empty.
     */
    private String lei;

    /**
     * Contract number from the latest successful response; it stays empty until then and is what
     * the QR dialog receives.
     */
    private String orderNo ="";

    /**
     * Built on each successful response, so later taps reuse it instead of building a new dialog.
     */
    QRCodeDialog qrCodeDialog ;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_billdetails;
    }

    @Override
    protected void initToolbar(Bundle saveInstanceState) {

    }


    @Override
    protected void initListeners(Bundle saveInstanceState) {
        //返回
        billToll.setBackButtonOnClickListerner(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //二维码
        erweimaImage.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before any response, each tap builds and shows a new dialog from the current
                // orderNo without keeping it.
                if( qrCodeDialog  != null){
                    qrCodeDialog.show();
                }else{
                    new QRCodeDialog(BilldetailsActivity.this,R.style.dialogQRCode,orderNo).show();
                }
            }
        } );

        bandCard.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent= new Intent(BilldetailsActivity.this, SurePayActivity.class);
                // lefeMoney stays null until PaymentDetailsSuccess runs, so a tap before then
                // sends a null fee; id goes as text, e.g. 57 becomes "57".
                intent.putExtra("fee",lefeMoney);
                intent.putExtra("contractId",""+id);
                // onActivityResult checks for request code 201 before it closes this screen.
                startActivityForResult( intent, 201 );
            }
        } );
    }


    @Override
    protected void initView() {
        Intent data= getIntent();
        Bundle bundle=data.getExtras();
        lei = data.getStringExtra("lei");
        // Bundle.getInt returns 0 when the "ContractId" key is absent, so the request then asks
        // for bill 0.
        id= bundle.getInt("ContractId");
        token = SharedUtils.getString(BilldetailsActivity.this, "token", "");
        Log.i("SZX",id+"szx");
        PaymentDetailsPresneter presenter = new PaymentDetailsPresenterImp( new HomeModel(),BilldetailsActivity.this );

        Map<String, RequestBody> params = new HashMap<>();

        params.put("token", TransformUtils.convertToRequestBody(token));
        params.put("paymentBillId", TransformUtils.convertToRequestBody(""+id));
        presenter.getSuccess( params );

        Log.i("TAG",lei+"哈吉大大撒旦卡");
        if( !lei.equals("") ){
            billType.setText( lei );
        }
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showError(ErrorBody errorBody) {

    }

    /**
     * 成功信息
     * @param paymentDetailsBean
     */
    String lefeMoney ;
    @Override
    public void PaymentDetailsSuccess(PaymentDetailsBean paymentDetailsBean) {
        // On a false result only the server message is toasted, and the views keep their layout
        // text.
        if(paymentDetailsBean.isResult()){
            PaymentDetailsBean.DataBean data = paymentDetailsBean.getData();

            String fileRoot = getFileRoot(this) + File.separator + "qr_" + System.currentTimeMillis() + ".jpg";

            orderNo = data.getContractNo();
            qrCodeDialog  = new QRCodeDialog(BilldetailsActivity.this,R.style.dialogQRCode,orderNo);
            lefeMoney =  data.getLeftMoney()+"";
            billId.setText( "合同号"+data.getContractNo());
            billName.setText( data.getRentLocation() );
            billDate.setText(  data.getStartTime()+"—"+data.getEndTime() );
            zje.setText( "¥"+data.getRentFee() );
            hy.setText( "¥"+data.getLeftMoney() );
            // The pay-time label is written only for a value that is neither null nor empty.
            if( data.getPayTime() != null && !data.getPayTime().equals("")){
                billZfdate.setText( "创建时间 "+data.getPayTime() );
            }


        }else {
            showLongToast(paymentDetailsBean.getMsg());
        }
    }

    /**
     * Returns the app-specific external files directory when storage reports "mounted" and that
     * directory exists, and otherwise the internal files directory. getExternalFilesDir can return
     * null, hence the second check.
     */
    private String getFileRoot(Context context) {
        if (Environment.getExternalStorageState().equals("mounted")) {
            File external = context.getExternalFilesDir(null);
            if (external != null) {
                return external.getAbsolutePath();
            }
        }
        return context.getFilesDir().getAbsolutePath();
    }





    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes only when the SurePayActivity request (201) returns result code 200; a cancel
        // (RESULT_CANCELED, 0) or any other code leaves the bill open.
        if( requestCode ==201 &&  resultCode == 200){
            finish();
        }
    }
}
