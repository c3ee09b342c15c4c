/*
 * Shows a single picture whose URL arrives in the intent extras under key "url", which
 * LostDetailActivity's picture grid puts there. initView hands the URL to GlideUtil.loadImageView
 * for lostDetailImge. The toolbar back button finishes the screen.
 */
package com.oblevik.app.merchant_manager.module.view.goods.lost;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.utils.GlideUtil;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;

public class LostPictureDetailActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    CustomToolbar toolbar;
    @BindView(R.id.mRl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.titlebarRl)
    RelativeLayout titlebarRl;
    @BindView(R.id.lostDetailImge)
    ImageView lostDetailImge;

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        toolbar.setTitle("物品详情");
    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        toolbar.setBackButtonOnClickListerner(view -> finish());
    }

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        // A launch without extras leaves the image view empty instead of failing.
        if (bundle != null) {
            String url = bundle.getString("url");
            GlideUtil.loadImageView(this, url, lostDetailImge);
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the window. Until this runs, those fields are null.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lost_picture_detail;
    }
}
