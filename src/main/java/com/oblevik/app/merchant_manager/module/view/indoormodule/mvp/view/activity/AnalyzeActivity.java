/*
 * Shows a payment analysis for a date range and a two-option filter, and reloads it whenever
 * either one changes. initView reads the token, fills the range with the first and last day of the
 * current month, builds the presenter and sends the first request through requestPresenter.
 * Tapping a date opens the presenter's time picker, and the picked value comes back in getTime.
 * Tapping tvSelect opens a popup, and the choice is stored in position. Both paths call
 * requestPresenter again, and getPayAnalyzeSuccess writes the totals and fills the two lists.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.adapter.AnalyzeAdapter;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.adapter.AnalyzeHorizontalAdapter;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.SpineropWindow2;
import com.oblevik.freshfood.common.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Serves as the PayRecordIview for its own presenter, so analysis results and picked times come
 * back as calls on this instance.
 */
public class AnalyzeActivity extends BaseActivity implements View.OnClickListener, PayRecordIview {

    @BindView(R.id.base_title)
    TextView baseTitle;
    @BindView(R.id.base_change)
    TextView baseChange;
    @BindView(R.id.base_mine_right)
    BGABadgeImageView baseMineRight;
    @BindView(R.id.base_mine_left)
    BGABadgeImageView baseMineLeft;
    @BindView(R.id.base_right)
    TextView baseRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvStart)
    TextView tvStart;
    @BindView(R.id.tvEnd)
    TextView tvEnd;
    @BindView(R.id.recycler_horzontal)
    RecyclerView recyclerHorzontal;
    @BindView(R.id.totalOrder)
    TextView totalOrder;
    @BindView(R.id.totalFee)
    TextView totalFee;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvSelect)
    TextView tvSelect;
    @BindView(R.id.totalWeight)
    TextView totalWeight;

    @BindView(R.id.noDetectionOrder)
    TextView noDetectionOrder;


    @BindView(R.id.rlSelect)
    RelativeLayout rlSelect;
    @BindView(R.id.time)
    TextView timeTv;
    private PayRecordPresenter presenter;

    private String token;
    /**
     * These lists hold the rows of the latest response. Each is replaced by the server's list when
     * a non-empty one arrives, and is then handed to a new adapter.
     */
    private List<RespPayAnalyze.DataBean.AnalysisVOListBean> analysisVOList = new ArrayList<>();
    private List<RespPayAnalyze.DataBean.OrderVegetableVOListBean> orderVegetableVOList = new ArrayList<>();


    private AnalyzeAdapter analyzeAdapter;
    private AnalyzeHorizontalAdapter analyzeHorizontalAdapter;

    private SpineropWindow2<String> mSpinerPopWindow;
    @BindView(R.id.img)
    ImageView mImg;
    @BindView(R.id.totalFeeNum)
    TextView totalFeeNum;
    /**
     * Filter code sent with each request. It is 0 until the popup is used, then the chosen index
     * plus one, so the first option gives 1 and the second gives 2. requestPresenter sends 1 while
     * it is still 0.
     */
    int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public boolean useTitleBar() {
        return true;
    }

    @Override
    public String initActionBar() {
        return "交易分析";
    }

    @Override
    protected boolean isShowBacking() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Falls back to an empty token when none is stored; the value is sent as is with every
        // request.
        token = SharedUtils.getString(getApplicationContext(), "token", "");
        // The label starts on the first option, which matches the code 1 that is sent while
        // position is still 0.
        tvSelect.setText("进门");
        tvStart.setOnClickListener(this);
        tvEnd.setOnClickListener(this);
        tvSelect.setOnClickListener(this);

        //2.2设置布局管理器
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        // A two-column vertical grid for the per-pay-method rows; the goods list below uses a
        // plain vertical list.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerHorzontal.setLayoutManager(layoutManager);

        //2.2设置布局管理器
        RecyclerView.LayoutManager layoutManager1 = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager1);

        //4.显示本月第一天和最后一天
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, 0);
        // Moves the date to day 1 of this month. getActualMaximum below picks the last day, so in
        // a 30-day month the range is the 1st through the 30th.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        String preMonth = sdf.format(calendar.getTime());

        Calendar ca = Calendar.getInstance();
        //设置日期为本月最大日期
        ca.set(Calendar.DAY_OF_MONTH, ca.getActualMaximum(Calendar.DAY_OF_MONTH));
        String last = sdf.format(ca.getTime());

        tvStart.setText(preMonth);
        tvEnd.setText(last);

        // The presenter must exist before the first request, because requestPresenter calls it
        // directly.
        initPresenter();
        requestPresenter();
    }

    /**
     * Builds the request from the two date texts. Each day is widened to a whole day by adding
     * 00:00:00 to the start and 23:59:59 to the end, so picking the same date twice still covers
     * that full day.
     */
    private void requestPresenter() {
        String start = tvStart.getText().toString().trim();
        String end = tvEnd.getText().toString().trim();

        if (start != null && !"".equals(start)) {
            // When start is set but end is empty, no request is sent from this branch; a toast
            // asks for the end date instead.
            if (end != null && !"".equals(end)) {
                if (position != 0) {
                    presenter.getPayAnalyze(this, token,
                            start + " 00:00:00",
                            end + " 23:59:59",
                            position);
                } else {
                    presenter.getPayAnalyze(this, token,
                            start + " 00:00:00",
                            end + " 23:59:59", 1);
                }
            } else {
                showToast("请确认结束时间");
            }
        } else {
            // With no start date, the request goes out with empty bounds, whatever end holds.
            if (position != 0) {
                presenter.getPayAnalyze(this, token,
                        "",
                        "",
                        position);
            } else {
                presenter.getPayAnalyze(this, token,
                        "",
                        "", 1);
            }
        }

        if (end != null && !"".equals(end)) {
            if (start != null && !"".equals(start)) {
                if (position != 0) {
                    presenter.getPayAnalyze(this, token,
                            start + " 00:00:00",
                            end + " 23:59:59",
                            position);
                } else {
                    presenter.getPayAnalyze(this, token,
                            start + " 00:00:00",
                            end + " 23:59:59", 1);
                }
            } else {
                showToast("请确认开始时间");
            }
        } else {
            if (position != 0) {
                presenter.getPayAnalyze(this, token,
                        "",
                        "",
                        position);
            } else {
                presenter.getPayAnalyze(this, token,
                        "",
                        "",
                        1);
            }
        }
    }

    private void initPresenter() {
        PayRecordModel model = new PayRecordModel(this);
        presenter = new PayRecordPresenter(model, this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public int getRootView() {
        return R.layout.activity_analyze;
    }


    @Override
    public void onSuccess(Object url) {

    }

    @Override
    public void onError(int code, String msg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvStart:
                // The codes 1 and 2 are what getTime checks to tell the start date from the end
                // date.
                presenter.initTimePicker(this, 1);
                break;
            case R.id.tvEnd:
                presenter.initTimePicker(this, 2);

                break;
            case R.id.tvSelect:
                List<String> mList = new ArrayList<>();
                mList.add("进门");
                mList.add("出门");
                initSpinner(mList);
                // The popup opens full-width at the bottom, and the window is dimmed to half
                // opacity until it closes.
                mSpinerPopWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
                mSpinerPopWindow.showAtLocation(tvSelect, Gravity.BOTTOM, 0, 0);
                backgroundAlpha(0.5f);
                break;
        }
    }

    private void initSpinner(List<String> mList) {
        // The popup is rebuilt on each tap. Picking an item stores its index plus one in position,
        // restores brightness, shows the label, reloads the data and closes the popup.
        mSpinerPopWindow = new SpineropWindow2<String>(this, mList, (parent, view, position1, id) -> {
            position = position1 + 1;
            backgroundAlpha(1f);
            tvSelect.setText(mList.get(position1));
            requestPresenter();
            mSpinerPopWindow.dismiss();
        });
        // Restores full brightness whenever the popup closes, including by a tap outside it, so
        // the window does not stay dimmed.
        mSpinerPopWindow.setOnDismissListener(() -> {
            //实现pop关闭监听,用于pop关闭时做些操作
            mSpinerPopWindow.dismiss();
            backgroundAlpha(1f);
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    private void backgroundAlpha(float bgAlpha) {
        // The new alpha applies to the whole window only once the changed attributes are written
        // back with setAttributes.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0

        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void getSelectListSuccess(RespGetPaySelectList data) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getPayAnalyzeSuccess(RespPayAnalyze data) {
        // Both adapters are dropped first, so each response builds new adapters over the freshly
        // received lists.
        analyzeAdapter = null;
        analyzeHorizontalAdapter = null;
        if (data.isResult()) {
            recyclerView.setVisibility(View.VISIBLE);
            recyclerHorzontal.setVisibility(View.VISIBLE);

            // If result is true but data is null, both lists are made visible and all earlier
            // totals stay on screen.
            if (data.getData() != null) {
                RespPayAnalyze.DataBean info = data.getData();

                String orderTotal = info.getOrderTotal();
                if (orderTotal != null) {
                    totalOrder.setText(orderTotal + "");
                } else {
                    totalOrder.setText("0笔");
                }

                // The fee total comes from the row whose payMethod is -1, and a -1 row with no fee
                // shows ¥0元. If no row has -1, totalFee keeps its earlier text. All rows, the -1
                // row included, go to the grid.
                if (info.getAnalysisVOList() != null && info.getAnalysisVOList().size() != 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    analysisVOList = info.getAnalysisVOList();
                    for (RespPayAnalyze.DataBean.AnalysisVOListBean item : analysisVOList) {
                        int payMethod = item.getPayMethod();
                        String payFee = item.getPayFee();
                        if (payFee != null) {
                            if(payMethod==-1){
                                totalFee.setText("¥"+payFee);
                            }
                        }else if(payMethod==-1){
                            totalFee.setText("¥0元");
                        }


                    }
                    if (analyzeHorizontalAdapter == null) {
                        //5.设置适配器
                        analyzeHorizontalAdapter = new AnalyzeHorizontalAdapter(this, R.layout.item_analyze_rv, analysisVOList);
                    } else {
                        analysisVOList.clear();
                        analysisVOList.addAll(data.getData().getAnalysisVOList());
                    }
                    // The adapter is attached before notifyDataSetChanged, so the grid draws the
                    // new rows.
                    recyclerHorzontal.setAdapter(analyzeHorizontalAdapter);
                    analyzeHorizontalAdapter.notifyDataSetChanged();
                } else {
                    // An empty or missing pay-method list shows a zero fee and hides the grid.
                    totalFee.setText("¥0元");
                    recyclerHorzontal.setVisibility(View.GONE);
                }

                if (info.getOrderVegetableVOList() != null && info.getOrderVegetableVOList().size() != 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    orderVegetableVOList = info.getOrderVegetableVOList();
                    for (RespPayAnalyze.DataBean.OrderVegetableVOListBean item : orderVegetableVOList) {
                        String vegetableName = item.getVegetableName();
                        // Only the row with this exact name sets totalWeight, and a null weight
                        // shows 0KG. If no row matches, the weight keeps its earlier text.
                        if ("进门货品总计".equals(vegetableName)) {
                            if (item.getWeight() != null) {
                                totalWeight.setText(item.getWeight() + "KG");
                            } else {
                                totalWeight.setText("0KG");
                            }
                        }
                    }

                    if (analyzeAdapter == null) {
                        //5.设置适配器
                        analyzeAdapter = new AnalyzeAdapter(this, R.layout.item_goods_rv, orderVegetableVOList);
                    } else {
                        orderVegetableVOList.clear();
                        orderVegetableVOList.addAll(data.getData().getOrderVegetableVOList());
                    }
                    recyclerView.setAdapter(analyzeAdapter);
                    analyzeAdapter.notifyDataSetChanged();
                } else {
                    totalWeight.setText("0KG");
                    recyclerView.setVisibility(View.GONE);
                }

            }
        } else {
            // A failed result clears all three totals, hides both lists and shows the server's
            // message.
            totalOrder.setText("");
            totalFee.setText("");
            totalWeight.setText("");
            recyclerView.setVisibility(View.GONE);
            recyclerHorzontal.setVisibility(View.GONE);
            showToast(data.getMsg());
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getTime(int position, long timeMillis, String time) {
        // Here position is the picker's code, not the field. Code 1 sets the start date and shows
        // only that date in timeTv. Code 2 sets the end date and shows "start 至 end".
        if (position == 1) {
            tvStart.setText(time);
            timeTv.setText(tvStart.getText().toString().trim());
        } else if (position == 2) {
            tvEnd.setText(time);
            timeTv.setText(tvStart.getText().toString().trim() + " 至 " + tvEnd.getText().toString().trim());
        }

        String start = tvStart.getText().toString().trim();
        String end = tvEnd.getText().toString().trim();
        // Data is reloaded only when both dates are filled; otherwise a toast asks for the full
        // range.
        if (!"".equals(start) && !"".equals(end)) {
            requestPresenter();
        } else {
            showToast("请确认起止时间");
        }
    }

    @Override
    public void getTimeError(String msg) {
        // Shows the picker's error message as a toast.
        showToast(msg);
    }

    @Override
    public void getAnalyzeDetailSuccess(RespAnalyzeDetail data) {

    }


}
