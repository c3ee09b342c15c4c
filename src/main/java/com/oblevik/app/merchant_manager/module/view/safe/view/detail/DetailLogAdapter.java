/*
 * Binds each safety record entry to a read-only row: a combined area and site label, a nested list
 * of violations and a grid of photos. convert builds a fresh ChildAdapter for the violation list
 * and calls upPic to attach an AddPicAdapter to the row's picture list. The
 * pictureDetailRecyclerView field is shared between convert and upPic, so each row sets it first.
 * Row text clicks go to an optional AddressItemClick listener. Image taps open ShowBigImageDialog.
 */
package com.oblevik.app.merchant_manager.module.view.safe.view.detail;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.oblevik.app.merchant_manager.module.bean.safe.RecordHistoryDetailEntity;
import com.oblevik.app.merchant_manager.utils.GlideUtil;
import com.oblevik.app.merchant_manager.widget.ShowBigImageDialog;

import java.util.List;

public class DetailLogAdapter extends BaseQuickAdapter<RecordHistoryDetailEntity.DataBean.SafetyManageRecordVOListBean, BaseViewHolder> {
    Activity context;
    /**
     * Reassigned to the current row's picture list on every convert call. upPic reads it, so upPic
     * only reaches the right row when it runs right after that assignment within the same convert.
     */
    private RecyclerView pictureDetailRecyclerView;
    /**
     * Stays null until setAddressItemClick is called; while null, address clicks do nothing.
     */
    AddressItemClick addressItemClick;

    public DetailLogAdapter(Activity context, @Nullable List<RecordHistoryDetailEntity.DataBean.SafetyManageRecordVOListBean> data) {
        super(R.layout.addfirelog_item, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, RecordHistoryDetailEntity.DataBean.SafetyManageRecordVOListBean item) {
        TextView address = helper.getView(R.id.address);
        TextView addressNum = helper.getView(R.id.addressNum);
        TextView addressTv = helper.getView(R.id.addressTv);


        helper.setText(R.id.address, item.getAreaName());
        helper.setText(R.id.addressNum, item.getSiteName() == null ? "" : item.getSiteName());

        // Only addressTv stays visible, showing area and site names joined without a separator.
        // For example, area "A" with a null site shows "A". The hidden address and addressNum
        // views still get their texts and click listeners below.
        addressTv.setVisibility(View.VISIBLE);
        address.setVisibility(View.GONE);
        addressNum.setVisibility(View.GONE);

        addressTv.setText((item.getAreaName() == null ? "" : item.getAreaName()) +
                (item.getSiteName() == null ? "" : item.getSiteName()));


        FrameLayout deleteFl = helper.getView(R.id.deleteFl);
        FrameLayout addPic = helper.getView(R.id.addPic);

        RecyclerView recyclerViewChild = helper.getView(R.id.recyclerViewChild);
        pictureDetailRecyclerView = helper.getView(R.id.pictureDetailRecyclerView);

        // Each row gets a new vertical LinearLayoutManager and a new ChildAdapter, so no child
        // state carries over when a view holder is recycled.
        recyclerViewChild.setLayoutManager(new LinearLayoutManager(context));
        deleteFl.setVisibility(View.GONE);
        recyclerViewChild.setAdapter(new ChildAdapter(item.getViolationRecordIrregularitiesVOList()));

        addPic.setVisibility(View.GONE);
        // The span count equals the image count, so every photo sits in one row; for example, 3
        // URLs give 3 columns. An empty list falls back to 1 because GridLayoutManager needs a
        // span count of at least 1. Both branches then call upPic. The image list must be non-null
        // here.
        if (item.getImageUrlList().size() > 0) {
            pictureDetailRecyclerView.setLayoutManager(new GridLayoutManager(context, item.getImageUrlList().size()));
            upPic(item);
        } else {
            pictureDetailRecyclerView.setLayoutManager(new GridLayoutManager(context, 1));
            upPic(item);
        }
        int position = helper.getAdapterPosition();
        address.setOnClickListener(v -> {
            if (addressItemClick != null) {
                addressItemClick.onAddressClickItem(address, item);
            }
        });
        addressNum.setOnClickListener(v -> {
            if (addressItemClick != null) {
                addressItemClick.onAddressNumClickItem(addressNum, item);
            }
        });


    }


    /**
     * Wraps the record's own URL list in a new AddPicAdapter and attaches it to whichever picture
     * RecyclerView the field currently holds.
     */
    public void upPic(RecordHistoryDetailEntity.DataBean.SafetyManageRecordVOListBean item) {

        AddPicAdapter addPicAdapter = new AddPicAdapter(item, item.getImageUrlList());
        pictureDetailRecyclerView.setAdapter(addPicAdapter);
        addPicAdapter.notifyDataSetChanged();
    }

    /**
     * peekDecorView returns null while the window has no decor yet, so the keyboard is hidden only
     * once a window token exists.
     */
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager)
                context.getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = context.getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }


    /**
     * Shows each violation as already confirmed: the checkbox is checked and disabled, the edit
     * area is hidden, and the remark appears as plain text in marker2.
     */
    public class ChildAdapter extends BaseQuickAdapter<RecordHistoryDetailEntity.DataBean.SafetyManageRecordVOListBean.ViolationRecordIrregularitiesVOListBean, BaseViewHolder> {

        public ChildAdapter(@Nullable List<RecordHistoryDetailEntity.DataBean.SafetyManageRecordVOListBean.ViolationRecordIrregularitiesVOListBean> data) {
            super(R.layout.addlog_childitem, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, RecordHistoryDetailEntity.DataBean.SafetyManageRecordVOListBean.ViolationRecordIrregularitiesVOListBean item) {
            helper.setText(R.id.item_reson, item.getIrregularities());
            EditText marker = helper.getView(R.id.marker);
            CheckBox checkbox = helper.getView(R.id.checkbox);
            TextView clickTv = helper.getView(R.id.clickTv);
            LinearLayout editLl = helper.getView(R.id.editLl);
            TextView marker2 = helper.getView(R.id.marker2);
            checkbox.setChecked(true);
            editLl.setVisibility(View.GONE);
            marker2.setVisibility(View.VISIBLE);
            marker2.setText(item.getRemark());
            checkbox.setEnabled(false);
            marker.setEnabled(false);
            // Tapping clickTv only dismisses the soft keyboard through the outer adapter's
            // hideInput.
            clickTv.setOnClickListener(v -> {
                hideInput();
            });
        }
    }

    /**
     * Loads each image URL through GlideUtil and keeps the record bean so a delete can edit that
     * record's URL list.
     */
    public class AddPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        RecordHistoryDetailEntity.DataBean.SafetyManageRecordVOListBean addLogJson;

        public AddPicAdapter(RecordHistoryDetailEntity.DataBean.SafetyManageRecordVOListBean addLogJson, @Nullable List<String> data) {
            super(R.layout.add_pic_item, data);
            this.addLogJson = addLogJson;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            ImageView image = helper.getView(R.id.image);
            FrameLayout deleteImage = helper.getView(R.id.deleteImage);
            GlideUtil.loadImageView(context, item, image);
            deleteImage.setVisibility(View.GONE);
            // Removes the URL from the bean's list, which is the same list handed to this adapter.
            // It then refreshes the outer adapter, which rebinds every row and builds new
            // AddPicAdapters. The button is set GONE just above.
            deleteImage.setOnClickListener(v -> {
                addLogJson.getImageUrlList().remove(item);
                DetailLogAdapter.this.notifyDataSetChanged();
            });
            image.setOnClickListener(v -> {
                // Opens the full-size dialog for this URL with an empty delete callback.
                new ShowBigImageDialog(context, item)
                        .onDeleteClick(() -> {

                        }, false).show();

            });
        }
    }

    public void setAddressItemClick(AddressItemClick addressItemClick) {
        this.addressItemClick = addressItemClick;
    }

    /**
     * Both callbacks receive the tapped TextView and the row's record bean.
     */
    public interface AddressItemClick {
        void onAddressClickItem(TextView tx, RecordHistoryDetailEntity.DataBean.SafetyManageRecordVOListBean item);

        void onAddressNumClickItem(TextView tx, RecordHistoryDetailEntity.DataBean.SafetyManageRecordVOListBean item);
    }

}
