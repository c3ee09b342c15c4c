/*
 * Collects the terms of a parking-lot rental contract in a form, prefills it when the launching
 * Intent carries a contract id, and submits it through ContractParkPresenter. When an id is
 * present, onCreate asks the presenter to load that contract, and the answer comes back in
 * getEditContractInfo, which fills the widgets through setEditTv. Tapping OK runs onNext, which
 * checks the address, builds a ReqCreateContract with contract type 2 and sends it with contractId
 * and edtType. onSuccess then opens the photo screen with request code 10085. When that screen
 * returns result 10086, this activity passes 10086 to its own caller and closes. The two date
 * fields share one picker, and the index field tells the picker's callback which field gets the
 * chosen date.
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
import com.oblevik.app.merchant_manager.module.presenter.contract.ContractParkPresenter;
import com.oblevik.app.merchant_manager.utils.StringUtils;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Description: 合同填写 创建合同
 */

public class EditRentContractParkingActivity extends BaseActivity implements ContractCarParkIvew<ResContractBoothCommitTempEntity> {
    private CustomToolbar toolbar;
    private RelativeLayout mRlTop;
    private EditText mEdAdress;
    private EditText mEdAdress2;
    private TextView mTvTimeStart;
    private TextView mTvTimeEnd;
    private TextView adress;
    private TextView mEdPartyB;
    private EditText totalMoney;
    private TextView mTvName;
    private TextView mTvType;
    private TextView mEdID;
    private TextView mEdScopeOfApplication;
    private EditText mEdScheme;
    private EditText mEdArea;
    private EditText mEdEnsure;
    private EditText mEdRent;
    private EditText mEdPayWay;
    private EditText mEdElectric;
    private EditText mEdWater;
    private EditText mEdHealth;
    private EditText mEdHealthMonth;
    private EditText mEdFacility;
    private EditText mEdCarPos;
    private EditText mEdTips;
    private RelativeLayout mRlOk;

    /**
     * Target of the next picker selection: 1 fills the start date and 2 fills the end date.
     * onClick sets it just before initTimePicker, and the picker's callback reads it when a date
     * is chosen.
     */
    private int index;

    /**
     * Most digits checkNum keeps after the decimal point.
     */
    private static final int DECIMAL_DIGITS = 2;//保留的小数位数
    private ContractParkPresenter contractParkPresenter;
    /**
     * Defaults to "1" when the Intent has no value, so commitParkData always receives a non-empty
     * type.
     */
    private String edtType = "1";
    /**
     * An empty string means there is no contract to load. onSuccess replaces it with the id the
     * server returns, so the next submit from this screen carries that id.
     */
    private String contractId = "";
    /**
     * These five values come from the loaded contract in getEditContractInfo. They are kept apart
     * from the form widgets.
     */
    private String headDoorImage;
    private String inImage;
    private String companyName;
    private String companyPhone;
    private String companyResponle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contractParkPresenter = new ContractParkPresenter(this);

        Intent i = getIntent();
        // A null or empty id becomes "" below, so it is never null when onNext forwards it. A
        // non-empty id starts the load, whose result arrives in getEditContractInfo.
        contractId = i.getStringExtra("contractId");
        edtType = i.getStringExtra("edtType");
        if (StringUtils.isEmptyString(edtType)) {
            edtType = "1";
        }

        if (StringUtils.isEmptyString(contractId)) {
            contractId = "";
        } else {
            contractParkPresenter.getEditContractInfo(contractId);
        }

    }

    @Override
    protected void initToolbar(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners(@Nullable Bundle savedInstanceState) {
        toolbar.setBackButtonOnClickListerner((View view) -> {
            finish();
        });
        // Clicks on these four views all reach onClick below, which switches on the view id.
        mRlOk.setOnClickListener(this);
        mTvTimeStart.setOnClickListener(this);
        mTvTimeEnd.setOnClickListener(this);
        adress.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_rent_contract_parking;
    }

    @Override
    protected void initView() {
        toolbar = (CustomToolbar) findViewById(R.id.toolbar);
        mRlTop = (RelativeLayout) findViewById(R.id.mRl_top);
        mEdPartyB = (TextView) findViewById(R.id.mEdPartyB);
        totalMoney = (EditText) findViewById(R.id.totalMoney);
        mEdID = (TextView) findViewById(R.id.mEdID);
        mEdScopeOfApplication = (TextView) findViewById(R.id.mEdScopeOfApplication);
        mTvName = (TextView) findViewById(R.id.mTv_name);
        mTvType = (TextView) findViewById(R.id.mTv_type);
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
        adress = (TextView) findViewById(R.id.adress);

        // Only the amount fields get the decimal filter. The address, facility, parking and remark
        // fields accept free text.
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

    /**
     * Rewrites the text while it is typed. Each setText fires this watcher again on the new text,
     * and the rewritten text passes every check, so the repeat changes nothing. Example: "12.345"
     * has its point at index 2, and 6 - 1 - 2 = 3 is more than 2 digits, so it is cut to the first
     * 2 + 2 + 1 = 5 characters, "12.34", with the cursor at the end.
     */
    public void checkNum(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                //删除“.”后面超过2位后的数据
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > DECIMAL_DIGITS) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + DECIMAL_DIGITS + 1);
                        editText.setText(s);
                        editText.setSelection(s.length());
                    }
                }
                // Only when the whole trimmed text is exactly "." does it become "0.", with the
                // cursor after the point.
                if (s.toString().trim().substring(0).equals(".")) {
//第一个字符如果是小数点，前面加个零
                    s = "0" + s;
                    editText.setText(s);
                    editText.setSelection(2);
                }

                // 以0开头且后面不是小数点时，只保留0
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        editText.setText(s.subSequence(0, 1));
                        editText.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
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
            case R.id.mTv_timeStart:

                // Records which field the coming selection belongs to. Each tap builds a new
                // picker.
                index = 1;
                initTimePicker();
                break;
            case R.id.mTv_timeEnd:
                index = 2;
                initTimePicker();
                break;
        }
    }

    /**
     * Reads and trims every field. Only the first address line is required, so an empty address
     * stops the submit with a toast, and any other field may be sent as an empty string.
     */
    private void onNext() {
        String adress1 = mEdAdress.getText().toString().trim();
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

        ReqCreateContract createContractReq = new ReqCreateContract();
        // Every request built on this screen carries contract type 2.
        createContractReq.setContractType(2);


        if (StringUtils.isEmptyString(adress1)) {
            showShortToast("请填写商铺地址");
            return;
        }
        // The two address parts are joined with no separator, for example "Block A" and "12" give
        // "Block A12". setEditTv gives both parts to StringUtils.withoutSuffix to show them apart
        // again.
        createContractReq.setWareHouseAdress(adress1 + adress2);// 商铺地址

        // Dates are sent as shown, in "yyyy.MM.dd" form, from either the picker or setEditTv.
        createContractReq.setRentStartTime(mTvTimeStart.getText().toString().trim() + "");
        createContractReq.setRentEndTime(mTvTimeEnd.getText().toString().trim());
        // The second address part is also sent on its own as the site number. Unlike the other
        // fields, it is not trimmed.
        createContractReq.setRentSiteNO(mEdAdress2.getText().toString());
        createContractReq.setmEdPartyB(mEdPartyB.getText().toString());
        createContractReq.setmEdID(mEdID.getText().toString().trim());
        createContractReq.setmEdDevelopmentBusiness(mEdScopeOfApplication.getText().toString().trim());
        createContractReq.setmScheme(scheme);
        createContractReq.setArea(area);
        createContractReq.setBond(ensure);
        createContractReq.setRent(rent);
        createContractReq.setDelivery(payWay);
        createContractReq.setElectricity(electric);
        createContractReq.setWaterFee(water);
        createContractReq.setHealthCosts(health);
        createContractReq.setSupportingFacilities(facility);

        createContractReq.setParking(carPos);
        createContractReq.setRemark(tips);

        createContractReq.setPerMouthhealthCosts(healthMonth);
        createContractReq.setTotalMoneystr(totalMoney.getText().toString().trim());


        // The presenter answers through onSuccess or onError. An empty contractId is sent when no
        // existing contract was loaded.
        contractParkPresenter.commitParkData(createContractReq, contractId, edtType);

        Bundle bundle = new Bundle();
    }

    /**
     * Shows a year-month-day picker with Chinese cancel and confirm labels. The chosen date is
     * formatted by getTime and written to the field that index selects. Any index other than 1 or
     * 2 writes nothing.
     */
    private void initTimePicker() {
        TimePickerView timePickerView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {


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
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .isCenterLabel(false)
                .build();
        timePickerView.show();
    }

    /**
     * Formats the date with a four-digit year and a two-digit month and day, joined by dots, using
     * the device's default locale and time zone.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        return format.format(date);
    }

    /**
     * Keeps the returned id for later submits. It forwards the stored photos and company data to
     * the photo screen under the extra keys that screen reads, then waits for result 10085.
     */
    @Override
    public void onSuccess(ResContractBoothCommitTempEntity entity) {
        Bundle bundle = new Bundle();
        contractId = entity.getData().getContactID() + "";// 合同
        bundle.putString("contractId", entity.getData().getContactID() + "");// 合同id
        bundle.putString("contractId", entity.getData().getContactID() + "");
        bundle.putString("headDoorImage", entity.getData().getOutsideImage());// 照片
        bundle.putString("inImage", entity.getData().getInsideImage());// 照片
        bundle.putString("companyName", entity.getData().getCompanyName());// 商户名称
        bundle.putString("companyPhone", entity.getData().getContractMobile());// 手机号
        bundle.putString("companyResponle", entity.getData().getResponsiblePerson());// 负责人
        startActivityForResult(EditRentContractPreViewAddPhotoActivity.class, bundle, 10085);
    }

    @Override
    public void onError(String msg) {
        showShortToast(msg);
    }

    /**
     * Only a null response is skipped. A response whose getData() is null is not checked before
     * use.
     */
    @Override
    public void getEditContractInfo(RespContractEdtEntity respContractEdtEntity) {
        if (respContractEdtEntity != null) {
            setEditTv(respContractEdtEntity);

            headDoorImage = respContractEdtEntity.getData().getOutsideImage();// 照片
            inImage = respContractEdtEntity.getData().getInsideImage();// 照片
            companyName = respContractEdtEntity.getData().getCompanyName();// 商户名称
            companyPhone = respContractEdtEntity.getData().getContractMobile();// 手机号
            companyResponle = respContractEdtEntity.getData().getResponsiblePerson();// 负责人
        }
    }

    @Override
    public void getEditError(String msg) {

    }

    /**
     * Copies the loaded contract into the form. Dates from the server use "-" and are rewritten
     * with "." so they match the picker's "yyyy.MM.dd" format.
     */
    public void setEditTv(RespContractEdtEntity respContractEdtEntity) {
        RespContractEdtEntity.DataBean dataBean = respContractEdtEntity.getData();
        mEdAdress.setText(StringUtils.withoutSuffix(dataBean.getWareHouseAdress(), dataBean.getRentSiteNO()));
        mEdAdress2.setText(dataBean.getRentSiteNO());

        String starttimestr = dataBean.getRentStartTime();
        String endtimestr = dataBean.getRentEndTime();
        String startStringdate = starttimestr.replace("-", ".");
        String endStringdate = endtimestr.replace("-", ".");

        mTvTimeStart.setText(startStringdate);
        mTvTimeEnd.setText(endStringdate);
        mEdPartyB.setText(dataBean.getSignName());
        mEdID.setText(dataBean.getSignIdentyNO());
        mEdScopeOfApplication.setText(dataBean.getScopeOfApplication());
        mEdScheme.setText(dataBean.getAgreementPeriod());
        mEdArea.setText(dataBean.getArea());
        mEdEnsure.setText(dataBean.getMargin());
        // Appending "" turns non-text values into strings for setText.
        totalMoney.setText(dataBean.getTotal() + "");
        mEdRent.setText(dataBean.getRent() + "");

        // The word "季度" is stripped so only the number is edited, for example "3季度" shows as "3".
        if (dataBean.getDedeliveryPer().contains("季度")) {
            String payPer = dataBean.getDedeliveryPer().replaceAll("季度", "");
            mEdPayWay.setText(payPer);
        } else {
            mEdPayWay.setText(dataBean.getDedeliveryPer());
        }
        mEdElectric.setText(dataBean.getElectricity() + "");
        mEdWater.setText(dataBean.getWaterFee() + "");
        mEdHealth.setText(dataBean.getHealthCosts());
        mEdHealthMonth.setText(dataBean.getPerMouthhealthCosts());
        mEdFacility.setText(dataBean.getSupportingFacilities());
        mEdCarPos.setText(dataBean.getParking());
        mEdTips.setText(dataBean.getRemark());
    }

    /**
     * Result 10086 from the photo screen means the whole flow is done. Passing 10086 up lets every
     * screen in the chain close in turn.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10085 && resultCode == 10086) {
            setResult(10086);
            finish();
        }

    }
}
