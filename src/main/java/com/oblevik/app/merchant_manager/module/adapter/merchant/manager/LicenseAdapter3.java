/*
 * Shows a list of ImageBean pictures whose first item can be an add button instead.
 * getItemViewType picks the add-button layout only for position 0 with an empty URL; every other
 * row gets a picture, a name and a delete icon. onCreateViewHolder and onBindViewHolder branch on
 * that type. Bind wires taps to callbacks the host supplies through the setters, so setAddImage
 * and setGai must run before those taps can happen. The editable flag given at construction gates
 * renaming and the delete icon, and tapping a picture opens ImageViewActivity with its URL.
 */
package com.oblevik.app.merchant_manager.module.adapter.merchant.manager;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.bean.home.ImageBean;
import com.oblevik.app.merchant_manager.module.view.main.activity.ImageViewActivity;

import java.util.List;

/**
 *功能描述   这是一个图片的
 */
public class LicenseAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied: the host may change it, but must then call a notify method so
     * the positions used in bind and in the click handlers stay in step.
     */
    private List<ImageBean> list;
    private Context context;
    private LicenseAdapter.AddImage addImage;
    private LicenseAdapter.DeleteImage deleteImage;
    private LicenseAdapter2.Gai gai;
    private LicenseAdapter.Nofo nofo;
    /**
     * Unboxed in every bind and in every name click, so it must not be null; true shows the delete
     * icon and allows renaming.
     */
    private Boolean editable;

    public LicenseAdapter3(List<ImageBean> list, Context context, Boolean editable) {
        this.list = list;
        this.context = context;
        this.editable = editable;
    }

    private static final int TYPE_SINGLE = 0;

    private static final int TYPE_MULTI = 1;

    /**
     * Example: if the first item has URL "", position 0 gives TYPE_SINGLE and positions from 1 on
     * give TYPE_MULTI; if the first URL is non-empty, every row is a picture. equals is called on
     * the URL, so it must not be null.
     */
    @Override
    public int getItemViewType(int position) {
        if (position==0){
            if (list.get(position).getUrl().equals("")){
                return TYPE_SINGLE;
            }
        }
        return TYPE_MULTI;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 0 is TYPE_SINGLE, so the add-button layout pairs with LicenseViewHolder1, and bind tells
        // the two row kinds apart by holder class.
        if (viewType==0){
            View v= View.inflate(context, R.layout.license_base2,null);
            LicenseViewHolder1 licenseViewHolder1=new LicenseViewHolder1(v);
            return licenseViewHolder1;
        }else {
            View v= View.inflate(context, R.layout.license_base,null);
            LicenseViewHolder2 licenseViewHolder2=new LicenseViewHolder2(v);
            return licenseViewHolder2;

        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LicenseViewHolder1) {//这是一个只有添加一项的操作；
            ((LicenseViewHolder1) holder).keclick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // addImage is called without a null check, so setAddImage must run before this
                    // row can be tapped.
                    addImage.getAddImage();
                }
            });
            //这是一个点击操作的
        }else {//这是一个后面像照片一样的操作的

            // The listeners below capture the position from this bind; each bind replaces them, so
            // a recycled holder always acts on its newest item.
            LicenseViewHolder2 licenseViewHolder2= (LicenseViewHolder2) holder;
            licenseViewHolder2.name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(editable){
                        // Passes the item's id and current name so the host can rename it; when
                        // not editable the tap does nothing.
                        gai.getGai(list.get(position).getId(),list.get(position).getName());//这是一个改变名称的操作
                    }

                }
            });
            if(editable){
                licenseViewHolder2.shan. setVisibility(View.VISIBLE);
            }else {
                licenseViewHolder2.shan. setVisibility(View.GONE);
            }
            Glide.with(context).load(list.get(position).getUrl()).into(licenseViewHolder2.img);
            licenseViewHolder2.shan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Unlike the other callbacks this one is null-checked, so deletes are ignored
                    // until setDeleteImage runs; the host gets only the id and must change the
                    // list itself.
                    if (deleteImage != null)
                        deleteImage.getDeleteImage(list.get(position).getId());
                }
            });
            licenseViewHolder2.name.setText(list.get(position).getName());
            // Tapping the row opens the full-screen viewer with the URL as the "url" extra, but
            // only when the URL is non-empty.
            licenseViewHolder2.rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
//                要查看图片
                    if(!list.get(position).getUrl().equals("")){
                        Intent intent=new Intent(context, ImageViewActivity.class);
                        intent.putExtra("url",list.get(position).getUrl());
                        context.startActivity(intent);
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    /**
     *只有添加按钮的一项
     */
    class LicenseViewHolder1 extends RecyclerView.ViewHolder{
        public RelativeLayout keclick;
        public LicenseViewHolder1(@NonNull View itemView) {
            super(itemView);
            keclick=itemView.findViewById(R.id.r11);
        }
    }
    /**
     *显示图片和名称的一项
     */
    class LicenseViewHolder2 extends RecyclerView.ViewHolder{
        /**
         * shan is the delete icon: its visibility follows editable and its tap goes to
         * deleteImage, while rl is the tap target that opens the viewer.
         */
        public ImageView shan;
        public ImageView img;
        public TextView name;
        public RelativeLayout rl;
        public LicenseViewHolder2(@NonNull View itemView) {
            super(itemView);
            shan=itemView.findViewById(R.id.license_shan);
            img=itemView.findViewById(R.id.license_image);
            name=itemView.findViewById(R.id.license_name);
            rl=itemView.findViewById(R.id.rl);
        }
    }
    public void setGai(LicenseAdapter2.Gai gai){
        this.gai=gai;
    }
    public void setNofo(LicenseAdapter.Nofo nofo){
        this.nofo=nofo;
    }
    public void setAddImage(LicenseAdapter.AddImage addImage){
        this.addImage=addImage;
    }
    public interface Gai{
        void getGai(int id,String name);
    }
    public interface Nofo{
        void getNofo(String name);
    }
    public interface AddImage{
        void getAddImage();
    }
    public interface DeleteImage{
        void getDeleteImage(int i);
    }
    public void setDeleteImage(LicenseAdapter.DeleteImage deleteImage){
        this.deleteImage=deleteImage;
    }
}
