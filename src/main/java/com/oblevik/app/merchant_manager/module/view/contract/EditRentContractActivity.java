/*
 * Collects a shop rent contract in a form, either blank or filled from an existing contract, and
 * submits it through ContractShopsPresenter. onCreate reads the contractId and edtType extras. A
 * non-empty id asks the presenter for the stored contract, and getEditContractInfo hands it to
 * setEditTv, which fills the fields. Tapping mRl_ok builds a ReqCreateContract in onNext and
 * commits it. onSuccess opens the photo preview screen with request code 10085, and a 10086 result
 * from it is passed on to this screen's caller. The shared field index tells the date picker
 * callback which label to fill.
 */
package com.oblevik.app.merchant_manager.module.view.contract;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.module.bean.contract.req.ReqCreateContract;
import com.oblevik.app.merchant_manager.module.bean.contract.resp.ResContractBoothCommitTempEntity;
import com.oblevik.app.merchant_manager.module.bean.contract.resp.RespContractEdtEntity;
import com.oblevik.app.merchant_manager.module.presenter.contract.ContractShopsPresenter;
import com.oblevik.app.merchant_manager.utils.StringUtils;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The activity passes itself to ContractShopsPresenter as the view. Submit results arrive in
 * onSuccess and onError, and load results arrive in getEditContractInfo and getEditError.
 */
public class EditRentContractActivity extends BaseActivity implements ContractShopsIvew<ResContractBoothCommitTempEntity> {

    private CustomToolbar toolbar;
    private RelativeLayout mRlOk;
    private TextView mTvName, mTvTimeStart, mTvTimeEnd, mTvType, adress;
    private EditText mEdAdress, mEdAdress2, mEdScheme, mEdArea, mEdEnsure, mEdRent, mEdPayWay, mEdElectric, mEdWater, mEdHealth, mEdHealthMonth, mEdFacility, mEdCarPos, mEdTips, totalMoney;
    /**
     * Which date label the picker writes: 1 is the start label and 2 is the end label. onClick
     * sets it before each picker opens.
     */
    private int index;
    /**
     * Sent with every commit. It stays "1" unless the intent carries a non-empty edtType extra.
     */
    private String edtType = "1";
    /**
     * An empty string means a new contract. onSuccess replaces it with the id the server returns.
     */
    private String contractId = "";

    private EditText mEdPartyB;
    private EditText mEdID;
    private EditText mEdPhoneNumber;
    private EditText mEdScopeOfApplication;
    private ContractShopsPresenter contractShopsPresenter;

    /**
     * Copied from the loaded contract in getEditContractInfo, along with the four fields below.
     */
    private String headDoorImage;
    private String inImage;
    private String companyName;
    private String companyPhone;
    private String companyResponle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_rent_contract;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before the load call below, because that call goes through it.
        contractShopsPresenter = new ContractShopsPresenter(this);
        contractId = getIntent().getStringExtra("contractId");
        edtType = getIntent().getStringExtra("edtType");
        if (StringUtils.isEmptyString(edtType)) {
            edtType = "1";
        }

        // Only a non-empty id triggers a load. Otherwise the id is set to "" and the form starts
        // blank.
        if (StringUtils.isEmptyString(contractId)) {
            contractId = "";
        } else {
            contractShopsPresenter.getEditContractInfo(contractId);
        }
    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        // Back closes the screen without setting a result, so the caller gets no 10086.
        toolbar.setBackButtonOnClickListerner(v -> finish());
        // These four views share the activity as their click listener, and onClick tells them
        // apart by view id.
        mRlOk.setOnClickListener(this);
        mTvTimeStart.setOnClickListener(this);
        mTvTimeEnd.setOnClickListener(this);
        adress.setOnClickListener(this);
    }


    @Override
    protected void initView() {
        toolbar = (CustomToolbar) findViewById(R.id.toolbar);
        mTvType = (TextView) findViewById(R.id.mTv_type);
        mEdPartyB = (EditText) findViewById(R.id.mEdPartyB);
        mEdID = (EditText) findViewById(R.id.mEdID);
        mEdPhoneNumber = (EditText) findViewById(R.id.mEdPhoneNumber);
        mEdScopeOfApplication = (EditText) findViewById(R.id.mEdScopeOfApplication);
        mEdAdress = (EditText) findViewById(R.id.mEd_adress);
        mEdAdress2 = (EditText) findViewById(R.id.mEd_adress2);
        mEdScheme = (EditText) findViewById(R.id.mEd_scheme);
        mEdArea = (EditText) findViewById(R.id.mEd_area);
        mEdEnsure = (EditText) findViewById(R.id.mEd_ensure);
        mEdRent = (EditText) findViewById(R.id.mEd_rent);
        mEdPayWay = (EditText) findViewById(R.id.mEd_payWay);
        mEdElectric = (EditText) findViewById(R.id.mEd_electric);
        mEdWater = (EditText) findViewById(R.id.mEd_water);
        mEdHealth = (EditText) findViewById(R.id.mEd_health);
        mEdHealthMonth = (EditText) findViewById(R.id.mEd_health_month);
        mEdFacility = (EditText) findViewById(R.id.mEd_facility);
        mEdCarPos = (EditText) findViewById(R.id.mEd_carPos);
        mEdTips = (EditText) findViewById(R.id.mEd_tips);
        mRlOk = (RelativeLayout) findViewById(R.id.mRl_ok);
        mTvTimeStart = (TextView) findViewById(R.id.mTv_timeStart);
        mTvTimeEnd = (TextView) findViewById(R.id.mTv_timeEnd);
        totalMoney = (EditText) findViewById(R.id.totalMoney);
        adress = (TextView) findViewById(R.id.adress);

        // Every money, area and period field gets the two-decimal input filter. Party B, ID, phone
        // and the text fields do not.
        checkNum(mEdScheme);
        checkNum(mEdArea);
        checkNum(mEdEnsure);
        checkNum(mEdRent);
        checkNum(mEdPayWay);
        checkNum(mEdElectric);
        checkNum(mEdWater);
        checkNum(mEdHealth);
        checkNum(mEdHealthMonth);
        checkNum(totalMoney);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mRl_ok:
                onNext();
                break;
            case R.id.adress:
                showShortToast("此功能暂未开发");

                break;
            case R.id.mTv_timeEnd:
                // index must be set before initTimePicker, because onTimeSelect reads it only when
                // the user confirms a date.
                index = 2;
                initTimePicker();
                break;
            case R.id.mTv_timeStart:
                index = 1;
                initTimePicker();
                break;

        }
    }

    /**
     * The shop address is the only field checked. Every other value is sent as typed, even when
     * empty.
     */
    private void onNext() {

        String adress = mEdAdress.getText().toString().trim();
        String adress2 = mEdAdress2.getText().toString().trim();
        String scheme = mEdScheme.getText().toString().trim();
        String area = mEdArea.getText().toString().trim();
        String ensure = mEdEnsure.getText().toString().trim();
        String rent = mEdRent.getText().toString().trim();
        String payWay = mEdPayWay.getText().toString().trim();
        String electric = mEdElectric.getText().toString().trim();
        String water = mEdWater.getText().toString().trim();
        String health = mEdHealth.getText().toString().trim();
        String healthMonth = mEdHealthMonth.getText().toString().trim();
        String facility = mEdFacility.getText().toString().trim();
        String carPos = mEdCarPos.getText().toString().trim();
        String tips = mEdTips.getText().toString().trim();
        String totalMoneyStr = totalMoney.getText().toString().trim();


        ReqCreateContract req = new ReqCreateContract();
        // Every contract submitted from this form has type 1.
        req.setContractType(1);

        if (StringUtils.isEmptyString(adress)) {
            showShortToast("请填写商铺地址");
            return;
        }


        // The address and site number are joined with no separator. setEditTv passes the stored
        // result and the site number to StringUtils.withoutSuffix to show them apart again.
        req.setWareHouseAdress(adress + adress2);
        // The date labels are sent in the picker's dotted yyyy.MM.dd form.
        req.setRentStartTime("" + mTvTimeStart.getText().toString().trim());
        req.setRentEndTime(mTvTimeEnd.getText().toString().trim());
        req.setRentSiteNO(mEdAdress2.getText().toString());
        req.setmEdPartyB(mEdPartyB.getText().toString());
        req.setmEdID(mEdID.getText().toString().trim());
        req.setmEdPhoneNumber(mEdPhoneNumber.getText().toString().trim());
        // The same scope text goes into two request fields.
        req.setmEdDevelopmentBusiness(mEdScopeOfApplication.getText().toString().trim());
        req.setScopeOfApplication(mEdScopeOfApplication.getText().toString().trim());
        req.setmScheme(scheme);
        req.setArea(area);
        req.setBond(ensure);
        req.setRent(rent);
        req.setDelivery(payWay);
        req.setElectricity(electric);
        req.setWaterFee(water);
        req.setHealthCosts(health);
        req.setSupportingFacilities(facility);
        req.setParking(carPos);
        req.setRemark(tips);
        req.setPerMouthhealthCosts(healthMonth);
        req.setTotalMoneystr(totalMoneyStr);

        contractShopsPresenter.commitShopsData(req, contractId, edtType);

        Bundle bundle = new Bundle();
    }


    private void initTimePicker() {
        // A new picker is built on every tap. The boolean array turns on only the year, month and
        // day columns and hides hours, minutes and seconds.
        TimePickerView pvTime = new TimePickerView.Builder(EditRentContractActivity.this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Any other index leaves both labels unchanged.
                switch (index) {
                    case 1:
                        mTvTimeStart.setText(getTime(date));
                        break;
                    case 2:
                        mTvTimeEnd.setText(getTime(date));
                        break;

                }

            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .isCenterLabel(false)
                .build();
        pvTime.show();

    }


    private String getTime(Date date) {
        // A new formatter is built on each call, using the default locale. It gives a four-digit
        // year, then the month and day as two digits each, joined by dots. Those are the same dots
        // setEditTv swaps in for "-".
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        return format.format(date);
    }

    @Override
    public void onSuccess(ResContractBoothCommitTempEntity result) {
        Bundle bundle = new Bundle();
        // Keeping the returned id means a later submit from this screen sends that id instead of
        // "".
        contractId = "" + result.getData().getContactID();
        bundle.putString("contractId", "" + result.getData().getContactID());


        bundle.putString("headDoorImage", result.getData().getOutsideImage());
        bundle.putString("inImage", result.getData().getInsideImage());
        bundle.putString("companyName", result.getData().getCompanyName());
        bundle.putString("companyPhone", result.getData().getContractMobile());
        bundle.putString("companyResponle", result.getData().getResponsiblePerson());
        // Request code 10085 is the one onActivityResult checks for.
        startActivityForResult(EditRentContractPreViewAddPhotoActivity.class, bundle, 10085);

    }

    @Override
    public void onError(String result) {
        showShortToast(result);
    }


    @Override
    public void getEditContractInfo(RespContractEdtEntity contractEdtEntity) {
        // Only the entity itself is null-checked. getData() is used directly.
        if (contractEdtEntity != null) {
            setEditTv(contractEdtEntity);
            headDoorImage = contractEdtEntity.getData().getOutsideImage();
            inImage = contractEdtEntity.getData().getInsideImage();
            companyName = contractEdtEntity.getData().getCompanyName();
            companyPhone = contractEdtEntity.getData().getContractMobile();
            companyResponle = contractEdtEntity.getData().getResponsiblePerson();
        }
    }

    public void setEditTv(RespContractEdtEntity contractEdtEntity) {
        RespContractEdtEntity.DataBean data = contractEdtEntity.getData();
        mEdAdress.setText(StringUtils.withoutSuffix(data.getWareHouseAdress(), data.getRentSiteNO()));
        mEdAdress2.setText(data.getRentSiteNO());
        String rentStartTime = data.getRentStartTime();
        String rentEndTime = data.getRentEndTime();
        // Stored dates use "-" and are shown with ".", so a loaded contract matches the picker
        // format.
        String s = rentStartTime.replace("-", ".");
        String s2 = rentEndTime.replace("-", ".");
        mTvTimeStart.setText(s);
        mTvTimeEnd.setText(s2);
        mEdPartyB.setText(data.getSignName());
        mEdID.setText(data.getSignIdentyNO());
        mEdPhoneNumber.setText(data.getSignMobile());
        mEdScopeOfApplication.setText(data.getScopeOfApplication());
        mEdScheme.setText(data.getAgreementPeriod());
        mEdArea.setText(data.getArea());
        mEdEnsure.setText(data.getMargin());
        // Prepending "" turns the value into text for setText.
        mEdRent.setText("" + data.getRent());
        // The pay-way field only accepts numbers, so every 季度 unit word is removed first. For
        // example, "3季度" becomes "3".
        if (data.getDedeliveryPer().contains("季度")) {
            String s3 = data.getDedeliveryPer().replaceAll("季度", "");
            mEdPayWay.setText(s3);
        } else {
            mEdPayWay.setText(data.getDedeliveryPer());
        }
        mEdElectric.setText("" + data.getElectricity());
        mEdWater.setText("" + data.getWaterFee());
        mEdHealth.setText(data.getHealthCosts());
        mEdHealthMonth.setText("" + data.getPerMouthhealthCosts());
        mEdFacility.setText(data.getSupportingFacilities());
        mEdCarPos.setText(data.getParking());
        mEdTips.setText(data.getRemark());
        totalMoney.setText("" + data.getTotal());


    }


    @Override
    public void getEditError(String result) {
        showShortToast(result);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match. The preview's 10086 result is then passed up to this screen's own
        // caller, and this screen closes.
        if (requestCode == 10085 && resultCode == 10086) {
            setResult(10086);
            finish();

        }

    }

    /**
     * The number of decimal places checkNum allows.
     */
    private static final int DECIMAL_DIGITS = 2;

    // 限制输入为最多两位小数的数字
    public void checkNum(final EditText edit) {

        // setText inside the watcher fires onTextChanged again for the new text. That pass finds
        // nothing to change, so the calls stop there.
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.toString().contains(".")) {
                    // The check counts the digits after the dot. For "12.345" the dot is at index
                    // 2, and 6 - 1 - 2 = 3 is more than 2. The text is cut to subSequence(0, 5),
                    // which is "12.34", and the cursor moves to the end.
                    if (s.length() - 1 - s.toString().indexOf(".") > DECIMAL_DIGITS) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + DECIMAL_DIGITS + 1);
                        edit.setText(s);
                        edit.setSelection(s.length());
                    }
                }
                //如果只输入了点，在前面补0
                if (s.toString().trim().substring(0).equals(".")) {
                    // A lone "." becomes "0.", and the cursor goes after the dot at position 2.
                    s = "0" + s;
                    edit.setText(s);
                    edit.setSelection(2);
                }

                //如果第一个数字为0，第二个不为点，就不允许输入
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        edit.setText(s.subSequence(0, 1));
                        edit.setSelection(1);
                        return;
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
