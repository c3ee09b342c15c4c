/*
 * Shows a mixed list of delivery orders in a RecyclerView, picking one of two row layouts per
 * order from its create method. getItemViewType chooses the view type, onCreateViewHolder inflates
 * the matching layout and holder, and onBindViewHolder fills that holder from the same list entry.
 * Type-one rows open FreshPriceActivity on tap and forward a second tap area to the RlClick
 * callback. Type-two rows open OrderInfoActivity2. The quality and authorization flags are adapter
 * fields that each bind overwrites and then reads within that same bind, so they carry no meaning
 * between rows.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.newmoreorder;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.OrderInfoActivity2;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.adapter.EnterOrAdapter;
import com.oblevik.app.merchant_manager.zzz.FreshPriceActivity;

import java.util.List;

/**
 * Each row's layout is decided per position, so one list can mix both row kinds in any order.
 */
public class AllListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * The adapter keeps the caller's list reference and never copies it, so the item count and
     * every bind read that list directly.
     */
    private List<AllListEntity.DataBeanX.DataBean> list;
    /**
     * Set during a type-one bind from the row's quality field and read a few lines later to decide
     * whether the deposit line may show.
     */
    private boolean qualityOk;
    private boolean authOk;
    /**
     * Serves type-two rows the way qualityOk serves type-one rows, so binds of different row kinds
     * do not share a flag.
     */
    private boolean qualityOkVh2;
    private boolean authOkVh2;
    /**
     * Returned by getItemViewType and compared in onCreateViewHolder, so the two constants must
     * stay distinct.
     */
    private static final int TYPE_ONE = 0;
    private static final int TYPE_TWO = 1;
    /**
     * Receives taps on image_click in type-one rows and must be set through setRlClick before such
     * a tap, because the listener calls it without a null check.
     */
    private EnterOrAdapter.RlClick rlClick;
    /**
     * The context inflates row layouts and starts the detail activities, so it has to be able to
     * launch activities.
     */
    public AllListAdapter(List<AllListEntity.DataBeanX.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Only a create method of exactly 1 gives the first layout, and any other value, including
        // 0 or 2, falls through to TYPE_TWO.
        if (list.get(position).getCreateMethod() == 1){
            return TYPE_ONE;
        }
        return TYPE_TWO;
    }


    /**
     * Stores the callback that type-one rows invoke. A later call replaces the earlier one, and
     * listeners attached by earlier binds use the new value because they read the field when
     * tapped.
     */
    public void setRlClick(EnterOrAdapter.RlClick rlClick) {
        this.rlClick = rlClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The viewType parameter arrives as i, so TYPE_ONE maps to enter_or_base with
        // EnterOrViewHolder1 and every other value maps to enter_or_base2 with EnterOrViewHolder2.
        if (i == TYPE_ONE){
            View v = View.inflate(context, R.layout.enter_or_base,null);
            return new EnterOrViewHolder1(v);
        }
        View v = View.inflate(context,R.layout.enter_or_base2,null);
        return new EnterOrViewHolder2(v);
    }

    /**
     * Each row kind is bound by its own branch. Both branches read everything from
     * list.get(position) and set text and visibility for a fixed set of views.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,final int position) {
        // The holder's class, not the item, selects the branch, so getItemViewType and
        // onCreateViewHolder must stay consistent for a row to get fields its layout has.
        if (holder instanceof EnterOrViewHolder1) {
            EnterOrViewHolder1 enterOrViewHolder1 = (EnterOrViewHolder1) holder;
            // The listener captures the position passed to this bind and reads the list entry only
            // when tapped, so it uses whatever entry sits at that index at tap time.
            enterOrViewHolder1.tiao_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Packs the order's fields into extras that FreshPriceActivity reads under
                    // these exact keys, so renaming a key here requires the same change in the
                    // receiver.
                    Intent intent =new Intent(context,FreshPriceActivity.class);
                    intent.putExtra("id",list.get(position).getDeliveryOrderId());
                    intent.putExtra("sq",list.get(position).getIsAuthPay());
                    intent.putExtra("jy",list.get(position).getIsHaveQuality());
                    intent.putExtra("code",list.get(position).getCode());
                    intent.putExtra("dingdanhao",list.get(position).getDeliveryOrderNo());
                    intent.putExtra("status",list.get(position).getStatus());
                    // The status id is an int turned into a String by concatenation, so the
                    // receiver has to read it as a String extra.
                    intent.putExtra("statusId",list.get(position).getStatusId()+"");
                    intent.putExtra("show",list.get(position).getOrderStatus());
                    context.startActivity(intent);
                }
            });
            // Logs the order code, order number and both phone numbers for each bound type-one
            // row. The code is written twice.
            Log.i("TAG",list.get(position).getCode()+"---"+list.get(position).getCode()+"-00"+list.get(position).getDeliveryOrderNo()+"----"+list.get(position).getDriverPhone()+"---"+list.get(position).getHeaderPhone());
            enterOrViewHolder1.image_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes seven values from the tapped order to the callback. The entry fee is
                    // turned into text by concatenation, so a fee of 0 arrives as "0".
                    rlClick.getRlclick(list.get(position).getCode(),list.get(position).getDeliveryOrderNo(),list.get(position).getDriverPhone(),list.get(position).getHeaderPhone(),list.get(position).getDeliveryOrderId(),list.get(position).getEntryFee()+"",list.get(position).getStatusId());
                }
            });
            // When the order status is null, none of the status-dependent views below are touched,
            // so they keep whatever visibility and text the recycled holder last had.
            if (list.get(position).getOrderStatus()!= null){
                // Order status "1" is the only branch that checks quality and authorization and
                // shows the action area. Statuses "2" and any other non-null value show the
                // arrival date instead.
                if (list.get(position).getOrderStatus().equals("1")){
                    // Codes 1 and 2 show a text button and hide both images. Code 1 labels it as a
                    // shipment confirmation and code 2 as an order confirmation.
                    if (list.get(position).getCode() == 1||list.get(position).getCode() == 2){
                        enterOrViewHolder1.imageView.setVisibility(View.GONE);
                        enterOrViewHolder1.imageView2.setVisibility(View.GONE);
                        enterOrViewHolder1.text_click.setVisibility(View.VISIBLE);
                        if (list.get(position).getCode() == 1) {
                            enterOrViewHolder1.text_click.setText("确认发货");
                        }else{
                            enterOrViewHolder1.text_click.setText("确认订单");

                        }
                    }else {
                        // Codes 4 and 5 show only the second image. Every other code, such as 3 or
                        // 0, shows only the first image, so exactly one of the three action views
                        // is visible.
                        if (list.get(position).getCode() == 4||list.get(position).getCode() == 5){

                            enterOrViewHolder1.text_click.setVisibility(View.GONE);
                            enterOrViewHolder1.imageView.setVisibility(View.GONE);
                            enterOrViewHolder1.imageView2.setVisibility(View.VISIBLE);
                        }else {

                            enterOrViewHolder1.text_click.setVisibility(View.GONE);
                            enterOrViewHolder1.imageView.setVisibility(View.VISIBLE);
                            enterOrViewHolder1.imageView2.setVisibility(View.GONE);
                        }
                    }
                    // Only the exact string "0" counts as missing quality. Null or any other value
                    // sets qualityOk to true. Both outcomes hide yj first so the later deposit
                    // check alone decides whether it shows.
                    if ("0".equals(list.get(position).getIsHaveQuality())) {
                        qualityOk = false;
                        enterOrViewHolder1.no_jianyan.setVisibility(View.VISIBLE);
                        enterOrViewHolder1.yj.setVisibility(View.GONE);
                    }else{
                        qualityOk = true;
                        enterOrViewHolder1.no_jianyan.setVisibility(View.GONE);
                        enterOrViewHolder1.yj.setVisibility(View.GONE);
                    }
                    // Follows the same rule as the quality check: "0" shows the no_souquan banner
                    // and clears authOk, while null or anything else counts as authorized.
                    if ("0".equals(list.get(position).getIsAuthPay())) {
                        authOk = false;
                        enterOrViewHolder1.no_souquan.setVisibility(View.VISIBLE);
                        enterOrViewHolder1.yj.setVisibility(View.GONE);
                    }else {
                        authOk = true;
                        enterOrViewHolder1.no_souquan.setVisibility(View.GONE);
                        enterOrViewHolder1.yj.setVisibility(View.GONE);
                    }
                    // The deposit line appears only when both flags are true. For example, quality
                    // "1" with authorization "0" leaves no_souquan visible and yj hidden with its
                    // old text.
                    if (qualityOk&&authOk){
                        // Both deposit strings must be non-null. A fee of "0" shows the
                        // description followed by a could-not-calculate note, and any other fee is
                        // appended with the yuan unit. For example, description "Deposit" with fee
                        // "120" gives "Deposit120元".
                        if(list.get(position).getDepositDesc()!=null&&list.get(position).getDepositFeeDesc()!=null){
                            enterOrViewHolder1.yj.setVisibility(View.VISIBLE);
                            enterOrViewHolder1.no_jianyan.setVisibility(View.GONE);
                            enterOrViewHolder1.no_souquan.setVisibility(View.GONE);
                            if ("0".equals(list.get(position).getDepositFeeDesc())){
                                enterOrViewHolder1.yj.setText(list.get(position).getDepositDesc()+": 暂时无法计算");
                            }else {
                                enterOrViewHolder1.yj.setText(list.get(position).getDepositDesc() +list.get(position).getDepositFeeDesc()+ "元");
                            }
                        }else{
                            // When a deposit string is missing, the text is cleared but yj stays
                            // hidden, because the quality and authorization checks above already
                            // set it to GONE.
                            enterOrViewHolder1.yj.setText("");
                        }
                    }
                    // In status "1" the tap area for the callback is shown and the date is hidden.
                    // The other statuses reverse both.
                    enterOrViewHolder1.image_click.setVisibility(View.VISIBLE);
                    enterOrViewHolder1.date.setVisibility(View.GONE);
                }else if (list.get(position).getOrderStatus().equals("2")){
                    // Unlike status "1", this branch ignores quality and authorization and shows
                    // the deposit line whenever both deposit strings exist.
                    if (list.get(position).getDepositDesc()!=null&&list.get(position).getDepositFeeDesc()!=null){
                        enterOrViewHolder1.yj.setVisibility(View.VISIBLE);
                        if ("0".equals(list.get(position).getDepositFeeDesc())){
                            enterOrViewHolder1.yj.setText(list.get(position).getDepositDesc()+": 暂时无法计算");
                        }else{
                            enterOrViewHolder1.yj.setText(list.get(position).getDepositDesc() + list.get(position).getDepositFeeDesc()+ "元");
                        }
                    }else{
                        enterOrViewHolder1.yj.setText("");
                    }
                    // Hiding image_click here means the RlClick callback cannot be reached for
                    // orders whose status is not "1".
                    enterOrViewHolder1.image_click.setVisibility(View.GONE);
                    enterOrViewHolder1.date.setVisibility(View.VISIBLE);
                    // Concatenation with the empty string turns the arrival time into text. A null
                    // time leaves the date view empty rather than showing the word null.
                    if(list.get(position).getArrivalTime()!=null){
                        enterOrViewHolder1.date.setText(""+list.get(position).getArrivalTime());
                    }else {
                        enterOrViewHolder1.date.setText("");

                    }

                    // The banners are hidden last, so a recycled holder that showed them for a
                    // status "1" order does not keep them.
                    enterOrViewHolder1.no_souquan.setVisibility(View.GONE);
                    enterOrViewHolder1.no_jianyan.setVisibility(View.GONE);
                }else{
                    if (list.get(position).getDepositDesc()!=null&&list.get(position).getDepositFeeDesc()!=null){
                        enterOrViewHolder1.yj.setVisibility(View.VISIBLE);
                        if ("0".equals(list.get(position).getDepositFeeDesc())){
                            enterOrViewHolder1.yj.setText(list.get(position).getDepositDesc()+": 暂时无法计算");
                        }else{
                            enterOrViewHolder1.yj.setText(list.get(position).getDepositDesc() + list.get(position).getDepositFeeDesc()+ "元");
                        }
                    }else{
                        enterOrViewHolder1.yj.setText("");
                    }
                    enterOrViewHolder1.image_click.setVisibility(View.GONE);
                    enterOrViewHolder1.date.setVisibility(View.VISIBLE);
                    if(list.get(position).getArrivalTime()!=null){
                        enterOrViewHolder1.date.setText(""+list.get(position).getArrivalTime());
                    }else {
                        enterOrViewHolder1.date.setText("");

                    }

                    enterOrViewHolder1.no_souquan.setVisibility(View.GONE);
                    enterOrViewHolder1.no_jianyan.setVisibility(View.GONE);
                }

            }




            // The type text is cleared first, so an empty list, or names that are null, leave the
            // view blank instead of showing a recycled row's names.
            if (list.get(position).getVegetableDeliveryRelationList()!=null) {
                enterOrViewHolder1.type.setText("");
                // One entry shows its name alone. Two or more show the first two names joined by
                // "、", so ["A","B","C"] displays "A、B" and later entries are never shown.
                if(list.get(position).getVegetableDeliveryRelationList().size()==1){
                    if ((list.get(position).getVegetableDeliveryRelationList().get(0).getVegetableName())!=null){
                        enterOrViewHolder1.type.setText(list.get(position).getVegetableDeliveryRelationList().get(0).getVegetableName());

                    }
                }
                // Both of the first two names must be non-null. If either is null, the cleared
                // empty text stays.
                if (list.get(position).getVegetableDeliveryRelationList().size()>1){
                    if (list.get(position).getVegetableDeliveryRelationList().get(0).getVegetableName()!=null&&list.get(position).getVegetableDeliveryRelationList().get(1).getVegetableName()!=null){
                        enterOrViewHolder1.type.setText(list.get(position).getVegetableDeliveryRelationList().get(0).getVegetableName()+"、"+list.get(position).getVegetableDeliveryRelationList().get(1).getVegetableName());

                    }
                }
            }else {
                enterOrViewHolder1.type.setText("");
            }

            // The driver name is set without a null check, and the view's own handling of null
            // decides what appears.
            enterOrViewHolder1.name.setText(list.get(position).getDriverName());
            // A null plate or an empty string both show the no-plate placeholder. Any other value
            // is shown as it is.
            if (list.get(position).getDriverPlateNumber()!=null){
                if (list.get(position).getDriverPlateNumber()!=null&&!list.get(position).getDriverPlateNumber().equals("")){
                    enterOrViewHolder1.chepai.setText(""+list.get(position).getDriverPlateNumber());
                }else{
                    enterOrViewHolder1.chepai.setText("无车牌信息");
                }
            }else {
                enterOrViewHolder1.chepai.setText("无车牌信息");
            }
            // The status text is shown as received and is also the "status" extra sent to both
            // detail screens.
            enterOrViewHolder1.status.setText(list.get(position).getStatus());

            // Start and end addresses are only set for type-one rows. The type-two holder does not
            // look up these views.
            enterOrViewHolder1.start_name.setText(list.get(position).getStartAddr());
            enterOrViewHolder1.end_name.setText(list.get(position).getEndAddr());


        }else if (holder instanceof EnterOrViewHolder2){
            // Type-two rows compare with "1".equals, so a null order status falls to the last else
            // branch instead of skipping the status handling as type-one rows do.
            if ("1".equals(list.get(position).getOrderStatus())){
                // A null quality field is handled on its own branch and treated like any value
                // other than "0", which matches the type-one outcome reached through "0".equals.
                if (list.get(position).getIsHaveQuality()==null){
                    qualityOkVh2 = true;
                    ((EnterOrViewHolder2) holder).no_jianyan.setVisibility(View.GONE);
                    ((EnterOrViewHolder2) holder).yj.setVisibility(View.GONE);
                }else {
                    if (list.get(position).getIsHaveQuality().equals("0")) {
                        qualityOkVh2 = false;
                        ((EnterOrViewHolder2) holder).no_jianyan.setVisibility(View.VISIBLE);
                        ((EnterOrViewHolder2) holder).yj.setVisibility(View.GONE);
                    }else{
                        qualityOkVh2 = true;
                        ((EnterOrViewHolder2) holder).no_jianyan.setVisibility(View.GONE);
                        ((EnterOrViewHolder2) holder).yj.setVisibility(View.GONE);
                    }
                }

                // Authorization follows the same three-way split: null and non-"0" values count as
                // authorized, and only "0" shows no_souquan.
                if (list.get(position).getIsAuthPay()==null){
                    authOkVh2 = true;
                    ((EnterOrViewHolder2) holder).no_souquan.setVisibility(View.GONE);
                    ((EnterOrViewHolder2) holder).yj.setVisibility(View.GONE);
                }else{
                    if (list.get(position).getIsAuthPay().equals("0")) {
                        authOkVh2 = false;
                        ((EnterOrViewHolder2) holder).no_souquan.setVisibility(View.VISIBLE);
                        ((EnterOrViewHolder2) holder).yj.setVisibility(View.GONE);
                    }else{
                        authOkVh2 = true;
                        ((EnterOrViewHolder2) holder).no_souquan.setVisibility(View.GONE);
                        ((EnterOrViewHolder2) holder).yj.setVisibility(View.GONE);
                    }
                }

                // Both type-two flags must hold before the deposit line can appear. Otherwise yj
                // stays hidden from the checks above.
                if (qualityOkVh2&&authOkVh2){
                    // Uses the same deposit rule as type-one rows: both strings present, with "0"
                    // as the fee selecting the could-not-calculate text.
                    if(list.get(position).getDepositDesc()!=null&&list.get(position).getDepositFeeDesc()!=null){
                        ((EnterOrViewHolder2) holder).yj.setVisibility(View.VISIBLE);
                        ((EnterOrViewHolder2) holder).no_jianyan.setVisibility(View.GONE);
                        ((EnterOrViewHolder2) holder).no_souquan.setVisibility(View.GONE);
                        // The fee is compared as text, so "0" selects the note while "0.0" or "00"
                        // are shown as amounts with the yuan unit.
                        if ("0".equals(list.get(position).getDepositFeeDesc())){
                            ((EnterOrViewHolder2) holder).yj.setText(list.get(position).getDepositDesc()+": 暂时无法计算");
                        }else {
                            ((EnterOrViewHolder2) holder).yj.setText(list.get(position).getDepositDesc() +list.get(position).getDepositFeeDesc()+ "元");
                        }
                    }else{
                        ((EnterOrViewHolder2) holder).yj.setText("");
                    }

                }
            }else if ("2".equals(list.get(position).getOrderStatus())){
                ((EnterOrViewHolder2) holder).no_jianyan.setVisibility(View.GONE);
                ((EnterOrViewHolder2) holder).no_souquan.setVisibility(View.GONE);
                // For status "2" the deposit line ignores quality and authorization. When a string
                // is missing, the text is cleared but yj's visibility is left as the recycled
                // holder had it.
                if (list.get(position).getDepositDesc()!=null&&list.get(position).getDepositFeeDesc()!=null){
                    ((EnterOrViewHolder2) holder).yj.setVisibility(View.VISIBLE);
                    ((EnterOrViewHolder2) holder).no_jianyan.setVisibility(View.GONE);
                    ((EnterOrViewHolder2) holder).no_souquan.setVisibility(View.GONE);
                    if ("0".equals(list.get(position).getDepositFeeDesc())){
                        ((EnterOrViewHolder2) holder).yj.setText(list.get(position).getDepositDesc()+": 暂时无法计算");
                    }else{
                        ((EnterOrViewHolder2) holder).yj.setText(list.get(position).getDepositDesc() + list.get(position).getDepositFeeDesc()+ "元");
                    }
                }else{
                    ((EnterOrViewHolder2) holder).yj.setText("");
                }

            }else{
                ((EnterOrViewHolder2) holder).no_jianyan.setVisibility(View.GONE);
                ((EnterOrViewHolder2) holder).no_souquan.setVisibility(View.GONE);
                // The fallback branch, which includes null order status, repeats the status "2"
                // steps exactly.
                if (list.get(position).getDepositDesc()!=null&&list.get(position).getDepositFeeDesc()!=null){
                    ((EnterOrViewHolder2) holder).yj.setVisibility(View.VISIBLE);
                    ((EnterOrViewHolder2) holder).no_jianyan.setVisibility(View.GONE);
                    ((EnterOrViewHolder2) holder).no_souquan.setVisibility(View.GONE);
                    if ("0".equals(list.get(position).getDepositFeeDesc())){
                        ((EnterOrViewHolder2) holder).yj.setText(list.get(position).getDepositDesc()+": 暂时无法计算");
                    }else{
                        ((EnterOrViewHolder2) holder).yj.setText(list.get(position).getDepositDesc() + list.get(position).getDepositFeeDesc()+ "元");
                    }
                }else{
                    ((EnterOrViewHolder2) holder).yj.setText("");
                }
            }


            ((EnterOrViewHolder2) holder).tiao_click.setOnClickListener(new View.OnClickListener() {
                // The listener reads the list entry at tap time using the position captured during
                // this bind.
                @Override
                public void onClick(View view) {
                    // Type-two rows send only the order id and status text, so OrderInfoActivity2
                    // must not rely on the extra keys that FreshPriceActivity receives.
                    Intent intent =new Intent(context, OrderInfoActivity2.class);
                    intent.putExtra("id",list.get(position).getDeliveryOrderId());
                    intent.putExtra("status",list.get(position).getStatus());

                    context.startActivity(intent);
                }
            });

            ((EnterOrViewHolder2) holder).image_click.setVisibility(View.GONE);
            ((EnterOrViewHolder2) holder).date.setVisibility(View.VISIBLE);
            // Type-two rows show the creation time where type-one rows show the arrival time. Null
            // gives an empty date, and a non-null value is converted to text by concatenation.
            if (list.get(position).getCreateTime()!=null){
                ((EnterOrViewHolder2) holder).date.setText(""+list.get(position).getCreateTime());
            }else{
                ((EnterOrViewHolder2) holder).date.setText("");
            }
            ((EnterOrViewHolder2) holder).che_type.setText("车型： "+list.get(position).getCarType());
            ((EnterOrViewHolder2) holder).che_kg.setText("数量： "+list.get(position).getLoadStatus());

            ((EnterOrViewHolder2) holder).name.setText(list.get(position).getDriverName());
            // Same placeholder rule as type-one rows: a null plate or an empty plate shows the
            // no-plate text.
            if (list.get(position).getDriverPlateNumber()!=null){
                if (list.get(position).getDriverPlateNumber().equals("")||list.get(position).getDriverPlateNumber()==null){
                    ((EnterOrViewHolder2) holder).chepai.setText("无车牌信息");
                }else{
                    ((EnterOrViewHolder2) holder).chepai.setText(""+list.get(position).getDriverPlateNumber());
                }
            }else {
                ((EnterOrViewHolder2) holder).chepai.setText("无车牌信息");

            }
            ((EnterOrViewHolder2) holder).status.setText(list.get(position).getStatus());
            // Unlike the type-one branch, the type text is not cleared first. A null or empty
            // list, or null names, leave the text from the holder's previous use.
            if(list.get(position).getVegetableDeliveryRelationList()!=null&&list.get(position).getVegetableDeliveryRelationList().size()==1){
                if ((list.get(position).getVegetableDeliveryRelationList().get(0).getVegetableName())!=null){
                    ((EnterOrViewHolder2) holder).type.setText(list.get(position).getVegetableDeliveryRelationList().get(0).getVegetableName());

                }
            }
            // With two or more entries, only the first two names are joined with "、", and both
            // must be non-null for the text to change.
            if (list.get(position).getVegetableDeliveryRelationList()!=null&&list.get(position).getVegetableDeliveryRelationList().size()>1){
                if (list.get(position).getVegetableDeliveryRelationList().get(0).getVegetableName()!=null&&list.get(position).getVegetableDeliveryRelationList().get(1).getVegetableName()!=null){
                    ((EnterOrViewHolder2) holder).type.setText(list.get(position).getVegetableDeliveryRelationList().get(0).getVegetableName()+"、"+list.get(position).getVegetableDeliveryRelationList().get(1).getVegetableName());

                }
            }

        }

    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list, so the caller must notify the adapter after
        // changing the list it passed in.
        return list.size();
    }

    /**
     * Holds the type-one row views found by id in enter_or_base. onBindViewHolder sets their text
     * and visibility directly through these fields.
     */
    class EnterOrViewHolder1 extends RecyclerView.ViewHolder{
        public TextView degree;
        public TextView name;
        public TextView chepai;

        public TextView end_name;
        public TextView start_name;
        public TextView type;
        public TextView status;
        public TextView date;
        public TextView yj;
        public RelativeLayout no_souquan;
        public RelativeLayout no_jianyan;
        public RelativeLayout image_click;
        public RelativeLayout tiao_click;
        public ImageView imageView,imageView2;
        public TextView text_click;



        /**
         * Each lookup runs once per inflated row. A view id missing from enter_or_base leaves its
         * field null, and the bind fails when it uses that field.
         */
        public EnterOrViewHolder1(@NonNull View itemView) {
            super(itemView);
            tiao_click=itemView.findViewById(R.id.tiao_click);
            text_click=itemView.findViewById(R.id.text_click);
            imageView=itemView.findViewById(R.id.image);
            imageView2=itemView.findViewById(R.id.image2);
            degree = itemView.findViewById(R.id.degree);
            name = itemView.findViewById(R.id.name);
            chepai = itemView.findViewById(R.id.plate);
            start_name = itemView.findViewById(R.id.start_name);
            type = itemView.findViewById(R.id.type);
            end_name = itemView.findViewById(R.id.end_name);
            no_souquan=itemView.findViewById(R.id.no_souquan);
            no_jianyan=itemView.findViewById(R.id.no_jianyan);
            image_click=itemView.findViewById(R.id.image_click);
            status = itemView.findViewById(R.id.status);
            date = itemView.findViewById(R.id.date);
            yj = itemView.findViewById(R.id.yj);

        }
    }
    /**
     * Holds the type-two row views from enter_or_base2. Most of its ids carry a 2 suffix, unlike
     * the type-one holder's.
     */
    class EnterOrViewHolder2 extends RecyclerView.ViewHolder{

        public TextView degree;
        public TextView chepai;
        public  TextView name;
        public RelativeLayout che_kg_rl,che_type_rl;
        public  TextView start_name;
        public RelativeLayout no_souquan;
        public  TextView type;
        public  TextView end_name;
        public RelativeLayout no_jianyan;
        public  TextView status;

        public  TextView date;
        public TextView yj;
        public RelativeLayout image_click;
        public RelativeLayout tiao_click;
        public TextView che_kg,che_type;



        /**
         * The deposit view is stored in yj but looked up under R.id.jf, so the shared bind code
         * can use the same field name for both row kinds.
         */
        public EnterOrViewHolder2(@NonNull View itemView) {
            super(itemView);
            no_souquan=itemView.findViewById(R.id.no_souquan);
            no_jianyan=itemView.findViewById(R.id.no_jianyan);
            tiao_click=itemView.findViewById(R.id.tiao_click);
            degree = itemView.findViewById(R.id.degree2);
            name = itemView.findViewById(R.id.name2);
            chepai = itemView.findViewById(R.id.plate2);
            type = itemView.findViewById(R.id.type2);
            image_click=itemView.findViewById(R.id.image_click2);
            status = itemView.findViewById(R.id.status2);
            date = itemView.findViewById(R.id.date);
            yj = itemView.findViewById(R.id.jf);
            che_type_rl=itemView.findViewById(R.id.che_type_rl);
            che_kg_rl=itemView.findViewById(R.id.che_kg_rl);
            che_type=itemView.findViewById(R.id.che_type);
            che_kg=itemView.findViewById(R.id.che_kg);

        }
    }

    /**
     * Declares a seven-argument callback: order code, order number, two phone numbers, order id,
     * entry fee as text and status id. The adapter's own listener field is typed as
     * EnterOrAdapter.RlClick rather than this interface.
     */
    public interface RlClick{
        void getRlclick(int code, String orderNo, String driverPhone, String headerPhone,int orderId,String entryFee, int statusId);
    }
}
