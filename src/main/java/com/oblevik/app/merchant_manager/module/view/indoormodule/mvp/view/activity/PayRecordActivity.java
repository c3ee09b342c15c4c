/*
 * Shows a merchant's payment records in a paged, pull-to-refresh list. The list is filtered by a
 * date range and by a type picked from a popup. initView fills the range with the current month,
 * builds the presenter and sends the first request. After that, the refresh and load-more
 * callbacks, the type popup and the date picker results all go back through the presenter's
 * getSelectList, and its answer arrives in getSelectListSuccess. Every request reads currentPage,
 * position and the texts of tvStart and tvEnd, so these must be set before a request is sent.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.bigkoo.pickerview.TimePickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.payrecord.RespAnalyzeDetail;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.payrecord.RespGetPaySelectList;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.payrecord.RespPayAnalyze;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.model.PayRecordModel;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter.PayRecordPresenter;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.activityIview.PayRecordIview;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.adapter.PayRecordAdapter;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.SpineropWindow2;
import com.oblevik.freshfood.common.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PayRecordActivity extends BaseActivity implements View.OnClickListener, PayRecordIview {
    @BindView(R.id.base_title)
    TextView baseTitle; //标题
    @BindView(R.id.base_change)
    TextView baseChange;   //改变
    @BindView(R.id.base_mine_right)
    BGABadgeImageView baseMineRight;  //我
    @BindView(R.id.base_mine_left)
    BGABadgeImageView baseMineLeft; //我
    @BindView(R.id.base_right)
    TextView baseRight; //右边字
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvSelect)  //筛选
            TextView tvSelect;
    @BindView(R.id.tvStart)  //开始时间
            TextView tvStart;
    @BindView(R.id.tvEnd)  //结束时间
            TextView tvEnd;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;  //列表
    @BindView(R.id.analyzeTime)   //时间
            TextView analyzeTime;
    @BindView(R.id.smartRefresh) //刷新
            SmartRefreshLayout smartRefresh;


    private PayRecordAdapter adapter;
    /**
     * The one list the adapter is built over; it is only cleared and refilled in place, so the
     * adapter shows the change once notifyDataSetChanged is called.
     */
    private List<RespGetPaySelectList.DataBeanX.DataBean> analyzeList = new ArrayList<>();
    private PayRecordPresenter payRecordPresenter;
    private SpineropWindow2<String> mSpinerPopWindow;
    private TimePickerView analyzeTimePicker;
    private String token;
    /**
     * Page sent with each request: reset to 1 on refresh and raised before load-more.
     * getSelectListSuccess reads it to choose between replacing the list and appending to it.
     */
    int currentPage = 1;      //当前页码
    /**
     * Index last chosen in the type popup, sent as the filter; it stays 0 until a choice is made.
     */
    int position;

    @Override
    protected void initView(Bundle bundle) {
        // Falls back to an empty string when no token is stored; it is passed unchanged to every
        // request.
        token = SharedUtils.getString(getApplicationContext(), "token", "");
        SimpleDateFormat sp = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, 0);
        // The start date becomes the first day of the current month.
        c.set(Calendar.DAY_OF_MONTH, 1);
        String startData = sp.format(c.getTime());
        Calendar ca = Calendar.getInstance();//获取当前日期
        // getActualMaximum gives the month's real length, so the end date is day 30 in a 30-day
        // month and day 28 or 29 in February.
        ca.set(Calendar.DAY_OF_MONTH, ca.getActualMaximum(Calendar.DAY_OF_MONTH));
        String endData = sp.format(ca.getTime());

        tvStart.setText(startData);
        tvEnd.setText(endData);
        tvEnd.setOnClickListener(this);
        tvStart.setOnClickListener(this);
        tvSelect.setOnClickListener(this);
        analyzeTime.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The presenter must exist before requestPresenter runs, or the first getSelectList call
        // has nothing to call on.
        initPresenter();
        currentPage = 1;
        requestPresenter();
        initRefresh();
    }

    private void initRefresh() {
        smartRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                String startTime = tvStart.getText().toString().trim();
                String endTime = tvEnd.getText().toString().trim();
                currentPage += 1;
                payRecordPresenter.getSelectList(PayRecordActivity.this, token, startTime + " 00:00:00", endTime + " 23:59:59", position, currentPage, "1");
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                currentPage = 1;
                String startTime = tvStart.getText().toString().trim();
                String endTime = tvEnd.getText().toString().trim();
                payRecordPresenter.getSelectList(PayRecordActivity.this, token, startTime + " 00:00:00", endTime + " 23:59:59", position, currentPage, "2");
            }
        });
    }

    /**
     * 请求
     */
    private void requestPresenter() {
        // Reads the range from the two date views; the last argument of each getSelectList call is
        // a mode string that differs per branch.
        String startTime = tvStart.getText().toString().trim();
        String endTime = tvEnd.getText().toString().trim();
        // With no start date the times go out blank, and position is sent as given or as 0.
        if (startTime == null || "".equals(startTime)) {
            if (position != 0) {
                payRecordPresenter.getSelectList(this, token, "", "", position, currentPage, "5");
            } else {
                payRecordPresenter.getSelectList(this, token, "", "", 0, currentPage, "6");
            }
        } else {
            // A start date without an end date only shows a toast; this block then sends no
            // request.
            if (endTime == null || "".equals(endTime)) {
                showToast("请确认结束时间");
            } else {
                if (position != 0) {
                    payRecordPresenter.getSelectList(this, token, startTime + " 00:00:00", endTime + " 23:59:59", position, currentPage, "3");
                } else {
                    payRecordPresenter.getSelectList(this, token, startTime + " 00:00:00", endTime + " 23:59:59", 0, currentPage, "4");
                }
            }
        }

        // A second check, keyed on the end date, runs after the first whatever the first one did.
        if (endTime == null || "".equals(endTime)) {
            if (position != 0) {
                payRecordPresenter.getSelectList(this, token, "", "", position, currentPage, "2");
            } else {
                payRecordPresenter.getSelectList(this, token, "", "", 0, currentPage, "2");
            }

        } else {
            if (startTime == null || "".equals(startTime)) {
                showToast("请确认开始时间");
            } else {
                if (position != 0) {
                    payRecordPresenter.getSelectList(this, token, startTime + " 00:00:00", endTime + " 23:59:59", position, currentPage, "7");
                } else {
                    payRecordPresenter.getSelectList(this, token, startTime + " 00:00:00", endTime + " 23:59:59", 0, currentPage, "2");
                }
            }
        }
    }

    private void initPresenter() {
        // The presenter gets a model built on this activity, and this activity as the view that
        // receives its callbacks.
        payRecordPresenter = new PayRecordPresenter(new PayRecordModel(this), this);
    }

    @Override
    protected boolean isShowBacking() {
        return true;
    }

    @Override
    protected void initData(Bundle bundle) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvSelect:
                // The three labels' indexes become position: 0 for the first, 1 and 2 for the
                // others.
                List<String> list = new ArrayList<>();
                list.add("所有");
                list.add("付款");
                list.add("退款");
                initSpinner(list);
                mSpinerPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                mSpinerPopWindow.showAtLocation(tvSelect, Gravity.BOTTOM, 0, 0);
                // Dims the window to half while the popup is open; both handlers in initSpinner
                // restore it to 1.
                backgroundAlpha(0.5f);
                break;
            case R.id.tvStart:
                // The tag 1 or 2 comes back as viewType in getTime, so the picked date lands in
                // the matching view.
                payRecordPresenter.initTimePicker(this, 1);
                break;
            case R.id.tvEnd:
                payRecordPresenter.initTimePicker(this, 2);
                break;

            default:
                break;
        }
    }


    /**
     * 设置背景透明度
     *
     * @param bgAlpha 数字越大越不透明
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Alpha 0.5 is half transparent and 1 is opaque; the change only applies once the
        // attributes are set back on the window.
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }


    /**
     * 初始化筛选下拉窗口
     */
    private void initSpinner(List<String> list) {
        // A new popup is built on each tap. The lambda's position parameter hides the field, hence
        // this.position.
        mSpinerPopWindow = new SpineropWindow2<>(this, list, (parent, view, position, id) -> {
            this.position = position;
            tvSelect.setText(list.get(position));
            // autoRefresh leads to onRefresh, which resets to page 1 and requests again with the
            // new position.
            smartRefresh.autoRefresh();
            mSpinerPopWindow.dismiss();
            backgroundAlpha(1);

        });
        //添加pop窗口关闭事件
        mSpinerPopWindow.setOnDismissListener(() -> {
            // Restores the window when the popup closes without a selection.
            mSpinerPopWindow.dismiss();
            backgroundAlpha(1);
        });

    }





















    @Override
    public void onSuccess(Object object) {

    }

    @Override
    public void onError(int requestCode, String errorMeg) {

    }

    @Override
    public void getSelectListSuccess(RespGetPaySelectList respGetPaySelectList) {
        // Stops both indicators first, so they end even when the result flag is false or the data
        // is null.
        finishRefresh();
        if (respGetPaySelectList.isResult()) {
            if (respGetPaySelectList.getData() != null) {
                recyclerView.setVisibility(View.VISIBLE);
                // The first successful answer builds the adapter and its click handler, and adds
                // the data whatever currentPage holds.
                if (adapter == null) {
                    analyzeList.addAll(respGetPaySelectList.getData().getData());
                    adapter = new PayRecordAdapter(R.layout.item_pay_record, analyzeList);
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    adapter.setOnItemClickListener((adapter1, view, position) -> {
                        // Reads the tapped record from analyzeList by index, so the list must
                        // match what the adapter shows.
                        String status = analyzeList.get(position).getStatus();
                        String feeNo = analyzeList.get(position).getFeeNo();
                        String type = analyzeList.get(position).getType();
                        int msgType = analyzeList.get(position).getId();
                        Bundle bundle = new Bundle();
                        bundle.putInt("payId", msgType);
                        if (status != null) {
                            bundle.putString("status", status);
                        } else {
                            // A missing status is sent as "1".
                            bundle.putString("status", "1");
                        }
                        bundle.putString("feeNo", feeNo);
                        bundle.putString("type", type);
                        goToActivity(PayRecordDetailActivity.class, "payRecord", bundle);
                    });
                } else {
                    // For page 1 the list is replaced; an empty page leaves it empty and shows the
                    // no-data toast.
                    if (currentPage == 1) {
                        if (respGetPaySelectList.getData().getData().size() > 0) {
                            analyzeList.clear();
                            analyzeList.addAll(respGetPaySelectList.getData().getData());
                        } else {
                            analyzeList.clear();
                            analyzeList.addAll(respGetPaySelectList.getData().getData());
                            showToast(getResources().getString(R.string.no_data));
                        }
                    } else {
                        // Later pages are appended; an empty page only shows a toast, and
                        // currentPage keeps its raised value.
                        if (respGetPaySelectList.getData().getData().size() > 0) {
                            analyzeList.addAll(respGetPaySelectList.getData().getData());
                        } else {
                            showToast("暂无更多数据");
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            } else {
                // With no data object the list is hidden, not cleared.
                recyclerView.setVisibility(View.GONE);
            }

        } else {
            // A false result shows the message from the response.
            showToast(respGetPaySelectList.getMsg());
        }
    }

    private void finishRefresh() {
        // Finishes both animations because this method doesn't track which one started.
        smartRefresh.finishLoadmore();
        smartRefresh.finishRefresh();
    }

    @Override
    public void getTime(int viewType, long dateTime, String startDate) {
        if (viewType == 1) {
            tvStart.setText(startDate);
        } else if (viewType == 2) {
            tvEnd.setText(startDate);
        }
        String startTime = tvStart.getText().toString().trim();
        String endTime = tvEnd.getText().toString().trim();
        // Refreshes only when both dates are filled; otherwise it asks for the missing one.
        if ("".equals(startTime) || "".equals(endTime)) {
            showToast("请确认起止时间");
        } else {
            smartRefresh.autoRefresh();
        }
    }

    @Override
    public void getTimeError(String error) {
        showToast(error);
    }

    @Override
    public void getAnalyzeDetailSuccess(RespAnalyzeDetail respAnalyzeDetail) {

    }

    @Override
    public void getPayAnalyzeSuccess(RespPayAnalyze respPayAnalyze) {

    }

    @Override
    public int getRootView() {
        return R.layout.activity_pay_record;
    }

    @Override
    public boolean useTitleBar() {
        return true;
    }

    @Override
    public String initActionBar() {
        return "支付记录";
    }
}
