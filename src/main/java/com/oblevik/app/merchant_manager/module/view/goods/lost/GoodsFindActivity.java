/*
 * Shows a paged, refreshable list of lost-and-found items that LostPresenter loads, optionally
 * bounded by a start date and an end date. Results arrive through the LostIview callbacks
 * getLostListData and onError, which end the SmartRefreshLayout animations and then either merge
 * the page into the list or step the page counter back. Tapping an item opens LostDetailActivity
 * with its fields in a Bundle, and users with the stored "beStaff" flag also see sendLostTv, which
 * opens SendLostActivity. Both screens are started with request code 1003, and a 1003 result
 * triggers a refresh. The refresh, load-more, date-pick and error paths all share the p field.
 */
package com.oblevik.app.merchant_manager.module.view.goods.lost;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.module.bean.lost.LostListEntity;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;

import java.util.ArrayList;
import java.util.List;

/**
 * 物品找领
 */
public class GoodsFindActivity extends BaseActivity implements LostIview {

    @BindView(R.id.toolbar)
    CustomToolbar toolbar;
    @BindView(R.id.mRl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.titlebarRl)
    RelativeLayout titlebarRl;
    @BindView(com.mapfs.mylibrary.R.id.content)
    LinearLayout content;
    @BindView(R.id.mLv)
    RecyclerView mLv;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.sendLostTv)
    TextView sendLostTv;
    @BindView(R.id.startTimeTv)
    TextView startTimeTv;
    @BindView(R.id.endTimeTv)
    TextView endTimeTv;
    @BindView(R.id.startTimeRl)
    RelativeLayout startTimeRl;
    @BindView(R.id.endTimeRl)
    RelativeLayout endTimeRl;
    /**
     * Created in initView; the refresh listeners and onViewClicked call into it, so it must exist
     * before they fire.
     */
    private LostPresenter lostPresenter;
    /**
     * Holds the list from the first response; later pages are merged into this same object, and
     * the item click listener reads from it by position.
     */
    private List<LostListEntity.DataBeanX.DataBean> listInDoorEntities;
    private LostAdapter lostAdapter;
    private final String TAG = "admin";
    /**
     * Load-more raises it, while refresh and date changes reset it to 1 and onError steps it back.
     */
    private int p = 1;//列表加载分页从1开始

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_find;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        toolbar.setTitle("物品招领");
        toolbar.setBackButtonOnClickListerner(view -> finish());
    }

    @Override
    protected void initView() {
        // The stored flag only decides whether the send button is shown; either way the first page
        // is requested with empty date bounds.
        boolean beStaff = SharedUtils.getBoolean(this, "beStaff", false);
        lostPresenter = new LostPresenter(this);
        if (beStaff) {
            sendLostTv.setVisibility(View.VISIBLE);
            lostPresenter.getLostList("", "", "1");
        } else {
            sendLostTv.setVisibility(View.GONE);
            lostPresenter.getLostList("", "", "1");//商家视角物品列表
        }
    }

    @Override
    public void getLostListData(LostListEntity lostListEntities) {
        // Both animations are ended because the response does not say whether a refresh or a
        // load-more started it.
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadmore();
        setAdpterData(lostListEntities.getData().getData());
    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        this.smartRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The counter moves before the request is sent; if the request fails, onError
                // steps it back so the next load-more asks for the same page again.
                p = p + 1;
                // Dates are read from the text views at call time, and empty strings mean no bound
                // was picked.
                lostPresenter.getLostList(startTimeTv.getText().toString().trim(), endTimeTv.getText().toString().trim(), "" + p);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Restarting at page 1 makes setAdpterData replace the list instead of appending
                // to it.
                p = 1;
                lostPresenter.getLostList(startTimeTv.getText().toString().trim(), endTimeTv.getText().toString().trim(), "" + p);
            }
        });
        // Request code 1003 lets onActivityResult refresh the list when SendLostActivity returns
        // result 1003.
        sendLostTv.setOnClickListener(view -> startActivityForResult(SendLostActivity.class, null, 1003));
    }

    /**
     * 请求码与结果码均为1003时刷新失物列表
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1003 && resultCode == 1003) {
            // autoRefresh runs the listener's onRefresh, which resets p to 1 and reloads.
            smartRefresh.autoRefresh();
        }
    }

    @Override
    public void onError(String error) {
        // Only pages past the first are rolled back. If a load-more from page 2 to 3 fails, p
        // returns to 2 and the next load-more asks for 3 again; a failed page-1 request leaves p
        // at 1.
        if (p > 1) {
            p = p - 1;
        }
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadmore();
        showShortToast(error);
    }


    public void setAdpterData(List<LostListEntity.DataBeanX.DataBean> listInDoorEntities) {
        // The first response creates the layout manager and the adapter; after that, only the list
        // contents change.
        if (lostAdapter == null) {
            mLv.setLayoutManager(new LinearLayoutManager(this));
            // This list object becomes the shared store: later pages clear it or add to it, and
            // the click listener indexes it by position.
            this.listInDoorEntities = listInDoorEntities;
            lostAdapter = new LostAdapter(this, listInDoorEntities);
            lostAdapter.setOnItemClickListener((adapter, view, position) -> {
                Bundle bundle = new Bundle();
                // Id, status and publish time are turned into strings with "" + value, and the
                // other fields are passed on as returned.
                bundle.putString("lostId", "" + GoodsFindActivity.this.listInDoorEntities.get(position).getId());
                bundle.putString("status", "" + GoodsFindActivity.this.listInDoorEntities.get(position).getStatus());
                bundle.putString("name", GoodsFindActivity.this.listInDoorEntities.get(position).getGoogsName());
                bundle.putString("pushTime", "" + GoodsFindActivity.this.listInDoorEntities.get(position).getPublishTime());
                bundle.putString("getTime", GoodsFindActivity.this.listInDoorEntities.get(position).getClaimTime());
                bundle.putString("detail", GoodsFindActivity.this.listInDoorEntities.get(position).getRemark());
                bundle.putString("location", GoodsFindActivity.this.listInDoorEntities.get(position).getClaimMethod());
                bundle.putString("getName", GoodsFindActivity.this.listInDoorEntities.get(position).getClaimName());
                bundle.putString("getPhone", GoodsFindActivity.this.listInDoorEntities.get(position).getClaimContact());
                ArrayList<String> pos = new ArrayList<>();
                // Uses the list captured on the first call, which is the same object as the field,
                // and collects every image URL of the clicked item.
                for (int i = 0; i < listInDoorEntities.get(position).getLostAndFoundImageList().size(); i++) {//找领图片
                    pos.add(listInDoorEntities.get(position).getLostAndFoundImageList().get(i).getImageUrl());
                }
                bundle.putStringArrayList("filelist", pos);
                // Code 1003 here also lets a 1003 result from the detail screen refresh the list.
                startActivityForResult(LostDetailActivity.class, bundle, 1003);
            });
            mLv.setAdapter(lostAdapter);
        } else {
            // On page 1 the old rows are dropped first, so an empty reply leaves an empty list
            // plus a no-data toast; on later pages an empty reply leaves the existing rows as they
            // were.
            if (p == 1) {
                this.listInDoorEntities.clear();
                if (listInDoorEntities.size() > 0) {
                    this.listInDoorEntities.addAll(listInDoorEntities);
                } else {
                    showShortToast(getResources().getString(R.string.no_data));
                }
            } else {
                if (listInDoorEntities.size() > 0) {
                    this.listInDoorEntities.addAll(listInDoorEntities);
                } else {
                    showShortToast("暂无数据");
                }
            }
        }
        // Also covers the first call, where the adapter has just been created.
        if (lostAdapter != null) {
            lostAdapter.notifyDataSetChanged();
        }
    }




    /**
     * TYPE is compared with the STARTTYPE and ENDTYPE constants that onViewClicked passes to
     * initTimePicker.
     */
    @Override
    public void getTime(int TYPE, long startTime, String nowDate) {
        if (TYPE == STARTTYPE) {
            // Keeps only the text before the first space, so a value holding a date and a time
            // shows just the date part.
            String[] split = nowDate.split(" ");
            startTimeTv.setText(split[0]);
            // A reload happens only once both bounds are filled, and it restarts at page 1 so the
            // filtered result replaces the list.
            if (endTimeTv.getText().toString().length() > 0) {
                p = 1;
                lostPresenter.getLostList(startTimeTv.getText().toString().trim(), endTimeTv.getText().toString().trim(), "" + p);
            }
        } else if (TYPE == ENDTYPE) {
            String[] split = nowDate.split(" ");
            endTimeTv.setText(split[0]);
            if (startTimeTv.getText().toString().length() > 0) {
                p = 1;
                lostPresenter.getLostList(startTimeTv.getText().toString().trim(), endTimeTv.getText().toString().trim(), "" + p);
            }
        }

    }

    @Override
    public void getTimeError(String error) {
        showShortToast(error);
    }

    /**
     * Tags passed to the time picker and matched in getTime to tell which bound was picked.
     */
    private final int STARTTYPE = 1;
    private final int ENDTYPE = 2;

    @OnClick({R.id.startTimeRl, R.id.endTimeRl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.startTimeRl:
                lostPresenter.initTimePicker(GoodsFindActivity.this, STARTTYPE);
                break;
            case R.id.endTimeRl:
                lostPresenter.initTimePicker(GoodsFindActivity.this, ENDTYPE);
                break;
        }
    }


}
