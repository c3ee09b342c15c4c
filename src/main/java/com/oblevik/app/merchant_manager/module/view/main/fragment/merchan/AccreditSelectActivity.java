/*
 * Shows the company's department staff list and lets a name and phone number be filled in, either
 * from the system contact picker or by hand. initView reads the intent extras and the stored
 * token, then asks PresonnInfoPresenterImp for personnel info. PresonnInfoSuccess fills the list
 * through SelectChargeGroupAdapter. Tapping the select_charge_txl text opens the contact picker,
 * and onActivityResult copies the picked contact's name and number into the form. ButterKnife
 * binds the views in onCreate.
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
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.module.adapter.merchant.manager.SelectChargeGroupAdapter;
import com.oblevik.app.merchant_manager.module.bean.merchant.PersonnInfoBean;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.presenter.home.merchant.HavePhonePresenter;
import com.oblevik.app.merchant_manager.module.presenter.home.merchant.TransferFounderPresenter;
import com.oblevik.app.merchant_manager.module.presenter.home.personnel.PersonnInfoPresenter;
import com.oblevik.app.merchant_manager.module.presenter.home.personnel.PresonnInfoPresenterImp;
import com.oblevik.app.merchant_manager.module.view.home.presenr.PresonnInfoView;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.TransformUtils;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class AccreditSelectActivity extends BaseActivity implements PresonnInfoView {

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
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Taken from the intent extra id, 1 when absent.
     */
    private int id;
    private int companyeeId;
    private String token;
    private Map<String, RequestBody> preMap;
    private PersonnInfoPresenter personnInfoPresenter;
    private HavePhonePresenter havePhonePresenter;
    private TransferFounderPresenter transferFounderPresenter;
    private Map<String, RequestBody> trMap;
    private ImageView imageView;
    private Button butto;
    private static final int CONTACTS = 0;//返回联系人的RequestCode

    private List<String> list=new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_accredit_select;
    }


    @Override
    protected void initListeners(Bundle savedInstanceState) {
        // The toolbar back button only finishes the activity, without setting a result.
        selectFinsh.setBackButtonOnClickListerner(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        selectButton.setOnClickListener(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        Intent intent=getIntent();
       // Both extras default to 1 when the launching intent leaves them out.
       id=intent.getIntExtra("id",1);

        companyeeId=intent.getIntExtra("companyeeId",1);
        // An empty token is used when none is stored.
        token = SharedUtils.getString(this, "token", "");
        personnInfoPresenter = new PresonnInfoPresenterImp(new HomeModel(), this);
        preMap = new HashMap<>();
        // The personnel request carries only the token, wrapped as a RequestBody.
        preMap.put("token", TransformUtils.convertToRequestBody(token));
        personnInfoPresenter.getSuccess(preMap);



    }

    @Override
    public void onClick(View v) {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate. ButterKnife.bind(this) searches the activity's
        // window, so the layout has to be in place by then.
        ButterKnife.bind(this);

    }

    @OnClick(R.id.select_charge_txl)
    public void onViewClicked() {
        // ACTION_PICK on the contacts URI returns the chosen contact's URI in the result intent.
        Intent intent = new Intent(Intent.ACTION_PICK,
                ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent, CONTACTS);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            case CONTACTS:
                // Cancelled picks and results without an intent are ignored.
                if (resultCode == RESULT_OK && null != data) {

                    ContentResolver reContentResolverol = getContentResolver();
                    Uri contactUri = data.getData();
                    Cursor cursor = managedQuery(contactUri, null, null,
                            null, null);
                    // Only the first row of the picked contact's cursor is read, giving its
                    // display name and _ID.
                    cursor.moveToFirst();
                    String username = cursor
                            .getString(cursor
                                    .getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    String contactId = cursor
                            .getString(cursor
                                    .getColumnIndex(ContactsContract.Contacts._ID));
                    // Phone numbers are stored apart from the contact row, so they are fetched by
                    // matching CONTACT_ID to that _ID.
                    Cursor phone = reContentResolverol.query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID
                                    + " = " + contactId, null, null);
                    // Each number found overwrites the fields, always paired with the same name.
                    // With three numbers, the third one read is what stays in the phone field.
                    while (phone.moveToNext()) {
                        String usernumber = phone
                                .getString(phone
                                        .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));

                        Log.e("contacts", usernumber + " (" + username + ")");
                        selectName.setText(username);
                        selectPhone.setText(usernumber);
                    }
                    phone.close();

                }
        }
    }

    @Override
    public void showError(ErrorBody body) {

    }

    @Override
    public void PresonnInfoSuccess(PersonnInfoBean dataBean) {
        // Only a successful result builds the list; otherwise it stays as it was.
        if (dataBean.isResult()) {
            selectRc.setLayoutManager(new LinearLayoutManager(this));
            PersonnInfoBean.DataBean dataBean1=dataBean.getData();
            List<PersonnInfoBean.DataBean.CompanyDeptListBean> companyDeptListBeans = dataBean1.getCompanyDeptList();
            // The department list goes to the adapter exactly as getCompanyDeptList returned it,
            // with this activity passed alongside.
            SelectChargeGroupAdapter selectChargeGroupAdapter = new SelectChargeGroupAdapter(companyDeptListBeans, this);
            selectRc.setAdapter(selectChargeGroupAdapter);
        }
    }


}
