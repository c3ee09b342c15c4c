/*
 * Shows the app's about screen. Views are bound by annotation, and initView writes the installed
 * version label into checkUpdata. initListeners wires the toolbar back button to finish() and the
 * updata row to an UpdateMain check. The version string comes from the package manager through
 * getVersinoName.
 */
package com.oblevik.app.merchant_manager.module.view.mine;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.utils.version.UpdateMain;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;

public class AboutOurActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    CustomToolbar toolbar;
    @BindView(R.id.mRl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.mImg)
    ImageView mImg;
    @BindView(R.id.mTv)
    TextView mTv;
    @BindView(R.id.checkUpdata)
    TextView checkUpdata;
    @BindView(R.id.mImg_pinfen)
    ImageView mImgPinfen;
    @BindView(R.id.pinfen)
    RelativeLayout pinfen;
    @BindView(R.id.mImg_version)
    ImageView mImgVersion;
    @BindView(R.id.updata)
    RelativeLayout updata;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_our;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        toolbar.setBackButtonOnClickListerner(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        updata.setOnClickListener(view -> {
            // Starts a fresh UpdateMain run against this activity on every tap of the row, passing
            // true as the second argument.
            new UpdateMain().Update(AboutOurActivity.this,true);
        });

        pinfen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    @Override
    protected void initView() {
        checkUpdata.setText(getVersinoName());
    }


    @Override
    public void onClick(View view) {

    }

    /**
     * 获取版本号
     * @return 当前应用的版本号
     */
    public String getVersinoName() {
        // Looks up this app's own package, so the label follows whatever versionName is installed;
        // for versionName 1.2.0 the result is V1.2.0.
        PackageManager manager = this.getPackageManager();
        String code = "";
        try {
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            code = "V" + info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return code;
    }
}
