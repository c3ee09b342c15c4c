package com.oblevik.app.merchant_manager.module.newAppView.view.activity;

import android.os.Bundle;

/**
 * An article opened from the news list (DongtaiListActivity): read like DongTaiWebActivity,
 * closing returns to the list that is already open.
 */
public class DongTaiWeb2Activity extends DongTaiWebActivity {

    @Override
    protected void initData(Bundle savedInstanceState) {
        closeFl.setOnClickListener(v -> finish());
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
