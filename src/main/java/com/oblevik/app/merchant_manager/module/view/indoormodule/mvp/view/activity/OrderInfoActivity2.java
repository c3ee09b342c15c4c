/*
 * Shows the details of one delivery order. The activity reads an order id from its launching
 * intent and asks OrderInfoOnePresenter for that order, sending the stored token with it. The
 * reply arrives through getOrderInfoOne, which fills the bound views. That callback also splits
 * the order's pictures into three URL lists, which the image click handler hands to
 * ShowImageDetailActivity. It also keeps the order number, which the QR code button forwards to
 * InDoorErweima. View fields are bound by ButterKnife in onCreate, and until data arrives each
 * image area shows a placeholder with a 0/0 counter.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.InfoImageBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.OrderInfOneBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter.OrderInfoOnePresenter;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi.OrderInfoOneView;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.freshfood.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the click listener for the three preview images and as the OrderInfoOneView passed to
 * its own presenter; the framework title bar is turned off and the layout's own toolbar is used
 * instead.
 */
public class OrderInfoActivity2 extends BaseActivity implements View.OnClickListener, OrderInfoOneView {

    private String status;
    /**
     * Order id sent to the presenter as deliveryOrderId; it falls back to 1 when the launching
     * intent carries no "id" extra.
     */
    private int id;
    /**
     * Read from SharedUtils with an empty-string default, and sent unchanged even when empty.
     */
    private String token;
    @BindView(R.id.orderQrCode)
    FrameLayout orderQrCode;
    @BindView(R.id.finish)
    RelativeLayout finish;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.plateNum)
    TextView plateNum;
    @BindView(R.id.carType)
    TextView carType;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.category)
    TextView category;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.enterFee)
    TextView enterFee;
    @BindView(R.id.enterShouldPayment)
    TextView enterShouldPayment;
    @BindView(R.id.finishPaymentMoney)
    TextView finishPaymentMoney;
    @BindView(R.id.paymentStatus)
    TextView paymentStatus;
    @BindView(R.id.guaranteeFee)
    TextView guaranteeFee;
    @BindView(R.id.enterShouldGuarantee)
    TextView enterShouldGuarantee;
    @BindView(R.id.finishGuaranteeMoney)
    TextView finishGuaranteeMoney;
    @BindView(R.id.guaranteeStatus)
    TextView guaranteeStatus;
    @BindView(R.id.paymentManName)
    TextView paymentManName;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.paymentManPhone)
    TextView paymentManPhone;
    @BindView(R.id.door)
    TextView door;
    @BindView(R.id.doorName)
    TextView doorName;
    @BindView(R.id.carRoad)
    TextView carRoad;
    @BindView(R.id.carRoadName)
    TextView carRoadName;
    @BindView(R.id.opreationMan)
    TextView opreationMan;
    @BindView(R.id.opreationManName)
    TextView opreationManName;
    @BindView(R.id.merchantName)
    TextView merchantName;
    @BindView(R.id.merchantPhone)
    TextView merchantPhone;
    @BindView(R.id.driverName)
    TextView driverName;
    @BindView(R.id.driverPhone)
    TextView driverPhone;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.goodsInfo)
    TextView goodsInfo;
    @BindView(R.id.orderStatus)
    TextView orderStatus;
    @BindView(R.id.remarkContent)
    TextView remarkContent;
    @BindView(R.id.produceImg)
    ImageView produceImg;
    @BindView(R.id.produceImgNum)
    TextView produceImgNum;
    @BindView(R.id.checkImg)
    ImageView checkImg;
    @BindView(R.id.checkImgNum)
    TextView checkImgNum;
    @BindView(R.id.goodsImg)
    ImageView goodsImg;
    @BindView(R.id.goodsImgNum)
    TextView goodsImgNum;
    @BindView(R.id.goodsLl)
    LinearLayout goodsLl;
    @BindView(R.id.checkLl)
    LinearLayout checkLl;
    @BindView(R.id.produceLl)
    LinearLayout produceLl;
    @BindView(R.id.orderNumTv)
    TextView orderNumTv;

    /**
     * Picture beans grouped by certificate type: this list holds type 1, the second list type 2,
     * and the third every other type. Only their sizes and first entries are read, to set each
     * preview image and its counter.
     */
    private ArrayList<InfoImageBean> infoImageBeanList=new ArrayList<>();
    private ArrayList<InfoImageBean> infoImageBeanList2=new ArrayList<>();
    private ArrayList<InfoImageBean> infoImageBeanList3=new ArrayList<>();
    /**
     * URL lists parallel to the bean lists and in the same order; these are what the image clicks
     * pass as "pathList". Nothing clears either kind of list, so each call to getOrderInfoOne
     * appends to them.
     */
    private ArrayList<String> infoImagList=new ArrayList<>();
    private ArrayList<String> infoImageList2=new ArrayList<>();
    private ArrayList<String> infoImageList3=new ArrayList<>();
    /**
     * Set from the loaded order and null until getOrderInfoOne succeeds, so a QR code click before
     * then passes a null extra.
     */
    private String orderNum;
    /**
     * Cached system status bar background view; stays null while the lookup finds nothing.
     */
    private View statusBarView;


    /**
     * Sets the placeholders and click listeners before sending the request, so the screen has
     * sensible content even when the request fails.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        // The tint cannot be applied yet; it waits for the decor view's next layout.
        initStatusBarColor();
        initViewContent();


        token = SharedUtils.getString(this, "token", "");
        Intent intent = getIntent();
        id = intent.getIntExtra("id", 1);
        Log.i("TAG", id + "asd");
        status = intent.getStringExtra("status");
        // provider comes from BaseActivity, and the activity passes itself as the view that
        // receives the results.
        OrderInfoOnePresenter infoOnePresenter = new OrderInfoOnePresenter(provider, this);
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        // The id is sent as a string, e.g. 42 becomes "42".
        map.put("deliveryOrderId", "" + id);
        infoOnePresenter.getSuccess(map);


        // The toolbar's finish area closes this screen.
        finish.setOnClickListener(view -> finish());
    }

    /**
     * Puts the no-data drawable and a 0/0 counter on all three previews and routes their clicks to
     * onClick; getOrderInfoOne later replaces these for each list that has pictures.
     */
    private void initViewContent() {
        produceImg.setImageResource(R.mipmap.no_dataurl);
        checkImg.setImageResource(R.mipmap.no_dataurl);
        goodsImg.setImageResource(R.mipmap.no_dataurl);
        produceImgNum.setText("0/0");
        checkImgNum.setText("0/0");
        goodsImgNum.setText("0/0");

        checkImg.setOnClickListener(this);
        goodsImg.setOnClickListener(this);
        produceImg.setOnClickListener(this);

    }

    /**
     * Defers the tint to a one-shot layout listener, so the status bar background view is looked
     * up only after the decor has been laid out. The listener removes itself after its first
     * callback, so later layouts do not repeat the work.
     */
    private void initStatusBarColor() {
        getWindow().getDecorView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                initStatusBar();
                getWindow().getDecorView().removeOnLayoutChangeListener(this);
            }
        });
    }

    /**
     * Finds the framework view whose id name is "statusBarBackground" through getIdentifier,
     * caches it, and paints it with the green header drawable.
     */
    private void initStatusBar() {
        //找到状态栏
        if (null == statusBarView) {
            int resId = getResources().getIdentifier("statusBarBackground", "id", "android");
            statusBarView = getWindow().findViewById(resId);
        }
        // When the lookup finds no view, the tint is skipped and statusBarView stays null, so a
        // later call would search again.
        if (null != statusBarView) {
            statusBarView.setBackgroundResource(R.drawable.mine_head_green);
        }
    }



    /**
     * The QR code area opens InDoorErweima with orderNum under the "dingdanhao" key. The value is
     * read at click time, so it reflects the most recently loaded order.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        orderQrCode.setOnClickListener(view -> {
            Intent intent = new Intent(OrderInfoActivity2.this, InDoorErweima.class);
            intent.putExtra("dingdanhao", orderNum);
            startActivity(intent);
        });
    }

    /**
     * Binding happens only after super.onCreate returns, so every bound view field is still null
     * while super.onCreate runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Opens ShowImageDetailActivity with the URL list that matches the tapped preview: produceImg
     * gets type 1 pictures, checkImg gets type 2, and goodsImg gets the rest. Before any data
     * arrives these lists are empty, so an empty "pathList" is sent.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.produceImg:
                Intent intent=new Intent(this,ShowImageDetailActivity.class);
                intent.putStringArrayListExtra("pathList",infoImagList);
                startActivity(intent);
                break;
            case R.id.checkImg:
                Intent intent2=new Intent(this,ShowImageDetailActivity.class);
                intent2.putStringArrayListExtra("pathList",infoImageList2);
                startActivity(intent2);
                break;
            case R.id.goodsImg:
                Intent intent3=new Intent(this,ShowImageDetailActivity.class);
                intent3.putStringArrayListExtra("pathList",infoImageList3);
                startActivity(intent3);
                break;
            default:
                break;
        }
    }



    /**
     * Fills the screen from one order. A null bean, or one whose isResult is false, is ignored and
     * the placeholders stay.
     */
    @Override
    public void getOrderInfoOne(OrderInfOneBean orderInfOneBean) {
        if (orderInfOneBean == null) {
            return;
        }
        if (orderInfOneBean.isResult()) {
            OrderInfOneBean.DataBean data = orderInfOneBean.getData();

            orderNum=data.getOrderNo();
            orderNumTv.setText(orderNum);
            plateNum.setText(""+data.getDriverNumber());
            carType.setText(data.getCarType());
            num.setText(data.getLoadStatus());

            // Amounts get a ¥ prefix. Amounts due are left unchanged when null, while amounts
            // already paid fall back to ¥0; e.g. a null entry payment shows ¥0.
            if (data.getEntryFee()!=null){
                enterShouldPayment.setText("¥"+data.getEntryFee());
            }
            if (data.getAlreadyEntryPay()!=null){
                finishPaymentMoney.setText("¥"+data.getAlreadyEntryPay());
            }else {
                finishPaymentMoney.setText("¥0");
            }

            // Deposit and entry statuses share one code table: "1" unpaid, "2" partially paid, "3"
            // payment complete, "4" partially refunded, "5" refunded. Any other code blanks the
            // label, and null leaves it unchanged.
            if (data.getDepositStatus()!=null){
                if (data.getDepositStatus().equals("1")){
                    guaranteeStatus.setText("未支付");
                }else if (data.getDepositStatus().equals("2")){
                    guaranteeStatus.setText("部分支付");
                }else if (data.getDepositStatus().equals("3")){
                    guaranteeStatus.setText("支付完成");
                }else if (data.getDepositStatus().equals("4")){
                    guaranteeStatus.setText("部分退款");
                }else if (data.getDepositStatus().equals("5")){
                    guaranteeStatus.setText("已退款");
                }else {
                    guaranteeStatus.setText("");
                }

            }
            if (data.getEntryStatus()!=null){
                if (data.getEntryStatus().equals("1")){
                    paymentStatus.setText("未支付");
                }else if (data.getEntryStatus().equals("2")){
                    paymentStatus.setText("部分支付");
                }else if (data.getEntryStatus().equals("3")){
                    paymentStatus.setText("支付完成");
                }else if (data.getEntryStatus().equals("4")){
                    paymentStatus.setText("部分退款");
                }else if (data.getEntryStatus().equals("5")){
                    paymentStatus.setText("已退款");
                }else {
                    paymentStatus.setText("");
                }

            }

            if (data.getDepositFee()!=null){
                enterShouldGuarantee.setText("¥"+data.getDepositFee());
            }

            if (data.getAlreadyDeposit()!=null){
                finishGuaranteeMoney.setText("¥"+data.getAlreadyDeposit());
            }else {
                finishGuaranteeMoney.setText("¥0");
            }
            // Optional text fields are written only when present, so a null value keeps whatever
            // the view already shows; the "" + prefix turns the value into a string.
            if (data.getPayerName()!=null){
                name.setText(""+data.getPayerName());
            }
            if (data.getPayerPhone()!=null){
                paymentManPhone.setText(""+data.getPayerPhone());
            }
            if (data.getGateName()!=null){
                doorName.setText(""+data.getGateName());
            }

            if (data.getDriverWayName()!=null){
                carRoadName.setText(""+data.getDriverWayName());
            }

            if (data.getOperatorName()!=null){
                opreationManName.setText(""+data.getOperatorName());
            }

            if (data.getCompanyResponsibleName()!=null){
                merchantName.setText(""+data.getCompanyResponsibleName());
            }

            if (data.getCompanyResponsiblePhone()!=null){
                merchantPhone.setText(""+data.getCompanyResponsiblePhone());
            }

            if (data.getDriverName()!=null){
                driverName.setText(data.getDriverName());
            }
            // Unlike the driver name, the phone is written even when null.
            driverPhone.setText(data.getDriverPhone());

            // Joins vegetable names with the enumeration comma 、. The fixed cases for one to five
            // items and the loop for more all give the same form, e.g. names A, B and C give
            // A、B、C. An empty list clears the text.
            if (data.getGoodsVOS().size()>0){
                if (data.getGoodsVOS().size()==1){
                    goodsInfo.setText(data.getGoodsVOS().get(0).getVegetableName());
                }else if (data.getGoodsVOS().size()==2){
                    goodsInfo.setText(data.getGoodsVOS().get(0).getVegetableName()+"、"+data.getGoodsVOS().get(1).getVegetableName());
                }else if (data.getGoodsVOS().size()==3){
                    goodsInfo.setText(data.getGoodsVOS().get(0).getVegetableName()+"、"+data.getGoodsVOS().get(1).getVegetableName()+"、"+data.getGoodsVOS().get(2).getVegetableName());
                }else if (data.getGoodsVOS().size()==4){
                    goodsInfo.setText(data.getGoodsVOS().get(0).getVegetableName()+"、"+data.getGoodsVOS().get(1).getVegetableName()+"、"+data.getGoodsVOS().get(2).getVegetableName()+"、"+data.getGoodsVOS().get(3).getVegetableName());
                }else if (data.getGoodsVOS().size()==5){
                    goodsInfo.setText(data.getGoodsVOS().get(0).getVegetableName()+"、"+data.getGoodsVOS().get(1).getVegetableName()+"、"+data.getGoodsVOS().get(2).getVegetableName()+"、"+data.getGoodsVOS().get(3).getVegetableName()+"、"+data.getGoodsVOS().get(4).getVegetableName());
                }else {
                    StringBuilder names = new StringBuilder();
                    for (int i = 0; i < data.getGoodsVOS().size(); i++) {
                        if (i > 0) names.append("、");
                        names.append(data.getGoodsVOS().get(i).getVegetableName());
                    }
                    goodsInfo.setText(names.toString());
                }
            }else {
                goodsInfo.setText("");
            }
            orderStatus.setText(data.getOrderStatus());
            if (data.getRemark()!=null){
                remarkContent.setText(""+data.getRemark());
            }
            time.setText(data.getFeeTime());


            // Sorts each picture by certificate type into the matching URL list and bean list.
            // Type 1 feeds the produce preview, type 2 the check preview, and any other value the
            // goods preview.
            List<OrderInfOneBean.DataBean.ValicatePictureVOSBean> valicatePictureVOS = data.getValicatePictureVOS();
            for (int i = 0; i < valicatePictureVOS.size(); i++) {
                if (valicatePictureVOS.get(i).getCertificateType()==1){
                    infoImagList.add(valicatePictureVOS.get(i).getUrl());
                    infoImageBeanList.add(new InfoImageBean(valicatePictureVOS.get(i).getUrl(),1));
                }else if (valicatePictureVOS.get(i).getCertificateType()==2){
                    infoImageList2.add(valicatePictureVOS.get(i).getUrl());
                    infoImageBeanList2.add(new InfoImageBean(valicatePictureVOS.get(i).getUrl(),1));
                }else {
                    infoImageList3.add(valicatePictureVOS.get(i).getUrl());
                    infoImageBeanList3.add(new InfoImageBean(valicatePictureVOS.get(i).getUrl(),1));
                }
            }


            // A non-empty list shows its first picture through Glide, a 1/size counter (three
            // pictures give 1/3) and its section. An empty list hides the section and resets the
            // counter to 0/0.
            if (infoImageBeanList!=null&&infoImageBeanList.size()>0){
                Glide.with(this).load(infoImageBeanList.get(0).getName()).into(produceImg);
                produceImgNum.setText(1+"/"+ infoImageBeanList.size());
                produceLl.setVisibility(View.VISIBLE);
            }else {
                produceLl.setVisibility(View.GONE);
                produceImgNum.setText("0/0");
            }


            if (infoImageBeanList2!=null&&infoImageBeanList2.size()>0){
                Glide.with(this).load(infoImageBeanList2.get(0).getName()).into(checkImg);
                checkImgNum.setText(1+"/"+ infoImageBeanList2.size());
                checkLl.setVisibility(View.VISIBLE);
            }else {
                checkLl.setVisibility(View.GONE);
                checkImgNum.setText("0/0");
            }




            if (infoImageBeanList3!=null&&infoImageBeanList3.size()>0){
                Glide.with(this).load(infoImageBeanList3.get(0).getName()).into(goodsImg);
                goodsImgNum.setText(1+"/"+ infoImageBeanList3.size());
                goodsLl.setVisibility(View.VISIBLE);
            }else {
                goodsImgNum.setText("0/0");
                goodsLl.setVisibility(View.GONE);
            }


        }
    }

    /**
     * Shows the error body's message as a toast; whatever is already on screen stays unchanged.
     */
    @Override
    public void showError(ErrorBody errorBody) {
        showToast(errorBody.getMsg());
    }

    @Override
    public int getRootView() {
        return R.layout.activity_order_info3;
    }

    @Override
    public String initActionBar() {
        return "";
    }

    /**
     * Together with the empty title from initActionBar, this leaves the layout's own toolbar, with
     * its finish button, as the only header.
     */
    @Override
    public boolean useTitleBar() {
        return false;
    }

}
