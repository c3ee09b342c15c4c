/*
 * Shows a month's transactions page by page, grouped under sticky headers, with a summary bar
 * giving the total, WeChat and Alipay amounts of the group at the top of the list. initData
 * selects all payment methods and page 1, requests through MonthDetailPresenter and registers
 * load-more. The presenter answers through monthDetail, which turns each record into a MonthBean
 * in beanList and then calls setAdapter to create or refresh the list. Changing the payment
 * filter, or picking a month through getTime, resets to page 1 and reloads.
 */
package com.oblevik.app.merchant_manager.module.view.transaction.view;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.view.indoormodule.base.Config;
import com.oblevik.app.merchant_manager.module.view.transaction.entity.MonthBean;
import com.oblevik.app.merchant_manager.module.view.transaction.entity.MonthDetailEntity;
import com.oblevik.app.merchant_manager.module.view.transaction.ivew.MonthDetailIview;
import com.oblevik.app.merchant_manager.module.view.transaction.presenter.MonthDetailPresenter;
import com.oblevik.app.merchant_manager.module.view.transaction.view.adapter.StickyExampleAdapter;
import com.oblevik.app.merchant_manager.utils.ImmersionBarUtils;
import com.oblevik.freshfood.common.base.BaseActivity;
import com.oblevik.freshfood.common.uitls.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MonthDetailTestActivity extends BaseActivity implements MonthDetailIview {


    @BindView(R.id.timeSelect)
    TextView timeSelect;
    @BindView(R.id.moneyTv)
    TextView moneyTv;
    @BindView(R.id.view)
    LinearLayout view;
    /**
     * Backing list shared with StickyExampleAdapter. The scroll listener indexes into it through
     * each row's content description, and it is cleared only when a page 1 response arrives.
     */
    List<MonthBean> beanList = new ArrayList<>();
    @BindView(R.id.selectItem)
    LinearLayout selectItem;
    @BindView(R.id.weChatPay)
    TextView weChatPay;
    @BindView(R.id.aliPay)
    TextView aliPay;
    @BindView(R.id.allPay)
    TextView allPay;
    @BindView(R.id.weChatMoney)
    TextView weChatMoney;
    @BindView(R.id.aliMoney)
    TextView aliMoney;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.footer)
    ClassicsFooter footer;
    @BindView(R.id.noData)
    TextView noData;
    private StickyExampleAdapter stickyExampleAdapter;
    private Typeface createFromAsset;
    /**
     * Payment filter sent to the presenter: "1" for WeChat, "2" for Alipay, Config.ALL_PAY for
     * both. monthDetail checks it against these same values to choose which sums to show.
     */
    private String payMethod = null;
    private String month = "";
    /**
     * Month passed to the presenter. It starts as the current month and is replaced whenever a
     * month is picked.
     */
    private String tempTime = "";
    /**
     * Page number starting at 1. Load-more increments it before requesting, and every filter or
     * month change resets it to 1.
     */
    private int pageNum = 1;
    //是否还有更多页
    private boolean hasNextPage;

    static {
        // This is a static field of ClassicsFooter, so the text applies to every footer instance
        // once this class loads.
        ClassicsFooter.REFRESH_FOOTER_ALLLOADED = "没有更多数据了";
    }

    @Override
    public int getRootView() {
        return R.layout.activity_month_detail;
    }

    @Override
    public String initActionBar() {
        return "";
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        monthDetailPresenter = new MonthDetailPresenter(provider,this);
        ImmersionBarUtils.transBarDarkFontFullScreenDarkColor(this,headerView,R.color.white_f8);
        createFromAsset = Typeface.createFromAsset(getAssets(), "font/DIN-Medium.otf");
        moneyTv.setTypeface(createFromAsset);
        aliMoney.setTypeface(createFromAsset);
        weChatMoney.setTypeface(createFromAsset);
        Calendar.getInstance();
        Date date = new Date();
        DateUtils dateUtils = DateUtils.getInstance();
        // The same text goes to the label and to tempTime, so the first request uses the current
        // month.
        String currentMonth = dateUtils.date2YYMM(date, "");
        timeSelect.setText(currentMonth);
        tempTime = currentMonth;

    }
    @Override
    public void onSuccess(Object text) {

    }
    @Override
    public void onError(int status, String text) {
        showToast(text);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        back.setOnClickListener(v -> {
            finishSelf();
        });
        // Toggles the payment-method menu. Tapping the menu area itself (selectItem) also hides
        // it.
        rightImageFl.setOnClickListener(v -> {
            if (selectItem.getVisibility() == View.VISIBLE) {
                selectItem.setVisibility(View.GONE);
            }else {
                selectItem.setVisibility(View.VISIBLE);
            }
        });
        weChatPay.setOnClickListener(v -> {
            selectTv.setText("微信");
            selectItem.setVisibility(View.GONE);
            payMethod = "1";
            pageNum = 1;
            getDataList();
        });
        selectItem.setOnClickListener(v -> {
            selectItem.setVisibility(View.GONE);
        });
        allPay.setOnClickListener(v -> {
            selectTv.setText("全部");
            selectItem.setVisibility(View.GONE);
            payMethod = Config.ALL_PAY;
            pageNum = 1;
            getDataList();

        });
        aliPay.setOnClickListener(v -> {
            selectTv.setText("支付宝");
            selectItem.setVisibility(View.GONE);
            payMethod = "2";
            pageNum = 1;
            getDataList();
        });
        // The analysis screen gets a "time" extra only when the label contains both 年 and 月. A
        // label in the form YYYY年MM月 becomes YYYY-MM; any other text starts the screen without the
        // extra.
        moneyAnalyze.setOnClickListener(v -> {
            Intent intent = new Intent(this, MonthAnalyzeChartActivity.class);
            String timeData = timeSelect.getText().toString();
            if (timeData.contains("年")) {
                String newTimeData = timeData.replace("年","-");
                if (newTimeData.contains("月")) {
                    intent.putExtra("time",newTimeData.replace("月",""));
                }
            }
            startActivity(intent);
        });
        timeSelect.setOnClickListener(v -> {
            Calendar instance = Calendar.getInstance();
            // Parsing assumes a four-digit year at the start of the label and a two-digit month at
            // characters 5–6. Calendar months count from 0, hence the minus one. Shorter or
            // non-numeric text makes substring or parseInt throw.
            instance.set(Integer.parseInt(timeSelect.getText().toString().substring(0,4)),Integer.parseInt(timeSelect.getText().toString().substring(5,7))-1,1, 0, 0, 0);
            monthDetailPresenter.initTimePicker(this,1,instance);
        });
        // Defaults are set before the first request. loadMore is registered afterwards, so the
        // first page always comes from this call.
        payMethod = Config.ALL_PAY;
        pageNum = 1;
        // Pull-to-refresh is off; only the load-more gesture pages through the data.
        smartRefresh.setEnableRefresh(false);
        getDataList();
        loadMore();

    }

    public void loadMore(){
        smartRefresh.setOnLoadmoreListener(RefreshLayout->{
            // The page advances before the request, so pageNum already names the page being loaded
            // when monthDetail runs.
            pageNum++;
            getDataList();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The first call builds the adapter and the scroll listener once. Later calls only refresh the
     * list, scrolling back to the top when page 1 was reloaded.
     */
    public void setAdapter(){
        if (stickyExampleAdapter == null) {
            stickyExampleAdapter = new StickyExampleAdapter(this, beanList);
            stickyExampleAdapter.setTimeClick(date->{
                Calendar instance = Calendar.getInstance();
                instance.set(Integer.parseInt(date.substring(0,4)),Integer.parseInt(date.substring(5,7))-1,1, 0, 0, 0);
                monthDetailPresenter.initTimePicker(this,1,instance);
            });
            recyclerView.setAdapter(stickyExampleAdapter);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Takes the row 5 px below the list top. Its content description, when set, is
                    // a beanList index whose group totals replace the summary bar, so the bar
                    // follows the group scrolled to.
                    View topView = recyclerView.findChildViewUnder(view.getMeasuredWidth() / 2, 5);
                    if (topView != null && topView.getContentDescription() != null) {
                        int tag = Integer.parseInt(String.valueOf(topView.getContentDescription()));
                        timeSelect.setText(beanList.get(tag).getGroupName());
                        moneyTv.setText(beanList.get(tag).getGroupMoney());
                        weChatMoney.setText(beanList.get(tag).getWxGroupMoney());
                        aliMoney.setText(beanList.get(tag).getAliGroupMoney());
                    }
                    // Looks just below the floating header. A row tagged HAS_STICKY_VIEW starts a
                    // new group and pushes the header up. Example: a header height of 100 and a
                    // row top of 40 give dealtY -60, so the header slides 60 px up. Once the row's
                    // top reaches 0 or less, the header returns to 0.
                    View sticky = recyclerView.findChildViewUnder(view.getMeasuredWidth() / 2, view.getMeasuredHeight() + 1);
                    if (sticky != null && sticky.getTag() != null) {
                        int ty = (int) sticky.getTag();
                        int dealtY = sticky.getTop() - view.getMeasuredHeight();
                        if (ty == StickyExampleAdapter.HAS_STICKY_VIEW) {
                            if (sticky.getTop() > 0) {
                                view.setTranslationY(dealtY);
                            } else {
                                view.setTranslationY(0);
                            }
                        } else if (ty == 3) {
                            view.setTranslationY(0);
                        }
                    }
                }
        });
        }else {
            // Shows the list again after an earlier empty page 1 hid it.
            if (beanList.size() > 0) {
                view.setVisibility(View.VISIBLE);
                noDataView.setVisibility(View.GONE);
            }
            if (pageNum == 1) {
                recyclerView.scrollToPosition(0);
            }
            stickyExampleAdapter.notifyDataSetChanged();
        }
    }

    public void getDataList() {
        monthDetailPresenter.getMonthList(tempTime.toString(),payMethod,pageNum,this);
    }

    MonthDetailPresenter monthDetailPresenter;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.selectTv)
    TextView selectTv;
    @BindView(R.id.rightImageFl)
    LinearLayout rightImageFl;
    @BindView(R.id.headerView)
    RelativeLayout headerView;
    @BindView(com.mapfs.mylibrary.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.moneyAnalyze)
    TextView moneyAnalyze;
    @BindView(R.id.noDataView)
    TextView noDataView;

    @Override
    public void monthDetail(MonthDetailEntity salesResultEntity) {
        // The load-more spinner is stopped before any early return, so an empty or rejected
        // response does not leave it running.
        if (smartRefresh != null) {
            smartRefresh.finishLoadmore();
            if (pageNum == 1) {
                noData.setVisibility(View.GONE);
                footer.setLoadmoreFinished(false);
                smartRefresh.setLoadmoreFinished(false);
            }
        }
        if (salesResultEntity == null) return;
        if (!salesResultEntity.isResult()) {
            return;
        }
        if (salesResultEntity.getData() == null) return;
        List<MonthDetailEntity.DataBeanX.DataBean> dataList = salesResultEntity.getData().getData();
        if (dataList.size() > 0) {
            // Page 1 replaces the list; later pages append to it.
            if (pageNum == 1) {
                beanList.clear();
            }
            // Only the first record's statistics seed the summary bar. Under a single-method
            // filter, the other method's amount shows as 0.00, and the total equals the chosen
            // method's sum.
            MonthDetailEntity.DataBeanX.DataBean.DayStatisticsVOBean dto = dataList.get(0).getDayStatisticsVO();
            String firstMoney = "";
            String firstTime = "";
            String firstWechat = "";
            String firstAli = "";
            if (dto != null) {
                if (payMethod == Config.ALL_PAY) {
                    firstTime = dto.getDateStr();
                    firstMoney = dto.getSumAll();
                    firstWechat = dto.getSumWXPAY();
                    firstAli = dto.getSumALIPAY();
                }
                if (payMethod == "1") {
                    firstTime = dto.getDateStr();
                    firstMoney = dto.getSumWXPAY();
                    firstWechat = dto.getSumWXPAY();
                    firstAli = "0.00";
                }
                if (payMethod == "2") {
                    firstTime = dto.getDateStr();
                    firstMoney = dto.getSumALIPAY();
                    firstWechat = "0.00";
                    firstAli = dto.getSumALIPAY();
                }
            }
            timeSelect.setText(firstTime);
            moneyTv.setText(firstMoney);
            weChatMoney.setText(firstWechat);
            aliMoney.setText(firstAli);

            // values carry over to the next item when its statistics are missing
            String sumMoney = firstMoney;
            String sumTime = firstTime;
            String wxSumMoney = firstWechat;
            String aliSumMoney = firstAli;
            // Example with payMethod "1": a record whose sums are all 30.00, WeChat 20.00 and
            // Alipay 10.00 yields a MonthBean with total 20.00, WeChat 20.00 and Alipay 0.00.
            for (int i = 0; i < dataList.size(); i++) {
                MonthDetailEntity.DataBeanX.DataBean.DayStatisticsVOBean dayStatisticsVO = dataList.get(i).getDayStatisticsVO();
                if (dayStatisticsVO != null) {
                    sumTime = dayStatisticsVO.getDateStr();
                    sumMoney = dayStatisticsVO.getSumAll();
                    wxSumMoney = dayStatisticsVO.getSumWXPAY();
                    aliSumMoney = dayStatisticsVO.getSumALIPAY();
                }
                if (payMethod == "1") {
                    aliSumMoney =  "0.00";
                    sumMoney = wxSumMoney;

                }
                if (payMethod == "2") {
                    wxSumMoney = "0.00";
                    sumMoney = aliSumMoney;
                }
                MonthBean monthBean= new MonthBean(sumTime, sumMoney, wxSumMoney,aliSumMoney,dataList.get(i).getSumFee(),
                        dataList.get(i).getSumFee(), dataList.get(i).getTimeStr(), payMethod,dataList.get(i).getTime(),
                        dataList.get(i).getTimeStr());
                beanList.add(monthBean);
            }
        }else {
            // An empty page 1 clears the list and swaps in the empty view.
            if (pageNum == 1) {
                beanList.clear();
                showToast("暂无数据");
                view.setVisibility(View.GONE);
                noDataView.setVisibility(View.VISIBLE);
            }else {
                // An empty later page always ends paging through finishLoadmoreWithNoMoreData.
                // hasNextPage only decides whether the noData label shows.
                hasNextPage = salesResultEntity.getData().isHasNextPage();
                if (!hasNextPage) {
                    noData.setVisibility(View.VISIBLE);
                    footer.setLoadmoreFinished(true);
                    smartRefresh.setEnableLoadmore(true);
                }else {
                    noData.setVisibility(View.GONE);
                    smartRefresh.setEnableLoadmore(true);
                }
                footer.setLoadmoreFinished(true);
                smartRefresh.finishLoadmoreWithNoMoreData();
            }
        }
        setAdapter();

    }

    /**
     * Month picker callback, used by both the title label and the adapter's group headers. The
     * trimmed text becomes the query month, and page 1 is reloaded with the current payment
     * filter.
     */
    @Override
    public void getTime(int type, long time, String trimTime) {
        timeSelect.setText(trimTime);
        tempTime = trimTime;
        pageNum = 1;
        getDataList();
    }

    @Override
    public void getTimeError(String timeFrom) {
        // Picker errors are only shown as a toast; the query month stays unchanged.
        showToast(timeFrom);
    }
}
