/*
 * Shows one image, loaded from url by Glide, in a dialog stretched over the whole window, and a
 * tap on the image dismisses it. onDeleteClick sets up the optional delete button afterwards and
 * returns the dialog so calls can be chained.
 */
package com.oblevik.app.merchant_manager.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.oblevik.app.merchant_manager.R;

/** A photo over the whole screen; a tap closes it, and the delete button (when shown) removes it. */
public class ShowBigImageDialog extends Dialog {
    private final View mDelete;

    public ShowBigImageDialog(Context context, String url) {
        super(context, R.style.CustomDialog);
        setContentView(R.layout.base_dialog_big_image);
        // Sized after setContentView, so the image view can cover the whole screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ImageView image = findViewById(R.id.big_image);
        Glide.with(context).load(url).into(image);
        image.setOnClickListener(v -> dismiss());
        mDelete = findViewById(R.id.big_image_delete);
    }

    public ShowBigImageDialog onDeleteClick(DeleteClick deleteClick, boolean showDelete) {
        mDelete.setVisibility(showDelete ? View.VISIBLE : View.GONE);
        // The listener is set even when the button is GONE, and the dialog is dismissed before
        // deleteClick runs.
        mDelete.setOnClickListener(v -> {
            dismiss();
            deleteClick.onDelete();
        });
        return this;
    }

    public interface DeleteClick {
        void onDelete();
    }
}
