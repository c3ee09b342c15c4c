/*
 * Shows a detection code screen. It reads a bundle stored under "zxing_bundle" that holds an image
 * file path and a code string. It decodes the file into the image view and shows the part of the
 * string after "&" as text. ExamineIngInfoActivity builds this bundle after writing a QR image, so
 * the keys "codePath" and "detectionNum" must match on both sides. Without the bundle, only the
 * status bar, title and text color are set.
 */
package com.oblevik.app.merchant_manager.module.view.detection;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.gyf.barlibrary.ImmersionBar;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.freshfood.common.base.BaseActivity;

public class DetectionZxingActivity extends BaseActivity {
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
    @BindView(R.id.imgv_back)
    ImageView mImg;
    @BindView(R.id.detectionTv)
    TextView detectionTv;


    @Override
    protected void initView(Bundle savedInstanceState) {
        // 初始化沉浸式
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        Intent intent = getIntent();
        // This is null when the activity is started without the extra. The whole fill step is then
        // skipped, and the text and image views keep whatever they held before.
        Bundle bundle = intent.getBundleExtra("zxing_bundle");

        // The color is applied before the bundle check, so it holds even when no code arrives.
        detectionTv.setTextColor(getResources().getColor(R.color.white));

        if (bundle != null) {
            String bitmapPath = bundle.getString("codePath");
            String num = bundle.getString("detectionNum");

            // The string arrives as "snxy&" plus the sheet number, so "snxy&123" splits into
            // ["snxy", "123"] and "123" is shown. For "snxy&", split drops the trailing empty
            // piece and the array has length 1, so the text is left unchanged. A string with no
            // "&" is shown whole.
            if (num.contains("&")) {
                String[] arr = num.split("&");
                if (arr.length > 1) {
                    detectionTv.setText(arr[1]);
                }
            } else {
                detectionTv.setText(num);
            }

            // decodeFile returns null for a missing or undecodable file, and passing null leaves
            // the image view empty.
            Bitmap bm = BitmapFactory.decodeFile(bitmapPath);
            mImg.setImageBitmap(bm);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected boolean isShowBacking() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getRootView() {
        return R.layout.activity_detection_zxing;
    }

    @Override
    public String initActionBar() {
        return "检测二维码";
    }

    @Override
    public boolean useTitleBar() {
        return true;
    }
}
