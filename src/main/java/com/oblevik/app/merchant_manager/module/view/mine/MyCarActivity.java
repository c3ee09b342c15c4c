/*
 * Lists the signed-in user's vehicles and lets them delete entries or open the screen that adds
 * one. initView reads the saved token, builds the presenter and requests the list, and onResume
 * requests it again, so the list is refetched each time the screen comes back to the front.
 * Results return through the two MyCarView callbacks. The edit button's label doubles as the mode
 * flag: toggling it flips isClick and refetches, and every fetched list gets a new MyCarAdapter
 * built with the current isClick value.
 */
package com.oblevik.app.merchant_manager.module.view.mine;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.gyf.barlibrary.ImmersionBar;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.module.adapter.mine.MyCarAdapter;
import com.oblevik.app.merchant_manager.module.bean.RespMyCarInfo;
import com.oblevik.app.merchant_manager.module.bean.personal.RespDeleteMyCar;
import com.oblevik.app.merchant_manager.module.modle.MyCarModel;
import com.oblevik.app.merchant_manager.module.presenter.MyCarPresenter;
import com.oblevik.app.merchant_manager.module.presenter.MyCarPresenterImpl;
import com.oblevik.app.merchant_manager.module.view.driver.AddDriverCarActivity;
import com.oblevik.app.merchant_manager.utils.RecyclerManagerUtils;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.StringUtils;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;
import com.oblevik.app.merchant_manager.widget.CustomToolbarWhite;
import com.oblevik.app.merchant_manager.widget.LoadingDialog_NoTaken;

import java.util.ArrayList;
import java.util.List;

public class MyCarActivity extends BaseActivity implements MyCarView {
    private CustomToolbar toolbar;
    private RecyclerView recycler;
    private MyCarPresenter presenter;
    private String token;
    private RelativeLayout rlEdit;
    private TextView tvEdit;
    /**
     * Holds the most recently fetched vehicles. It is replaced, not merged, on each fetch, and the
     * row click handler reads it by position to find the id to delete.
     */
    private List<RespMyCarInfo.DataBean> list = new ArrayList<>();
    private CustomToolbarWhite toolbarWhite;
    private MyCarAdapter adapter;
    private RelativeLayout mRlTop;
    /**
     * Set from the boolean intent extra "b" in initView; true selects the white toolbar with dark
     * status-bar text, false the default toolbar.
     */
    private boolean b = false;
    private RelativeLayout mRlOk;
    /**
     * True while the edit label reads "完成"; handed to each new adapter when the list is rebuilt.
     */
    boolean isClick = false;

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        // Both toolbars get the same back handler because initView shows only one of them,
        // depending on b.
        toolbar.setBackButtonOnClickListerner(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        toolbarWhite.setBackButtonOnClickListerner(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Taps on these two rows go to onClick below, so these views must already be found by
        // initView before this runs.
        rlEdit.setOnClickListener(this);
        mRlOk.setOnClickListener(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_car;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on each resume lets a vehicle added in AddDriverCarActivity appear once the
        // user returns here.
        presenter.showMyCarInfo(token);
    }

    @Override
    protected void initView() {
        toolbar = (CustomToolbar) findViewById(R.id.toolbar);
        toolbarWhite = (CustomToolbarWhite) findViewById(R.id.toolbarWhite);
        b = getIntent().getBooleanExtra("b", false);
        if (b) {
            ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .init();
            toolbarWhite.setVisibility(View.VISIBLE);
            toolbar.setVisibility(View.GONE);
            toolbarWhite.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            toolbarWhite.setVisibility(View.GONE);
            toolbar.setVisibility(View.VISIBLE);
        }
        mRlTop = (RelativeLayout) findViewById(R.id.mRl_top);
        recycler = (RecyclerView) findViewById(R.id.recycler);
        rlEdit = (RelativeLayout) findViewById(R.id.rlEdit);
        mRlOk = (RelativeLayout) findViewById(R.id.mRl_ok);
        tvEdit = (TextView) findViewById(R.id.tvEdit);
        recycler.setLayoutManager(RecyclerManagerUtils.linearLayoutManager(this));
        token = SharedUtils.getString(getApplicationContext(), "token", "");
        // The presenter is created here because onResume calls it, and it gets this activity so it
        // can deliver replies to the MyCarView callbacks.
        presenter = new MyCarPresenterImpl(new MyCarModel(), this);
        presenter.showMyCarInfo(token);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlEdit:
                // The label is the only mode state: "删除" means normal mode, so a tap switches to
                // delete mode and relabels to "完成"; any other label switches back. Both paths
                // refetch so the rebuilt adapter receives the new isClick.
                if (tvEdit.getText().toString().equals("删除")) {
                    //删除状态
                    tvEdit.setText("完成");
                    isClick = true;
                    presenter.showMyCarInfo(token);
                } else { //完成状态
                    tvEdit.setText("删除");
                    isClick = false;
                    presenter.showMyCarInfo(token);
                }
                break;
            case R.id.mRl_ok:
                startActivity(AddDriverCarActivity.class);
                break;
        }
    }

    @Override
    public void showMyCarInfoSuccess(RespMyCarInfo respMyCarInfo) {
        if (respMyCarInfo.isResult()) {
            // A null or empty list hides the RecyclerView (INVISIBLE keeps its space) and leaves
            // list and adapter as they were.
            if (respMyCarInfo.getData() == null || respMyCarInfo.getData().size() == 0) {
                recycler.setVisibility(View.INVISIBLE);
            } else {
                recycler.setVisibility(View.VISIBLE);
                list = respMyCarInfo.getData();
                // A fresh adapter is attached on every successful fetch, which is how a change to
                // isClick reaches the rows.
                adapter = new MyCarAdapter(isClick, R.layout.item_mycar, list, this);
                recycler.setAdapter(adapter);
                // Any child click in row i deletes the vehicle whose id sits at index i of list,
                // which holds this response's data until the next fetch replaces it.
                adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
                    int id = list.get(i).getId();
                    presenter.deleteMyCar(token, id);

                });
            }
        } else {
            // Code 4040 opens the LoadingDialog_NoTaken popup instead of a toast; other failures
            // show the server message, or "请求数据有误" when that message is empty.
            if (respMyCarInfo.getCode() == 4040) {
                LoadingDialog_NoTaken.createPopupWindow(getActivity());
            } else {
                showShortToast(StringUtils.isEmptyString(respMyCarInfo.getMsg()) ? "请求数据有误" : respMyCarInfo.getMsg());
            }
        }
    }

    @Override
    public void deleteMyCarSuccess(RespDeleteMyCar respDeleteMyCar) {
        if (respDeleteMyCar.isResult()) {
            Toast.makeText(this, respDeleteMyCar.getMsg(), Toast.LENGTH_SHORT).show();
            // The refreshed list arrives later through showMyCarInfoSuccess, which attaches a new
            // adapter; notifyDataSetChanged here only redraws the current one in the meantime.
            presenter.showMyCarInfo(token);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            } else {
                adapter = new MyCarAdapter(isClick, R.layout.item_mycar, list, this);
                adapter.notifyDataSetChanged();
            }
        } else {
            // Unlike the list callback, a failed delete shows the message directly, with no 4040
            // check and no fallback text.
            showShortToast(respDeleteMyCar.getMsg());
        }
    }
}
