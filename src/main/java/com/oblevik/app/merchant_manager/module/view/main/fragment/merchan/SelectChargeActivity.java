/*
 * Lets the user choose a person by phone number and name, then sends a founder-transfer request
 * for them. On setup it asks a presenter for the personnel list using the stored token. When the
 * reply comes, it fills a list whose item clicks copy a phone and name into the two inputs;
 * picking a system contact does the same. Each change to the phone field sends a phone check. The
 * submit button checks the phone format first, then sends token, company id, employee id, phone
 * and name. A successful reply stores a new identity name and closes the screen.
 */
package com.oblevik.app.merchant_manager.module.view.main.fragment.merchan;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.module.adapter.merchant.manager.SelectChargeGroupAdapter;
import com.oblevik.app.merchant_manager.module.bean.home.HavePhoneBean;
import com.oblevik.app.merchant_manager.module.bean.home.SuccessBean;
import com.oblevik.app.merchant_manager.module.bean.merchant.PersonnInfoBean;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.presenter.home.merchant.HavePhonePresenter;
import com.oblevik.app.merchant_manager.module.presenter.home.merchant.HavePhonePresenterImp;
import com.oblevik.app.merchant_manager.module.presenter.home.merchant.TransferFounderPresenter;
import com.oblevik.app.merchant_manager.module.presenter.home.merchant.TransferFounderPresenterImp;
import com.oblevik.app.merchant_manager.module.presenter.home.personnel.PersonnInfoPresenter;
import com.oblevik.app.merchant_manager.module.presenter.home.personnel.PresonnInfoPresenterImp;
import com.oblevik.app.merchant_manager.module.view.home.merchant.HavePhoneView;
import com.oblevik.app.merchant_manager.module.view.home.merchant.TransferFounderView;
import com.oblevik.app.merchant_manager.module.view.home.presenr.PresonnInfoView;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.StringUtils;
import com.oblevik.app.merchant_manager.utils.TransformUtils;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class SelectChargeActivity extends BaseActivity implements TransferFounderView, HavePhoneView, PresonnInfoView {

    /**
     * Request code given to the contact picker; onActivityResult uses it to recognise that
     * picker's result.
     */
    private static final int CONTACTS = 0;
    @BindView(R.id.select_finsh)
    CustomToolbar selectFinsh;
    @BindView(R.id.select_phone)
    EditText selectPhone;
    @BindView(R.id.select_charge_txl)
    TextView selectChargeTxl;
    @BindView(R.id.select_name)
    EditText selectName;
    @BindView(R.id.select_rc)
    RecyclerView selectRc;
    @BindView(R.id.select_button)
    Button selectButton;
    /**
     * preMap carries only the token for the personnel request. trMap is made once and refilled on
     * each submit, so its five keys are overwritten, not added again.
     */
    private Map<String, RequestBody> preMap;
    private Map<String, RequestBody> trMap;
    private TransferFounderPresenter transferFounderPresenter;
    private String token;
    /**
     * id and companyeeId come from the launching intent and are sent as companyId and companyeeId
     * on submit.
     */
    private int id;
    private int companyeeId;
    private HavePhonePresenter havePhonePresenter;
    private PersonnInfoPresenter personnInfoPresenter;

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        selectFinsh.setBackButtonOnClickListerner(v -> finish());
        selectButton.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // Falls back to 1 when the intent has no such extra; the same holds for companyeeId below.
        id = intent.getIntExtra("id", 1);
        companyeeId = intent.getIntExtra("companyeeId", 1);
        havePhonePresenter = new HavePhonePresenterImp(new HomeModel(), this);
        transferFounderPresenter = new TransferFounderPresenterImp(new HomeModel(), this);
        // Gives an empty string when no token is stored, and that value is still sent with each
        // request.
        token = SharedUtils.getString(this, "token", "");
        trMap = new HashMap<>();

        personnInfoPresenter
                = new PresonnInfoPresenterImp(new HomeModel(), this);

        preMap = new HashMap<>();
        preMap.put("token", TransformUtils.convertToRequestBody(token));
        // Sent once here. The reply arrives in PresonnInfoSuccess, which fills the list.
        personnInfoPresenter.getSuccess(preMap);

        selectPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Map<String, RequestBody> map = new HashMap<>();
                map.put("token", TransformUtils.convertToRequestBody(token));
                map.put("mobile", TransformUtils.convertToRequestBody(s.toString()));
                havePhonePresenter.getSuccess(map);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select_button:
                // Only text that passes checkPhoneString is submitted. Otherwise a long toast is
                // shown and no request goes out.
                if (StringUtils.checkPhoneString(selectPhone.getText().toString())) {
                    trMap.put("token", TransformUtils.convertToRequestBody(token));
                    // Numbers become text by concatenation; for example, id 42 is sent as "42".
                    trMap.put("companyId", TransformUtils.convertToRequestBody("" + id));
                    trMap.put("companyeeId", TransformUtils.convertToRequestBody("" + companyeeId));
                    trMap.put("mobile", TransformUtils.convertToRequestBody(selectPhone.getText().toString()));
                    // The name is sent exactly as typed and may be empty, since only the phone is
                    // checked.
                    trMap.put("founderName", TransformUtils.convertToRequestBody(selectName.getText().toString()));
                    transferFounderPresenter.getSuccess(trMap);
                } else {
                    showLongToast("输入正确格式");
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_charge;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick(R.id.select_charge_txl)
    public void onViewClicked() {
        // Opens the system contact picker. The chosen contact comes back to onActivityResult under
        // the code CONTACTS.
        startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), CONTACTS);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Skips cancelled picks, other request codes and a result with no intent.
        if (requestCode == CONTACTS && resultCode == RESULT_OK && data != null) {

            ContentResolver reContentResolverol = getContentResolver();
            Uri contactData = data.getData();

            @SuppressWarnings("deprecation")
            Cursor cursor = managedQuery(contactData, null,null, null, null);
            cursor.moveToFirst();
            String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            // This local id is the contact's row id. It hides the company id field within this
            // block and is used only in the phone query below.
            String id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));

            // Selects every phone row whose CONTACT_ID equals the picked contact's id; the
            // condition is built by joining strings.
            Cursor phone = reContentResolverol.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,null,ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " +id, null, null);
            // If the contact has several numbers, each pass overwrites both inputs, so the last
            // number stays. Each setText on the phone field also fires the phone-check watcher.
            while (phone.moveToNext()) {
                String phoneNumber = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                selectName.setText(name);
                selectPhone.setText(phoneNumber);
            }
            // This cursor comes straight from the ContentResolver rather than through
            // managedQuery, so it is closed by hand.
            phone.close();
        }
    }

    @Override
    public void TransferFounderSuccess(SuccessBean successBean) {
        // On success, stores a fixed identity name under "identityName" in shared preferences and
        // closes the screen. Otherwise it shows the server's message.
        if (successBean.isResult()) {
            SharedUtils.setString(this, "identityName", "商户员工");
            finish();
        }else {
            showLongToast(successBean.getMsg());
        }
    }

    @Override
    public void HavePhoneSuccess(HavePhoneBean successBean) {

    }

    @Override
    public void showError(ErrorBody errorBody) {
        Toast.makeText(this, errorBody.getMsg(), Toast.LENGTH_LONG)
                .show();

    }

    @Override
    public void PresonnInfoSuccess(PersonnInfoBean personnInfoBean) {

        // The layout manager is set only when data is present. With a null or empty department
        // list no adapter is set, so nothing is listed and nothing is shown to the user.
        if (personnInfoBean.isResult()) {
            if (personnInfoBean.getData() != null) {
                selectRc.setLayoutManager(new LinearLayoutManager(this));
                List<PersonnInfoBean.DataBean.CompanyDeptListBean> list = personnInfoBean.getData().getCompanyDeptList();
                if (list == null || list.size() == 0) {
                } else {
                    SelectChargeGroupAdapter adapter = new SelectChargeGroupAdapter(list, this);
                    selectRc.setAdapter(adapter);
                    // An item click writes its name and phone into the inputs, and writing the
                    // phone fires the phone-check watcher.
                    adapter.setDclick((phone, name) -> {
                        selectName.setText(name);
                        selectPhone.setText(phone);
                    });
                }
            }
        } else {
            // When the reply reports failure, the server's message is shown in a short toast and
            // the list stays empty.
            showShortToast(personnInfoBean.getMsg());
        }
    }

}
