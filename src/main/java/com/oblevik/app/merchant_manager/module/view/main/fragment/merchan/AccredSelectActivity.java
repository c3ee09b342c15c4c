/*
 * Picks a responsible person by name and phone and submits them for a company. On start, initView
 * reads the company id from the intent and the stored token, then asks PresonnInfoPresenterImp for
 * the personnel list. PresonnInfoSuccess shows the departments in a list whose rows copy a name
 * and mobile into the form. The same fields can be filled from the system contact picker through
 * onActivityResult, or typed by hand. Tapping select_button checks the phone format and sends
 * token, mobile, name and companyId through SaveresPonsiblePresenterImp, and
 * SaveresPonsibleSuccess closes the screen once the server accepts.
 */
package com.oblevik.app.merchant_manager.module.view.main.fragment.merchan;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.oblevik.app.merchant_manager.module.bean.home.SuccessBean;
import com.oblevik.app.merchant_manager.module.bean.merchant.PersonnInfoBean;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.presenter.home.merchant.HavePhonePresenter;
import com.oblevik.app.merchant_manager.module.presenter.home.merchant.SaveresPonsiblePresenter;
import com.oblevik.app.merchant_manager.module.presenter.home.merchant.SaveresPonsiblePresenterImp;
import com.oblevik.app.merchant_manager.module.presenter.home.merchant.TransferFounderPresenter;
import com.oblevik.app.merchant_manager.module.presenter.home.personnel.PersonnInfoPresenter;
import com.oblevik.app.merchant_manager.module.presenter.home.personnel.PresonnInfoPresenterImp;
import com.oblevik.app.merchant_manager.module.view.home.merchant.SaveresPonsibleView;
import com.oblevik.app.merchant_manager.module.view.home.presenr.PresonnInfoView;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.RotaionLoadingVIew;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.StringUtils;
import com.oblevik.app.merchant_manager.utils.TransformUtils;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class AccredSelectActivity extends BaseActivity implements PresonnInfoView, SaveresPonsibleView {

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
     * Read from the intent extra companyeeId, defaulting to 1.
     */
    private int companyeeId;
    /**
     * Session token from shared preferences, sent with both the personnel request and the save
     * request.
     */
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
    /**
     * Company id taken from the intent extra id, default 1. This is the value the save request
     * sends as companyId.
     */
    private int id;
    @BindView(R.id.item_loading_image)
    RotaionLoadingVIew itemLoadingImage;
    private SaveresPonsiblePresenter saveresPonsiblePresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_accred_select;
    }


    @Override
    protected void initListeners(Bundle savedInstanceState) {
        selectFinsh.setBackButtonOnClickListerner(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The button routes to this activity's onClick, which dispatches on the view id.
        selectButton.setOnClickListener(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        Intent intent=getIntent();
        // The save presenter is created here so it exists before any button click can use it.
        saveresPonsiblePresenter = new SaveresPonsiblePresenterImp(new HomeModel(),this);
       // Without an id extra, 1 is used as the company id.
       id=intent.getIntExtra("id",1);

        companyeeId=intent.getIntExtra("companyeeId",1);
        token = SharedUtils.getString(this, "token", "");
        personnInfoPresenter = new PresonnInfoPresenterImp(new HomeModel(), this);
        preMap = new HashMap<>();
        preMap.put("token", TransformUtils.convertToRequestBody(token));
        // The personnel request carries only the token, wrapped as a RequestBody under the key
        // token.
        personnInfoPresenter.getSuccess(preMap);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select_button:
            Log.i("TAG","1");
                // Only a phone number that passes StringUtils.checkPhoneString is submitted. The
                // name is sent as typed, even when it is empty.
                if (StringUtils.checkPhoneString(selectPhone.getText().toString())) {
                    Map<String,RequestBody> requestBodyMap=new HashMap<>();
                    requestBodyMap.put("token", TransformUtils.convertToRequestBody(token));
                    requestBodyMap.put("mobile",TransformUtils.convertToRequestBody(selectPhone.getText().toString())) ;
                    requestBodyMap.put("name",TransformUtils.convertToRequestBody(selectName.getText().toString()));
                   // companyId comes from id, not from companyeeId. For example, an intent with no
                   // id extra sends "1".
                   requestBodyMap.put("companyId",TransformUtils.convertToRequestBody(id+""));
                    saveresPonsiblePresenter.getSuccess(requestBodyMap);
                    // The spinner starts only after the request map has been handed to the
                    // presenter.
                    itemLoadingImage.startRotationAnimation();
                } else {
                    showLongToast("请输入正确格式");
                }


                break;
            default:
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind(this) looks the bound views up in the activity's window, so it finds
        // them only if the layout is already in place when it runs.
        ButterKnife.bind(this);

    }



    @OnClick(R.id.select_charge_txl)
    public void onViewClicked() {
        // Opens the system contact picker, whose answer comes back to onActivityResult under the
        // CONTACTS request code.
        Intent intent = new Intent(Intent.ACTION_PICK,
                ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent, CONTACTS);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            case CONTACTS:
                // A cancelled pick or a missing result intent leaves the form untouched.
                if (resultCode == RESULT_OK && null != data) {

                    ContentResolver reContentResolverol = getContentResolver();
                    Uri contactUri = data.getData();
                    // The picked contact's first row supplies its display name and its _ID, and
                    // the _ID then selects that contact's phone rows.
                    Cursor cursor = managedQuery(contactUri, null, null,
                            null, null);
                    cursor.moveToFirst();
                    String username = cursor
                            .getString(cursor
                                    .getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    String contactId = cursor
                            .getString(cursor
                                    .getColumnIndex(ContactsContract.Contacts._ID));
                    // Phone numbers are kept in a separate table, so they are looked up by
                    // matching CONTACT_ID to the picked _ID.
                    Cursor phone = reContentResolverol.query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID
                                    + " = " + contactId, null, null);
                    // Every number found overwrites both fields, so the last row wins. For a
                    // contact with two numbers, the phone field keeps the one the cursor returns
                    // second. A contact with no numbers leaves both fields unchanged.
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
        // Shows the message carried by the error body as a long toast.
        showLongToast(body.getMsg());

    }

    @Override
    public void SaveresPonsibleSuccess(SuccessBean success) {
        // A successful save closes the screen. Otherwise the server message is shown and the form
        // stays filled, so the user can try again.
        if (success.isResult()){
            finish();

        }else {
            showLongToast(success.getMsg());
        }
    }

    @Override
    public void PresonnInfoSuccess(PersonnInfoBean dataBean) {
        // A failed result leaves the department list as it was.
        if (dataBean.isResult()) {
            selectRc.setLayoutManager(new LinearLayoutManager(this));
            PersonnInfoBean.DataBean dataBean1=dataBean.getData();
            List<PersonnInfoBean.DataBean.CompanyDeptListBean> companyDeptListBeans = dataBean1.getCompanyDeptList();
            SelectChargeGroupAdapter selectChargeGroupAdapter = new SelectChargeGroupAdapter(companyDeptListBeans, this);
            selectRc.setAdapter(selectChargeGroupAdapter);
            // Tapping a person in the department list copies their name and mobile into the form,
            // replacing anything typed or picked from contacts.
            selectChargeGroupAdapter.setDclick(new SelectChargeGroupAdapter.Dclick() {
                @Override
                public void getClick(String mobile, String name) {
                    selectName.setText(name);
                    selectPhone.setText(mobile);
                }
            });
        }
    }


}
