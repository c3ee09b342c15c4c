/*
 * Shows one contract's details. onCreate reads contractId from the launch extras and asks the
 * presenter for the detail, and the presenter answers through onSuccess or onError. onSuccess
 * fills the contract, company and rent sections in that order, and the contract section also
 * stores contractNo, which the QR button later encodes. Clicks go through onClick: return closes
 * the screen, the annex image opens the photo screen for the same contractId, and the QR image
 * writes a code file on a worker thread before opening a viewer on it.
 */
package com.oblevik.app.merchant_manager.module.view.contract;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.manager.activity.contract.QRCodeActivity;
import com.oblevik.app.merchant_manager.module.bean.contract.resp.RespContractDetailEntity;
import com.oblevik.app.merchant_manager.module.presenter.contract.ContractDetailAtivityPresenter;
import com.oblevik.app.merchant_manager.utils.QRCodeUtils;
import com.oblevik.app.merchant_manager.utils.StringUtils;

import java.io.File;

/**
 * 合同详情
 */

public class ContractDetailActivity extends BaseActivity implements ContractDetailActivitIView {
    private RelativeLayout mRlReturn;

    private ImageView mImgAnnex;
    private TextView mTvName, mTvRent, mTvAdress, mTvMoney, mTvRentTimeStart, mTvRentTimeEnd, mTvTime;
    private TextView mTvPeople, mTvPhone, mTvCarPos, mTvAddress2, mTvGoods, mTvZhu, mTvNameMerchant;
    private TextView mTvMerchantType, mTvMerchanter, mTvMerchantPhone, mTvSize, mTvArea;
    private ImageView outImage, inImage, mImg;
    private LinearLayout mLiner, mLiner2, mLiner3, mLin;
    private RelativeLayout mRlTop, mRl, contractPhoto, down;
    private TextView idNum;
    /**
     * contractId comes from the intent extras; contractNo is filled only from a successful detail
     * response.
     */
    private String contractId, contractNo;

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    private ContractDetailAtivityPresenter contractDetailAtivityPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contract_detail;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        mRlReturn = (RelativeLayout) findViewById(R.id.mRl_return);
        outImage = (ImageView) findViewById(R.id.outImage);
        inImage = (ImageView) findViewById(R.id.inImage);
        mImgAnnex = (ImageView) findViewById(R.id.mImg_annex);
        mTvName = (TextView) findViewById(R.id.mTv_name);
        mTvRent = (TextView) findViewById(R.id.mTv_rent);
        mTvAdress = (TextView) findViewById(R.id.mTv_adress);
        mTvMoney = (TextView) findViewById(R.id.mTv_money);
        mTvRentTimeStart = (TextView) findViewById(R.id.mTv_rentTimeStart);
        mTvRentTimeEnd = (TextView) findViewById(R.id.mTv_rentTimeEnd);
        mTvTime = (TextView) findViewById(R.id.mTv_time);
        mTvPeople = (TextView) findViewById(R.id.mTv_people);
        mTvPhone = (TextView) findViewById(R.id.mTv_phone);
        mLiner = (LinearLayout) findViewById(R.id.mLiner);
        mRl = (RelativeLayout) findViewById(R.id.mRl);
        mTvNameMerchant = (TextView) findViewById(R.id.mTv_name_merchant);
        mTvMerchantType = (TextView) findViewById(R.id.mTv_merchant_type);
        mTvMerchanter = (TextView) findViewById(R.id.mTv_merchanter);
        mTvMerchantPhone = (TextView) findViewById(R.id.mTv_merchant_phone);
        mLiner2 = (LinearLayout) findViewById(R.id.mLiner2);
        mTvArea = (TextView) findViewById(R.id.mTv_area);
        mTvSize = (TextView) findViewById(R.id.mTv_size);
        mTvAddress2 = (TextView) findViewById(R.id.mTv_adress2);
        mTvGoods = (TextView) findViewById(R.id.mTv_goods);
        mTvCarPos = (TextView) findViewById(R.id.mTv_carPos);
        mTvZhu = (TextView) findViewById(R.id.mTv_zhu);
        mLiner3 = (LinearLayout) findViewById(R.id.mLiner3);
        mLin = (LinearLayout) findViewById(R.id.mLin);
        contractPhoto = findViewById(R.id.contractPhoto);
        mImg = findViewById(R.id.mImg);
        down = findViewById(R.id.down);
        idNum = findViewById(R.id.mTv_id);

    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        // These four views route their taps to onClick below, with the activity itself as the
        // listener.
        mRlReturn.setOnClickListener(this);
        mImgAnnex.setOnClickListener(this);
        mImg.setOnClickListener(this);
        down.setOnClickListener(this);
        contractPhoto.setOnClickListener(v -> {
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mRl_return:
                finish();
                break;
            case R.id.mImg_annex:
                // The photo screen starts for result with request code 1001 and receives the same
                // contractId the detail was loaded with.
                Bundle bundle = new Bundle();
                bundle.putString("contractId", contractId);
                ContractDetailActivity.this.startActivityForResult(AddContractPhotoActivity.class, bundle, 1001);
                break;
            case R.id.mImg:
                // Each tap builds a new file name from the current millisecond time, as
                // qr_<millis>.jpg under the root from getFileRoot, so an earlier code file is not
                // overwritten.
                final String codeBmpFilePath = getFileRoot(this) + File.separator
                        + "qr_" + System.currentTimeMillis() + ".jpg";
                // QR image is generated off the UI thread, then shown
                new Thread(() -> {
                    // Encodes contractNo as an 800 by 800 image, and contractNo is set only after
                    // onSuccess has run. When the helper returns false, nothing opens and no
                    // message is shown.
                    if (QRCodeUtils.createQRImage(getContractNo(), 800, 800, codeBmpFilePath)) {
                        // The new screen must be started on the main thread, so the launch is
                        // posted back with runOnUiThread.
                        runOnUiThread(() -> {
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("codePath", codeBmpFilePath);
                            ContractDetailActivity.this.startActivity(QRCodeActivity.class, bundle2);
                        });
                    }
                }).start();
                break;
            default:
                break;
        }
    }

    /**
     * Prefers the app's own external files directory when external storage reports the mounted
     * state. If storage is not mounted or getExternalFilesDir returns null, it falls back to
     * internal files storage, so a directory path comes back in both cases.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created before the request so that its callbacks can reach this view.
        // Without extras no request is sent and the fields keep their layout text.
        contractDetailAtivityPresenter = new ContractDetailAtivityPresenter(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            contractId = bundle.getString("contractId");
            contractDetailAtivityPresenter.getContractDetailInfo(contractId);
        }
    }

    @Override
    public void onSuccess(RespContractDetailEntity resEntity) {
        // A false result flag leaves the whole screen unchanged.
        if (resEntity.isResult()) {
            RespContractDetailEntity.DataBean.CompanyInfoVOBean companyInfoVO = resEntity.getData().getCompanyInfoVO();
            RespContractDetailEntity.DataBean.ContractInfoBean contractInfo = resEntity.getData().getContractInfo();
            RespContractDetailEntity.DataBean.RentInfoVOBean rentInfoVO = resEntity.getData().getRentInfoVO();
            // setContractInfo runs first and records contractNo for the QR button.
            setContractInfo(contractInfo);
            setCompanyInfo(companyInfoVO);
            setRentInfo(rentInfoVO);
        }
    }

    /**
     * The area name and size go to the rent section, and then both photos load through Glide.
     */
    private void setRentInfo(RespContractDetailEntity.DataBean.RentInfoVOBean rentInfoVO) {
        mTvArea.setText(rentInfoVO.getAreaName());
        mTvSize.setText(rentInfoVO.getArea());

        RequestOptions mRequestOptions = new RequestOptions();
        // The error image shows when a non-empty URL fails to load. An empty URL skips the network
        // request and loads the same image directly.
        mRequestOptions.error(R.mipmap.no_dataurl);
        if (!StringUtils.isEmptyString(rentInfoVO.getOutsideImage())) {
            Glide.with(this).load(rentInfoVO.getOutsideImage()).apply(mRequestOptions).into(outImage);
        } else {
            Glide.with(this).load(R.mipmap.no_dataurl).into(outImage);
        }
        if (!StringUtils.isEmptyString(rentInfoVO.getInsideImage())) {
            Glide.with(this).load(rentInfoVO.getInsideImage()).apply(mRequestOptions).into(inImage);
        } else {
            Glide.with(this).load(R.mipmap.no_dataurl).into(inImage);
        }
    }

    private void setCompanyInfo(RespContractDetailEntity.DataBean.CompanyInfoVOBean companyInfoVO) {
        mTvNameMerchant.setText(companyInfoVO.getCompanyName());
        mTvMerchanter.setText(companyInfoVO.getResponsiblePerson());
        mTvMerchantPhone.setText(companyInfoVO.getContractMobile());
    }

    @SuppressLint("SetTextI18n")
    private void setContractInfo(RespContractDetailEntity.DataBean.ContractInfoBean contractInfo) {
        // Stored here so the QR click can read it through getContractNo.
        setContractNo(contractInfo.getContractNo());
        mTvName.setText(contractInfo.getContractName());
        // Types 1, 2 and 3 each map to a fixed label. Any other value leaves mTvRent with whatever
        // text it already had.
        switch (contractInfo.getContractType()) {
            case 1:
                mTvRent.setText("库房租赁");
                break;
            case 2:
                mTvRent.setText("场地租赁");
                break;
            case 3:
                mTvRent.setText("摊位租赁");
                break;
        }
        idNum.setText(contractInfo.getIdentityNo());
        // Appending an empty string turns the value into text whatever its type. The same location
        // fills both mTvAdress and mTvAddress2.
        mTvAdress.setText(contractInfo.getLocation() + "");
        // The amount gets the 元 suffix, so 500 is shown as 500元.
        mTvMoney.setText(contractInfo.getMoney() + "元");
        mTvRentTimeStart.setText(contractInfo.getRentStartTime() + "");
        mTvRentTimeEnd.setText(contractInfo.getRentEndTime() + "");
        mTvTime.setText(contractInfo.getSignTime() + "");
        mTvPeople.setText(contractInfo.getSignerName());
        mTvPhone.setText(contractInfo.getSignerMobile());
        mTvCarPos.setText(contractInfo.getParking());
        mTvAddress2.setText(contractInfo.getLocation() + "");
        mTvGoods.setText(contractInfo.getSupportingFacilities());
        mTvZhu.setText(contractInfo.getRemark());
        // The scope-of-application field is shown in the merchant type view.
        mTvMerchantType.setText(contractInfo.getScopeOfApplication());
    }

    @Override
    public void onError(String error) {
        // Presenter failures appear as a short toast, and the screen stays open.
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

}
