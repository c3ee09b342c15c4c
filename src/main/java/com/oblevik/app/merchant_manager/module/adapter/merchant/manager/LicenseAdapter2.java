/*
 * Supplies cells for an AdapterView that shows ImageBean items as a Glide-loaded image with its
 * name, with one cell per list entry. Instead of appending a cell, it treats an entry at position
 * 0 whose url is the empty string as the add entry and builds that cell from license_base2.
 * Editable mode shows the delete control and lets a click on the name report the entry's id and
 * name through Gai; image clicks call AddImage for the add entry or open ImageViewActivity for a
 * non-empty url. The callback setters take LicenseAdapter's interface types.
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

public class LicenseAdapter2 extends BaseAdapter {
    private Context context;
    private List<ImageBean> list;
    private LicenseAdapter.DeleteImage deleteImage;
    private LicenseAdapter.AddImage addImage;
    private LicenseAdapter.Nofo nofo;
    private Boolean editable;//是否能编辑
    private Gai gai;


    public LicenseAdapter2(List<ImageBean> list, Context context, Boolean editable) {
        this.list = list;
        this.context = context;
        this.editable = editable;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }


    @Override
    public int getCount() {

        // No extra cell is added, so an add entry must already be in the list. Example: entries
        // with urls "" and "a" give 2 cells, position 0 the add cell and position 1 the image.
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
        RelativeLayout rl = inflate.findViewById(R.id.rl);
        FrameLayout keclick = inflate.findViewById(R.id.keclick);
        final TextView textView = inflate.findViewById(R.id.license_name);
        final ImageView delete = inflate.findViewById(R.id.license_shan);

        // This only sets the delete control's visibility; the add-entry check below runs in both
        // modes.
        if (editable) {

            //可以编辑情况下
            delete.setVisibility(View.VISIBLE);


        } else {
            delete.setVisibility(View.GONE);
        }
        // an empty url in the first cell marks the "add" button
        if (position == 0 && list.get(position).getUrl().equals("")) {
            // The returned view is replaced here, so rl is re-bound to r11 in it for the click
            // listener below.
            inflate = View.inflate(context, R.layout.license_base2, null);
            rl = inflate.findViewById(R.id.r11);

        } else {
            Glide.with(context).load(list.get(position).getUrl()).into(imageView);
            textView.setText(list.get(position).getName());

        }
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same test as in getView, evaluated again at click time; getUrl must be non-null
                // here since equals is called on it. An empty url at any other position falls
                // through both branches and the click does nothing.
                if (position == 0 && list.get(position).getUrl().equals("")) {
                    addImage.getAddImage();
                }else  if(!list.get(position).getUrl().equals("")){
                    Intent intent = new Intent(context, ImageViewActivity.class);
                    intent.putExtra("url", list.get(position).getUrl());
                    context.startActivity(intent);
                }

            }
        });
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Name clicks are reported only in editable mode; gai has no null check, so setGai
                // must be called before editable cells are clicked.
                if (editable) {
                    gai.getGai(list.get(position).getId(), list.get(position).getName());
                }
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (deleteImage != null) {
                    deleteImage.getDeleteImage(list.get(position).getId());
                }
            }
        });

        return inflate;
    }

    public void setGai(Gai gai) {
        this.gai = gai;
    }

    public void setNofo(LicenseAdapter.Nofo nofo) {
        this.nofo = nofo;
    }

    public void setAddImage(LicenseAdapter.AddImage addImage) {
        this.addImage = addImage;
    }

    public void setDeleteImage(LicenseAdapter.DeleteImage deleteImage) {
        this.deleteImage = deleteImage;
    }


    public interface DeleteImage {
        void getDeleteImage(int id);
    }

    public interface AddImage {
        void getAddImage();
    }

    public interface Nofo {
        void getNofo(String nofo);
    }

    public interface Gai {
        void getGai(int id, String nofo);
    }
}
