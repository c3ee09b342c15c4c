/*
 * Shows a company's main responsible person and its authorised persons, and lets a permitted user
 * change the main person, add authorised persons or delete one. initView builds amap from the
 * stored token and the company id in the intent, and onResume sends amap to ResponsiblePresenter
 * on every resume, so the screen reloads after returning from the edit screens it starts.
 * ResponsibleSuccess fills the name and phone fields, builds a new list adapter and hooks its
 * delete callback to a confirmation dialog that calls DeleteresPonsiblePresenter. A successful
 * delete or save fetches again with amap. onActivityResult turns a picked contact into one save
 * request per phone number.
 */
package com.oblevik.app.merchant_manager.module.view.main.fragment.merchan;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.module.adapter.merchant.manager.ChargePersonAdapter;
import com.oblevik.app.merchant_manager.module.bean.home.SuccessBean;
import com.oblevik.app.merchant_manager.module.bean.merchant.ResponsibleBean;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.presenter.home.merchant.DeleteresPonsiblePresenter;
import com.oblevik.app.merchant_manager.module.presenter.home.merchant.DeleteresPonsiblePresenterImp;
import com.oblevik.app.merchant_manager.module.presenter.home.merchant.ResponsiblePresenter;
import com.oblevik.app.merchant_manager.module.presenter.home.merchant.ResponsiblePresenterImp;
import com.oblevik.app.merchant_manager.module.presenter.home.merchant.SaveresPonsiblePresenter;
import com.oblevik.app.merchant_manager.module.presenter.home.merchant.SaveresPonsiblePresenterImp;
import com.oblevik.app.merchant_manager.module.view.home.merchant.DeletersPonsibleView;
import com.oblevik.app.merchant_manager.module.view.home.merchant.ResponsibleView;
import com.oblevik.app.merchant_manager.module.view.home.merchant.SaveresPonsibleView;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.TransformUtils;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class ChargePersonActivity extends BaseActivity implements ResponsibleView, DeletersPonsibleView, SaveresPonsibleView {
    //负责人
    @BindView(R.id.charge_toll)
    CustomToolbar chargeToll;
    @BindView(R.id.charge_shanghu)
    TextView chargeShanghu;
    @BindView(R.id.charge_shanghugai)
    TextView chargeShanghugai;
    @BindView(R.id.charge_sytianjia)
    RelativeLayout chargeSytianjia;
    @BindView(R.id.charge_name)
    EditText chargeName;
    @BindView(R.id.charge_phone)
    EditText chargePhone;
    @BindView(R.id.charge_rc)
    RecyclerView chargeRc;
    @BindView(R.id.charge_add)
    RelativeLayout chargeAdd;
    private String result;
    private ResponsiblePresenter responsiblePresenter;
    private boolean isDele = true;
    /**
     * Request parts for the list fetch: token and companyId are set once in initView, then sent
     * again unchanged by onResume and after each successful delete or save.
     */
    private Map<String, RequestBody> amap;
    /**
     * Company id from the launching intent. It goes into amap and into the bundles for the edit
     * screens, but it is shadowed inside the delete lambda.
     */
    private int id;
    private AlertDialog alertDialog;
    /**
     * Id of the current main responsible person from the last response. It stays 0 until a
     * response sets it and is passed to the edit screens as companyeeId.
     */
    private int responsibleId;
    private DeleteresPonsiblePresenter deleteresPonsiblePresenter;
    private String token;
    /**
     * Request code that onActivityResult matches for a picked contact.
     */
    private static final int CONTACTS = 0;
    private ChargePersonAdapter chargePersonAdapter;
    /**
     * Authorised persons from the last response. Each new adapter is built on this list.
     */
    private List<ResponsibleBean.DataBean.AuthResponsiblePersonVOListBean> authResponsiblePersonVOList111;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_charge_person;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        chargeToll.setBackButtonOnClickListerner(view -> { finish(); });
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // Falls back to company id 1 when the launching intent has no id extra.
        id = intent.getIntExtra("id", 1);
        intent.getBooleanExtra("isadd", false);
        token = SharedUtils.getString(ChargePersonActivity.this, "token", "");
        initPresenter();
        amap = new HashMap<>();
        // Each value becomes an okhttp RequestBody, the value type the presenters' maps take.
        amap.put("token", TransformUtils.convertToRequestBody(token));
        amap.put("companyId", TransformUtils.convertToRequestBody(id + ""));
        // Sets the first visibility of the change and add controls from the stored identityName
        // containing the role text checked here. ResponsibleSuccess later replaces this with the
        // founder flag from the response.
        if (SharedUtils.getString(getActivity(), "identityName", "").contains("商户负责人")) {
            chargeShanghugai.setVisibility(View.VISIBLE);
            chargeSytianjia.setVisibility(View.VISIBLE);
        } else {
            chargeShanghugai.setVisibility(View.GONE);
            chargeSytianjia.setVisibility(View.GONE);
        }
        result = chargeName.getText().toString();
    }

    /**
     * Both presenters report back to this activity through the view interfaces it implements. A
     * save presenter is made separately for each number in onActivityResult.
     */
    private void initPresenter() {
        responsiblePresenter = new ResponsiblePresenterImp(new HomeModel(), this);
        deleteresPonsiblePresenter = new DeleteresPonsiblePresenterImp(new HomeModel(), this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches on every resume, not only at start, so changes made on SelectChargeActivity or
        // AccredSelectActivity are reloaded when the user comes back.
        responsiblePresenter.getSuccess(amap);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    /**
     * Only the change and add-authorised ids do anything. The other bound ids, charge_add
     * included, reach the switch and fall through without action.
     */
    @OnClick({R.id.charge_shanghu, R.id.charge_shanghugai, R.id.charge_name, R.id.charge_phone, R.id.charge_sytianjia, R.id.charge_rc, R.id.charge_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Passes the company id and the current responsibleId (0 if no response has set it
            // yet) to SelectChargeActivity.
            case R.id.charge_shanghugai:
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                Intent intent = new Intent(ChargePersonActivity.this, SelectChargeActivity.class);
                bundle.putInt("companyeeId", responsibleId);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.charge_add:
                break;
            // Opens AccredSelectActivity with the same two extras as the change case.
            case R.id.charge_sytianjia:
                isDele = true;
                Bundle bundle1 = new Bundle();
                bundle1.putInt("id", id);
                Intent intent1 = new Intent(ChargePersonActivity.this, AccredSelectActivity.class);
                bundle1.putInt("companyeeId", responsibleId);
                intent1.putExtras(bundle1);
                startActivity(intent1);
                break;
        }
    }

    @Override
    public void ResponsibleSuccess(ResponsibleBean bean) {
        // A failed result or missing data ends here with no message shown.
        if (bean.isResult() && bean.getData() != null) {
            // Only the exact string "1" counts as founder; any other value, null included, hides
            // the change and add controls. The same flag is passed to the adapter.
            boolean isFlagFounder = "1".equals(bean.getData().getIsFounder());
            if (isFlagFounder) {
                chargeShanghugai.setVisibility(View.VISIBLE);
                chargeSytianjia.setVisibility(View.VISIBLE);
            } else {
                chargeShanghugai.setVisibility(View.GONE);
                chargeSytianjia.setVisibility(View.GONE);
            }
            authResponsiblePersonVOList111 = bean.getData().getAuthResponsiblePersonVOList();
            if (bean.getData() != null) {
                ResponsibleBean.DataBean.ResponsiblePersonVOBean responsiblePersonVO = bean.getData().getResponsiblePersonVO();
                if (responsiblePersonVO != null) {
                    chargeName.setText(responsiblePersonVO.getResponsiblePersonName());
                    chargePhone.setText(responsiblePersonVO.getResponsiblePersonMoblie());
                    responsibleId = responsiblePersonVO.getResponsibleId();
                }
                Log.i("TAG", "" + authResponsiblePersonVOList111.size());
                chargeRc.setLayoutManager(new LinearLayoutManager(this));
                // A new adapter is built for every response, so the delete callback is attached
                // again each time and chargePersonAdapter always points at the latest list.
                chargePersonAdapter = new ChargePersonAdapter(authResponsiblePersonVOList111,
                        this, isFlagFounder);
                chargeRc.setAdapter(chargePersonAdapter);
                // Inside this lambda the parameter id shadows the company id field. The delete
                // request therefore sends the clicked person's id as companyeeId, not the company
                // id.
                chargePersonAdapter.setDelete(id -> {
                    View view = View.inflate(this, R.layout.fu_alg, null);
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setView(view);
                    alertDialog = builder.create();
                    // The window is styled before show() so the custom layout appears centred on a
                    // transparent background.
                    Window w = alertDialog.getWindow();
                    w.setBackgroundDrawableResource(R.drawable.transparent_bg);
                    w.setGravity(Gravity.CENTER);
                    w.getDecorView().setTop(116);
                    w.getDecorView().setPadding(150, 150, 116, 0);
                    alertDialog.setContentView(view);
                    alertDialog.show();
                    // The close icon and the cancel button only dismiss the dialog; only the
                    // confirm button sends a delete.
                    Button quxiao = view.findViewById(R.id.button_qu);
                    Button button = view.findViewById(R.id.button);
                    ImageView imageView = view.findViewById(R.id.personnelinfo_close);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                        }
                    });
                    quxiao.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                        }
                    });
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Builds a separate map instead of reusing amap, because the delete
                            // sends companyeeId in place of companyId.
                            Map<String, RequestBody> map = new HashMap<>();
                            map.put("token", TransformUtils.convertToRequestBody(token));
                            map.put("companyeeId", TransformUtils.convertToRequestBody(id + ""));
                            deleteresPonsiblePresenter.getSuccess(map);
                            alertDialog.dismiss();
                        }
                    });
                });
            }
        }
    }

    @Override
    public void showError(ErrorBody error) {
        // Presenter errors from the fetch, delete and save flows all end up as a long toast of the
        // error message.
        showLongToast(error.getMsg());
    }


    @Override
    public void DeletersPonsibleSuccess(SuccessBean successBean) {
        // On success the list is fetched again. notifyDataSetChanged redraws the current adapter
        // until the new response installs a fresh one.
        if (successBean.isResult()) {
            responsiblePresenter.getSuccess(amap);
            chargePersonAdapter.notifyDataSetChanged();
            showLongToast(successBean.getMsg());
        }else {
            showLongToast(successBean.getMsg());
        }
    }

    @Override
    public void SaveresPonsibleSuccess(SuccessBean bean) {
        // A successful save reloads the list without a toast; only a failure shows the message.
        if (bean.isResult()) {
            responsiblePresenter.getSuccess(amap);
        } else {
            showLongToast(bean.getMsg());
        }
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        // Only request code CONTACTS is handled, and only when the result is RESULT_OK and data is
        // non-null.
        switch (reqCode) {
            case (CONTACTS):
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        ContentResolver reContentResolverol = getActivity().getContentResolver();
                        Uri contactData = data.getData();
                        // managedQuery leaves this cursor to the activity to manage, so it is not
                        // closed here, unlike the phone cursor below.
                        Cursor cursor = getActivity().managedQuery(contactData, null, null, null, null);
                        cursor.moveToFirst();
                        String name = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
                        String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                        // Selects every phone row of the picked contact by matching CONTACT_ID to
                        // that contact's _ID.
                        Cursor phone = reContentResolverol.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId, null, null);
                        // Each phone number starts its own save request under the same display
                        // name, so a contact with two numbers is saved twice.
                        while (phone.moveToNext()) {
                            String strPhoneNumber = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                            Log.e("contacts", strPhoneNumber + " " + "(" + name + ")");
                            SaveresPonsiblePresenter saveresPonsiblePresenter = new SaveresPonsiblePresenterImp(new HomeModel(), this);
                            // This local amap shadows the field, so the shared fetch map is not
                            // changed.
                            Map<String, RequestBody> amap = new HashMap<>();
                            amap.put("token", TransformUtils.convertToRequestBody(token));
                            amap.put("mobile", TransformUtils.convertToRequestBody(strPhoneNumber));
                            amap.put("name", TransformUtils.convertToRequestBody(name));
                            amap.put("companyId", TransformUtils.convertToRequestBody(id + ""));
                            saveresPonsiblePresenter.getSuccess(amap);
                        }
                        phone.close();
                    }
                }
        }
    }
}
