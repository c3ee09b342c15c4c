/*
 * Shows one company's details read-only. upData stores a company id, and initView builds a map
 * from the saved token and that id, gives the same map to three presenters, and disables the input
 * fields. MerChantInfoSuccess, the merchant-info view callback, copies each returned field into
 * its view and remembers the merchant id; the area and operation callbacks and showError do
 * nothing with their results. Tapping the responsible-person text opens ChargePersonActivity2 with
 * that merchant id. comid is read only in initView, so upData must be called before the view is
 * initialised.
 */
package com.oblevik.app.merchant_manager.manager.activity.merchant;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseFragment;
import com.oblevik.app.merchant_manager.module.bean.home.AreaBean;
import com.oblevik.app.merchant_manager.module.bean.home.MerchantInfoBean;
import com.oblevik.app.merchant_manager.module.bean.home.MerchantListInfoBean;
import com.oblevik.app.merchant_manager.module.bean.home.OperationBean;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.presenter.home.merchant.AllAreanPresenter;
import com.oblevik.app.merchant_manager.module.presenter.home.merchant.AllAreanPresenterImp;
import com.oblevik.app.merchant_manager.module.presenter.home.merchant.MerchantInfoPresenter;
import com.oblevik.app.merchant_manager.module.presenter.home.merchant.MerchantInfoPresenterImp;
import com.oblevik.app.merchant_manager.module.presenter.home.merchant.OperationPresenter;
import com.oblevik.app.merchant_manager.module.presenter.home.merchant.OperationPresenterImp;
import com.oblevik.app.merchant_manager.module.view.home.merchant.AllAreaView;
import com.oblevik.app.merchant_manager.module.view.home.merchant.MerchantInfoView;
import com.oblevik.app.merchant_manager.module.view.home.merchant.OperationView;
import com.oblevik.app.merchant_manager.module.view.main.fragment.merchan.ChargePersonActivity2;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.TransformUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RunMessageFragment2 extends BaseFragment implements MerchantInfoView, AllAreaView, OperationView {


    @BindView(R.id.run_sname)
    EditText runSname;
    @BindView(R.id.run_fname)
    EditText runFname;
    @BindView(R.id.run_fzname)
    TextView runFzname;
    @BindView(R.id.run_type)
    EditText runType;
    @BindView(R.id.run_dizhi)
    EditText runDizhi;
    Unbinder unbinder;
    @BindView(R.id.run_area)
    TextView runArea;
    @BindView(R.id.run_area_type)
    TextView runAreaType;
    @BindView(R.id.run_xxdz)
    EditText runXxdz;
    @BindView(R.id.run_jname)
    TextView runJname;
    @BindView(R.id.run_phone)
    EditText runPhone;
    private MerchantInfoPresenter merchantInfoPresenter;
    private AllAreanPresenter allAreanPresenter;
    private OperationPresenter operationPresenter;
    /**
     * Company whose details are requested; 0 unless upData runs before initView.
     */
    private int comid;
    /**
     * Merchant id from the last successful info response, passed on to ChargePersonActivity2; 0
     * until a response arrives.
     */
    private int id;
    /**
     * Request parts keyed by name, handed to all three presenter calls.
     */
    private Map map;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_run_message_fragment2;
    }

    @Override
    protected void initToolbar(Bundle bundle) {

    }

    @Override
    protected void initListeners(Bundle bundle) {
        // Only the responsible-person field gets a click handler; onClick dispatches by view id.
        runFzname.setOnClickListener(this);
    }

    /**
     * Login token read from SharedUtils in initView; an empty string when none is stored.
     */
    private String token;

    /**
     * Only records and logs the id; it takes effect when initView builds the request map, so
     * calling this after initView changes nothing that is sent.
     */
    public void upData(int comid) {
        this.comid = comid;
        Log.i("TAG", this.comid + "可以了");

    }

    @Override
    protected void initView(View view) {
        token = SharedUtils.getString(getActivity(), "token", "");
        allAreanPresenter = new AllAreanPresenterImp(new HomeModel(), this);
        operationPresenter = new OperationPresenterImp(new HomeModel(), this);
        map = new HashMap();
        merchantInfoPresenter = new MerchantInfoPresenterImp(new HomeModel(), this);
        // Both values are wrapped by TransformUtils.convertToRequestBody; comid is turned into
        // text first, so an unset id goes out as "0".
        map.put("token", TransformUtils.convertToRequestBody(token));
        map.put("companyId", TransformUtils.convertToRequestBody(comid + ""));
        // All three presenters are given the same map instance.
        merchantInfoPresenter.getSuccess(map);
        operationPresenter.getSuccess(map);
        allAreanPresenter.getSuccess(map);
        // Every text field is made non-editable so the screen only displays data.
        runSname.setEnabled(false);
        runFname.setEnabled(false);
        runDizhi.setEnabled(false);
        runPhone.setEnabled(false);
        runFzname.setClickable(false);
        runType.setEnabled(false);
        runXxdz.setEnabled(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.run_fzname:
                Bundle bundle1 = new Bundle();
                // id is the merchant id from MerChantInfoSuccess, or 0 if that reply has not
                // arrived yet; isadd is always true here.
                bundle1.putInt("id", id);
                Intent intent = new Intent(getActivity(), ChargePersonActivity2.class);
                intent.putExtra("isadd", true);
                intent.putExtras(bundle1);
                startActivity(intent);
                break;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void MerChantInfoSuccess(MerchantInfoBean entity) {
        // data is fetched before isResult is checked but used only inside the branch.
        MerchantInfoBean.DataBean data = entity.getData();
        if (entity.isResult()) {
            id = data.getId();
            Log.i("TAG", entity.getMsg());
            // Each field is written only when it is neither null nor the literal text "null", so a
            // missing value leaves the view's current text in place.
            if (data.getCompanyName() != null && !"null".equals(data.getCompanyName())) {
                runSname.setText(data.getCompanyName());
            }
            if (data.getLegalPerson() != null && !"null".equals(data.getLegalPerson())) {
                runFname.setText(data.getLegalPerson());
            }

            if (data.getBusinessScope() != null && !"null".equals(data.getBusinessScope())) {
                runType.setText(data.getBusinessScope());
            }
            if (data.getRegisterAddress() != null && !"null".equals(data.getRegisterAddress())) {
                runDizhi.setText(data.getRegisterAddress() + "");
            }
            if (data.getBusinessScope() != null && !"null".equals(data.getBusinessScope())) {
                runType.setText(data.getBusinessScope());
            }
            if (data.getAreaName() != null && !"null".equals(data.getAreaName())) {
                runArea.setText(data.getAreaName());
            }
            if (data.getFiledTypeName() != null && !"null".equals(data.getFiledTypeName())) {
                runAreaType.setText(data.getFiledTypeName());
            }
            if (data.getEmergencyContract() != null && !"null".equals(data.getEmergencyContract())) {
                runJname.setText(data.getEmergencyContract() + "");
            }
            if (data.getContractMobile() != null && !"null".equals(data.getContractMobile())) {
                runPhone.setText(data.getContractMobile() + "");
            }
            if (data.getDetailAddress() != null && !"null".equals(data.getDetailAddress())) {
                runXxdz.setText(data.getDetailAddress());
            }
            // The responsible person's name is reached through two nested objects and set as-is,
            // with no "null" filtering.
            runFzname.setText(data.getResponsibleVO().getResponsiblePersonVO().getResponsiblePersonName());
        }
    }

    /**
     * The list, area and operation callbacks and showError are empty, so those responses and any
     * errors are not displayed.
     */
    @Override
    public void MerChantListInfoSuccess(MerchantListInfoBean entity) {

    }

    @Override
    public void AllAreaSuccess(AreaBean entity) {

    }

    @Override
    public void showError(ErrorBody foot) {

    }

    @Override
    public void OperationSuccess(OperationBean entity) {

    }

    public void setAdapter() {
        List<MerchantListInfoBean> list = new ArrayList<>();
        list.add(new MerchantListInfoBean());
        list.add(new MerchantListInfoBean());
        list.add(new MerchantListInfoBean());
        list.add(new MerchantListInfoBean());
    }
}
