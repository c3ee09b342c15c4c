/*
 * Lists categories as selectable cards that show a name and money. The selected card gets the
 * green background and the others the default one. Each name's text size shrinks with its length
 * so it fits one line. Taps on the delete button and on the card both go to the DeleteClick
 * listener. A card tap also sets that item's select flag before the whole list is redrawn, while a
 * delete only redraws after the listener runs.
 */
package com.oblevik.app.merchant_manager.module.view.transaction.view.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.view.transaction.entity.CategoryEntity;

import java.util.ArrayList;
import java.util.List;

public class ReadySelectAdapter extends BaseQuickAdapter<CategoryEntity.DataBean, BaseViewHolder> {
    /**
     * Same list the base adapter was given; the constructor replaces the empty list created here.
     */
    List<CategoryEntity.DataBean> data = new ArrayList<>();
    public ReadySelectAdapter(@Nullable List<CategoryEntity.DataBean> data) {
        super(R.layout.readyselect_item, data);
        this.data = data;
    }



    @Override
    protected void convert(BaseViewHolder helper, CategoryEntity.DataBean item) {
        View item1 = helper.getView(R.id.item);
        View linearLayout = helper.getView(R.id.itemLinear);
        TextView tv  = helper.getView(R.id.category);

        if (item.isSelect()){
            linearLayout.setBackgroundResource(R.drawable.edit_shape_greenbg);
        }else {
            linearLayout.setBackgroundResource(R.drawable.edit_shape_defualtbg);
        }
        helper.setText(R.id.category,item.getVegetableName());
        // A null money shows just the yuan sign and a space.
        helper.setText(R.id.money,"\u00A5 " + (item.getMoney() == null ? "" : item.getMoney()));

        tv.setSingleLine(true);
        // Lengths 1 to 5 keep 16sp, and a 7-character name gets 13sp. Names of 10 or more
        // characters, or an empty name, fall to the default: 8sp with wrapping allowed.
        switch (item.getVegetableName().length()){
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                tv.setTextSize(16);
                break;
            case 6:
                tv.setTextSize(15);
                break;
            case 7:
                tv.setTextSize(13);
                break;
            case 8:
                tv.setTextSize(12);
                break;
            case 9:
                tv.setTextSize(8);
                break;
                default:
                    tv.setTextSize(8);
                    tv.setSingleLine(false);
        }



        FrameLayout frameLayout = helper.getView(R.id.deleteFl);

        // The position is read at bind time and is later passed to onDelete together with the
        // item.
        int layoutPosition = helper.getLayoutPosition();
        frameLayout.setOnClickListener(v -> {
            if (deleteClick != null){
                deleteClick.onDelete(layoutPosition,item);
            }
            notifyDataSetChanged();
        });


        item1.setOnClickListener(v -> {
            if (deleteClick!= null){
                deleteClick.onSelect(item);
            }
            item.setSelect(true);
            notifyDataSetChanged();
        });
    }


    DeleteClick deleteClick;

    public void setDeleteClick(DeleteClick deleteClick) {
        this.deleteClick = deleteClick;
    }

    public interface DeleteClick{
        void onDelete(int position, CategoryEntity.DataBean data);
        void onSelect(CategoryEntity.DataBean data);
    }
}
