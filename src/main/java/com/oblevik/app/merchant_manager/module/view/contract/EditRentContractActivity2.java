/*
 * Shows a second form screen with merchant and contact text fields and three images. Its toolbar
 * back button opens EditRentContractActivity.
 */
package com.oblevik.app.merchant_manager.module.view.contract;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;

public class EditRentContractActivity2 extends BaseActivity {

    private CustomToolbar toolbar;
    private RelativeLayout mRlTop, mRlOk;
    private ImageView mImgOut, mImgInner, mImgContact;
    private EditText mEdName, mEdPhone, mEdId, mEdMerchantName, mEdType, mEdPeople, mEdPeoplePhone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_rent_contract2;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        // The submit area and all three images share the activity as their click listener.
        mRlOk.setOnClickListener(this);
        mImgContact.setOnClickListener(this);
        mImgInner.setOnClickListener(this);
        mImgOut.setOnClickListener(this);
        // Back starts a new EditRentContractActivity with no extras instead of finishing. That
        // screen gets no contractId, so it opens blank and loads nothing.
        toolbar.setBackButtonOnClickListerner(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(EditRentContractActivity.class);
            }
        });
    }

    @Override
    protected void initView() {
        toolbar = (CustomToolbar) findViewById(R.id.toolbar);
        mRlTop = (RelativeLayout) findViewById(R.id.mRl_top);
        mImgOut = (ImageView) findViewById(R.id.mImg_out);
        mImgInner = (ImageView) findViewById(R.id.mImg_inner);
        mEdName = (EditText) findViewById(R.id.mEd_name);
        mImgContact = (ImageView) findViewById(R.id.mImg_contact);
        mRlOk = (RelativeLayout) findViewById(R.id.mRl_ok);
        mEdPhone = (EditText) findViewById(R.id.mEd_phone);
        mEdId = (EditText) findViewById(R.id.mEd_id);
        mEdMerchantName = (EditText) findViewById(R.id.mEd_merchant_name);
        mEdType = (EditText) findViewById(R.id.mEd_type);
        mEdPeople = (EditText) findViewById(R.id.mEd_people);
        mEdPeoplePhone = (EditText) findViewById(R.id.mEd_people_phone);

    }

    @Override
    public void onClick(View v) {
        // All seven fields are read on every click before the id is checked, whichever view was
        // tapped.
        String id = mEdId.getText().toString().trim();
        String mechantName = mEdMerchantName.getText().toString().trim();
        String name = mEdName.getText().toString().trim();
        String people = mEdPeople.getText().toString().trim();
        String peoplePhone = mEdPeoplePhone.getText().toString().trim();
        String phone = mEdPhone.getText().toString().trim();
        String type = mEdType.getText().toString().trim();


        switch (v.getId()) {
            case R.id.mRl_ok:


                break;

        }
    }
}
