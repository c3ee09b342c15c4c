/*
 * Shows a centred, full-width pop-up window with an image loaded from the "url" extra, a title
 * from "title" and text from "content", and closes when the close image is tapped.
 */
package com.oblevik.app.merchant_manager.module.newAppView.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.utils.GlideUtil;

public class DialogActivity extends Activity {
  @BindView(R.id.detailImage)
    ImageView detailImage;
    @BindView(R.id.detailTv)
    TextView detailTv;
    @BindView(R.id.detailTvInfo)
    TextView detailTvInfo;
    @BindView(R.id.deleteImage)
    ImageView deleteImage;
    @BindView(R.id.detailLl)
    LinearLayout detailLl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog);
        ButterKnife.bind(this);
        Display displayMetrics = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Full width and content height make the window span the screen sideways and grow only as
        // tall as its content; the attributes must be set back on the window to take effect.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        getWindow().setGravity(Gravity.CENTER);
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        String title = intent.getStringExtra("title");
        String info = intent.getStringExtra("content");
        GlideUtil.loadImageView(DialogActivity.this, url, detailImage);
        // A missing extra gives null, which TextView shows as empty text.
        detailTvInfo.setText(info);
        detailTv.setText(title);
        deleteImage.setOnClickListener(v -> finish());
    }

}
