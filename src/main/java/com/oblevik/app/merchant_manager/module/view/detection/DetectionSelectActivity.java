/*
 * Searches check records by the typed text and lists them with pull-to-refresh and load-more.
 * Editing the text or refreshing resets page p to 1, and load-more raises p before it asks
 * CheckSearchPresenter for that page. The presenter answers through getSearchData or onError. Both
 * stop the refresh or load indicator, and getSearchData replaces or extends the shared data list
 * that ExamineSelectBase displays. Tapping a row with status 1 opens ExamineIngInfoActivity, and
 * any other status opens ExamineProvedInfoActivity; both receive qualitySheerId as "checkId".
 */
package com.oblevik.app.merchant_manager.module.view.detection;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.view.detection.adapter.ExamineSelectBase;
import com.oblevik.app.merchant_manager.module.view.detection.bean.CheckSeachEntity;
import com.oblevik.app.merchant_manager.module.view.detection.presenter.CheckSearchPresenter;
import com.oblevik.app.merchant_manager.module.view.detection.views.CheckSearchIview;
import com.oblevik.freshfood.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class DetectionSelectActivity extends BaseActivity implements CheckSearchIview {

    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.closeFl)
    FrameLayout closeFl;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.rr)
    RelativeLayout rr;
    @BindView(R.id.rc)
    RecyclerView rc;
    @BindView(R.id.search)
    EditText     search;
    /**
     * The page to request, counting from 1. getSearchData reads it to decide between replacing the
     * list and appending to it.
     */
    int         p               = 1;
    CheckSearchPresenter checkSearchPresenter;
    /**
     * The adapter and the row click listener share this list. The first successful response
     * replaces the reference, and later responses only clear it or add to it.
     */
    private ExamineSelectBase examineingAdapter;    private List<CheckSeachEntity.DataBeanX.DataBean> data = new ArrayList<>();


    @Override
    protected void initView(Bundle savedInstanceState) {
        //设置沉浸式
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)//状态栏颜色，不写默认透明色
                .statusBarDarkFont(true)//5.0下状态栏图标变成黑色
                .init();
        rc.setLayoutManager(new LinearLayoutManager(DetectionSelectActivity.this));
        checkSearchPresenter = new CheckSearchPresenter(provider, this);
        p= 1;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        smartRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {

            // 加载更多
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // p rises before the request is sent. If the request fails, onError lowers it
                // again so the next load-more asks for the same page.
                p++;
                checkSearchPresenter.getCheckingDetail(p,search.getText().toString());
            }

            // 刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                p= 1;
                checkSearchPresenter.getCheckingDetail(p,search.getText().toString());
            }
        });

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including each typed or deleted character, sends a new page-1 search
                // with the full current text.
                p= 1;
                checkSearchPresenter.getCheckingDetail(p,search.getText().toString());
            }
        });
        closeFl.setOnClickListener(v->finishSelf());
    }

    @Override
    public String initActionBar() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getRootView() {
        return R.layout.activity_detection_select;
    }

    @Override
    public void onSuccess(Object data) {
    }

    @Override
    public void getSearchData(CheckSeachEntity entity) {

        // Both indicators are stopped whichever request this answers, even when the response is
        // then discarded.
        if (smartRefresh.isRefreshing()) {
            smartRefresh.finishRefresh();
        }
        if (smartRefresh.isLoading()) {
            smartRefresh.finishLoadmore();
        }
        // A null entity or a false result leaves the list untouched and shows no message.
        if (entity != null && entity.isResult()) {
            // The first usable response creates the adapter over its list. A response without a
            // nested data list only shows its message, and no adapter is created.
            if (examineingAdapter == null) {
                if (entity.getData() == null || entity.getData().getData() == null) {
                    showToast(entity.getMsg());
                    return;
                }
                // The adapter keeps this list object, so later clear and addAll calls on it show
                // up after notifyDataSetChanged.
                data = entity.getData().getData();
                examineingAdapter = new ExamineSelectBase(data);
                examineingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Status 1 sends the row to the in-progress detail screen, and every other
                        // status goes to the proof detail screen.
                        int status = data.get(position).getStatus();
                        data.get(position).getQualified();
                        if (status == 1) {
                            Intent intent = new Intent(BaseActivity.getActivity(), ExamineIngInfoActivity.class);
                            intent.putExtra("checkId", data.get(position).getQualitySheerId());
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(BaseActivity.getActivity(), ExamineProvedInfoActivity.class);
                            intent.putExtra("checkId", data.get(position).getQualitySheerId());
                            startActivity(intent);
                        }
                    }
                });
                rc.setAdapter(examineingAdapter);
            } else {
                if (entity.getData() == null || entity.getData().getData() == null) {
                    showToast(entity.getMsg());
                    return;
                }
                // Page 1 replaces the rows, and later pages append. For example, 10 rows on page 1
                // and then 10 rows from page 2 give 20 rows. An empty page 1 clears the list and
                // shows "暂无数据". An empty later page shows "暂无更多数据" and leaves the list as it was.
                if (p == 1) {
                    data.clear();
                    if (entity.getData().getData().size() == 0) {
                        showToast("暂无数据");
                    }
                    data.addAll(entity.getData().getData());
                    examineingAdapter.notifyDataSetChanged();
                } else {
                    if (entity.getData().getData().size() == 0) {
                        showToast("暂无更多数据");
                    }
                    data.addAll(entity.getData().getData());
                    examineingAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onError(int status, String msg) {
        // A failed load-more with p above 1 rolls p back. For example, when page 3 fails, p
        // becomes 2, and the next load-more requests page 3 again. A failed refresh or search
        // leaves p at 1.
        if (smartRefresh.isRefreshing()) {
            smartRefresh.finishRefresh();
        }
        if (smartRefresh.isLoading()) {
            smartRefresh.finishLoadmore();
            if (p > 1) {
                p--;
            }
        }
        // The server message is shown for every error, whatever request failed.
        showToast(msg);
    }
}
