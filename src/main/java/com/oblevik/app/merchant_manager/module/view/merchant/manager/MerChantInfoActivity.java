/*
 * Hosts a two-tab pager, for run-message info and company licenses, and guards leaving the screen.
 * initView builds a confirmation dialog once, styles the tab bar and pairs the pager with it. A
 * tab listener toggles two header views and the aBoolean flag. Both the back key and the
 * mer_finshi view check aBoolean and runMessageFragment.isD(). When aBoolean is true and isD() is
 * false, the dialog offers three choices: leave, go through hao(), or stay. The list field must
 * follow the adapter's page order, because the tab listener looks fragments up in it by position.
 */
package com.oblevik.app.merchant_manager.module.view.merchant.manager;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.module.adapter.main.CustomFragmentPagerAdapter;
import com.oblevik.app.merchant_manager.module.view.main.fragment.merchan.LicenseFragment;
import com.oblevik.app.merchant_manager.module.view.main.fragment.merchan.RunMessageFragment;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.widget.ModifyTabLayout;

import java.util.ArrayList;
import java.util.List;

public class MerChantInfoActivity extends BaseActivity {

    @BindView(R.id.mer_tabl)
    ModifyTabLayout merTabl;
    @BindView(R.id.mer_vp)
    ViewPager merVp;
    @BindView(R.id.mer_finshi)
    RelativeLayout merFinshi;
    @BindView(R.id.license_update2)
    ImageView licenseUpdate2;
    @BindView(R.id.license_over2)
    TextView licenseOver2;
    private List<Fragment> list = new ArrayList<>();
    private LicenseFragment licenseFragment;
    private RunMessageFragment runMessageFragment;
    /**
     * True while leaving must be checked against the run-message form. It starts true, and becomes
     * false once a user whose stored identityName contains "商户负责人" opens the license tab. It
     * becomes true again when the run-message tab is selected.
     */
    private Boolean aBoolean = true;
    private AlertDialog alertDialog;
    private Button button;
    private Button button1;


    /**
     * Holds the last isD() result read in onKeyDown; only that method reads it.
     */
    private boolean runMessageDone;
    private ImageView imageView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mer_chant_info;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        licenseUpdate2.setOnClickListener(this);
        licenseOver2.setOnClickListener(this);
    }

    /**
     * show displays licenseUpdate2 and hides licenseOver2. hide does the reverse, and hide2 hides
     * both.
     */
    public void show() {
        licenseUpdate2.setVisibility(View.VISIBLE);
        licenseOver2.setVisibility(View.GONE);

    }

    public void hide() {
        licenseUpdate2.setVisibility(View.GONE);
        licenseOver2.setVisibility(View.VISIBLE);
        Log.i("TAG", licenseUpdate2.getVisibility() + "xxczxc");

    }

    public void hide2() {
        licenseUpdate2.setVisibility(View.GONE);
        licenseOver2.setVisibility(View.GONE);
        Log.i("TAG", licenseUpdate2.getVisibility() + "xxczxc");

    }




    @Override
    protected void initView() {

        // The dialog and its three controls are built once and kept in fields, so onKeyDown and
        // onViewClicked can attach listeners and show the same dialog again and again.
        alertDialog = new AlertDialog.Builder(getActivity()).create();
        View view = View.inflate(this, R.layout.run_message_alg, null);
        alertDialog.setView(view);
        Window window = alertDialog.getWindow();
        button = view.findViewById(R.id.button);
        button1 = view.findViewById(R.id.button2);
        imageView = view.findViewById(R.id.personnelinfo_close);
        //去掉白色border
        window.setBackgroundDrawableResource(R.drawable.transparent_bg);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setTop(116);
//获取界面分辨率
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        // Padding depends on screen width in pixels. A 1080-wide screen gets 150 left, 150 top and
        // 116 right, while a 720-wide screen gets 100 on both sides and 150 top. Bottom padding is
        // always 0.
        if (width > 1000) {
            window.getDecorView().setPadding(150, 150, 116, 0);
        } else {
            window.getDecorView().setPadding(100, 150, 100, 0);

        }
        alertDialog.setContentView(view);


        // Sizes are written in dp and converted with dp2px, so the underline and item padding
        // scale with screen density.
        merTabl.setBottomLineWidth(dp2px(35));
        merTabl.setBottomLineHeight(dp2px(4));
        merTabl.setBottomLineHeightBgResId(R.mipmap.line);
        merTabl.setItemInnerPaddingLeft(dp2px(43));
        merTabl.setItemInnerPaddingRight(dp2px(43));
        merTabl.setmTextColorSelect(ContextCompat.getColor(this, R.color.green_04b800), 1);
        merTabl.setmTextColorUnSelect(ContextCompat.getColor(this, R.color.gray_66), 0);
        merTabl.setTextSize(16);

        CustomFragmentPagerAdapter adapter = new CustomFragmentPagerAdapter(getSupportFragmentManager());
        runMessageFragment = new RunMessageFragment();
        licenseFragment = new LicenseFragment();
        // Adapter order fixes the tab positions: 0 is the run-message tab and 1 is the license
        // tab.
        adapter.addFrag(runMessageFragment, "经营信息");
        adapter.addFrag(licenseFragment, "企业证照");


        // list repeats that order because the tab listener passes position straight to list.get.
        // Adding a page to the adapter without adding it here at the same index would pick the
        // wrong fragment or throw IndexOutOfBoundsException.
        list.add(runMessageFragment);
        list.add(licenseFragment);

        merVp.setAdapter(adapter);
        // With only two pages, a limit of 1 keeps the hidden page alive. runMessageFragment
        // therefore stays attached while the license tab is shown.
        merVp.setOffscreenPageLimit(1);
        merTabl.setupWithViewPager(merVp);

        merTabl.setOnTabLayoutItemSelectListener(new ModifyTabLayout.OnTabLayoutItemSelectListener() {
            @Override
            public void onTabLayoutItemSelect(int position) {
                Fragment fragment = list.get(position);
                if (fragment instanceof LicenseFragment) {
                    String string = SharedUtils.getString(getActivity(), "identityName", "");
                    Log.i("TAG", string.toString() + "数字恒心");
                    // Only an identityName containing "商户负责人" calls upData(3, false) and clears
                    // aBoolean, so back and mer_finshi then leave without the check. For any other
                    // identity aBoolean keeps its previous value, and both header views are simply
                    // hidden.
                    if (string.contains("商户负责人")) {
                        licenseUpdate2.setVisibility(View.GONE);
                        if (fragment instanceof LicenseFragment) {
                            ((LicenseFragment) fragment).upData(3, false);
                            licenseOver2.setVisibility(View.GONE);
                            aBoolean = false;
                        }
                    }else {
                        licenseUpdate2.setVisibility(View.GONE);
                        licenseOver2.setVisibility(View.GONE);
                    }

                } else if (fragment instanceof RunMessageFragment) {

                    // Returning to the run-message tab arms the leave check again. The isD()
                    // result here is discarded, and both header views are hidden.
                    aBoolean = true;

                    ((RunMessageFragment) fragment).isD();
                    licenseUpdate2.setVisibility(View.GONE);
                    licenseOver2.setVisibility(View.GONE);
                }
            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog's window from outliving the activity.
        alertDialog.dismiss();
    }

    /**
     * Multiplies dp by the display density and adds 0.5 before truncating, which rounds positive
     * values to the nearest pixel. At density 3, 35 dp gives 105.5 and returns 105.
     */
    public int dp2px(float dp) {
        Resources resources = getResources();
        DisplayMetrics m = resources.getDisplayMetrics();
        int px = (int) (dp * m.density + 0.5f);
        return px;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is intercepted. When aBoolean is true and isD() is false, the dialog
        // is shown and true is returned, so the default back handling does not also close the
        // activity. Every other case falls through to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (aBoolean) {
//        判断 申报 信息
                runMessageDone = runMessageFragment.isD();
                if (!runMessageDone) {
                    // The listeners are set again on every press, replacing the earlier ones.
                    // button1 closes the dialog and finishes. button calls hao() and finishes only
                    // when it returns true. The close image only dismisses the dialog.
                    button1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                            finish();
                        }
                    });
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                            boolean flag = runMessageFragment.hao();
                            if (flag) {
                                finish();
                            }
                        }
                    });
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                        }
                    });
                    // Avoids showing a dialog on an activity that is already finishing.
                    if (!isFinishing()) {
                        alertDialog.show();
                    }
                    return true;
                } else {
                    return super.onKeyDown(keyCode, event);

                }
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Makes the same decision as the back key. Because this is a view tap rather than a key event,
     * leaving is done with finish() directly.
     */
    @OnClick(R.id.mer_finshi)
    public void onViewClicked() {
        if (aBoolean) {
//        判断 申报 信息
            if (!runMessageFragment.isD()) {
                alertDialog.show();
                button1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                        finish();
                    }
                });
                // hao() decides whether leaving goes ahead. A false result closes the dialog but
                // keeps the screen open.
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                        boolean bol = runMessageFragment.hao();
                        Log.i("TAG", bol + "asd");
                        if (bol) {
                            finish();
                        }
                    }
                });
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });
            } else {
                finish();
            }
        } else {
            finish();
        }
    }
}
