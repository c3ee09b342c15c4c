/*
 * Stand-in for GPreviewActivity of ZoomPreviewPicture (image preview), which no registry serves:
 * the base of the app's preview screen. It shows the image at the given index of its Intent (see
 * GPreviewBuilder), put into an ImageView by the loader registered with ZoomMediaLoader, with
 * "n/total" over it, and closes on a tap. No paging or zoom gestures.
 */
package com.previewlibrary;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.List;

public class GPreviewActivity extends AppCompatActivity {

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setOnClickListener(v -> finish());
        setContentView(root);
        List<IThumbViewInfo> images = (List<IThumbViewInfo>) getIntent().getSerializableExtra(GPreviewBuilder.KEY_IMAGES);
        int position = getIntent().getIntExtra(GPreviewBuilder.KEY_POSITION, 0);
        if (images == null || position < 0 || position >= images.size()) {
            return;
        }
        ImageView image = new ImageView(this);
        root.addView(image);
        ZoomMediaLoader.getInstance().getLoader().displayImage(this, images.get(position).getUrl(), image);
        TextView number = new TextView(this);
        number.setText((position + 1) + "/" + images.size());
        root.addView(number, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }
}
