/*
 * Shows a paged contract list that can be filtered by status, area and search text. Every query
 * goes through ContractMangerP.getContractList with the current page p, areaId, the status label's
 * text and the trimmed search text. Results return through onSuccess or onError. Page 1 replaces
 * the rows, later pages append, and a failed load-more steps p back. Status options come from a
 * fixed list. Area options are fetched with the stored token and only shown after
 * showAreaByStaffIdSuccess reports success.
 */
package com.oblevik.app.merchant_manager.manager.activity.contract;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.manager.presenter.ContractMangerP;
import com.oblevik.app.merchant_manager.module.adapter.contract.ContractManagerAdapter;
import com.oblevik.app.merchant_manager.module.bean.contract.resp.RespContractListEntity;
import com.oblevik.app.merchant_manager.module.bean.manager.market.RespRepaireAreaList;
import com.oblevik.app.merchant_manager.module.view.contract.newcontract.ContractDetailActivity;
import com.oblevik.app.merchant_manager.module.view.main.fragment.contract.ContractListFragmentIview;
import com.oblevik.app.merchant_manager.utils.RecyclerManagerUtils;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.StringUtils;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;
import com.oblevik.app.merchant_manager.widget.SpinerPopWindow;
import com.oblevik.freshfood.common.uitls.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 合同列表界面
 */
public class ContractManagerActivity extends BaseActivity implements ContractListFragmentIview {

    /**
     * Read from shared preferences in initToolbar; only used when fetching the area list.
     */
    private String token;
    private CustomToolbar toolbar;
    private SmartRefreshLayout smartRefresh;
    private ContractMangerP contractManger;
    private ContractManagerAdapter adapter;
    private TextView status, address;
    private RecyclerView recycler;
    private EditText mEd;
    private TextView search;
    /**
     * p is the page to request. Any new query resets it to 1, and load-more increments it.
     */
    private int index, p = 1;
    private SpinerPopWindow<String> mSpinerPopWindow;
    private SpinerPopWindow<String> mSpinerPopWindow2;
    /**
     * The chosen entry's text becomes the status label, and that text is sent as the status
     * filter. The first entry is also the fallback label when the incoming status is empty.
     */
    List<String> statusList = new ArrayList<>(Arrays.asList("全部", "待缴费", "逾期", "即将到期", "有效合同"));
    private List<String> list = new ArrayList<>();

    /**
     * Starts empty and becomes the picked area's id as text.
     */
    private String areaId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The status filter can arrive in the "bundle" extra. With no bundle, the label keeps its
        // layout text.
        Bundle extras = getIntent().getBundleExtra("bundle");
        if (extras != null) {
            String paraStatus = extras.getString("status");
            if (!StringUtils.isEmptyString(paraStatus)) {
                // status is used after super.onCreate, so the view must already be bound by this
                // point.
                status.setText(paraStatus);
            } else {
                status.setText("全部");
            }
        }
        contractManger = new ContractMangerP(this, this);
        p = 1;
        // Initial load of page 1 with the incoming status and the current search text.
        contractManger.getContractList(p, areaId, status.getText().toString(), "", mEd.getText().toString().trim());
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        token = SharedUtils.getString(this, "token", "");
    }

    private void initSpinnerAddress(final List<RespRepaireAreaList.DataBean> ll) {
        // Names are added in the same order as ll, so the clicked index i maps straight back to
        // ll.get(i) for both name and id.
        list.clear();
        for (int i = 0; i < ll.size(); i++)
            list.add(ll.get(i).getAreaName());
        //实例化SpinerPopWindow
        mSpinerPopWindow2 = new SpinerPopWindow<>(this, list, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                LogUtils.getLogInstanse().showLogInFo("-=========" + ll.get(i).getAreaName().toString());
                address.setText(ll.get(i).getAreaName());
                // Appending "" turns the id into the string form that getContractList takes.
                areaId = ll.get(i).getId() + "";
                mSpinerPopWindow2.dismiss();
                //重新刷新时请重置页码
                smartRefresh.autoRefresh();
                // A new area means a new result set, so paging restarts at 1 before the reload.
                p = 1;
                contractManger.getContractList(p, areaId, status.getText().toString(), "", mEd.getText().toString().trim());
            }
        });
        //添加pop窗口关闭事件
        mSpinerPopWindow2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }
    @Override
    protected void initListeners(Bundle savedInstanceState) {
        toolbar.setBackButtonOnClickListerner(view -> finish());
        status.setOnClickListener(this);
        search.setOnClickListener(this);
        // Load-more fetches the next page with the same filters. Pull-to-refresh restarts at page
        // 1. onError undoes the increment when a load-more fails.
        smartRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                ++p;
                contractManger.getContractList(p, areaId, status.getText().toString(), "", mEd.getText().toString().trim());
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                p = 1;
                contractManger.getContractList(p, areaId, status.getText().toString(), "", mEd.getText().toString().trim());
            }
        });

        setEditOnChangeListner();
    }

    private void setEditOnChangeListner() {
        mEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit re-queries from page 1, including an edit that clears the box, which
                // then searches with empty text.
                p = 1;
                contractManger.getContractList(p, areaId, status.getText().toString(), "", mEd.getText().toString().trim());
            }
        });
        // The popup is not opened here; showAreaByStaffIdSuccess opens it once the area list
        // arrives.
        address.setOnClickListener(v -> {
            contractManger.getAddress(token);
        });
    }

    @Override
    protected void initView() {
        toolbar = (CustomToolbar) findViewById(R.id.toolbar);
        smartRefresh = (SmartRefreshLayout) findViewById(R.id.smartRefresh);
        status = (TextView) findViewById(R.id.status);
        address = (TextView) findViewById(R.id.address);
        search = (TextView) findViewById(R.id.search);
        recycler = (RecyclerView) findViewById(R.id.recycler);
        mEd = (EditText) findViewById(R.id.mEd);
        recycler.setLayoutManager(RecyclerManagerUtils.linearLayoutManager(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contract_manager;
    }

    @SuppressLint("SetTextI18n")
    private void initSpinner(List<String> arr) {
        // The popup is rebuilt on each tap of the status label. A pick updates the label, and
        // autoRefresh then triggers onRefresh, which reloads page 1 using the new label text.
        mSpinerPopWindow = new SpinerPopWindow<>(getActivity(), arr, (adapterView, view, i, l) -> {
            mSpinerPopWindow.dismiss();
            if (index == 0)
                status.setText(arr.get(i));
            //重新刷新时请重置页码
            smartRefresh.autoRefresh();
        });
        //添加pop窗口关闭事件
        mSpinerPopWindow.setOnDismissListener(() -> {

        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.status:
                initSpinner(statusList);
                // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the dropdown spans the full width.
                mSpinerPopWindow.setWidth(-1);
                mSpinerPopWindow.showAsDropDown(status);
                break;
            case R.id.search:
                // Unlike the text watcher, the search button refuses empty or whitespace-only text
                // and shows a toast instead.
                if (mEd.getText().toString().trim().length() > 0) {
                    p = 1;
                    contractManger.getContractList(p, areaId, status.getText().toString(), "", mEd.getText().toString().trim());
                } else {
                    showShortToast("请输入搜索内容");
                }
                break;
        }
    }

    /**
     * Rows shown by the adapter. After the adapter is built, later pages change this list in place
     * instead of replacing it.
     */
    private List<RespContractListEntity.DataBeanX.DataBean> dataList = new ArrayList<>();

    @Override
    public void onSuccess(RespContractListEntity beans) {
        // Both indicators are stopped because the response does not say whether a refresh or a
        // load-more started the request.
        finishRefresh();
        // An empty page gets a "no data" toast on page 1 and a "no more data" toast on later
        // pages. The result check below still runs.
        if (beans.getData().getData().size() == 0) {
            if (p == 1) {
                showShortToast("暂无数据");
            } else {
                showShortToast("暂无更多数据");
            }
        }
        if (beans.isResult()) {
            // The first successful response builds the adapter. A row tap reads dataList at that
            // position and opens ContractDetailActivity with contractId and contractNo as strings.
            if (adapter == null) {
                dataList = beans.getData().getData();
                adapter = new ContractManagerAdapter(this, R.layout.contactmanager_item_rv, dataList);
                adapter.setOnItemClickListener((adapter, view, position) -> {

                    String contractId = dataList.get(position).getContractId() + "";
                    String contractNo = dataList.get(position).getContractNo() + "";
                    Bundle bundle = new Bundle();
                    bundle.putString("contractId", contractId);
                    bundle.putString("contractNo", contractNo);
                    startActivity(ContractDetailActivity.class, bundle);
                });
                recycler.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } else if (p == 1) {
                dataList.clear();
                dataList.addAll(beans.getData().getData());
                recycler.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } else {
                // Later pages are appended under the rows already shown.
                dataList.addAll(beans.getData().getData());
                adapter.notifyDataSetChanged();
            }
        } else {
            showShortToast(beans.getMsg());
        }
    }


    public void finishRefresh() {
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadmore();
    }

    @Override
    public void onError(String msg) {
        finishRefresh();
        // Example: loading page 3 fails, so p goes back to 2 and the next load-more asks for page
        // 3 again. p never drops below 1.
        if (p > 1) {
            p--;
        }
        showShortToast(msg);
    }


    @Override
    public void showAreaByStaffIdSuccess(RespRepaireAreaList response) {
        if (response.isResult()) {
            // Each success rebuilds the area popup from the latest list before showing it under
            // the address label.
            initSpinnerAddress(response.getData());
            mSpinerPopWindow2.setWidth(-1);
            mSpinerPopWindow2.showAsDropDown(address);
        }
    }

}
