/*
 * Supplies cells for an AdapterView that shows ImageBean items as a Glide-loaded image with its
 * name, in an editable or read-only mode chosen at construction. In editable mode one trailing
 * cell built from license_base2 is appended as the add entry. Clicks reach the caller through the
 * AddImage, DeleteImage and Nofo callbacks, or open ImageViewActivity with the image url; getView
 * reads list by position and inflates a new view on every call rather than reusing the convertView
 * argument.
 */
package com.oblevik.app.merchant_manager.module.adapter.merchant.manager;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.bean.home.ImageBean;
import com.oblevik.app.merchant_manager.module.view.main.activity.ImageViewActivity;

import java.util.List;

public class LicenseAdapter extends BaseAdapter {
    private Context context;
    private List<ImageBean> list;
    private DeleteImage deleteImage;
    private AddImage addImage;
    private Nofo nofo;
    private Boolean editable;//是否能编辑
    private ImageView imageView;
    /**
     * Read and written only through getMaxImages and setMaxImages in this class; starts at 100.
     */
    private int maxImages=100;//默认100

    public int getMaxImages() {
        return maxImages;
    }

    public LicenseAdapter(List<ImageBean> list, Context context, Boolean editable) {
        this.list = list;
        this.context = context;
        this.editable = editable;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    public void setMaxImages(int maxImages) {
        this.maxImages = maxImages;
    }

    @Override
    public int getCount() {
        // one extra cell for the "add" button when editable
        if (editable) {
            // Example: editable with 3 images gives 4 cells, positions 0 to 2 for the images and 3
            // for the add cell.
            return list.size() + 1;
        }
        return list.size();
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        View inflate = View.inflate(context, R.layout.license_base, null);
        ImageView imageView = inflate.findViewById(R.id.license_image);
        RelativeLayout rl=inflate.findViewById(R.id.rl);
        FrameLayout keclick=inflate.findViewById(R.id.keclick);
        final TextView textView = inflate.findViewById(R.id.license_name);
        final ImageView delete = inflate.findViewById(R.id.license_shan);
        if (editable) {

            //可以编辑情况下
            delete.setVisibility(View.VISIBLE);
            // Positions below list.size() are real images; the only other position reached in
            // editable mode is list.size(), the trailing cell.
            if (position < list.size()) {
                Glide.with(context).load(list.get(position).getUrl()).into(imageView);
                textView.setText(list.get(position).getName());
            } else {
                    // The add cell replaces the whole view that will be returned, so rl is looked
                    // up again in the new layout; otherwise the click listener below would attach
                    // to a discarded view.
                    inflate = View.inflate(context,R.layout.license_base2,null);
                    imageView=inflate.findViewById(R.id.license_image2);
                    rl=inflate.findViewById(R.id.r11);

            }
        } else{
            delete.setVisibility(View.GONE);
            if (position < list.size()) {
                Glide.with(context).load(list.get(position).getUrl()).into(imageView);
                textView.setText(list.get(position).getName());
            } else{
                   imageView.setVisibility(View.GONE);
                   delete.setVisibility(View.GONE);
                   textView.setText("");
            }

        }
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // position equal to list.size() occurs only for the editable trailing cell, so it
               // triggers addImage; every other position opens the full image viewer with its url
               // under the key url.
               if(position==list.size()){
                   addImage.getAddImage();
               }else{
                   Intent intent = new Intent(context, ImageViewActivity.class);
                   intent.putExtra("url",list.get(position).getUrl());
                   context.startActivity(intent);
               }

            }
        });
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Reports the cell's current text to nofo only for the trailing position.
               if(position==list.size()){
                   nofo.getNofo(textView.getText().toString());
               }
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skipped when no DeleteImage is registered; otherwise the id of the entry at this
                // position is passed on.
                if(deleteImage!=null){
                    deleteImage.getDeleteImage(list.get(position).getId());
                }
            }
        });

        return inflate;
    }

    public void setNofo(Nofo nofo){
        this.nofo=nofo;
    }
    public void setAddImage(AddImage addImage){
        this.addImage=addImage;
    }
    public void setDeleteImage(DeleteImage deleteImage){
        this.deleteImage=deleteImage;
    }

    public int dp2px(float value) {
        float v = context.getResources().getDisplayMetrics().density;
        // Scales dp by screen density and adds 0.5 before truncating, rounding to nearest: 8 dp at
        // density 2.0 gives 16.5, truncated to 16; 8.3 dp gives 17.1, so 17.
        return (int) ((value * v) + 0.5f);
    }

    public interface DeleteImage{
        void getDeleteImage(int id);
    }
    public interface AddImage{
        void getAddImage();
    }
    public interface Nofo{
        void getNofo(String nofo);
    }
}
