/*
 * Shows a paged, filterable list of fee records loaded through WehhoPresenter, with a fee-type
 * dropdown, start and end date pickers, a search box, pull-to-refresh and load-more. Every filter
 * change or list gesture first updates the shared fields page, tp, qdate, jdate and sousuo, then
 * calls Qingq. Qingq packs those fields into a multipart request map and hands it to the
 * presenter. Results return through getWehhoView, which replaces the list on page 1 and appends on
 * later pages, while showError steps page back so a failed load-more can be retried.
 */
package com.oblevik.app.merchant_manager.module.view.main.fragment.check;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.TimePickerView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseFragment;
import com.oblevik.app.merchant_manager.module.adapter.check.PaymenthisstoryAdapter;
import com.oblevik.app.merchant_manager.module.bean.home.PaymentBean;
import com.oblevik.app.merchant_manager.module.bean.home.WehhoBean;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.presenter.home.PaymentPresenter;
import com.oblevik.app.merchant_manager.module.presenter.home.PaymentPresenterImp;
import com.oblevik.app.merchant_manager.module.presenter.home.WehhoPresenter;
import com.oblevik.app.merchant_manager.module.presenter.home.WehhoPresenterImp;
import com.oblevik.app.merchant_manager.module.view.home.PaymentView;
import com.oblevik.app.merchant_manager.module.view.home.WehhoView;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.TransformUtils;
import com.oblevik.app.merchant_manager.widget.SpinerPopWindow;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class PaymenthistoryFragment extends BaseFragment implements PaymentView, WehhoView {

    @BindView(R.id.pay_sl)
    SmartRefreshLayout paySl;
    @BindView(R.id.pay_xc)
    XRecyclerView payXc;
    @BindView(R.id.pending_spinner)
    TextView pendingSpinner;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.sou)
    ImageView sou;
    @BindView(R.id.pending_edit)
    EditText pendingEdit;
    @BindView(R.id.pending_spinner_date1)
    RelativeLayout pendingSpinnerDate1;
    @BindView(R.id.pending_spinner_date2)
    RelativeLayout pendingSpinnerDate2;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.kaidate)
    TextView kaidate;
    @BindView(R.id.endate)
    TextView endate;
    private PaymentPresenter paymentPresenter;

    private SpinerPopWindow<String> mSpinerPopWindow;
    /**
     * Gives the order of entries in the dropdown; the selection handler maps each label by its
     * text, not its position, to a type code.
     */
    List<String> statusList = new ArrayList<>(Arrays.asList("全部", "水费", "电费", "租赁费", "暖气费", "卫生费", "其他"));
    private PaymenthisstoryAdapter paymenthisstoryAdapter1;
    private String token;


    private Map<String, RequestBody> dMap;
    private List<WehhoBean.DataBeanX.DataBean> hlist = new ArrayList<>();//代缴费
    private WehhoPresenter wehhoPresenter;//代缴费
    /**
     * Page numbers start at 1. Any filter change or refresh resets this to 1, load-more raises it,
     * and showError lowers it after a failed later page.
     */
    private int page = 1;
    private List<PaymentBean.DataBeanX.DataBean> zlist = new ArrayList<>();
    /**
     * Starts at 7, the code the selection handler gives the first label, so requests made before
     * any pick carry that type.
     */
    private int tp = 7;
    /**
     * Stays an empty string until a date is picked, so early requests send empty startTime and
     * endTime parts.
     */
    private String qdate = "";//开始时间
    private String jdate = "";//结束时间
    private String sousuo = "";//搜索名
    /**
     * Set by onViewClicked(View) just before the picker opens, and read by the picker's callback
     * to decide which date a selection fills.
     */
    private int index;//1 选择开始时间，2 选择结束时间

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Creates the presenters before binding, so they exist before any request is built.
        initLoginPresenter();
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * 初始化 p
     */
    private void initLoginPresenter() {
        // Each presenter gets its own HomeModel and this fragment as its view, so results come
        // back through PaymentSuccess, getWehhoView and showError.
        paymentPresenter = new PaymentPresenterImp(new HomeModel(), this);
        wehhoPresenter = new WehhoPresenterImp(new HomeModel(), this);
    }

    /**
     * 监听
     */
    @Override
    protected void initListeners(Bundle savedInstanceState) {
        // Routes the dropdown trigger to onClick; the date fields and the search icon get their
        // listeners from the view binding instead.
        pendingSpinner.setOnClickListener(this);

    }

    /**
     * 初始化 缴费类型下拉框
     */
    private void initSpinner(final List<String> Year) {

        // Builds a new popup over the same list on every tap; the field always points to the most
        // recent one.
        mSpinerPopWindow = new SpinerPopWindow<String>(getActivity(), Year, (parent, view, position, id) -> {


            pendingSpinner.setText(Year.get(position));
            mSpinerPopWindow.dismiss();
            // Matches on the text just set. For example, picking "水费" sets tp to 2, and "其他", the
            // only label not tested, falls through to 5.
            if (pendingSpinner.getText().toString().equals("全部")) {
                tp = 7;
            } else if (pendingSpinner.getText().toString().equals("水费")) {
                tp = 2;
            } else if (pendingSpinner.getText().toString().equals("电费")) {
                tp = 1;
            } else if (pendingSpinner.getText().toString().equals("卫生费")) {
                tp = 3;
            } else if (pendingSpinner.getText().toString().equals("暖气费")) {
                tp = 4;
            } else if (pendingSpinner.getText().toString().equals("租赁费")) {
                tp = 6;
            } else {
                tp = 5;
            }
            // A new type filter starts again from page 1, so the response replaces the list
            // instead of adding to it.
            page =1;
            Qingq();

        });
        mSpinerPopWindow.setOnDismissListener(() -> {

        });
    }
    /**
     * 获取代缴费列表
     */
    private void Qingq() {
        // Builds a fresh map on each call from the current fields, so each request carries the
        // latest page, type, dates and search term; pageSize is always 10.
        dMap = new HashMap<>();
        dMap.put("token", TransformUtils.convertToRequestBody(token));
        dMap.put("pageNumber", TransformUtils.convertToRequestBody(page + ""));
        dMap.put("pageSize", TransformUtils.convertToRequestBody("10"));
        dMap.put("status", TransformUtils.convertToRequestBody("1"));
        dMap.put("type", TransformUtils.convertToRequestBody(tp + ""));
        dMap.put("startTime", TransformUtils.convertToRequestBody(qdate));
        dMap.put("endTime", TransformUtils.convertToRequestBody(jdate));
        dMap.put("searchName", TransformUtils.convertToRequestBody(sousuo));
        // The result arrives later through getWehhoView or showError; nothing here changes the
        // list.
        wehhoPresenter.getSuccess(dMap);
        Log.i("TAG", "starttime" + qdate + "endtime" + jdate + "searchname" + sousuo);
    }

    @Override
    protected void initView(View view) {
        // Read once here and reused by every later request.
        token = SharedUtils.getString(getActivity(), "token", "");
        Qingq();

        payXc.setLayoutManager(new LinearLayoutManager(getActivity()));
        paySl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                page = 1;
                // An empty box clears the stored term. Otherwise the term last submitted with the
                // search icon is kept, not the text currently typed.
                if (pendingEdit.getText().length()==0){
                    sousuo="";
                }
                Qingq();
            }
        });
        paySl.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Requests the next page. If it fails, showError steps page back, so the next
                // attempt asks for the same page again.
                page = page + 1;
                Qingq();
            }


        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_paymenthistory;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pending_spinner:
                initSpinner(statusList);
                // Sets the width before showing, then anchors the popup below the dropdown
                // trigger.
                mSpinerPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                mSpinerPopWindow.showAsDropDown(pendingSpinner);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; the null checks in finishRefresh and getWehhoView cover
        // responses that arrive after this.
        unbinder.unbind();
    }


    @Override
    public void PaymentSuccess(PaymentBean paymentBean) {
        finishRefresh();
        if (paymentBean.isResult()) {
            Log.i("TAG", paymentBean.getData().getData().size() + "aasd");

            // The first successful response creates the adapter. After that, page 1 replaces
            // zlist's contents and later pages add to it, and the adapter is notified either way.
            if (paymenthisstoryAdapter1 == null) {
                zlist.addAll(paymentBean.getData().getData());
                paymenthisstoryAdapter1 = new PaymenthisstoryAdapter(hlist, getActivity());
                payXc.setAdapter(paymenthisstoryAdapter1);
                paymenthisstoryAdapter1.notifyDataSetChanged();
            } else {
                if (page==1) {
                    zlist.clear();
                    zlist.addAll(paymentBean.getData().getData());
                    paymenthisstoryAdapter1.notifyDataSetChanged();
                }else {
                    zlist.addAll(paymentBean.getData().getData());
                    paymenthisstoryAdapter1.notifyDataSetChanged();
                }

            }
        } else {
            showShortToast("暂无数据");
        }

    }

    @Override
    public void showError(ErrorBody error) {
        // For example, a load-more that moved page from 2 to 3 and then fails sets it back to 2,
        // so the next load-more asks for 3 again; page 1 is never lowered.
        if (page > 1) {
            page = page - 1;
        }
        finishRefresh();
        showShortToast(error.getMsg());
    }

    public void finishRefresh(){
        // paySl is null once the view is unbound, so late responses skip the spinner reset instead
        // of crashing.
        if (paySl == null) {
            return;
        }
        // Both are called whatever gesture started the request, so one helper ends either spinner.
        paySl.finishLoadmore();
        paySl.finishRefresh();
    }


    /**
     * 选择时间
     */
    private void initTimePicker() {



        // Builds and shows a new picker on every tap, with only year, month and day columns;
        // index, set just before, decides which date the selection fills.
        TimePickerView pickerView = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
            private Date parse1;
            private Date parse2;

            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                switch (index) {
                    case 1:
                        page =1;
                        // The filter is read back from the label, so the request sends exactly the
                        // text shown, in getTime's format, and the list restarts at page 1.
                        kaidate.setText(getTime(date));
                        qdate = kaidate.getText().toString();

                        Log.i("TAG", qdate.toString());
                        Qingq();
                        break;
                    case 2:
                        page =1;
                        endate.setText(getTime(date));
                        jdate = endate.getText().toString();
                        Log.i("TAG", qdate.toString());
                        Qingq();

                        break;

                }

            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .isCenterLabel(false)
                .build();
        pickerView.show();


    }

    @OnClick({R.id.pending_spinner_date1, R.id.pending_spinner_date2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pending_spinner_date1:
                index = 1;
                initTimePicker();
                break;
            case R.id.pending_spinner_date2:
                index = 2;
                initTimePicker();
                break;

        }
    }

    //格式化时间
    private String getTime(Date date) {
        // Gives a four-digit year, a two-digit month and a two-digit day joined by dots, using the
        // device's default locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        String formatted = format.format(date);
        return formatted;
    }

    @Override
    public void getWehhoView(WehhoBean wehhoBean) {
        // Returns before touching any view when the bindings are cleared.
        if (payXc == null) {
            return;
        }
        finishRefresh();
        // A response whose result flag is false only stops the spinners; the list stays as it was.
        if (wehhoBean.isResult()) {
            if (wehhoBean.getData().getData().size() > 0) {
                Log.i("TAG", wehhoBean.getData().getData().size() + "多少个");
                // Shows the list again in case an earlier empty result hid it.
                payXc.setVisibility(View.VISIBLE);
                if (paymenthisstoryAdapter1 == null) {
                    hlist.addAll(wehhoBean.getData().getData());
                    paymenthisstoryAdapter1 = new PaymenthisstoryAdapter(hlist, getActivity());
                    payXc.setAdapter(paymenthisstoryAdapter1);
                    paymenthisstoryAdapter1.notifyDataSetChanged();
                }else
                {
                    if (page==1) {
                        hlist.clear();
                        hlist.addAll(wehhoBean.getData().getData());
                        paymenthisstoryAdapter1.notifyDataSetChanged();
                    }else {
                        hlist.addAll(wehhoBean.getData().getData());
                        paymenthisstoryAdapter1.notifyDataSetChanged();
                    }

                }

            } else if (wehhoBean.getData().getData().size() == 0 && page == 1) {
                payXc.setVisibility(View.GONE);
                hlist.clear();
                if (paymenthisstoryAdapter1 != null) {
                    paymenthisstoryAdapter1.notifyDataSetChanged();
                }
                showShortToast("暂无数据");

            }
        }
    }


    @OnClick(R.id.sou)
    public void onViewClicked() {
        // Takes the search text only at this moment; later typing counts only on the next tap of
        // the search icon.
        sousuo = pendingEdit.getText().toString();
        page = 1;
        Qingq();
    }

}
