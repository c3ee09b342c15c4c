/*
 * Shows ImagBean images followed by one extra add tile. The item count is the list size plus one:
 * positions below the list size use the image layout, and the last position uses the add layout.
 * For example, with 3 images the count is 4, positions 0–2 are TYPE_SINGLE and position 3 is
 * TYPE_MULTI. An image tile loads getName() through Glide, its delete icon removes that entry, and
 * tapping the image reports its index to ItemClick. The add tile asks AddImage for a new picture
 * until the list holds ten entries.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.ImagBean;

import java.util.List;

public class CertificateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private List<ImagBean> list;
    private Context context;
    private static final int TYPE_SINGLE = 0;
    private static final int TYPE_MULTI = 1;

    private AddImage addImage ;
    /**
     * Optional. The image tap checks it for null before calling it.
     */
    ItemClick itemClick;
    private DeleteClick deleteClick;

    public CertificateAdapter(List<ImagBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Any position at or past the list's end is the add tile. Because of the +1 in
        // getItemCount, only the last position reaches this branch.
        if (position < list.size()) {
            return TYPE_SINGLE;
        } else {
            return TYPE_MULTI;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view type decides the holder: 0 is TYPE_SINGLE and anything else is the add tile.
        // Because the layout is inflated with no parent, the layout manager supplies default
        // layout params for the item.
        if (i == 0) {
            View view = View.inflate(context, R.layout.certificate_base, null);
            return new CertificateHolder(view);
        } else {
            View view = View.inflate(context, R.layout.cetificate_base2, null);
            return new CertificateHolder2(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        if (viewHolder instanceof CertificateHolder) {
            // The string from getName() is passed to Glide as the load model, and the result goes
            // into the tile's ImageView.
            RequestBuilder<Drawable> builder = Glide.with(context).load(list.get(i).getName());
            builder.into(((CertificateHolder) viewHolder).imag);
            ((CertificateHolder) viewHolder).delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   // Removes the entry at the index captured when the tile was bound. The full
                   // refresh then rebinds every tile, so later tiles capture their shifted indexes
                   // and the add tile moves up by one.
                   list.remove(i);
                   notifyDataSetChanged();
                }
            });

            ((CertificateHolder) viewHolder).imag.setOnClickListener(view -> {

                if(itemClick!=null){
                    itemClick.onItemClick(i);
                }
            });
        } else {
            ((CertificateHolder2) viewHolder).rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // At 10 or more entries it shows the limit toast instead of adding. For
                    // example, 9 images still allow one more add and 10 block it.
                    if(list.size()>9)
                    {
                        Toast.makeText(context, "最多添加10张照片", Toast.LENGTH_SHORT).show();
                    }else {
                        // The AddImage listener must be set before the add tile is tapped, because
                        // it is called without a null check.
                        addImage.Addimage();
                    }
                }
            });
        }
    }

    public void setItemClick(ItemClick itemClick){
        this.itemClick = itemClick;
    }

    public void setDeleteClick(DeleteClick deleteClick){
        this.deleteClick = deleteClick;
    }

    public void setAddImage(AddImage addImage) {
        this.addImage = addImage;
    }

    @Override
    public int getItemCount() {
        // The extra slot is always the add tile, so even an empty list shows one item.
        return list.size() + 1;
    }

    class CertificateHolder2 extends RecyclerView.ViewHolder {
        public RelativeLayout rl;

        public CertificateHolder2(@NonNull View itemView) {
            super(itemView);
            rl = itemView.findViewById(R.id.rl);
        }
    }

    class CertificateHolder extends RecyclerView.ViewHolder {
        public ImageView imag;
        public ImageView delete;
        public CertificateHolder(@NonNull View itemView) {
            super(itemView);
            imag = itemView.findViewById(R.id.img);
            delete = itemView.findViewById(R.id.delete);
        }
    }

    public interface AddImage{
        void Addimage();
    }

    public interface ItemClick{
       void onItemClick(int i);
    }

    public interface DeleteClick{
        void delete(int i);
    }
}
