/*
 * ListView adapter for a category column in which each row shows a category name. The row at
 * MyCategroyFragment.mPosition gets green text, a green dot and a white background, and every
 * other row is gray. Each ImageView the adapter creates is kept in imageViewList and tagged with
 * the position it last showed, so showAll and hidenAll can change icons on rows already on screen.
 * Icon state has three values, and until either method is first called, applyIcon leaves the icons
 * as they were inflated.
 */
package com.oblevik.app.merchant_manager.module.adapter.goods;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.bean.goods.RespBusinessCategoryList;
import com.oblevik.app.merchant_manager.module.view.goods.fragment.MyCategroyFragment;
import com.oblevik.freshfood.common.uitls.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class LeftAdapter extends BaseAdapter {
    List<RespBusinessCategoryList.DataBeanX.CateListBean> list;
    private Context context;
    boolean isShow;

    /**
     * Grows by one for each row view that is inflated, not for each position, because recycled
     * views keep their ImageView.
     */
    public List<ImageView> imageViewList=new ArrayList<>();

    /**
     * Null means neither showAll nor hidenAll has run yet; true or false records which of them ran
     * last.
     */
    private Boolean iconsShown;

    public LeftAdapter(Context context, List<RespBusinessCategoryList.DataBeanX.CateListBean> list,boolean isShow) {
        this.context = context;
        this.list = list;
        this.isShow=isShow;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        if (view == null) {
            CreateHolder holder = new CreateHolder();
            // Inflating with a null parent means the layout parameters of the XML root are not
            // applied.
            view = LayoutInflater.from(context).inflate(R.layout.item_left, null);
            holder.tv = view.findViewById(R.id.mTv_left);

            holder.imageView=view.findViewById(R.id.img);


            holder.mRl = view.findViewById(R.id.mRl);
            holder.circleGreen = view.findViewById(R.id.greenCircle);

            // The icon is registered only when the view is created; later rebinds in the else
            // branch just retag it.
            imageViewList.add(holder.imageView);
            applyIcon(holder.imageView, i);

            holder.tv.setText(list.get(i).getCateName());
            list.get(i).getCateId();


            // The selection is read from a static field on the fragment, so after it changes, the
            // rows repaint only on the next getView.
            if (i == MyCategroyFragment.mPosition) {
                holder.tv.setTextColor(context.getResources().getColor(R.color.green_04b800));
                holder.circleGreen.setVisibility(View.VISIBLE);
                holder.mRl.setBackgroundResource(R.color.white_ff);
            } else {
                holder.tv.setTextColor(context.getResources().getColor(R.color.gray_6e6d66));
                holder.circleGreen.setVisibility(View.GONE);
                holder.mRl.setBackgroundResource(R.color.gray_f9);

            }

            // The holder is stored in the tag so that a recycled view skips findViewById on the
            // next getView.
            view.setTag(holder);


        } else {

            final CreateHolder holder = (CreateHolder) view.getTag();
            holder.tv.setText(list.get(i).getCateName());
            // Retagging a recycled view with the new position lets a later showAll test the name
            // of the row it now shows.
            applyIcon(holder.imageView, i);


            if (i == MyCategroyFragment.mPosition) {
                holder.tv.setTextColor(context.getResources().getColor(R.color.green_04b800));
                holder.circleGreen.setVisibility(View.VISIBLE);
                holder.mRl.setBackgroundResource(R.color.white_ff);
            } else {
                holder.tv.setTextColor(context.getResources().getColor(R.color.gray_6e6d66));
                holder.circleGreen.setVisibility(View.GONE);
                holder.mRl.setBackgroundResource(R.color.gray_f9);

            }
        }

        return view;
    }

    /**
     * Sets the shown state, then reapplies visibility to each tracked ImageView whose tag is still
     * inside the list, and finally asks the ListView to rebind. A tag past the end is skipped so
     * list.get stays in range. For example, position 7 is skipped after the list has shrunk to 5
     * items.
     */
    public void showAll(){
        LogUtils.getLogInstanse().showLogInFo("-0----------size="+imageViewList.size());
        iconsShown = true;

        for (int i=0;i<imageViewList.size();i++){
            Integer pos = (Integer) imageViewList.get(i).getTag();
            if (pos != null && pos < list.size()){
                applyIcon(imageViewList.get(i), pos);
            }

        }
         notifyDataSetChanged();
    }

    /**
     * Hides every tracked icon directly and records false, so later binds keep icons hidden. It
     * does not request a rebind.
     */
    public void hidenAll(){
        iconsShown = false;

        for (int i=0;i<imageViewList.size();i++){
            imageViewList.get(i).setVisibility(View.GONE);
        }

    }

    /**
     * The tag is set first, even while the state is null, so showAll can later find the position.
     * When icons are shown, a row whose name exactly equals either literal stays GONE and every
     * other row becomes VISIBLE. The name must be non-null, since equals is called on it.
     */
    private void applyIcon(ImageView imageView, int position) {
        imageView.setTag(position);
        if (iconsShown == null) {
            return;
        }
        String name = list.get(position).getCateName();
        boolean show = iconsShown && !name.equals("全部") && !name.equals("未分组");
        imageView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private class CreateHolder {
        private TextView tv;
        private RelativeLayout mRl;
        ImageView imageView;
        private ImageView circleGreen;
    }
}
