/*
 * Runs the form for a booth rental contract. onCreate reads an optional contractId and edtType
 * from the launching Intent. When contractId is non-empty, it asks ContractBoothPresenter for the
 * stored contract; getEditContractInfo receives it and setEditTv copies it into the fields. The
 * date labels open a year-month-day picker, and checkNum limits the decimals and leading zeros in
 * ten numeric fields. onNext builds a ReqContractBooth and commits it. On success, onSuccess opens
 * EditRentContractPreViewAddPhotoActivity with the saved contract's id and shop details; a 10086
 * result from it is passed on and closes this screen.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.module.bean.contract.req.ReqContractBooth;
import com.oblevik.app.merchant_manager.module.bean.contract.resp.ResContractBoothCommitTempEntity;
import com.oblevik.app.merchant_manager.module.bean.contract.resp.RespContractEdtEntity;
import com.oblevik.app.merchant_manager.module.presenter.contract.ContractBoothPresenter;
import com.oblevik.app.merchant_manager.utils.StringUtils;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 商铺 编辑 提交
 */
public class EditRentContractBoothActivity extends BaseActivity implements ContractBoothIview<ResContractBoothCommitTempEntity> {

    @BindView(R.id.toolbar)
    CustomToolbar toolbar;
    @BindView(R.id.mRl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.mTvContractName)
    TextView mTvContractName;
    @BindView(R.id.mTvType)
    TextView mTvType;
    @BindView(R.id.mEdCompanyAddress)
    EditText mEdCompanyAddress;
    @BindView(R.id.mEdCompanyAddress2)
    EditText mEdCompanyAddress2;
    @BindView(R.id.mapAddress)
    TextView mapAddress;
    @BindView(R.id.mTvTimeStart)
    TextView mTvTimeStart;
    @BindView(R.id.mTvTimeEnd)
    TextView mTvTimeEnd;
    @BindView(R.id.mEdPartyB)
    EditText mEdPartyB;
    @BindView(R.id.mEdID)
    EditText mEdID;
    @BindView(R.id.mEd_scheme)
    EditText mEdScheme;
    @BindView(R.id.mEdDevelopmentBusiness)
    EditText mEdDevelopmentBusiness;
    @BindView(R.id.mEdScopeOfApplication)
    EditText mEdScopeOfApplication;
    @BindView(R.id.mEdArea)
    EditText mEdArea;
    @BindView(R.id.mEdBond)
    EditText mEdBond;
    @BindView(R.id.mEdRent)
    EditText mEdRent;
    @BindView(R.id.mEdPayWay)
    EditText mEdPayWay;
    @BindView(R.id.mEdElectricityFees)
    EditText mEdElectricityFees;
    @BindView(R.id.mEdWaterFees)
    EditText mEdWaterFees;
    @BindView(R.id.mEdHealthFees)
    EditText mEdHealthFees;
    @BindView(R.id.mEdFealthMonthFees)
    EditText mEdFealthMonthFees;
    @BindView(R.id.mEdFacility)
    EditText mEdFacility;
    @BindView(R.id.mEdCarPark)
    EditText mEdCarPark;
    @BindView(R.id.mEdRemark)
    EditText mEdRemark;
    @BindView(R.id.mEdAboutTime)
    EditText mEdAboutTime;
    @BindView(R.id.totalMoney)
    EditText totalMoney;
    @BindView(R.id.mRlNext)
    RelativeLayout mRlNext;

    /**
     * Digits kept after the decimal point by checkNum, so "12.345" becomes "12.34".
     */
    private static final int DECIMAL_DIGITS = 2;

    /**
     * Which date label the shared picker callback fills: 1 for the start date, 2 for the end date.
     * onViewClicked sets it before each picker opens.
     */
    private int index;

    /**
     * Passed unchanged to commitBoothData. onCreate resets it to "1" when the extra is missing or
     * empty.
     */
    private String edtType = "1";

    /**
     * An empty string means there is no stored contract to load. onSuccess overwrites it with the
     * id returned by a commit.
     */
    private String contractId = "";

    /**
     * This field and the next four are copied from the loaded contract in getEditContractInfo.
     */
    private String headDoorImage;
    private String inImage;
    private String companyName;
    private String companyPhone;
    private String companyResponle;

    private ContractBoothPresenter contractBoothPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built before the load request below, which needs it. The presenter reports back through
        // this activity's ContractBoothIview callbacks.
        contractBoothPresenter = new ContractBoothPresenter(this);
        contractId = getIntent().getStringExtra("contractId");
        edtType = getIntent().getStringExtra("edtType");
        // getStringExtra gives null when the extra is absent, which falls back to "1".
        if (StringUtils.isEmptyString(edtType)) {
            edtType = "1";
        }

        // A null id is normalized to "" so the value later passed to commitBoothData is never
        // null. Only a non-empty id triggers the asynchronous load that ends in
        // getEditContractInfo.
        if (StringUtils.isEmptyString(contractId)) {
            contractId = "";
        } else {
            contractBoothPresenter.getEditContractInfo(contractId);
        }
    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        toolbar.setBackButtonOnClickListerner(view -> finish());
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_rent_contract_booth;
    }

    @Override
    protected void initView() {
        // Each call attaches its own TextWatcher, so every listed field gets the same decimal and
        // leading-zero rules as the user types.
        checkNum(mEdScheme);
        checkNum(mEdArea);
        checkNum(mEdBond);
        checkNum(mEdRent);
        checkNum(mEdPayWay);
        checkNum(mEdElectricityFees);
        checkNum(mEdWaterFees);
        checkNum(mEdHealthFees);
        checkNum(mEdFealthMonthFees);
        checkNum(totalMoney);
    }

    private void initTimePicker() {
        //时间选择器
        TimePickerView pvTime = new TimePickerView.Builder(this, (date, v) -> {
            //选中事件回调
            switch (index) {
                case 1:
                    mTvTimeStart.setText(getTime(date));
                    break;
                case 2:
                    mTvTimeEnd.setText(getTime(date));
                    break;

            }

        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .build();
        pvTime.show();
    }

    private String getTime(Date date) {
        // Dot-separated year, month and day, the same form setEditTv produces by replacing '-' in
        // server dates.
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        String string = format.format(date);
        return string;
    }

    @OnClick({R.id.mTvTimeStart, R.id.mTvTimeEnd, R.id.mRlNext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mTvTimeStart:
                index = 1;
                initTimePicker();
                break;
            case R.id.mTvTimeEnd:
                index = 2;
                initTimePicker();
                break;
            case R.id.mRlNext:
                onNext();
                break;
        }
    }

    public void showEidtInfo() {

    }

    //提交表单下一步
    public void onNext() {
        // Fields are read trimmed into a fresh request object. The shop address is the only field
        // checked. If it is empty, a toast is shown and the method returns before anything is
        // sent.
        ReqContractBooth booth = new ReqContractBooth();
        booth.setmMTvType(mTvType.getText().toString().trim());
        booth.setmMEdCompanyAddress(mEdCompanyAddress.getText().toString().trim());
        if (StringUtils.isEmptyString(mEdCompanyAddress.getText().toString().trim())) {
            showShortToast("请填写商铺地址");
            return;
        }
        booth.setmMEdCompanyAddress2(mEdCompanyAddress2.getText().toString().trim());
        booth.setmMTvTimeStart(mTvTimeStart.getText().toString().trim());
        booth.setmMTvTimeEnd(mTvTimeEnd.getText().toString().trim());
        booth.setmMEdPartyB(mEdPartyB.getText().toString().trim());
        booth.setmMEdID(mEdID.getText().toString().trim());
        //没有方案
         booth.setmMEdDevelopmentBusiness(mEdDevelopmentBusiness.getText().toString().trim());
        booth.setmMEdScopeOfApplication(mEdScopeOfApplication.getText().toString().trim());
        booth.setmMEdArea(mEdArea.getText().toString().trim());
        booth.setmMEdBond(mEdBond.getText().toString().trim());
        booth.setmMEdRent(mEdRent.getText().toString().trim());
        booth.setmMEdPayWay(mEdPayWay.getText().toString().trim());
        booth.setmMEdElectricityFees(mEdElectricityFees.getText().toString().trim());
        booth.setmMEdWaterFees(mEdWaterFees.getText().toString());
        booth.setmMEdHealthFees(mEdHealthFees.getText().toString().trim());
        booth.setmMEdFacility(mEdFacility.getText().toString().trim());
        booth.setmMEdCarPark(mEdCarPark.getText().toString().trim());
        booth.setmMEdRemark(mEdRemark.getText().toString().trim());
        booth.setmEdAboutTime(mEdAboutTime.getText().toString().trim());
        booth.setTotalMoneystr(totalMoney.getText().toString().trim());
        booth.setPerMouthhealthCosts(mEdFealthMonthFees.getText().toString().trim());
        //拿到编辑的实体 传给接口
        contractBoothPresenter.commitBoothData(booth, contractId, edtType);
    }

    public void checkNum(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Digits after the dot are length - 1 - indexOf('.'). For "3.456" that is 5 - 1 -
                // 1 = 3 > 2, so the text is cut to subSequence(0, 1 + 2 + 1) = "3.45". setText
                // fires this watcher again, but the cut text passes unchanged.
                if (charSequence.toString().contains(".")) {
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > DECIMAL_DIGITS) {
                        charSequence = charSequence.toString().subSequence(0,
                                charSequence.toString().indexOf(".") + DECIMAL_DIGITS + 1);
                        editText.setText(charSequence);
                        // setText moves the caret to the start, so it is put back at the end.
                        editText.setSelection(charSequence.length());
                    }
                }

                // If the whole trimmed text is a lone ".", it becomes "0." with the caret after
                // both characters. The leading-zero check below then accepts it because its second
                // character is a dot.
                if (charSequence.toString().trim().substring(0).equals(".")) {
                    charSequence = "0" + charSequence;
                    editText.setText(charSequence);
                    editText.setSelection(2);
                }

                // A leading zero may only be followed by a dot. "05" is cut back to "0", while
                // "0.5" is left alone.
                if (charSequence.toString().startsWith("0")
                        && charSequence.toString().trim().length() > 1) {
                    if (!charSequence.toString().substring(1, 2).equals(".")) {
                        editText.setText(charSequence.subSequence(0, 1));
                        editText.setSelection(1);
                        return;
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public void onSuccess(ResContractBoothCommitTempEntity resContractBoothCommitTempEntity) {
        //获取保存基础信息成功后的对象
        Bundle bundle = new Bundle();
        // Keeping the returned id means a later onNext from this screen commits against the saved
        // contract instead of an empty id.
        contractId = resContractBoothCommitTempEntity.getData().getContactID() +"";
        //传 上个接口的 contractId给下一个界面
        bundle.putString("contractId", resContractBoothCommitTempEntity.getData().getContactID() + "");
        //传 上个接口的 商铺门头网址给下一个界面
        bundle.putString("headDoorImage", resContractBoothCommitTempEntity.getData().getOutsideImage());
        //传 上个接口的 商铺内部网址给下一个界面
        bundle.putString("inImage", resContractBoothCommitTempEntity.getData().getInsideImage());
        //传 上个接口的 商铺公司名字给下一个界面
        bundle.putString("companyName", resContractBoothCommitTempEntity.getData().getCompanyName());
        //传 上个接口的 商铺甲方手机号给下一个界面
        bundle.putString("companyPhone", resContractBoothCommitTempEntity.getData().getContractMobile());
        //传 上个接口的 商铺负责人名字给下一个界面
        bundle.putString("companyResponle", resContractBoothCommitTempEntity.getData().getResponsiblePerson());

        // The request code 10085 is matched in onActivityResult.
        startActivityForResult(EditRentContractPreViewAddPhotoActivity.class, bundle, 10085);
    }

    @Override
    public void onError(String errorMsg) {
        // The form stays as it is, so the user can correct it and submit again.
        showShortToast(errorMsg);
    }

    @Override
    public void getSuccess() {

    }

    @Override
    public void getEditError(String errorMsg) {

    }

    @Override
    public void getEditContractInfo(RespContractEdtEntity bean) {
        // A null bean is ignored, leaving the form empty.
        if (bean != null) {
            setEditTv(bean);//数据回显到ui上面
            headDoorImage = bean.getData().getOutsideImage();
            inImage = bean.getData().getInsideImage();
            companyName = bean.getData().getCompanyName();
            companyPhone = bean.getData().getContractMobile();
            companyResponle = bean.getData().getResponsiblePerson();
        }
    }

    public void setEditTv(RespContractEdtEntity bean) {
        RespContractEdtEntity.DataBean data = bean.getData();
        mEdCompanyAddress.setText(data.getWareHouseAdress());//商铺地址
        mEdCompanyAddress2.setText(data.getRentSiteNO());//商铺编号
        String rentStartTime = data.getRentStartTime();
        String rentEndTime = data.getRentEndTime();
        // Server dates use '-' separators. Replacing them with '.' makes them match the text the
        // picker writes through getTime.
        String startTime = rentStartTime.replace("-", ".");
        String endTime = rentEndTime.replace("-", ".");
        mTvTimeStart.setText(startTime);//租赁起始日期
        mTvTimeEnd.setText(endTime);//租赁截止日期
        mEdPartyB.setText(data.getSignName()); //乙方名称
        mEdID.setText(data.getSignIdentyNO());//乙方身份证号
        mEdScopeOfApplication.setText(data.getScopeOfApplication());  //产品经营范围
        //合同期限
        mEdAboutTime.setText(data.getAgreementPeriod());
        mEdArea.setText(data.getArea());//商铺面积
        mEdBond.setText(data.getMargin());//保证金
        //合同金额
        totalMoney.setText(data.getTotal() + "");
        mEdRent.setText(data.getRent() + "");//租金

        // When the payment period contains "季度", every occurrence is removed, so "3季度" is shown as
        // "3". Otherwise the stored text is shown as is.
        if (data.getDedeliveryPer().contains("季度")) {
            String payWay = data.getDedeliveryPer().replaceAll("季度", "");
            mEdPayWay.setText(payWay);//租金支付方式 (---/季度)
        } else {
            mEdPayWay.setText(data.getDedeliveryPer());  //租金支付方式
        }

        mEdElectricityFees.setText(data.getElectricity() + "");//电费
        mEdWaterFees.setText(data.getWaterFee() + "");//水费
        mEdHealthFees.setText(data.getHealthCosts());//卫生费
        mEdFealthMonthFees.setText(data.getPerMouthhealthCosts()); //卫生费 月
        mEdFacility.setText(data.getSupportingFacilities());//配套设施
        mEdCarPark.setText(data.getParking()); //门前停车
        mEdRemark.setText(data.getRemark());//备注

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 10086 under request 10085 is passed on to this screen's caller and closes
        // it. Any other result, such as going back, leaves the form open for further edits.
        if (requestCode == 10085 && resultCode == 10086) {
            setResult(10086);
            finish();
        }
    }
}
