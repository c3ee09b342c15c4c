/*
 * Shows the details of a single payment or refund record. getRootView reads the "payRecord" bundle
 * from the launching intent and stores status, feeNo, type and payId, which the later steps share.
 * It picks a payment or refund layout from status. initView looks up the views that only that
 * layout has, then asks the presenter for the record's details using the saved token and those
 * bundle values. getAnalyzeDetailSuccess checks status again and fills either the payment views or
 * the refund views. All other view callbacks are left empty.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.payrecord.RespAnalyzeDetail;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.payrecord.RespGetPaySelectList;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.payrecord.RespPayAnalyze;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.model.PayRecordModel;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter.PayRecordPresenter;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.activityIview.PayRecordIview;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.StringUtils;
import com.oblevik.freshfood.common.base.BaseActivity;

import java.util.Iterator;
import java.util.List;

public class PayRecordDetailActivity extends BaseActivity implements PayRecordIview {


    private static final int TYPE_PAYMENT = 1;
    private static final int TYPE_REFUND = 2;

    @BindView(R.id.base_change)
    TextView baseChange;
    @BindView(R.id.base_mine_left)
    BGABadgeImageView baseMineLeft;
    @BindView(R.id.base_mine_right)
    BGABadgeImageView baseMineRight;
    @BindView(R.id.base_right)
    TextView baseRight;
    @BindView(R.id.base_title)
    TextView baseTitle;
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    RecyclerView paymentRecycler;
    TextView opreationManName;//支付的操作人
    TextView payWay;//支付方式
    TextView refundWay;
    TextView carRoad;//车道
    TextView time;
    TextView explain;//退款理由
    private TextView payTime;
    /**
     * Set only from the bundle in getRootView. It chooses the layout and the fill branch: the
     * exact payment literal selects payment, and any other non-null value is treated as a refund.
     */
    private String status;
    private String type;
    private String feeNo;
    private PayRecordPresenter presenter;
    private String token;
    @BindView(R.id.moneyTv)
    TextView moneyTv;
    /**
     * getInt returns 0 when the bundle has no "payId" key, so a missing id is sent to the
     * presenter as 0.
     */
    private int payId;
    /**
     * These m-prefixed views are assigned by initBackMoney and are read only in the refund branch
     * of getAnalyzeDetailSuccess.
     */
    private ImageView mLogo;
    private TextView mTitle;
    private TextView mMoneyTv;
    @BindView(R.id.orderNum)
    TextView orderNum;
    @BindView(R.id.category)
    TextView category;
    @BindView(R.id.carNum)
    TextView carNum;
    @BindView(R.id.tv_carType)
    TextView tvCarType;
    @BindView(R.id.plateNum)
    TextView plateNum;
    private TextView mOrderNum;
    private TextView mCategory;
    private TextView mCarNum;
    private TextView mCarType;
    private TextView mPlateNum;
    private TextView mExplain;

    private TextView mTime;
    private TextView mRefundWay;

    @Override
    public int getRootView() {

        // The bundle is read again on every call, so each call to getRootView re-derives the same
        // layout and, for a refund, repeats initBackMoney.
        Bundle bundle = getIntent().getBundleExtra("payRecord");
        if (bundle != null) {
            status = bundle.getString("status");
            feeNo = bundle.getString("feeNo");
            type = bundle.getString("type");
            payId = bundle.getInt("payId");

            // If the bundle is missing or has no status, control falls through to return 0.
            if (status != null) {
                if (status.equals("付款")) {
                    return R.layout.detail_payment2;
                } else {
                    // The refund view lookups run here, while the layout is being chosen, and
                    // again on each later call to getRootView for a refund record.
                    initBackMoney();
                    return R.layout.detail_refund;
                }
            }
        }
        // Zero means no layout was chosen; initView then matches no case and skips the detail
        // request.
        return 0;


    }

    //退款页面的初始化
    public void initBackMoney() {
        // These ids are looked up in whatever content view the activity holds when this runs, and
        // the results are kept for the refund branch.
        mLogo = findViewById(R.id.logo);
        mTitle = findViewById(R.id.title);
        mMoneyTv = findViewById(R.id.moneyTv);
        mOrderNum = findViewById(R.id.orderNum);
        mCategory = findViewById(R.id.category);
        mCarNum = findViewById(R.id.carNum);
        mCarType = findViewById(R.id.tv_carType);
        mPlateNum = findViewById(R.id.plateNum);
        mExplain = findViewById(R.id.explain);
        mRefundWay = findViewById(R.id.refundWay);
        mTime = findViewById(R.id.time);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // The switch calls getRootView again, so the ids found here always match the layout chosen
        // from the same status.
        switch (getRootView()) {

            case R.layout.detail_payment2:
                carRoad = (TextView) findViewById(R.id.carRoad);
                opreationManName = (TextView) findViewById(R.id.opreationManName);
                paymentRecycler = (RecyclerView) findViewById(R.id.paymentRecycler);
                payWay = (TextView) findViewById(R.id.payWay);
                payTime = (TextView) findViewById(R.id.payTime);

                break;
            case R.layout.detail_refund:

                explain = (TextView) findViewById(R.id.explain);
                time = (TextView) findViewById(R.id.time);
                refundWay = (TextView) findViewById(R.id.refundWay);

                break;
        }
        // The request is made only when a layout was chosen. The token comes from shared
        // preferences and defaults to "" when none is stored.
        if (getRootView() != 0) {
            token = SharedUtils.getString(getApplicationContext(), "token", "");
            initPresenter();
            // The detail result comes back through getAnalyzeDetailSuccess, which relies on the
            // views found above.
            presenter.getAnalyzeDetail(this, token, payId, feeNo, type, status);
        }

    }

    private void initPresenter() {
        // The presenter is given a model tied to this activity, and this activity as its view for
        // callbacks.
        presenter = new PayRecordPresenter(new PayRecordModel(this), this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public String initActionBar() {
        return "交易详情";
    }

    @Override
    protected boolean isShowBacking() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSuccess(Object o) {

    }

    @Override
    public void onError(int code, String msg) {

    }

    @Override
    public void getAnalyzeDetailSuccess(RespAnalyzeDetail respAnalyzeDetail) {
        // A false result shows the server's message as a toast. A true result with null data
        // changes nothing on screen.
        if (respAnalyzeDetail.isResult()) {

            if (respAnalyzeDetail.getData() != null) {

                RespAnalyzeDetail.DataBean data = respAnalyzeDetail.getData();
                String carType = data.getCarType();
                String driverPlateNumber = data.getDriverPlateNumber();
                String fee = data.getFee();
                String orderNo = data.getOrderNo();
                String loadStatus = data.getLoadStatus();
                String title = data.getTitle();

                int payMethod = data.getPayMethod();
                String operatorName = data.getOperatorName();
                String payTime = data.getPayTime();
                String driveway = data.getDriveway();

                // The same status test as in getRootView, so the branch taken matches the layout
                // in use.
                if (status.equals("付款")) {
                    // Payments show the fee with a leading minus and refunds with a leading plus.
                    // For example, fee "12.50" shows as "-12.50" here.
                    moneyTv.setText("-" + fee);  //付款条目的金额

                    // Only method codes 1, 2, 3, 100 and 101 get a fixed label. Any other code
                    // leaves the text as the layout set it.
                    if (payWay != null) {
                        //设置支付方式的
                        if (1 == payMethod) {
                            payWay.setText("微信");
                        }
                        if (2 == payMethod) {
                            payWay.setText("支付宝");
                        }
                        if (3 == payMethod) {
                            payWay.setText("代扣");
                        }
                        if (100 == payMethod) {
                            payWay.setText("现金支付");
                        }
                        if (101 == payMethod) {
                            payWay.setText("贵宾卡");
                        }
                    }

                    // These payment-only views are set without a null check and depend on the
                    // payment case in initView having found them.
                    carRoad.setText(driveway);
                    plateNum.setText(driverPlateNumber);
                    opreationManName.setText(operatorName);
                    this.payTime.setText(payTime);

                    //订单详情的填充设置信息
                    this.tvCarType.setText(carType);
                    this.title.setText(title);
                    this.plateNum.setText(driverPlateNumber);
                    this.orderNum.setText(orderNo);
                    this.carNum.setText(loadStatus);
                    // Each name is followed by two spaces, so ["A","B"] becomes "A  B  ". A null
                    // or empty list leaves the category text unchanged.
                    if (data.getVegetableNames() != null) {
                        if (data.getVegetableNames().size() != 0) {
                            List<String> vegetableNames = data.getVegetableNames();
                            StringBuilder builder = new StringBuilder();
                            for (String name : vegetableNames) {
                                builder.append(name + "  ");
                            }
                            this.category.setText(builder);
                        }
                    }


                } else {
                    //退款条目页面填充的数据

                    mTitle.setText(data.getTitle());
                    // The refund branch writes to the views found by initBackMoney instead of the
                    // bound fields.
                    mMoneyTv.setText("+" + fee);
                    mOrderNum.setText(orderNo);
                    // Category is cleared first, so it stays blank when the names list below is
                    // null or empty.
                    mCategory.setText("");
                    mCarNum.setText(loadStatus);
                    String remark = data.getRemark();
                    // A null or empty remark shows as empty text instead of the literal "null".
                    if (remark == null || StringUtils.isEmptyString(remark)) {
                        mExplain.setText("");
                    } else {
                        mExplain.setText(remark);
                    }
                    mCarType.setText(carType);
                    mPlateNum.setText(driverPlateNumber);
                    mTime.setText(payTime);

                    if (data.getVegetableNames() != null) {
                        if (data.getVegetableNames().size() != 0) {
                            List<String> vegetableNames = data.getVegetableNames();
                            StringBuilder builder = new StringBuilder();
                            for (String name : vegetableNames) {
                                builder.append(name + "  ");
                            }
                            mCategory.setText(builder);
                        }
                    }

                    //设置退款的付款方式

                    if (refundWay != null) {
                        //设置支付方式的
                        if (1 == payMethod) {
                            refundWay.setText("微信");
                        }
                        if (2 == payMethod) {
                            refundWay.setText("支付宝");
                        }
                        if (3 == payMethod) {
                            refundWay.setText("代扣");
                        }
                        if (100 == payMethod) {
                            refundWay.setText("现金支付");
                        }
                        if (101 == payMethod) {
                            refundWay.setText("贵宾卡");
                        }
                    }


                }
            }


        } else {
            showToast(respAnalyzeDetail.getMsg());
        }
    }

    /**
     * The remaining PayRecordIview callbacks do nothing on this screen.
     */
    @Override
    public void getPayAnalyzeSuccess(RespPayAnalyze respPayAnalyze) {

    }

    @Override
    public void getSelectListSuccess(RespGetPaySelectList respGetPaySelectList) {

    }

    @Override
    public void getTime(int type, long msec, String timeDetails) {

    }

    @Override
    public void getTimeError(String errorMsg) {

    }
}
