/*
 * Shows a paged, filterable list of contracts. initView creates a ContractPresenter, seeds the
 * status filter from the arguments and asks for page 1, and the presenter answers through
 * onSuccess or onError. The page counter p, the hasNext flag and dataList are shared by the
 * refresh/load-more listener, the filter popup and these callbacks. A pull to refresh or a filter
 * pick resets p to 1, and a load-more raises it. Both filters are sent as the current text of the
 * two spinner TextViews, so whatever those views show is the query.
 */
package com.oblevik.app.merchant_manager.module.view.main.fragment.contract;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseFragment;
import com.oblevik.app.merchant_manager.module.adapter.contract.ContractListAdapter;
import com.oblevik.app.merchant_manager.module.bean.contract.resp.RespContractListEntity;
import com.oblevik.app.merchant_manager.module.bean.manager.market.RespRepaireAreaList;
import com.oblevik.app.merchant_manager.module.presenter.contract.ContractPresenter;
import com.oblevik.app.merchant_manager.module.view.contract.newcontract.ContractDetailActivity;
import com.oblevik.app.merchant_manager.utils.RecyclerManagerUtils;
import com.oblevik.app.merchant_manager.utils.StringUtils;
import com.oblevik.app.merchant_manager.widget.SpinerPopWindow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ContractListFragment extends BaseFragment implements ContractListFragmentIview {
    @BindView(R.id.mTv_status)
    TextView mTvStatus;
    @BindView(R.id.mTv_time)
    TextView mTvTime;
    @BindView(R.id.mTv_statu)
    TextView mTvStatu;
    @BindView(R.id.mLv)
    RecyclerView mLv;
    @BindView(R.id.spinner_status)
    TextView spinnerStatus;
    @BindView(R.id.spinner_time)
    TextView spinnerTime;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    Unbinder unbinder;

    /**
     * Choices for the status popup; the picked string is written into spinnerStatus and then sent
     * unchanged as the status filter.
     */
    List<String> statusList = new ArrayList<String>(Arrays.asList("全部", "待缴费", "逾期", "即将到期"));
    /**
     * Choices for the time popup; as with statusList, the chosen text itself is the filter value.
     */
    List<String> timeList = new ArrayList<>(Arrays.asList("全部", "近半年", "近一年"));
    /**
     * Set from the last response's hasNextPage; while false, load-more makes no request and only
     * closes the loading footer.
     */
    boolean hasNext = true;

    private ContractPresenter contractPresenter;
    /**
     * Page number of the last request: 1 at start and after a refresh, plus one per load-more.
     * onError steps it back, and onSuccess uses p == 1 to choose between replacing and appending
     * rows.
     */
    private int p = 1;
    /**
     * Shared with the adapter: on the first non-empty response it becomes the response's own list,
     * later pages are cleared into or appended to it, and item clicks read contract ids from it by
     * position.
     */
    private List<RespContractListEntity.DataBeanX.DataBean> dataList = new ArrayList<>();
    private ContractListAdapter adapter;
    private SpinerPopWindow<String> mSpinerPopWindow;
    /**
     * Which spinner opened the popup: 0 for status, 1 for time; the popup's item listener reads it
     * to know which view to update.
     */
    private int index;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contract_list;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        // Both spinners go to onClick, which opens the matching popup.
        spinnerStatus.setOnClickListener(this);
        spinnerTime.setOnClickListener(this);
    }

    /**
     * Builds a new popup over the given list on every spinner tap. A pick dismisses it and writes
     * the choice into the spinner chosen by index; for status the choice also goes into mTvStatu
     * between dashes. autoRefresh then reloads through onRefresh, with p reset to 1.
     */
    @SuppressLint("SetTextI18n")
    private void initSpinner(List<String> list) {
        mSpinerPopWindow = new SpinerPopWindow<>(getActivity(), list, (view, view1, position, id) -> {
            mSpinerPopWindow.dismiss();
            if (index == 0) {
                spinnerStatus.setText(list.get(position));
                mTvStatu.setText("—" + list.get(position) + "—");
            } else {
                spinnerTime.setText(list.get(position));
            }
            smartRefresh.autoRefresh();
        });
        mSpinerPopWindow.setOnDismissListener(() -> {

        });
    }

    @Override
    protected void initView(View view) {
        mLv.setLayoutManager(RecyclerManagerUtils.linearLayoutManager(getActivity()));
        mLv.setNestedScrollingEnabled(false);
        contractPresenter = new ContractPresenter(getActivity(), this);

        // an initial status filter may be passed in the arguments
        final Bundle b = getArguments();
        // Without arguments the spinner keeps its layout text, and that text is the first status
        // filter. An empty or missing "status" falls back to "全部"; for example, "逾期" shows "—逾期—".
        if (b != null) {
            String keyStatu = b.getString("status");
            mTvStatu.setText("—" + (StringUtils.isEmptyString(keyStatu) ? "全部" : keyStatu) + "—");
            spinnerStatus.setText(StringUtils.isEmptyString(keyStatu) ? "全部" : keyStatu);
        }
        // Must run after the spinner text is set, because initRefresh reads that text for the
        // first request.
        initRefresh();
    }

    /**
     * Sends the page-1 request right away, then installs the listener that drives later refreshes
     * and page loads.
     */
    private void initRefresh() {
        p = 1;
        contractPresenter.getContractList(p, spinnerStatus.getText().toString().trim(),
                spinnerTime.getText().toString().trim());

        smartRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // When the last response had no next page, this closes the footer and shows a
                // toast instead of sending a request, so p stays the same.
                if (hasNext) {
                    // Raised before the call; if the request fails, onError takes it back.
                    p = p + 1;
                    contractPresenter.getContractList(p, spinnerStatus.getText().toString().trim(),
                            spinnerTime.getText().toString().trim());
                } else {
                    finishRefresh();
                    showShortToast("暂无更多数据");
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                p = 1;
                contractPresenter.getContractList(p, spinnerStatus.getText().toString().trim(),
                        spinnerTime.getText().toString().trim());
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each tap builds a new popup, and index is set first so the item listener knows which
        // spinner it serves.
        switch (v.getId()) {
            case R.id.spinner_status:
                index = 0;
                initSpinner(statusList);
                mSpinerPopWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
                mSpinerPopWindow.showAsDropDown(spinnerStatus);
                break;
            case R.id.spinner_time:
                index = 1;
                initSpinner(timeList);
                mSpinerPopWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
                mSpinerPopWindow.showAsDropDown(spinnerTime);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the inflated view; they can be used only from here until
        // onDestroyView unbinds them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resets paging so a recreated view starts again from page 1.
        p = 1;
        unbinder.unbind();
    }

    @Override
    public void onSuccess(RespContractListEntity entity) {
        // The view may be gone when the response arrives; unbind sets smartRefresh to null, so
        // this guard stops any view work.
        if (smartRefresh == null) return;
        finishRefresh();
        // Updated before the rows, so the next load-more sees this page's answer.
        hasNext = entity.getData().isHasNextPage();
        if (entity.getData().getData().size() > 0) {
            // First non-empty result: the adapter is built over the response list itself, and
            // dataList now refers to that same list.
            if (adapter == null) {

                dataList = entity.getData().getData();
                adapter = new ContractListAdapter(R.layout.item_rv, dataList);
                // Reads dataList at click time, so after a refresh it gives the contract now at
                // that position; both ids go as strings to the detail screen.
                adapter.setOnItemClickListener(position -> {
                    //点击事件


                    String contractId = dataList.get(position).getContractId() + "";
                    String contractNo = dataList.get(position).getContractNo() + "";
                    Bundle bundle = new Bundle();
                    bundle.putString("contractId", contractId);
                    bundle.putString("contractNo", contractNo);
                    startActivity(ContractDetailActivity.class, bundle);
                });
                mLv.setAdapter(adapter);
                adapter.notifyDataSetChanged();

            } else {
                // p == 1 means a refresh or filter change, so old rows are replaced; otherwise the
                // page is appended, e.g. 10 rows plus a page of 10 gives 20.
                if (p == 1) {
                    dataList.clear();
                    adapter.notifyDataSetChanged();
                    dataList.addAll(entity.getData().getData());
                    mLv.setAdapter(adapter);
                    adapter.notifyDataSetChanged();

                    if (entity.getData().getData().size() == 0) {
                        showLongToast("暂无数据");
                    }
                } else {
                    dataList.addAll(entity.getData().getData());
                    adapter.notifyDataSetChanged();
                }


            }
        } else {   //如果返回的数据长度为0

            // An empty page 1 clears the list so rows from the previous filter do not stay on
            // screen; an empty later page leaves the rows as they are.
            if (p == 1) {
                dataList.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                showLongToast("暂无数据");
            } else {
                showLongToast("暂无更多数据");
            }
        }
    }

    /**
     * Ends both the pull-to-refresh and the load-more animation, whichever is running; does
     * nothing once the view is unbound.
     */
    public void finishRefresh() {
        if (smartRefresh == null) return;
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadmore();
    }

    @Override
    public void onError(String error) {
        showShortToast(error);
        // A failed load-more rolls p back: if page 3 fails, p returns to 2, so the next load-more
        // asks for 3 again. p never drops below 1.
        if (p > 1) p = p - 1;
        finishRefresh();
    }

    @Override
    public void showAreaByStaffIdSuccess(RespRepaireAreaList entity) {

    }

}
