/*
 * Binds a list of order rows into a RecyclerView and picks one of two row layouts per item: one
 * for items whose createMethod is 1, another for all others. onBindViewHolder reads the item at
 * the bound position and sets the text and visibility of status badges, deposit text, route,
 * driver, plate and goods names. It also wires click listeners that either start a detail activity
 * or hand the row's values to the RlClick callback registered through setRlClick. Two pairs of
 * boolean fields carry quality and authorised-payment state between the steps of one bind, and
 * each bind writes them before it reads them.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.adapter;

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
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.OrderListBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.OrderInfoActivity2;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.newmoreorder.detail.CheckOrderDetailActivity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.newmoreorder.detail.GoodsDepositOrderDetailActivity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.newmoreorder.detail.OutDepositOrderDetailActivity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.newmoreorder.detail.OutDoorOrderDetailActivity;
import com.oblevik.app.merchant_manager.zzz.FreshPriceActivity;

import java.util.List;

/**
 * Adapter over order items, holding two view-holder types that map onto the layouts enter_or_base
 * and enter_or_base2.
 */
public class EnterOrAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used both to inflate row layouts and to start detail activities from click listeners, so it
     * must be able to call startActivity.
     */
    private Context context;
    /**
     * Stored as given, not copied, so changes the caller makes to this list show on the next bind
     * or count query.
     */
    private List<OrderListBean.DataBeanX.DataBean> list;
    /**
     * View-type codes returned by getItemViewType and matched again in onCreateViewHolder.
     * TYPE_ONE goes with EnterOrViewHolder1 and TYPE_TWO with EnterOrViewHolder2.
     */
    private static final int TYPE_ONE = 0;
    private static final int TYPE_TWO = 1;
    /**
     * Receiver for taps on a type-one row's image_click. The listener calls it with no null check,
     * so setRlClick must run before such a tap.
     */
    private RlClick rlClick;
    /**
     * Scratch state for one bind. qualityFlag and authPayFlag serve type-one rows, and the "2"
     * variants serve type-two rows. They only decide whether the combined deposit text is built.
     */
    private boolean qualityFlag, qualityFlag2;
    private boolean authPayFlag, authPayFlag2;

    /**
     * Takes the backing list and a Context. Neither is checked for null, so a null list fails at
     * the first getItemCount or getItemViewType call.
     */
    public EnterOrAdapter(List<OrderListBean.DataBeanX.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * Chooses the layout from createMethod. For example, createMethod 1 returns TYPE_ONE (0), and
     * 0, 2 or any other value returns TYPE_TWO (1).
     */
    @Override
    public int getItemViewType(int position) {
        int viewType = 0;
        if (1 == list.get(position).getCreateMethod()) {
            viewType = TYPE_ONE;
        } else {
            viewType = TYPE_TWO;
        }
        return viewType;
    }

    /**
     * Registers the single callback for type-one image_click taps. A later call replaces the
     * earlier receiver.
     */
    public void setRlClick(RlClick rlClick) {
        this.rlClick = rlClick;
    }


    /**
     * Inflates enter_or_base for TYPE_ONE and enter_or_base2 for every other view type, then wraps
     * the result in the matching holder class.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ONE) {
            View view = View.inflate(context, R.layout.enter_or_base, null);
            return new EnterOrViewHolder1(view);
        }
        View view = View.inflate(context, R.layout.enter_or_base2, null);
        return new EnterOrViewHolder2(view);
    }

    /**
     * Fills one recycled row. The holder's runtime class, not the view type, picks the branch.
     * Since holders are reused, each field the code means to change is set on every path it cares
     * about.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof EnterOrViewHolder1) {
            EnterOrViewHolder1 holder1 = (EnterOrViewHolder1) holder;
            // Opens FreshPriceActivity for this row and passes the order id, the authorised-pay
            // and quality markers, code, order number, status text, statusId as a string, and
            // orderStatus under the short extra keys shown.
            holder1.tiao_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, FreshPriceActivity.class);
                    intent.putExtra("id", list.get(position).getDeliveryOrderId());
                    intent.putExtra("sq", list.get(position).getIsAuthPay());
                    intent.putExtra("jy", list.get(position).getIsHaveQuality());
                    intent.putExtra("code", list.get(position).getCode());
                    intent.putExtra("dingdanhao", list.get(position).getDeliveryOrderNo());
                    intent.putExtra("status", list.get(position).getStatus());
                    intent.putExtra("statusId", list.get(position).getStatusId() + "");
                    intent.putExtra("show", list.get(position).getOrderStatus());
                    context.startActivity(intent);

                }
            });
            Log.i("TAG", list.get(position).getCode() + "---" + list.get(position).getCode() + "-00" + list.get(position).getDeliveryOrderNo() + "----" + list.get(position).getDriverPhone() + "---" + list.get(position).getHeaderPhone());

            // Hands seven of the row's values to RlClick. entryFee is turned into a String by
            // concatenation, so a null entry fee arrives as the text "null".
            holder1.image_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    rlClick.getRlclick(list.get(position).getCode(), list.get(position).getDeliveryOrderNo(), list.get(position).getDriverPhone(), list.get(position).getHeaderPhone(), list.get(position).getDeliveryOrderId(), list.get(position).getEntryFee() + "", list.get(position).getStatusId());
                }
            });
            // orderStatus "1" shows the action area and hides date and time. Inside it, code picks
            // the control: codes 1 and 2 show text_click, 4 and 5 show imageView2, and any other
            // code shows imageView.
            if ("1".equals(list.get(position).getOrderStatus())) {

                // For code 1 the label reads "确认发货"; for code 2 it reads "确认订单". Both image views
                // are hidden so only the text control stays visible.
                if (list.get(position).getCode() == 1 ||
                        list.get(position).getCode() == 2) {
                    holder1.imageView.setVisibility(View.GONE);
                    holder1.imageView2.setVisibility(View.GONE);
                    holder1.text_click.setVisibility(View.VISIBLE);
                    if (list.get(position).getCode() == 1) {
                        holder1.text_click.setText("确认发货");
                    } else {
                        holder1.text_click.setText("确认订单");
                    }
                } else if (list.get(position).getCode() == 4 || list.get(position).getCode() == 5) {
                    holder1.text_click.setVisibility(View.GONE);
                    holder1.imageView.setVisibility(View.GONE);
                    holder1.imageView2.setVisibility(View.VISIBLE);
                } else {
                    holder1.text_click.setVisibility(View.GONE);
                    holder1.imageView.setVisibility(View.VISIBLE);
                    holder1.imageView2.setVisibility(View.GONE);
                }

                // An IsHaveQuality of exactly "0" marks quality as missing and shows the
                // no_jianyan badge. Any other value, null included, counts as present and hides
                // the badge.
                if ("0".equals(list.get(position).getIsHaveQuality())) {
                    qualityFlag = false;
                    holder1.no_jianyan.setVisibility(View.VISIBLE);
                    holder1.yj.setVisibility(View.GONE);
                } else {
                    qualityFlag = true;
                    holder1.no_jianyan.setVisibility(View.GONE);
                    holder1.yj.setVisibility(View.GONE);
                }

                // Same rule for authorised payment: "0" shows no_souquan and clears authPayFlag,
                // and anything else, null included, hides the badge and sets the flag.
                if ("0".equals(list.get(position).getIsAuthPay())) {
                    authPayFlag = false;
                    holder1.no_souquan.setVisibility(View.VISIBLE);
                    holder1.yj.setVisibility(View.GONE);
                } else {
                    authPayFlag = true;
                    holder1.no_souquan.setVisibility(View.GONE);
                    holder1.yj.setVisibility(View.GONE);
                }
                // The deposit text is built only when both markers are present. For example,
                // quality "1" and auth "0" skips it and leaves the no_souquan badge showing.
                if (qualityFlag && authPayFlag) {
                    // If either deposit field is null, the text is cleared. Otherwise both badges
                    // are hidden and yj gets its text, while yj itself is set GONE in the same
                    // branch.
                    if (list.get(position).getDepositDesc() == null || list.get(position).getDepositFeeDesc() == null) {
                        holder1.yj.setText("");
                    } else {
                        holder1.yj.setVisibility(View.GONE);
                        holder1.no_jianyan.setVisibility(View.GONE);
                        holder1.no_souquan.setVisibility(View.GONE);
                        // A fee description of "0" gives the description followed by ": 暂时无法计算".
                        // Otherwise the parts are joined with "元". For example, description "押金"
                        // with fee "50" gives "押金50元".
                        if ("0".equals(list.get(position).getDepositFeeDesc())) {
                            holder1.yj.setText(list.get(position).getDepositDesc() + ": " + "暂时无法计算");
                        } else {
                            holder1.yj.setText(list.get(position).getDepositDesc() + list.get(position).getDepositFeeDesc() + "元");
                        }
                    }
                }

                // This visibility can be overridden further down, where statuses "已作废", "已退费" and
                // "已关闭" hide image_click again.
                holder1.image_click.setVisibility(View.VISIBLE);
                holder1.date.setVisibility(View.GONE);
                holder1.time.setVisibility(View.GONE);
            } else if ("2".equals(list.get(position).getOrderStatus())) {
                // orderStatus "2": if either deposit field is null, yj's text is left as the
                // recycled holder had it. Otherwise it is rebuilt by the same "0" rule as above.
                if (list.get(position).getDepositDesc() == null || list.get(position).getDepositFeeDesc() == null) {
                } else {
                    holder1.yj.setVisibility(View.GONE);
                    if ("0".equals(list.get(position).getDepositFeeDesc())) {
                        holder1.yj.setText(list.get(position).getDepositDesc() + ": " + "暂时无法计算");
                    } else {
                        holder1.yj.setText(list.get(position).getDepositDesc() + list.get(position).getDepositFeeDesc() + "元");
                    }
                }
                // For status "2" the action area is hidden and time is shown instead of date. Both
                // get the arrival time, or empty text when it is null.
                holder1.image_click.setVisibility(View.GONE);
                holder1.date.setVisibility(View.GONE);
                holder1.time.setVisibility(View.VISIBLE);
                holder1.date.setText("");
                holder1.time.setText("");
                if (list.get(position).getArrivalTime() != null) {
                    String arrivalTime = list.get(position).getArrivalTime();
                    holder1.date.setText(arrivalTime);
                    holder1.time.setText(arrivalTime);
                } else {
                    holder1.date.setText("");
                    holder1.time.setText("");
                }
                holder1.no_souquan.setVisibility(View.GONE);
                holder1.no_jianyan.setVisibility(View.GONE);
            } else {
                // Any orderStatus other than "1" and "2", null included, lands here. It follows
                // the same deposit-text rule, but clears yj when either deposit field is null.
                if (list.get(position).getDepositDesc() == null || list.get(position).getDepositFeeDesc() == null) {
                    holder1.yj.setText("");
                } else {
                    holder1.yj.setVisibility(View.GONE);
                    if ("0".equals(list.get(position).getDepositFeeDesc())) {
                        holder1.yj.setText(list.get(position).getDepositDesc() + ": " + "暂时无法计算");
                    } else {
                        holder1.yj.setText(list.get(position).getDepositDesc() + list.get(position).getDepositFeeDesc() + "元");
                    }
                }
                // date is hidden on this path. time's visibility is not set here, so it keeps
                // whatever the recycled holder last had.
                holder1.image_click.setVisibility(View.GONE);
                holder1.date.setVisibility(View.GONE);

                holder1.date.setText("");
                holder1.time.setText("");

                if (list.get(position).getArrivalTime() != null) {
                    String arrivalTime = list.get(position).getArrivalTime();
                    holder1.date.setText(arrivalTime);
                    holder1.time.setText(arrivalTime);
                } else {
                    holder1.date.setText("");
                    holder1.time.setText("");
                }
                if ("0".equals(list.get(position).getIsHaveQuality())) {
                    qualityFlag = false;
                    holder1.no_jianyan.setVisibility(View.VISIBLE);
                    holder1.yj.setVisibility(View.GONE);
                } else {
                    qualityFlag = true;
                    holder1.no_jianyan.setVisibility(View.GONE);
                    holder1.yj.setVisibility(View.GONE);
                }

                if ("0".equals(list.get(position).getIsAuthPay())) {
                    authPayFlag = false;
                    holder1.no_souquan.setVisibility(View.VISIBLE);
                    holder1.yj.setVisibility(View.GONE);
                } else {
                    authPayFlag = true;
                    holder1.no_souquan.setVisibility(View.GONE);
                    holder1.yj.setVisibility(View.GONE);
                }
                // With both markers present, the badges are hidden and the deposit text is
                // rebuilt, as in the "1" branch.
                if (qualityFlag && authPayFlag) {
                    if (list.get(position).getDepositDesc() == null || list.get(position).getDepositFeeDesc() == null) {
                        holder1.yj.setText("");
                    } else {
                        holder1.yj.setVisibility(View.GONE);
                        holder1.no_jianyan.setVisibility(View.GONE);
                        holder1.no_souquan.setVisibility(View.GONE);

                        if ("0".equals(list.get(position).getDepositFeeDesc())) {
                            holder1.yj.setText(list.get(position).getDepositDesc() + ": " + "暂时无法计算");
                        } else {
                            holder1.yj.setText(list.get(position).getDepositDesc() + list.get(position).getDepositFeeDesc() + "元");
                        }
                    }
                }
            }

            // Builds the goods list from the vegetable names in the delivery relation list. A null
            // or empty list clears the field.
            if (list.get(position).getVegetableDeliveryRelationList() == null) {
                holder1.type.setText("");
            } else {
                if (list.get(position).getVegetableDeliveryRelationList() == null || list.get(position).getVegetableDeliveryRelationList().size() <= 0) {
                    holder1.type.setText("");
                } else {
                    // Appends each vegetable name followed by "、". A null name is appended as the
                    // text "null".
                    StringBuilder builder = new StringBuilder();
                    for (int j = 0; j < list.get(position).getVegetableDeliveryRelationList().size(); j++) {
                        builder.append(list.get(position).getVegetableDeliveryRelationList().get(j).getVegetableName());
                        builder.append("、");
                    }
                    // Drops the trailing separator. For example, names A and B build "A、B、" of
                    // length 4, and substring(0, 3) gives "A、B". The empty case never reaches
                    // here, because the check above stops it.
                    String s = builder.substring(0, builder.length() - 1);
                    holder1.type.setText(s.toString());

                }
            }
            // Driver name is set as is. A null or empty plate hides tou_image and clears chepai;
            // any other plate shows the icon and text.
            holder1.name.setText(list.get(position).getDriverName());
            if (list.get(position).getDriverPlateNumber() != null) {
                if (list.get(position).getDriverPlateNumber() == null || list.get(position).getDriverPlateNumber().equals("")) {
                    holder1.tou_image.setVisibility(View.GONE);
                    holder1.chepai.setText("");
                } else {
                    holder1.tou_image.setVisibility(View.VISIBLE);
                    holder1.chepai.setText(list.get(position).getDriverPlateNumber() + "");
                }
            } else {
                holder1.chepai.setText("");
                holder1.tou_image.setVisibility(View.GONE);
            }

            // Status text and start and end addresses are copied straight from the item without a
            // null check on the value.
            holder1.status.setText(list.get(position).getStatus());
            holder1.start_name.setText(list.get(position).getStartAddr());
            holder1.end_name.setText(list.get(position).getEndAddr());
            // Runs after every orderStatus branch, so these three status texts always hide
            // image_click. Every other status shows it, even for orderStatus "2" and other values,
            // whose branches hid it just above.
            if ("已作废".equals(list.get(position).getStatus())
                    || "已退费".equals(list.get(position).getStatus())
                    || "已关闭".equals(list.get(position).getStatus())) {
                holder1.image_click.setVisibility(View.GONE);
            } else {
                holder1.image_click.setVisibility(View.VISIBLE);
            }

        } else if (holder instanceof EnterOrViewHolder2) {
            // Type-two rows: the order-type text drives the amount shown, the goods list source
            // and the detail screen opened on tap.
            EnterOrViewHolder2 holder1 = (EnterOrViewHolder2) holder;
            //订单类型
            holder1.orderType.setText(list.get(position).getOrderType());
            // The plate icon is hidden only for an exactly empty plate. A null plate keeps the
            // icon visible while carPlate is set to null text.
            if ("".equals(list.get(position).getDriverPlateNumber())) {
                holder1.carNumImage.setVisibility(View.GONE);
            } else {
                holder1.carNumImage.setVisibility(View.VISIBLE);
            }
            holder1.carPlate.setText(list.get(position).getDriverPlateNumber());

            holder1.start_name.setText(list.get(position).getStartAddr());
            holder1.end_name.setText(list.get(position).getEndAddr());
            // Entry fee is shown for "进门单" and "出门单", and deposit fee for the three deposit types.
            // Any other order type leaves money as the recycled holder had it.
            String orderType = list.get(position).getOrderType();
            if ("进门单".equals(orderType)) {
                holder1.money.setText(list.get(position).getEntryFee());
            }
            if ("出门单".equals(orderType)) {
                holder1.money.setText(list.get(position).getEntryFee());
            }
            if ("检测押金".equals(orderType)) {
                holder1.money.setText(list.get(position).getDepositFee());
            }
            if ("出门押金".equals(orderType)) {
                holder1.money.setText(list.get(position).getDepositFee());
            }
            if ("上货押金".equals(orderType)) {
                holder1.money.setText(list.get(position).getDepositFee());
            }
            // Only orderStatus "1" shows the missing-quality and missing-auth badges. Other
            // statuses hide both before the deposit text is handled.
            if ("1".equals(list.get(position).getOrderStatus())) {
                // Unlike type-one rows, a null marker here is tested explicitly and treated as
                // present, the same result as a value other than "0".
                if (list.get(position).getIsHaveQuality() == null) {
                    qualityFlag2 = true;
                    holder1.no_jianyan.setVisibility(View.GONE);
                    holder1.yj.setVisibility(View.GONE);
                } else {
                    if (list.get(position).getIsHaveQuality().equals("0")) {
                        qualityFlag2 = false;
                        holder1.no_jianyan.setVisibility(View.VISIBLE);
                        holder1.yj.setVisibility(View.GONE);
                    } else {
                        qualityFlag2 = true;
                        holder1.no_jianyan.setVisibility(View.GONE);
                        holder1.yj.setVisibility(View.GONE);
                    }
                }

                // Authorised pay follows the same rule: null or any value but "0" sets
                // authPayFlag2 and hides no_souquan, while "0" clears it and shows the badge.
                if (list.get(position).getIsAuthPay() == null) {
                    authPayFlag2 = true;
                    holder1.no_souquan.setVisibility(View.GONE);
                    holder1.yj.setVisibility(View.GONE);
                } else {
                    if (list.get(position).getIsAuthPay().equals("0")) {
                        authPayFlag2 = false;
                        holder1.no_souquan.setVisibility(View.VISIBLE);
                        holder1.yj.setVisibility(View.GONE);
                    } else {
                        authPayFlag2 = true;
                        holder1.no_souquan.setVisibility(View.GONE);
                        holder1.yj.setVisibility(View.GONE);
                    }
                }

                // With both markers present, the deposit text is built by the "0"-fee rule. For
                // example, fee "0" with description D gives "D: 暂时无法计算".
                if (qualityFlag2 && authPayFlag2) {
                    if (list.get(position).getDepositDesc() == null || list.get(position).getDepositFeeDesc() == null) {
                        holder1.yj.setText("");
                    } else {
                        holder1.yj.setVisibility(View.GONE);
                        holder1.no_jianyan.setVisibility(View.GONE);
                        holder1.no_souquan.setVisibility(View.GONE);
                        if ("0".equals(list.get(position).getDepositFeeDesc())) {
                            holder1.yj.setText(list.get(position).getDepositDesc() + ": " + "暂时无法计算");
                        } else {
                            holder1.yj.setText(list.get(position).getDepositDesc() + list.get(position).getDepositFeeDesc() + "元");
                        }
                    }
                }
            } else if ("2".equals(list.get(position).getOrderStatus())) {
                // For orderStatus "2" both badges are hidden up front, then yj is cleared or
                // rebuilt depending on whether both deposit fields are set.
                holder1.no_jianyan.setVisibility(View.GONE);
                holder1.no_souquan.setVisibility(View.GONE);
                if (list.get(position).getDepositDesc() == null || list.get(position).getDepositFeeDesc() == null) {
                    holder1.yj.setText("");
                } else {
                    holder1.yj.setVisibility(View.GONE);
                    holder1.no_jianyan.setVisibility(View.GONE);
                    holder1.no_souquan.setVisibility(View.GONE);
                    if ("0".equals(list.get(position).getDepositFeeDesc())) {
                        holder1.yj.setText(list.get(position).getDepositDesc() + ": " + "暂时无法计算");
                    } else {
                        holder1.yj.setText(list.get(position).getDepositDesc() + list.get(position).getDepositFeeDesc() + "元");
                    }
                }
            } else {
                // Every other orderStatus, null included, hides both badges and handles the
                // deposit text the same way as status "2".
                holder1.no_jianyan.setVisibility(View.GONE);
                holder1.no_souquan.setVisibility(View.GONE);

                if (list.get(position).getDepositDesc() == null || list.get(position).getDepositFeeDesc() == null) {
                    holder1.yj.setText("");
                } else {
                    holder1.yj.setVisibility(View.GONE);
                    holder1.no_jianyan.setVisibility(View.GONE);
                    holder1.no_souquan.setVisibility(View.GONE);
                    if ("0".equals(list.get(position).getDepositFeeDesc())) {
                        holder1.yj.setText(list.get(position).getDepositDesc() + ": " + "暂时无法计算");
                    } else {
                        holder1.yj.setText(list.get(position).getDepositDesc() + list.get(position).getDepositFeeDesc() + "元");
                    }
                }
            }
            // The tap target is chosen by order type at click time, reading the list again at the
            // captured position. A type not named here starts nothing.
            holder1.tiao_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // "进门单" opens OrderInfoActivity2 with the id under "id" and the status text.
                    // The other four types pass the id as a String under "orderId".
                    if ("进门单".equals(list.get(position).getOrderType())) {
                        Intent intent = new Intent(context, OrderInfoActivity2.class);
                        intent.putExtra("id", list.get(position).getDeliveryOrderId());
                        intent.putExtra("status", list.get(position).getStatus());
                        context.startActivity(intent);
                    }
                    // The remaining checks each start a different detail screen for "出门单", "检测押金",
                    // "上货押金" and "出门押金". Since the order-type values are distinct, at most one of
                    // them fires.
                    if ("出门单".equals(list.get(position).getOrderType())) {
                        Intent intent = new Intent(context, OutDoorOrderDetailActivity.class);
                        intent.putExtra("orderId", list.get(position).getDeliveryOrderId() + "");
                        context.startActivity(intent);
                    }
                    if ("检测押金".equals(list.get(position).getOrderType())) {
                        Intent intent = new Intent(context, CheckOrderDetailActivity.class);
                        intent.putExtra("orderId", list.get(position).getDeliveryOrderId() + "");
                        context.startActivity(intent);
                    }
                    if ("上货押金".equals(list.get(position).getOrderType())) {
                        Intent intent = new Intent(context, GoodsDepositOrderDetailActivity.class);
                        intent.putExtra("orderId", list.get(position).getDeliveryOrderId() + "");
                        context.startActivity(intent);
                    }
                    if ("出门押金".equals(list.get(position).getOrderType())) {
                        Intent intent = new Intent(context, OutDepositOrderDetailActivity.class);
                        intent.putExtra("orderId", list.get(position).getDeliveryOrderId() + "");
                        context.startActivity(intent);
                    }
                }
            });

            // Type-two rows always show the action area and the date, filled with the arrival time
            // or cleared when it is null.
            holder1.image_click.setVisibility(View.VISIBLE);
            holder1.date.setVisibility(View.VISIBLE);
            // The time view only exists in EnterOrViewHolder1, so type-two rows set the arrival
            // time on date alone.
            if (list.get(position).getArrivalTime() != null) {
                String arrivalTime = list.get(position).getArrivalTime();
                holder1.date.setText(arrivalTime);
            } else {
                holder1.date.setText("");
            }
            // Car type and load status are concatenated with "", so a null value displays as
            // "null".
            holder1.che_type.setText(list.get(position).getCarType() + "");
            holder1.che_kg.setText(list.get(position).getLoadStatus() + "");
            holder1.name.setText(list.get(position).getDriverName());
            // chepai shows the plate text, or "无车牌信息" when the plate is null or empty. The null
            // test inside is never reached, because the outer check already excludes null.
            if (list.get(position).getDriverPlateNumber() != null) {
                if (list.get(position).getDriverPlateNumber().equals("") || list.get(position).getDriverPlateNumber() == null) {
                    holder1.chepai.setText("无车牌信息");
                } else {
                    holder1.chepai.setText(list.get(position).getDriverPlateNumber() + "");
                }
            } else {
                holder1.chepai.setText("无车牌信息");
            }
            holder1.status.setText(list.get(position).getStatus());
            // "进门单" rows list vegetable names from the delivery relation objects. Every other type
            // lists the elements of vegetableList directly.
            if ("进门单".equals(list.get(position).getOrderType())) {
                if (list.get(position).getVegetableDeliveryRelationList() == null || list.get(position).getVegetableDeliveryRelationList().size() <= 0) {
                    holder1.type.setText("");
                } else {
                    StringBuilder builder = new StringBuilder();
                    for (int j = 0; j < list.get(position).getVegetableDeliveryRelationList().size(); j++) {
                        builder.append(list.get(position).getVegetableDeliveryRelationList().get(j).getVegetableName());
                        builder.append("、");
                    }
                    String s = builder.substring(0, builder.length() - 1);
                    holder1.type.setText(s.toString());
                }

            } else {
                // A null or empty vegetableList clears the field. Otherwise each element's string
                // form is appended with "、" and the last separator is removed.
                if (list.get(position).getVegetableList() == null || list.get(position).getVegetableList().size() <= 0) {
                    holder1.type.setText("");
                } else {
                    StringBuilder builder = new StringBuilder();
                    for (int j = 0; j < list.get(position).getVegetableList().size(); j++) {
                        builder.append(list.get(position).getVegetableList().get(j));
                        builder.append("、");
                    }
                    // Same trim as before. For example, elements X, Y and Z build "X、Y、Z、" of
                    // length 6, and substring(0, 5) gives "X、Y、Z".
                    String s = builder.substring(0, builder.length() - 1);
                    holder1.type.setText(s.toString());
                }
            }
        }

    }

    /**
     * Row count is the backing list's size, read fresh each time the RecyclerView asks.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the views of enter_or_base. The bind code reaches its fields directly, so an id that
     * is missing from the layout leaves a field null and fails when bound.
     */
    class EnterOrViewHolder1 extends RecyclerView.ViewHolder {
        public TextView degree;
        public TextView name;
        public TextView time;
        public TextView chepai;
        public ImageView tou_image;
        public TextView start_name;
        public TextView type;
        public TextView end_name;

        public RelativeLayout no_souquan;
        public RelativeLayout no_jianyan;
        public RelativeLayout image_click;
        public TextView status;
        public TextView date;
        public TextView yj;
        public RelativeLayout tiao_click;
        public TextView text_click;
        public ImageView imageView;
        public ImageView imageView2;

        /**
         * Looks up each view once per holder by id. tiao_click, text_click, imageView and
         * imageView2 are bound only in this holder type.
         */
        public EnterOrViewHolder1(@NonNull View itemView) {
            super(itemView);
            tiao_click = itemView.findViewById(R.id.tiao_click);
            text_click = itemView.findViewById(R.id.text_click);
            imageView = itemView.findViewById(R.id.image);
            imageView2 = itemView.findViewById(R.id.image2);
            degree = itemView.findViewById(R.id.degree);
            name = itemView.findViewById(R.id.name);
            time = itemView.findViewById(R.id.time);
            chepai = itemView.findViewById(R.id.plate);
            tou_image = itemView.findViewById(R.id.tou_image);
            start_name = itemView.findViewById(R.id.start_name);
            type = itemView.findViewById(R.id.type);
            end_name = itemView.findViewById(R.id.end_name);

            no_souquan = itemView.findViewById(R.id.no_souquan);
            no_jianyan = itemView.findViewById(R.id.no_jianyan);
            image_click = itemView.findViewById(R.id.image_click);
            status = itemView.findViewById(R.id.status);
            date = itemView.findViewById(R.id.date);
            yj = itemView.findViewById(R.id.yj);
        }
    }

    /**
     * Callback for a type-one row's image_click. It receives the code, order number, driver and
     * header phones, order id, entry fee as text and statusId of the tapped row.
     */
    public interface RlClick {
        void getRlclick(int code, String deliveryOrderNo, String driverPhone, String headerPhone, int deliveryOrderId, String entryFee, int statusId);
    }

    /**
     * Caches the views of enter_or_base2. Several ids differ from the first layout (name2, plate2,
     * type2, status2, image_click2, jf) while others are shared.
     */
    class EnterOrViewHolder2 extends RecyclerView.ViewHolder {
        public TextView degree;
        public TextView name;
        public TextView start_name;
        public TextView type;
        public TextView carPlate;
        public TextView end_name;
        public TextView orderType;    //订单类型信息
        public RelativeLayout no_souquan;
        public RelativeLayout no_jianyan;
        public RelativeLayout image_click;
        public TextView status;
        public TextView date;
        public TextView yj;
        public ImageView carNumImage;
        public RelativeLayout tiao_click;
        public TextView money;
        public RelativeLayout che_type_rl, che_kg_rl;
        public TextView che_type, che_kg, chepai;

        /**
         * Finds each view by id once. Both carPlate and chepai take plate text in the bind: one
         * raw, the other with the "无车牌信息" fallback.
         */
        public EnterOrViewHolder2(@NonNull View itemView) {
            super(itemView);
            no_souquan = itemView.findViewById(R.id.no_souquan);
            no_jianyan = itemView.findViewById(R.id.no_jianyan);
            tiao_click = itemView.findViewById(R.id.tiao_click);
            degree = itemView.findViewById(R.id.degree2);
            carNumImage = itemView.findViewById(R.id.carNumImage);
            name = itemView.findViewById(R.id.name2);
            start_name = itemView.findViewById(R.id.start_name);
            end_name = itemView.findViewById(R.id.end_name);
            orderType = itemView.findViewById(R.id.orderType);
            carPlate = itemView.findViewById(R.id.carPlate);
            chepai = itemView.findViewById(R.id.plate2);
            type = itemView.findViewById(R.id.type2);

            image_click = itemView.findViewById(R.id.image_click2);
            status = itemView.findViewById(R.id.status2);
            date = itemView.findViewById(R.id.date);
            // yj is bound to the view with id jf here, unlike EnterOrViewHolder1, which uses yj.
            yj = itemView.findViewById(R.id.jf);
            money = itemView.findViewById(R.id.money);
            che_type_rl = itemView.findViewById(R.id.che_type_rl);
            che_kg_rl = itemView.findViewById(R.id.che_kg_rl);
            che_type = itemView.findViewById(R.id.che_type);
            che_kg = itemView.findViewById(R.id.che_kg);
        }
    }
}
