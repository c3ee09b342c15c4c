/*
 * Shows a paged, filterable list of pending items. Each filter change, search, refresh, load-more
 * or date pick updates the shared fields page, tp, qdate, jdate and sousuo, then calls
 * requestData, which rebuilds the whole multipart request and hands it to the presenter. Replies
 * come back through getWehhoView, or through showError on failure. getWehhoView either creates the
 * adapter over hlist or changes hlist in place and notifies it. Most handlers reset page to 1 so
 * that the reply replaces the list, while load-more raises page so the reply is appended. An
 * EventBus Integer of 200 triggers a refresh.
 */
package com.oblevik.app.merchant_manager.module.view.main.fragment.check;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.oblevik.app.merchant_manager.module.adapter.check.PendingCheckAdapter;
import com.oblevik.app.merchant_manager.module.bean.home.HeBean;
import com.oblevik.app.merchant_manager.module.bean.home.WehhoBean;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.presenter.home.WehhoPresenter;
import com.oblevik.app.merchant_manager.module.presenter.home.WehhoPresenterImp;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PendingCheckFragment extends BaseFragment implements WehhoView {

    /**
     * Tells the picker callback which date to edit: 1 for the start date, 2 for the end date.
     * onViewClicked sets it before initTimePicker opens the picker.
     */
    private int index;
    @BindView(R.id.pending_xr)
    XRecyclerView pendingXr;
    @BindView(R.id.pending_sl)
    SmartRefreshLayout pendingSl;
    @BindView(R.id.pending_edit)
    EditText pendingEdit;
    @BindView(R.id.pending_spinner)
    TextView pendingSpinner;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.pending_spinner_date1)
    RelativeLayout pendingSpinnerDate1;
    @BindView(R.id.pending_spinner_date2)
    RelativeLayout pendingSpinnerDate2;
    Unbinder unbinder;
    @BindView(R.id.butt_sousuo)
    ImageView buttSousuo;
    @BindView(R.id.kaidate)
    TextView kaidate;
    @BindView(R.id.endate)
    TextView endate;
    private SpinerPopWindow<String> mSpinerPopWindow;
    private WehhoPresenter wehhoPresenter;
    /**
     * One-based page number sent as pageNumber. Filter, search, refresh and date changes reset it
     * to 1. Load-more increments it, and showError steps it back.
     */
    private int page = 1;
    /**
     * Backing list shared with the adapter. It is cleared and refilled in place, so the adapter
     * keeps seeing the same list object.
     */
    private List<WehhoBean.DataBeanX.DataBean> hlist = new ArrayList<>();
    private PendingCheckAdapter pendingCheckAdapter1;
    /**
     * Labels for the type popup. initSpinner compares the chosen label against these exact strings
     * to set tp, so a label renamed here without changing that chain falls through to type 5.
     */
    List<String> statusList = new ArrayList<>(Arrays.asList("全部", "水费", "电费", "租赁费", "暖气费", "卫生费", "其他"));
    private String token;
    private Map<String, RequestBody> map;
    private List<HeBean> Zlist = new ArrayList<>();
    //2.水费 5.其他 1.电费 3.卫生费 4.暖气费 6.租赁费
    private int tp = 7;
    /**
     * Start date, end date and search text are sent with every request. Empty strings are sent
     * until the user sets them.
     */
    private String qdate = "";
    private String jdate = "";
    private String sousuo = "";
    private Map<String, RequestBody> dMap;


    private void initLoginPresenter() {
        wehhoPresenter = new WehhoPresenterImp(new HomeModel(), this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initLoginPresenter();
        unbinder = ButterKnife.bind(this, view);
        // Paired with unregister in onDestroyView. Without it, upData never receives posted
        // events.
        EventBus.getDefault().register(this);
        return view;
    }

    private void getList() {
        Zlist.clear();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pendingcheck;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        pendingSpinner.setOnClickListener(this);

    }

    private void initSpinner(final List<String> list) {
        // A new popup is built on every tap of the spinner. Its item listener maps the chosen
        // label to tp by string comparison; for example, picking the second label sets tp to 2.
        mSpinerPopWindow = new SpinerPopWindow<>(getActivity(), list, (parent, view, position, id) -> {
            pendingSpinner.setText(list.get(position));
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
                // Any label not matched above, including the last entry, maps to 5.
                tp = 5;
            }
            mSpinerPopWindow.dismiss();
            // Resetting page before requestData makes getWehhoView clear hlist and show the first
            // page for the new type.
            page = 1;
            requestData();
            backgroundAlpha(1f);
        });


        // Restores full window opacity when the popup closes without a selection.
        mSpinerPopWindow.setOnDismissListener(() -> backgroundAlpha(1f));
    }


    /**
     * Builds a fresh map from the current filter state on each call, so every field must be
     * updated before calling. status is always sent as 0 and pageSize as 10.
     */
    private void requestData() {
        dMap = new HashMap<>();
        dMap.put("token", TransformUtils.convertToRequestBody(token));
        dMap.put("pageNumber", TransformUtils.convertToRequestBody(page+""));
        dMap.put("pageSize",TransformUtils.convertToRequestBody("10"));
        dMap.put("status",TransformUtils.convertToRequestBody("0"));
        dMap.put("type", TransformUtils.convertToRequestBody(tp+""));
        dMap.put("startTime", TransformUtils.convertToRequestBody(qdate));
        dMap.put("endTime", TransformUtils.convertToRequestBody(jdate));
        dMap.put("searchName", TransformUtils.convertToRequestBody(sousuo));
        wehhoPresenter.getSuccess(dMap);
    }

    @Override
    protected void initView(View view) {
        // The token is read once here. If none is stored, an empty string is sent.
        token = SharedUtils.getString(getActivity(), "token", "");
        map = new HashMap<>();
        // Requests the first page before the layout manager and listeners are set. getWehhoView
        // attaches the adapter when the reply arrives.
        requestData();
        pendingXr.setLayoutManager(new LinearLayoutManager(getActivity()));
        pendingSl.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                // An emptied search box clears sousuo on pull-to-refresh. Text still in the box is
                // not applied here; only the value last submitted with the search button is sent.
                if (pendingEdit.getText().length() == 0) {
                    sousuo = "";
                }
                requestData();
                // Ends the refresh indicator right away, without waiting for the reply.
                refreshlayout.finishRefresh();
            }
        });
        pendingSl.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advances page before requesting. A successful reply appends to hlist, and a
                // failure steps page back in showError.
                ++page;
                requestData();
                refreshlayout.finishRefresh();
            }
        });

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pending_spinner:
                initSpinner(statusList);
                // The popup is stretched to full width and anchored under the spinner text.
                mSpinerPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                mSpinerPopWindow.showAsDropDown(pendingSpinner);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters before unbinding views, so upData can no longer reach pendingSl after the
        // binding nulls it.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Override
    public void showError(ErrorBody errorBody) {
        // Undoes a load-more increment, so the next load-more asks for the same page again. A page
        // of 1 is left as it is.
        if (page > 1) {
            page = page - 1;
        }
        finishReresh();
    }

    public void finishReresh() {
        // Views may already be unbound when a late reply arrives, so a null layout ends here.
        if (pendingSl == null) {
            return;
        }
        if (pendingSl.isRefreshing())
            pendingSl.finishRefresh();
        if (pendingSl.isLoading())
            pendingSl.finishLoadmore();
    }

    private void initTimePicker() {
        // Builds and shows a new year-month-day picker each time. The chosen date is formatted by
        // getTime, shown in the matching label and stored in qdate or jdate, and then the first
        // page is requested again.
        TimePickerView pvTime = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                switch (index) {
                    case 1:
                        page = 1;
                        kaidate.setText(getTime(date));
                        // The stored value is the displayed text in yyyy.MM.dd form, which is what
                        // requestData sends.
                        qdate = kaidate.getText().toString();
                        Log.i("TAG", qdate.toString());
                        requestData();
                        break;

                    case 2:
                        page = 1;
                        endate.setText(getTime(date));
                        jdate = endate.getText().toString();
                        requestData();
                        break;
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .isCenterLabel(false)
                .build();
        pvTime.show();
    }

    /**
     * Both date rows share this handler. index tells the picker callback which field to update.
     */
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

    private String getTime(Date date) {
        // Produces the dotted yyyy.MM.dd form sent as startTime or endTime.
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        return format.format(date);
    }

    @Override
    public void getWehhoView(WehhoBean wehhoBeans) {
        // Returns early when the views were unbound before the reply came back.
        if (pendingXr == null) {
            return;
        }
        finishReresh();
        // The nested list is read before result is checked, so every reply must carry a non-null
        // data list.
        List<WehhoBean.DataBeanX.DataBean> data = wehhoBeans.getData().getData();
        Log.i("TAG", data.size() + "水电费");
        if (wehhoBeans.isResult()) {
            if (data.size() > 0) {
                finishReresh();
                pendingXr.setVisibility(View.VISIBLE);
                // The first non-empty reply creates the adapter over hlist. Later replies replace
                // hlist on page 1 or append to it on later pages.
                if (pendingCheckAdapter1 == null) {
                    hlist.addAll(wehhoBeans.getData().getData());
                    pendingCheckAdapter1 = new PendingCheckAdapter(hlist, getActivity());
                    pendingXr.setAdapter(pendingCheckAdapter1);
                    pendingCheckAdapter1.notifyDataSetChanged();
                } else {
                    if (page == 1) {
                        hlist.clear();
                        hlist.addAll(wehhoBeans.getData().getData());
                        pendingCheckAdapter1.notifyDataSetChanged();
                    } else {
                        hlist.addAll(wehhoBeans.getData().getData());
                        pendingCheckAdapter1.notifyDataSetChanged();
                    }
                }
            } else {
                // An empty first page hides the list and shows a toast. An empty later page leaves
                // the list unchanged.
                if (page == 1 && data.size() == 0) {
                    pendingXr.setVisibility(View.GONE);
                    showLongToast("暂无更多数据");
                }
            }
        }

    }

    @OnClick(R.id.butt_sousuo)
    public void onViewClicked() {
        // The search text only takes effect when this button is tapped. Refresh reuses the stored
        // value.
        sousuo = pendingEdit.getText().toString();
        page = 1;
        requestData();
    }

    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    @Subscribe
    public void upData(Integer v) {
        if (200 == v)
            pendingSl.autoRefresh();
    }
}
