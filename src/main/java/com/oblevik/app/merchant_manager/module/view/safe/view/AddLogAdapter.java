/*
 * Binds a list of AddLogJsonBean entries, each row showing an address, an address number, a nested
 * checklist and a picture grid. Deleting a row, adding a picture and tapping either address field
 * are handed to the Item and AddressItemClick listeners, and each is skipped while its listener is
 * null. Checklist ticks and remarks are written straight into each ItemBean. Picture deletions
 * change the bean's picture list and then refresh the whole outer adapter, so convert rebuilds the
 * grid and the add button from the new count.
 */
package com.oblevik.app.merchant_manager.module.view.safe.view;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.bean.safe.AddLogJsonBean;
import com.oblevik.app.merchant_manager.utils.GlideUtil;
import com.oblevik.app.merchant_manager.widget.ShowBigImageDialog;

import java.util.List;

public class AddLogAdapter extends BaseQuickAdapter<AddLogJsonBean,BaseViewHolder> {
    Activity context;
    Item item;
    /**
     * Holds the picture grid of the row bound most recently. upPic reads this field, so it has to
     * run right after convert assigns it for the same row.
     */
    private RecyclerView pictureDetailRecyclerView;
    AddressItemClick addressItemClick;
    public AddLogAdapter(Activity context,@Nullable List<AddLogJsonBean> data) {
        super(R.layout.addfirelog_item,data);
        this.context=context;
    }
    @Override
    protected void convert(BaseViewHolder helper, AddLogJsonBean bean) {
        TextView address=helper.getView(R.id.address);
        TextView addressNum=helper.getView(R.id.addressNum);
        helper.setText(R.id.address,bean.getAddress());
        helper.setText(R.id.addressNum,bean.getAddressNum()==null?"":bean.getAddressNum());
        FrameLayout deleteFl = helper.getView(R.id.deleteFl);
        FrameLayout addPic = helper.getView(R.id.addPic);
        RecyclerView recyclerViewChild=helper.getView(R.id.recyclerViewChild);
        pictureDetailRecyclerView = helper.getView(R.id.pictureDetailRecyclerView);
        recyclerViewChild.setLayoutManager(new LinearLayoutManager(context));
        // The row at layout position 0 hides its delete button, so that entry cannot be removed
        // through itemDelete.
        if(helper.getLayoutPosition()==0){
            deleteFl.setVisibility(View.GONE);
        }else{
            deleteFl.setVisibility(View.VISIBLE);
        }

        ChildAdapter childAdapter=new ChildAdapter(bean.getItemBean());
        recyclerViewChild.setAdapter(childAdapter);
        // The add button shows while there are fewer than five pictures: four pictures keep it
        // visible, five hide it.
        if(bean.getPicBean().size()<5){
            addPic.setVisibility(View.VISIBLE);
        }else{
            addPic.setVisibility(View.GONE);
        }
        // Uses as many columns as there are pictures, so every picture fits on one line. An empty
        // list still needs a span count of at least 1, because GridLayoutManager rejects 0.
        if(bean.getPicBean().size()>0){
            pictureDetailRecyclerView.setLayoutManager(new GridLayoutManager(context,bean.getPicBean().size()));
            upPic(bean);

        }else{
            pictureDetailRecyclerView.setLayoutManager(new GridLayoutManager(context,1));
            upPic(bean);
        }

        // The position is captured at bind time, and the delete callback receives that value.
        int position=helper.getAdapterPosition();
        deleteFl.setOnClickListener(view->{
            if (item != null) {
                item.itemDelete(position,bean);
            }
        });
        addPic.setOnClickListener(view->{
            if (item != null) {
                // The current picture count is what the listener receives as its position
                // argument.
                item.addPic(bean.getPicBean().size(),bean);
            }
        });
        address.setOnClickListener(view->{
            if (addressItemClick != null) {
                addressItemClick.onAddressClickItem(address,bean);
            }
        });
        addressNum.setOnClickListener(view->{
            if (addressItemClick != null) {
                addressItemClick.onAddressNumClickItem(addressNum,bean);
            }
        });
    }
    /**
     * Builds a fresh AddPicAdapter over the bean's own picture list, so removals made inside it
     * change the bean directly.
     */
    public void upPic(AddLogJsonBean fireSafelogJsonBean){
        AddPicAdapter addPicAdapter = new AddPicAdapter(fireSafelogJsonBean,fireSafelogJsonBean.getPicBean());
        pictureDetailRecyclerView.setAdapter(addPicAdapter);
        addPicAdapter.notifyDataSetChanged();
    }
    public Item getDelete() { return item; }
    public void setDelete(Item item) {
        this.item = item;
    }
    public interface Item{//处理删除列表和添加照片按钮
        void itemDelete(int position,AddLogJsonBean fireSafelogJsonBean);
        void addPic(int position,AddLogJsonBean fireSafelogJsonBean);
    }
    public interface AddressItemClick{//地址点击
        void onAddressClickItem(TextView textView,AddLogJsonBean addLogJsonBean);
        void onAddressNumClickItem(TextView textView,AddLogJsonBean addLogJsonBean);
    }
    public void setAddressItemClick(AddressItemClick item) {
        this.addressItemClick = item;
    }
    /**
     * Binds one checklist item. Because rows are recycled, listeners from an earlier bind are
     * detached before this item's state is written into the views, and new listeners are attached
     * afterwards.
     */
    public class ChildAdapter extends BaseQuickAdapter<AddLogJsonBean.ItemBean,BaseViewHolder> {
        public ChildAdapter(@Nullable List<AddLogJsonBean.ItemBean> data) {
            super(R.layout.addlog_childitem,data);
        }
        @Override
        protected void convert(BaseViewHolder helper, AddLogJsonBean.ItemBean itemBean) {
            helper.setText(R.id.itemName,itemBean.getItemName());
            EditText marker=helper.getView(R.id.marker);
            CheckBox checkbox=helper.getView(R.id.checkbox);
            TextView tvHideKey=helper.getView(R.id.tvHideKey);
            LinearLayout editLl=helper.getView(R.id.editLl);
            // Without this, setChecked below would fire the previous item's listener and change
            // that item's status.
            checkbox.setOnCheckedChangeListener(null);
            // The watcher from the last bind is kept in the tag. Removing it stops setText from
            // writing this item's text into the previous item's marker.
            Object oldWatcher = marker.getTag();
            if (oldWatcher instanceof TextWatcher) {
                marker.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            checkbox.setChecked(itemBean.isCheckStatus());
            if(itemBean.isCheckStatus()){
                marker.setText(itemBean.getMarker());
                editLl.setVisibility(View.VISIBLE);
            }else{
                // An unchecked item shows an empty field, but its stored marker is not cleared
                // because no watcher is attached at this point.
                marker.setText("");
                editLl.setVisibility(View.GONE);
            }
            checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if(isChecked){
                    itemBean.setCheckStatus(true);
                    editLl.setVisibility(View.VISIBLE);
                }else{
                    itemBean.setCheckStatus(false);
                    editLl.setVisibility(View.GONE);
                }
            });
            TextWatcher watcher = new TextWatcher() {//备注输入监听
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }
                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }
                @Override
                public void afterTextChanged(Editable editable) {
                    itemBean.setMarker(editable.toString());
                }
            };
            marker.addTextChangedListener(watcher);
            // Stores the watcher so the next bind of this view can remove it.
            marker.setTag(watcher);
            tvHideKey.setOnClickListener(view -> {
                hideInput();
            });
        }
    }
    public class AddPicAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
        AddLogJsonBean addLogJson;
        public AddPicAdapter(AddLogJsonBean addLogJson,@Nullable List<String> data) {
            super(R.layout.add_pic_item,data);
            this.addLogJson=addLogJson;
        }
        @Override
        protected void convert(BaseViewHolder helper, String item) {
                ImageView image=helper.getView(R.id.image);
                FrameLayout deleteImage=helper.getView(R.id.deleteImage);
                GlideUtil.loadImageView(context, item, image);
                deleteImage.setOnClickListener(view->{
                    // Removes the first list entry equal to this string, then refreshes the outer
                    // adapter so the grid span and the add button follow the new count.
                    addLogJson.getPicBean().remove(item);
                    AddLogAdapter.this.notifyDataSetChanged();
                });
                image.setOnClickListener(view->{
                    ShowBigImageDialog showBigImageDialog = new ShowBigImageDialog(context, item);
                    // Deleting from the enlarged-image dialog removes the picture and refreshes
                    // the same way as the small delete button.
                    showBigImageDialog.onDeleteClick(() -> {
                        addLogJson.getPicBean().remove(item);
                        AddLogAdapter.this.notifyDataSetChanged();
                    }, true);
                    showBigImageDialog.show();
                });

        }
    }
    /**
     * peekDecorView returns null before the window's decor exists; in that case the keyboard is
     * left as it is.
     */
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = context.getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

}
