/*
 * Shows the details of one delivery order, picked by the "id" intent extra, and lets the user act
 * on it. Setup in initView fires three requests: the vehicle list, the status history and the
 * order details. Each answer returns through one of the View callbacks. The order-details callback
 * fills the labels and contact fields, then asks for GPS points, whose callback draws the route on
 * the map. Click handlers read that shared state to open call dialogs, cancel the order, run the
 * action chosen by the "code" extra, or open the certificate picture screens.
 */
package com.oblevik.app.merchant_manager.zzz;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.track.query.entity.Point;
import com.bumptech.glide.Glide;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.view.driver.AddDriverCarActivity;
import com.oblevik.app.merchant_manager.module.view.driver.DriverInfoActivity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.DriveConfirmationBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.GpsBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.InfoImageBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.OrderCloseBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.OrderInfOneBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.SelectCarBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.StatusNodeBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter.DriveConfirmationPresenter;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter.GpsPresenter;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter.OrderClosePresenter;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter.OrderInfoOnePresenter;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter.SelectCarPresenr;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter.StatusNodePresenter;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.InDoorErweima;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.InfoImageCheckActivity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.InfoImageProduceActivity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.contract.ConfirmOrderActivity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.adapter.IndoorAlgAdapter;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi.DriveConfirmationView;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi.GpsView;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi.OrderCloseView;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi.OrderInfoOneView;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi.SelectCarView;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi.StatusNodeView;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.CallUtils;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.widget.MyMapView;
import com.oblevik.freshfood.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class FreshPriceActivity extends BaseActivity implements OrderInfoOneView, SelectCarView, StatusNodeView, DriveConfirmationView,OrderCloseView,GpsView {

    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.cancel_order)
    TextView cancelOrder;
    @BindView(R.id.rlCode)
    RelativeLayout rlCode;
    @BindView(R.id.driverLogo)
    TextView driverLogo;
    @BindView(R.id.carNum)
    TextView carNum;
    @BindView(R.id.rlPhone)
    RelativeLayout rlPhone;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.traceRv)
    RecyclerView traceRv;
    @BindView(R.id.reciveAdress)
    TextView reciveAdress;
    @BindView(R.id.sendAdress)
    TextView sendAdress;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.tonne)
    TextView tonne;
    @BindView(R.id.rl_sc)
    RelativeLayout rlSc;
    @BindView(R.id.sendImg)
    ImageView sendImg;
    @BindView(R.id.sendManName)
    TextView sendManName;
    @BindView(R.id.sendManPhone)
    TextView sendManPhone;
    @BindView(R.id.reciveImg)
    ImageView reciveImg;
    @BindView(R.id.reciveManName)
    TextView reciveManName;
    @BindView(R.id.reciveManPhone)
    TextView reciveManPhone;
    @BindView(R.id.category)
    TextView category;
    @BindView(R.id.goodsWeight)
    TextView goodsWeight;
    @BindView(R.id.wayBillNum)
    TextView wayBillNum;
    @BindView(R.id.payment)
    TextView payment;
    @BindView(R.id.check)
    TextView check;
    @BindView(R.id.driverName)
    TextView driverName;
    @BindView(R.id.footerRl)
    LinearLayout footerRl;
    @BindView(R.id.goodsLl)
    LinearLayout goodsLl;
    @BindView(R.id.viewHead)
    View viewHead;
    @BindView(R.id.map)
    MyMapView map;
    @BindView(R.id.viewFooter)
    View viewFooter;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.rl_send)
    RelativeLayout rlSend;
    @BindView(R.id.ly)
    LinearLayout ly;
    @BindView(R.id.tvFee)
    TextView tvFee;
    @BindView(R.id.mImgCode)
    ImageView mImgCode;
    @BindView(R.id.cd_image)
    ImageView cdImage;
    @BindView(R.id.cd_add)
    ImageView cdAdd;
    @BindView(R.id.produceImg_click)
    LinearLayout produceImgClick;
    @BindView(R.id.jy_image)
    ImageView jyImage;
    @BindView(R.id.checkImg_click)
    LinearLayout checkImgClick;
    @BindView(R.id.kk)
    LinearLayout kk;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.jy_add)
    ImageView jyAdd;
    @BindView(R.id.back)
    RelativeLayout back;
    /**
     * Replaced with a new adapter by initRecyclerView each time a status-node response succeeds.
     */
    private TraceAdapter mAdapter;
    /**
     * Order id from the "id" extra, defaulting to 1. The same number is sent as "orderNo",
     * "deliveryOrderId" or "id" depending on the request.
     */
    private int did;
    /**
     * Vehicles appended by getSelectCar and listed in the code-1 driver dialog. The dialog adapter
     * receives this same list, so it shows whatever has arrived by the time the dialog opens.
     */
    private List<SelectCarBean.DataBean> carlist = new ArrayList<>();
    /**
     * Cleared and refilled by getStatusNode, then handed to the trace adapter.
     */
    private List<TraceBean> mTraceList = new ArrayList<>();
    private String token;
    private AMap aMap;
    /**
     * Stored string that isImage checks for the text "司机" to decide which code-1 dialog to open.
     */
    private String car;
    /**
     * Action selector from the "code" extra, defaulting to 1001. ShowImage uses it for the button
     * look and isImage for the click action. Values outside 1 to 5 get the QR image and no action.
     */
    private int code;
    @BindView(R.id.produceImg)
    RelativeLayout produceImg;
    @BindView(R.id.checkImg)
    RelativeLayout checkImg;
    /**
     * Status text from the "status" extra, copied into the status label when order details arrive.
     * initMap later compares that label with "运输中".
     */
    private String ss;
    /**
     * Contact data filled by getOrderInfoOne and read by the call dialogs. These fields stay null
     * until that callback has run.
     */
    private String carPhone, fPhone, sPhone, fName, sName, carName, fAddr, sAddr;
    private String dingdanhao;
    private String entryFee;
    /**
     * Status id from the intent, sent as "status" in the drive-confirmation request and parsed as
     * an int for code 2.
     */
    private String statusId;
    /**
     * Certificate pictures of type 1, shown in cdImage and passed to the produce-picture screen.
     */
    private ArrayList<InfoImageBean> infoImageBeanList = new ArrayList<>();
    /**
     * Certificate pictures of type 2, shown in jyImage and passed to the check-picture screen.
     */
    private ArrayList<InfoImageBean> infoImageBeanList2 = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map view needs each activity lifecycle event forwarded to it. onResume, onPause and
        // onDestroy below do the same for their events.
        map.onCreate(savedInstanceState);
    }


    @Override
    @SuppressLint("ClickableViewAccessibility")
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void initView(Bundle savedInstanceState) {
        // The token is attached to every request this screen sends.
        token = SharedUtils.getString(this, "token", "");
        car = SharedUtils.getString(this, "car", "");
        boolean beStaff = SharedUtils.getBoolean(this, "beStaff", false);

        Intent int6 = getIntent();
        did = int6.getIntExtra("id", 1);
        String show = int6.getStringExtra("show");

        Log.i("TAG", show + "pppppp");
        // Staff never see the cancel button. Everyone else sees it unless a "show" extra is
        // present and is not "1". For example, show = "2" hides it, while show = "1" or no extra
        // shows it. getStatusNode may hide it again later.
        if (beStaff) {
            cancelOrder.setVisibility(View.GONE);
        } else {
            cancelOrder.setVisibility(View.VISIBLE);
            if (show != null) {
                cancelOrder.setVisibility(View.GONE);
                if (show.equals("1")) {
                    cancelOrder.setVisibility(View.VISIBLE);
                } else {
                    cancelOrder.setVisibility(View.GONE);
                }
            } else {
                cancelOrder.setVisibility(View.VISIBLE);
            }
        }
        String jy = int6.getStringExtra("jy");
        String sq = int6.getStringExtra("sq");
        Log.i("TAG", "检验" + jy + "授权" + sq);

        code = int6.getIntExtra("code", 1001);
        ss = int6.getStringExtra("status");
        statusId = int6.getStringExtra("statusId");
        dingdanhao = int6.getStringExtra("dingdanhao");


        // Each presenter gets this activity as its view, so its answer comes back through the
        // matching get… callback below. The three requests are independent and can return in any
        // order.
        OrderInfoOnePresenter infoOnePresenter = new OrderInfoOnePresenter(provider, this);
        StatusNodePresenter statusNodePresenter = new StatusNodePresenter(provider, this);

        Map<String, String> params1 = new HashMap<>();
        params1.put("token", token);
        params1.put("orderNo", did + "");
        SelectCarPresenr selectCarPresenr = new SelectCarPresenr(provider, this);

        Map<String, String> carparams = new HashMap<>();
        carparams.put("token", token);
        selectCarPresenr.Success(carparams);


        // Status nodes are fetched by "orderNo", but order details use "deliveryOrderId". Both
        // carry the same did value.
        statusNodePresenter.Success(params1);

        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        Log.i("TAG", did + "");
        params.put("deliveryOrderId", did + "");
        infoOnePresenter.getSuccess(params);
        map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i("TAG", "点击地图了");
            }
        });
        // Must run after code has been read from the intent, because it chooses the button look
        // from code.
        ShowImage();
        // The payment label shows only when the "sq" extra equals "0". A missing or different
        // value hides it.
        if (sq == null) {
            payment.setVisibility(View.GONE);
        } else {
            if (sq.equals("0")) {
                payment.setVisibility(View.VISIBLE);
            } else {
                payment.setVisibility(View.GONE);
            }
        }

        // Same rule for the check label, driven by the "jy" extra.
        if (jy == null) {
            check.setVisibility(View.GONE);
        } else {
            if (jy.equals("0")) {
                check.setVisibility(View.VISIBLE);
            } else {
                check.setVisibility(View.GONE);
            }
        }

        // Fades the header and page background in over the first half screen of scrolling. For
        // example, on a 1920 px tall display h is 960, so scrollY 480 gives scale 0.5 and alpha
        // 127. Beyond 960 the fixed gray_f8 colour applies.
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                WindowManager wm = FreshPriceActivity.this.getWindowManager();
                DisplayMetrics dm = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(dm);
                // Recomputed on every scroll event, so a change of display metrics is picked up
                // without any cached value.
                int height = dm.heightPixels;
                int h = height / 2;
                if (scrollY <= 0) { //设置标题的背景颜色
                    scrollView.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    viewHead.setBackgroundColor(Color.argb(0, 255, 255, 255));
                } else if (scrollY > 0 && scrollY <= h) { //滑动距离不超过半屏时，背景颜色透明度渐变
                    float scale = (float) scrollY / h;
                    float alpha = (255 * scale);
                    scrollView.setBackgroundColor(Color.argb((int) alpha, 250, 250, 250));
                    viewHead.setBackgroundColor(Color.argb((int) alpha, 250, 250, 250));

                } else {    //滑过半屏后设置普通颜色
                    viewHead.setBackgroundColor(getResources().getColor(R.color.gray_f8));
                    scrollView.setBackgroundColor(getResources().getColor(R.color.gray_f8));

                }
            }
        });
        // Lets the outer NestedScrollView do all the scrolling while the trace list sits inside
        // it. The fixed-size hint tells RecyclerView that content changes won't alter its own
        // size.
        traceRv.setNestedScrollingEnabled(false);
        traceRv.setHasFixedSize(true);
    }




    /**
     * Sets up the rlCode button. Codes 4 and 5 get the green code image, 1 and 2 a text label, and
     * anything else the other code image. The default 1001 takes that last branch.
     */
    private void ShowImage() {


        if(code==4||code==5) {

            textName.setVisibility(View.GONE);
            mImgCode.setVisibility(View.VISIBLE);
            mImgCode.setImageResource(R.mipmap.green_er);


        }else if(code==1){
                textName.setText( "确认发货" );
                textName.setVisibility(View.VISIBLE);
                mImgCode.setVisibility(View.GONE);

            }   else  if(code==2){

            textName.setText( "确认订单" );
            textName.setVisibility(View.VISIBLE);
            mImgCode.setVisibility(View.GONE);

            }
            else {

            textName.setVisibility(View.GONE);
            mImgCode.setVisibility(View.VISIBLE);
            mImgCode.setImageResource(R.mipmap.erweima2);

        }
            }



        /**
         * Runs the action matching code when rlCode is tapped. The blocks are separate ifs, but
         * code holds one value, so at most one branch runs. Codes other than 1 to 5 do nothing.
         */
        private void isImage() {
            //2确认订单
            if (code == 2) {
                Intent int6 = new Intent(FreshPriceActivity.this, ConfirmOrderActivity.class);
                int6.putExtra("id", did);
                // statusId must hold a decimal integer here. Otherwise Integer.parseInt throws
                // NumberFormatException.
                int6.putExtra("status", Integer.parseInt(statusId));
                int6.putExtra("entryFee", entryFee);
                startActivity(int6);
                // Closing this screen after launching the confirm screen means Back from there
                // does not return here.
                finish();
            }
            //3二维码
            if (code == 3) {
                Intent int6 = new Intent(FreshPriceActivity.this, InDoorErweima.class);
                int6.putExtra("dingdanhao", dingdanhao);

                startActivity(int6);
            }
            //5 联系收货人
            if (code == 5) {
                // Code 5 offers to call sPhone, the receiver number stored by getOrderInfoOne. If
                // details have not arrived yet, the number passed on is null.
                AlertDialog alertDialog = new AlertDialog.Builder(FreshPriceActivity.this).create();
                View view = View.inflate(FreshPriceActivity.this, R.layout.touch_tenant_alg, null);
                alertDialog.setView(view);
                Window window = alertDialog.getWindow();

                window.setBackgroundDrawableResource(R.drawable.transparent_bg);

                window.setGravity(Gravity.CENTER);
                // setPadding takes pixels, so this inset does not scale with screen density.
                window.getDecorView().setPadding(16, 16, 16, 0);
                alertDialog.setContentView(view);
                alertDialog.show();
                RelativeLayout rl = view.findViewById(R.id.add);
                ImageView close = view.findViewById(R.id.close);
                rl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CallUtils.call(FreshPriceActivity.this, sPhone);
                        alertDialog.dismiss();
                    }
                });
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                    }
                });
            }
            //4 联系司机
            if (code == 4) {
                // Code 4 uses the same dialog pattern but calls carPhone, the driver number from
                // the order details.
                AlertDialog alertDialog = new AlertDialog.Builder(FreshPriceActivity.this).create();
                View view = View.inflate(FreshPriceActivity.this, R.layout.touch_car, null);
                alertDialog.setView(view);
                Window window = alertDialog.getWindow();

                window.setBackgroundDrawableResource(R.drawable.transparent_bg);

                window.setGravity(Gravity.CENTER);
                window.getDecorView().setPadding(16, 16, 16, 0);
                alertDialog.setContentView(view);
                alertDialog.show();
                RelativeLayout add = view.findViewById(R.id.add);
                ImageView close = view.findViewById(R.id.close);
                add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CallUtils.call(FreshPriceActivity.this, carPhone);

                        alertDialog.dismiss();
                    }
                });
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                    }
                });
            }
            //1确认发货

            if (code == 1) {
                // Users whose stored car string contains "司机" pick a vehicle from carlist. All
                // others get a yes/no prompt leading to DriverInfoActivity.
                if (car.contains("司机")) {
                    AlertDialog alertDialog = new AlertDialog.Builder(FreshPriceActivity.this).create();
                    View view = View.inflate(FreshPriceActivity.this, R.layout.indoor_alg, null);
                    alertDialog.setView(view);
                    Window window = alertDialog.getWindow();

                    window.setBackgroundDrawableResource(R.drawable.transparent_bg);

                    window.setGravity(Gravity.CENTER);
                    window.getDecorView().setPadding(16, 16, 16, 0);
                    alertDialog.setContentView(view);
                    alertDialog.show();
                    RelativeLayout add = view.findViewById(R.id.add);
                    add.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The add row opens the add-vehicle screen and closes the dialog. The
                            // list shown here is not refreshed afterwards.
                            Intent int1 = new Intent(FreshPriceActivity.this, AddDriverCarActivity.class);
                            startActivity(int1);
                            alertDialog.dismiss();
                        }
                    });


                    RecyclerView rc = view.findViewById(R.id.rc);
                    rc.setLayoutManager(new LinearLayoutManager(this));
                    // The adapter receives carlist itself, which fills only when getSelectCar has
                    // already answered.
                    IndoorAlgAdapter indoorAlgAdapter = new IndoorAlgAdapter(carlist, this);
                    rc.setAdapter(indoorAlgAdapter);
                    indoorAlgAdapter.setClick(new IndoorAlgAdapter.Click() {
                        @Override
                        public void getClick(int id) {
                            // Picking a vehicle sends its id together with the order id and
                            // statusId. getDriveConfirmation then shows the message and finishes
                            // the activity.
                            DriveConfirmationPresenter confirmationPresenter = new DriveConfirmationPresenter(provider, FreshPriceActivity.this);
                            Map<String, String> parms = new HashMap<>();
                            parms.put("token", token);
                            parms.put("vehicleId", id + "");
                            parms.put("id", did + "");
                            parms.put("status", statusId + "");
                            confirmationPresenter.Success(parms);
                            alertDialog.dismiss();
                        }
                    });
                    indoorAlgAdapter.setFalse();
                    ImageView close = view.findViewById(R.id.close);
                    close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            alertDialog.dismiss();
                        }
                    });


                } else {
                    // Non-matching users get a two-button prompt: "yes" opens DriverInfoActivity
                    // and "no" only dismisses.
                    AlertDialog alertDialog2 = new AlertDialog.Builder(FreshPriceActivity.this).create();
                    View view = View.inflate(FreshPriceActivity.this, R.layout.indo_alg, null);
                    alertDialog2.setView(view);
                    Window window = alertDialog2.getWindow();

                    window.setBackgroundDrawableResource(R.drawable.transparent_bg);

                    window.setGravity(Gravity.CENTER);
                    window.getDecorView().setPadding(16, 16, 16, 0);
                    alertDialog2.setContentView(view);
                    alertDialog2.show();
                    TextView yes = view.findViewById(R.id.yes);
                    TextView no = view.findViewById(R.id.no);

                    yes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent int2 = new Intent(FreshPriceActivity.this, DriverInfoActivity.class);
                            startActivity(int2);
                            alertDialog2.dismiss();

                        }
                    });

                    no.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            alertDialog2.dismiss();
                        }
                    });
                }
            }

        }


    /**
     * Fills every label with fixed placeholder text and hooks toast-only listeners onto the
     * picture, cancel and code views.
     */
    private void initContent() {
        driverName.setText("司机姓名");
        carNum.setText("车牌号");
        status.setText("运输中");
        sendManName.setText("发货人姓名");
        sendManPhone.setText("发货人手机号");
        sendAdress.setText("发货人地址");
        reciveManName.setText("收货人姓名");
        reciveManPhone.setText("收货人手机号");
        reciveAdress.setText("收货人地址");
        tonne.setText("载重车型");
        category.setText("运输货物");
        goodsWeight.setText("重量");
        wayBillNum.setText("运单编号");
        produceImg.setOnClickListener(view -> showToast("产地证明"));
        checkImg.setOnClickListener(view -> showToast("检验证明"));
        payment.setText("判断是否授权扣款");
        check.setText("判断是否有检验证明");
        time.setText("时间");
        tvFee.setText("预计收费");
        cancelOrder.setOnClickListener(view -> showToast("取消订单"));
        rlCode.setOnClickListener(view -> showToast("跳转到与首页一致的二维码页"));

    }


    /**
     * Draws the fetched GPS route; getGps calls it after appending points. The camera centres on
     * the first point at zoom 15, which gets the start marker, and a green line joins all points.
     * With an empty gpsList, nothing is added to the map.
     */
    private void initMap() {
        Log.i("TAG", gpsList.size() + "有吗");
        aMap = map.getMap();
        if (gpsList.size() > 0) {
            aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(gpsList.get(0), 15, 0, 0)));
            setStartMarker(gpsList.get(0));
            aMap.addPolyline(new PolylineOptions().addAll(gpsList).width(10).color(Color.argb(255, 76, 192, 101)));
            // A current-position marker on the last point needs at least two points and a status
            // label reading "运输中". That label is set by getOrderInfoOne from the "status" extra.
            if (gpsList.size() >= 2) {
                if ("运输中".equals(status.getText().toString())) {
                    setCurrentMarker(gpsList.get(gpsList.size() - 1));
                }
            }
            // Whenever points exist, a gray segment runs from the last point to the fixed end
            // coordinate, so even a one-point list gets start, line and end markers.
            setCurrentToEnd(gpsList.get(gpsList.size() - 1));
        }
    }


    /**
     * Draws a gray line from current to a fixed coordinate and places the end marker there. The
     * destination does not depend on the order data.
     */
    private void setCurrentToEnd(LatLng current) {
        List<LatLng> polylines = new ArrayList<>();
        polylines.add(current);
        polylines.add(new LatLng(39.81782, 116.342089));
        aMap.addPolyline(new PolylineOptions().addAll(polylines).width(10).color(Color.argb(255, 187, 187, 187)));
        setEndMarker(new LatLng(39.81782, 116.342089));
    }

    /**
     * Each marker helper inflates its own layout and renders it into the icon bitmap. The marker
     * is drawn flat on the map surface, with its info window turned off.
     */
    private void setStartMarker(LatLng latLng) {
        View view = View.inflate(this, R.layout.marker_view_histroy, null);
        final MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng).infoWindowEnable(false);
        markerOptions.icon(BitmapDescriptorFactory.fromView(view));
        markerOptions.setFlat(true);
        aMap.addMarker(markerOptions);
    }

    private void setEndMarker(LatLng latLng) {
        View view = View.inflate(this, R.layout.marker_view_histroy_end, null);
        final MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng).infoWindowEnable(false);
        markerOptions.icon(BitmapDescriptorFactory.fromView(view));
        markerOptions.setFlat(true);
        aMap.addMarker(markerOptions);
    }

    private void setCurrentMarker(LatLng latLng) {
        View view = View.inflate(this, R.layout.marker_view_histroy_current, null);
        final MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng).infoWindowEnable(false);
        markerOptions.icon(BitmapDescriptorFactory.fromView(view));
        markerOptions.setFlat(true);
        aMap.addMarker(markerOptions);
    }


    private List<LatLng> gpsList = new ArrayList<>();


    private List<Marker> endMarkers = new LinkedList<>();
    private List<Polyline> polylines = new LinkedList<>();

    /**
     * Draws a yellow track from tracking points. The first point gets a hue-120 default marker
     * and, with two or more points, the last gets a hue-240 marker. The markers and polyline are
     * kept in endMarkers and polylines, and the camera fits every point with 30 px padding.
     */
    private void drawTrackOnMap(List<Point> tracking) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        PolylineOptions trackOption = new PolylineOptions();
        trackOption.color(Color.argb(255, 255, 187, 0)).width(20);
        if (tracking.size() > 0) {
            Point start = tracking.get(0);
            LatLng latLng = new LatLng(start.getLat(), start.getLng());
            MarkerOptions markerOptions = new MarkerOptions().position(latLng)
                    .icon(BitmapDescriptorFactory.defaultMarker(120.0F));
            endMarkers.add(map.getMap().addMarker(markerOptions));
        }
        if (tracking.size() > 1) {
            Point end = tracking.get(tracking.size() - 1);
            LatLng latLng = new LatLng(end.getLat(), end.getLng());
            MarkerOptions markerOptions = new MarkerOptions().position(latLng)
                    .icon(BitmapDescriptorFactory.defaultMarker(240.0F));
            endMarkers.add(map.getMap().addMarker(markerOptions));
        }

        // Each point is both added to the line and included in the bounds, so the camera frame
        // covers the whole drawn track.
        for (int j = 0; j < tracking.size(); j++) {
            Point point = tracking.get(j);
            LatLng latLng = new LatLng(point.getLat(), point.getLng());
            trackOption.add(latLng);
            builder.include(latLng);
        }
        Polyline polyline = map.getMap().addPolyline(trackOption);
        polylines.add(polyline);
        map.getMap().animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 30));
    }


    /**
     * Builds a fresh vertical adapter over mTraceList. getStatusNode calls this after refilling
     * the list, so the new adapter shows the current nodes.
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mAdapter = new TraceAdapter(this, mTraceList);
        traceRv.setLayoutManager(layoutManager);
        traceRv.setAdapter(mAdapter);
    }


    /**
     * Intentionally empty; all loading starts from initView.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
    }


    @Override
    public void getOrderInfoOne(OrderInfOneBean orderInfoBean) {

        // The GPS request goes out before the null and result checks, so the route loads even when
        // order details are empty or failed.
        GpsPresenter  gpsPresenter=new GpsPresenter(provider,this);
        Map<String,String> params = new HashMap<>();
        params.put("token",token);
        Log.i("TAG",did+"");
        params.put("deliveryOrderId", did+"");
        gpsPresenter.Success(params);
        if (orderInfoBean == null) {
            return;
        }
        if (orderInfoBean.getData() == null) {
            return;
        }

        // Labels and contact fields change only for a successful result. Otherwise the screen
        // keeps its layout defaults.
        if (orderInfoBean.isResult()) {
            OrderInfOneBean.DataBean data = orderInfoBean.getData();
            entryFee = data.getEntryFee();
            driverName.setText(data.getDriverName());
            carName = data.getDriverName();
            carPhone = data.getDriverPhone();
            if (data.getDriverNumber() != null) {
                carNum.setText(data.getDriverNumber() + "");
            }
            // The status label comes from the intent extra, not from the response. initMap relies
            // on this text for the current-position marker.
            status.setText(ss + "");
            if (data.getSenderName() != null) {
                sendManName.setText(data.getSenderName());
            }
            fName = data.getSenderName();
            sendManPhone.setText(data.getSenderPhone() + "");
            fPhone = data.getSenderPhone();
            sendAdress.setText(data.getSendAddr());
            fAddr = data.getSendAddr();
            reciveManName.setText(data.getReceiverName());
            sName = data.getReceiverName();
            reciveManPhone.setText(data.getReceiverPhone());
            sPhone = data.getReceiverPhone();
            reciveAdress.setText(data.getReceiveAddr());
            sAddr = data.getReceiveAddr();
            tonne.setText(data.getCarType());

            // getGoodsVOS must return a non-null list here, since its size is read without a
            // check.
            List<OrderInfOneBean.DataBean.GoodsVOSBean> goodsVOS = data.getGoodsVOS();
            // One item shows as name, space, weight, "KG". For example, "A 20KG". Without a
            // weight, only the name shows.
            if (goodsVOS.size() == 1) {
                if (goodsVOS.get(0).getVegetableWeight() != null) {
                    category.setText(goodsVOS.get(0).getVegetableName() + " " + goodsVOS.get(0).getVegetableWeight() + "KG");
                } else {
                    category.setText(goodsVOS.get(0).getVegetableName());
                }
            }

            // Two items join with "、", and weights are shown only when both are present, with no
            // space. For example, "A20KG、B5KG"; otherwise "A、B".
            if (goodsVOS.size() == 2) {
                if (goodsVOS.get(0).getVegetableWeight() != null && goodsVOS.get(1).getVegetableWeight() != null) {
                    category.setText(goodsVOS.get(0).getVegetableName() + goodsVOS.get(0).getVegetableWeight() + "KG" + "、" + goodsVOS.get(1).getVegetableName() + goodsVOS.get(1).getVegetableWeight() + "KG");
                } else {
                    category.setText(goodsVOS.get(0).getVegetableName() + "、" + goodsVOS.get(1).getVegetableName());
                }
            }

            // Three or more items list names only, joined by "、". For example, "A、B、C". An empty
            // goods list leaves the category label unchanged.
            if (goodsVOS.size() > 2) {
                StringBuilder names = new StringBuilder();
                for (int i = 0; i < goodsVOS.size(); i++) {
                    if (i > 0) names.append("、");
                    names.append(goodsVOS.get(i).getVegetableName());
                }
                category.setText(names.toString());
            }
            goodsWeight.setText(data.getLoadStatus());
            wayBillNum.setText(data.getOrderNo());
            // Null, empty, or zero fees all show "暂时无法计算". For example, "0.00" parses to 0 and
            // takes that branch, while "12.5" shows "¥12.5". A non-numeric fee makes parseDouble
            // throw NumberFormatException.
            if (data.getEntryFee() != null) {
                String eft = data.getEntryFee();
                if (eft.length() > 0) {
                    double v = Double.valueOf(Double.parseDouble(eft));
                    if (v == 0) {
                        tvFee.setText("暂时无法计算");
                    } else {
                        tvFee.setText("¥" + data.getEntryFee());
                    }

                } else {
                    tvFee.setText("暂时无法计算");
                }
            } else {
                tvFee.setText("暂时无法计算");
            }
            // getValicatePictureVOS must also be non-null, because its size is read directly.
            List<OrderInfOneBean.DataBean.ValicatePictureVOSBean> valicatePictureVOS = data.getValicatePictureVOS();


            // Pictures sort by certificate type: 1 goes to the first list and 2 to the second. Any
            // other type is dropped.
            if (valicatePictureVOS.size() > 0) {
                for (int i = 0; i < valicatePictureVOS.size(); i++) {
                    if (valicatePictureVOS.get(i).getCertificateType() == 1) {
                        infoImageBeanList.add(new InfoImageBean(valicatePictureVOS.get(i).getUrl(), 1));
                    } else if (valicatePictureVOS.get(i).getCertificateType() == 2) {
                        infoImageBeanList2.add(new InfoImageBean(valicatePictureVOS.get(i).getUrl(), 2));
                    }
                }
            }
            // Only the first picture of each type is loaded into the preview. An empty type hides
            // the preview and shows the add icon instead.
            if (infoImageBeanList.size() > 0) {
                Glide.with(this).load(infoImageBeanList.get(0).getName()).into(cdImage);
                cdAdd.setVisibility(View.GONE);
            } else {
                cdImage.setVisibility(View.GONE);
                cdAdd.setVisibility(View.VISIBLE);
            }

            if (infoImageBeanList2.size() > 0) {
                jyAdd.setVisibility(View.GONE);
                Glide.with(this).load(infoImageBeanList2.get(0).getName()).into(jyImage);
            } else {
                jyAdd.setVisibility(View.VISIBLE);
                jyImage.setVisibility(View.GONE);
            }


        }
    }

    @Override
    public void getStatusNode(StatusNodeBean orderStatusList) {

        if (orderStatusList == null) {
            return;
        }

        if (orderStatusList.getData() == null) {
            return;
        }

        // Rebuilds the trace list from the status nodes in response order, then recreates the
        // adapter.
        if (orderStatusList.isResult()) {
            mTraceList.clear();
            List<StatusNodeBean.DataBean> data = orderStatusList.getData();
            if (data.size() > 0) {
                boolean ts=false;
                for (int i = 0; i < data.size(); i++) {
                    // Any node named "已到达" sets the flag. After the loop this hides the cancel
                    // button, overriding what initView decided.
                    if("已到达".equals(data.get(i).getStatusName())){
                        ts=true;
                    }
                    Log.i("TAG",data.get(i).getStatus()+data.get(i).getDate()+data.get(i).getOperationDesc());
                    mTraceList.add(new TraceBean(data.get(i).getStatus(), data.get(i).getDate(), data.get(i).getOperationDesc()));
                }
                if(ts){  cancelOrder.setVisibility(View.GONE);}
            }

            initRecyclerView();
        }
    }


    @Override
    public boolean useTitleBar() {
        return false;
    }

    @Override
    public void showError(ErrorBody msg) {
    }

    @Override
    public void getSelectCar(SelectCarBean carBean) {
        if (carBean == null) {
            return;
        }

        if (carBean.getData() == null) {
            return;
        }

        // Successful vehicle data is appended to carlist, which the code-1 dialog later reads.
        if (carBean.isResult()) {
            List<SelectCarBean.DataBean> data = carBean.getData();
            if (data.size() > 0) {
                carlist.addAll(data);
            }
        }
    }

       /**
        * Layout resource that the base activity inflates for this screen.
        */
       @Override
       public int getRootView() {
            return R.layout.logistics_info_footer_layout_copy;
        }

    @Override
    public String initActionBar() {
        return "生鲜价格";
   }

    /**
     * One handler for all bound clickable views, dispatched by view id.
     */
    @OnClick({R.id.back, R.id.rlPhone, R.id.cancel_order, R.id.rlCode, R.id.produceImg_click, R.id.checkImg_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rlPhone:

                // Builds a dialog listing sender, receiver and driver, each with a call button.
                // The values come from getOrderInfoOne. Before that runs, string concatenation
                // renders the null fields as "null:null".
                final AlertDialog alertDialog3 = new AlertDialog.Builder(this).create();

                View view4 = View.inflate(this, R.layout.orderinfo_phone_alg, null);


                TextView huoName = view4.findViewById(R.id.huo_name);
                TextView huoPhone = view4.findViewById(R.id.huo_phone);
                ImageView huoClick = view4.findViewById(R.id.huo_click);

                TextView muName = view4.findViewById(R.id.mu_name);
                TextView muPhone = view4.findViewById(R.id.mu_phone);
                ImageView muClick = view4.findViewById(R.id.mu_click);

                RelativeLayout quxiao = view4.findViewById(R.id.quxiao);


                TextView driPhone = view4.findViewById(R.id.drive_phone);
                ImageView driClick = view4.findViewById(R.id.drive_click);


                // The name row of each party shows its address, and the phone row shows
                // "name:phone".
                huoName.setText(fAddr);
                huoPhone.setText(fName + ":" + fPhone);
                huoClick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CallUtils.call(FreshPriceActivity.this, fPhone);
                        alertDialog3.dismiss();
                    }
                });
                muName.setText(sAddr);
                muPhone.setText(sName + ":" + sPhone);
                muClick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CallUtils.call(FreshPriceActivity.this, sPhone);
                        alertDialog3.dismiss();
                    }
                });
                driPhone.setText(carName + ":" + carPhone);
                driClick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CallUtils.call(FreshPriceActivity.this, carPhone);
                        alertDialog3.dismiss();
                    }
                });


                quxiao.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog3.dismiss();
                    }
                });

                alertDialog3.setView(view4);
                alertDialog3.show();

                break;
            case R.id.rlCode:
                // Runs the code-dependent action. ShowImage has already given the button a
                // matching look.
                isImage();


                break;
            case R.id.cancel_order:
                // Screen width, in pixels, picks the dialog inset. For example, a 1080 px wide
                // display exceeds 1000 and gets 150 px side padding; narrower screens get 100.
                DisplayMetrics dm = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(dm);
                int w_screen = dm.widthPixels;
                int h_screen = dm.heightPixels;


                final AlertDialog alertDialog2 = new AlertDialog.Builder(this).create();

                View view2 = View.inflate(this, R.layout.cancel_alg, null);
                alertDialog2.setView(view2);
                Window window = alertDialog2.getWindow();

                window.setBackgroundDrawableResource(R.drawable.transparent_bg);

                window.setGravity(Gravity.CENTER);
                if (w_screen > 1000) {
                    window.getDecorView().setPadding(150, 150, 150, 0);
                } else {
                    window.getDecorView().setPadding(100, 150, 100, 0);
                }
                alertDialog2.setContentView(view2);
                alertDialog2.show();

                RelativeLayout yes = view2.findViewById(R.id.yes);

                ImageView close = view2.findViewById(R.id.close);


                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog2.dismiss();
                    }
                });
                yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Confirming sends the close request for this order. getOrderClose then
                        // shows the server message and finishes the activity.
                        OrderClosePresenter orderClosePresenter = new OrderClosePresenter(provider, FreshPriceActivity.this);
                        Map<String, String> parms = new HashMap<>();
                        parms.put("token", token);
                        parms.put("deliveryOrderId", did + "");
                        orderClosePresenter.Success(parms);
                        alertDialog2.dismiss();

                    }
                });

                break;


            case R.id.produceImg_click:

                Intent int4 = new Intent(this, InfoImageProduceActivity.class);
                Bundle bundle = new Bundle();
                // Type-1 pictures travel to the next screen as a parcelable list under the key
                // "list". The same list object is put into the bundle.
                ArrayList<InfoImageBean> whatPathList = infoImageBeanList;
                bundle.putParcelableArrayList("list", whatPathList);
                int4.putExtras(bundle);
                startActivity(int4);
                break;
            case R.id.checkImg_click:

                Intent int5 = new Intent(this, InfoImageCheckActivity.class);
                Bundle bundle2 = new Bundle();
                // Type-2 pictures go to the check screen under the same "list" key.
                ArrayList<InfoImageBean> whatPathList2 = infoImageBeanList2;
                bundle2.putParcelableArrayList("list", whatPathList2);
                int5.putExtras(bundle2);
                startActivity(int5);
                break;



        }
    }

    @Override
    public void getDriveConfirmation(DriveConfirmationBean driveConfirmationBean) {
        // Shows the server message and closes the screen without checking the result flag, so a
        // failed confirmation also finishes.
        Toast.makeText(this, driveConfirmationBean.getMsg(), Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void getOrderClose(OrderCloseBean orderCloseBean) {
        // Same pattern for the close request: message, then finish, whatever the result.
        Toast.makeText(this, orderCloseBean.getMsg(), Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Converts each GPS record to a LatLng and redraws through initMap. Points are appended to
     * gpsList without clearing, so a repeated response adds to the earlier points.
     */
    @Override
    public void getGps(GpsBean gpsBean) {
        if (gpsBean == null) {
            return;
        }
        if (gpsBean.getData() == null) {
            return;
        }
        if (gpsBean.isResult()) {
            List<GpsBean.DataBean> data = gpsBean.getData();
            if (data.size() > 0) {
                for (int i = 0; i < gpsBean.getData().size(); i++) {
                    gpsList.add(new LatLng(data.get(i).getLatitude(), data.get(i).getLongitude()));
                    Log.i("TAG",data.get(i).getLatitude()+"````"+ data.get(i).getLongitude()+"===");

                }
            }
            // Called for any successful result, even an empty one. In that case initMap only
            // fetches the map object.
            initMap();
           }
    }


    @Override
    protected boolean isShowBacking() {
        return false;
    }


    @Override
    protected void onResume() {
        super.onResume();
        map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map is torn down before the activity's own destroy runs.
        map.onDestroy();
        super.onDestroy();


    }

}
