/*
 * Shows one check image. initView reads the "url" extra and hands it, along with the imageCheck
 * view, to GlideUtil to load.
 */
package com.oblevik.app.merchant_manager.module.view.detection;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.utils.GlideUtil;
import com.oblevik.freshfood.common.base.BaseActivity;

public class ShowCheckImageActivity extends BaseActivity {
    @BindView(R.id.base_change)
    TextView baseChange;
    @BindView(R.id.base_mine_left)
    BGABadgeImageView baseMineLeft;
    @BindView(R.id.base_mine_right)
    BGABadgeImageView baseMineRight;
    @BindView(R.id.base_title)
    TextView baseTitle;
    @BindView(R.id.base_right)
    TextView baseRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.imageCheck)
    ImageView imageCheck;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A missing extra yields null, which is passed to GlideUtil unchanged.
        String url = getIntent().getStringExtra("url");
        GlideUtil.loadImageView(this, url, imageCheck);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getRootView() {
        // This layout supplies imageCheck and the toolbar views bound above.
        return R.layout.showcheck_image;
    }

    @Override
    public String initActionBar() {
        // A title text is returned here, while the two detail screens return null.
        return "检验证明";
    }
}
