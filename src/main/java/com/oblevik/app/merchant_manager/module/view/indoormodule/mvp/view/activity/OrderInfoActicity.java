/*
 * Shows an order detail screen. ButterKnife binds the layout's views into the annotated fields,
 * initData gives the RecyclerView rc ten empty-string rows through OrderInfoAdapter, and
 * onViewClicked reacts to three of the bound views. Tapping finsh closes the screen, while click
 * and look_ditu each inflate a fresh layout into a new AlertDialog. Clicks reach onViewClicked
 * only after ButterKnife.bind in onCreate has attached the listeners.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.adapter.OrderInfoAdapter;
import com.oblevik.freshfood.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class OrderInfoActicity extends BaseActivity {


    @BindView(R.id.finsh)
    ImageView finsh;
    @BindView(R.id.iphone)
    ImageView iphone;
    @BindView(R.id.click)
    RelativeLayout click;
    @BindView(R.id.rr)
    RelativeLayout rr;
    @BindView(R.id.order_info_name)
    Button orderInfoName;
    @BindView(R.id.tourr)
    RelativeLayout tourr;
    @BindView(R.id.yunshu)
    TextView yunshu;
    @BindView(R.id.order_info_huowu)
    TextView orderInfoHuowu;
    @BindView(R.id.order_info_numer)
    TextView orderInfoNumer;
    @BindView(R.id.order_info_bian)
    TextView orderInfoBian;
    @BindView(R.id.order_info_status)
    TextView orderInfoStatus;
    @BindView(R.id.rc)
    RecyclerView rc;
    @BindView(R.id.scroll)
    ScrollView scroll;
    @BindView(R.id.ee)
    EditText ee;
    @BindView(R.id.look_ditu)
    Button lookDitu;

    @Override
    public String initActionBar() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ButterKnife.bind looks up OrderInfoActicity_ViewBinding for this class and fills every
        // @BindView field and click listener from the window; it throws if any bound id is missing
        // from the layout.
        ButterKnife.bind(this);
        // Keeps the soft keyboard hidden when the window gains focus, so the EditText ee does not
        // open it on entry.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);


    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Ten empty strings give the adapter ten rows, each with empty text; rc must already be
        // bound when this runs, or setLayoutManager throws a NullPointerException.
        List<String> stringList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            stringList.add("");
        }
        // A RecyclerView lays out no rows without a layout manager; LinearLayoutManager stacks
        // them vertically by default.
        rc.setLayoutManager(new LinearLayoutManager(this));
        rc.setAdapter(new OrderInfoAdapter(stringList, this));
    }

    @Override
    public int getRootView() {
        return R.layout.activity_order_info_acticity;
    }


    /**
     * Only these three ids are routed here, and the switch matches view.getId() against them, so
     * any other id would pass through with no effect.
     */
    @OnClick({R.id.finsh, R.id.click, R.id.look_ditu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.finsh:
                finish();
                break;
            case R.id.click:
                // Each tap builds a new dialog with a freshly inflated copy of the layout, so
                // nothing is reused between taps.
                AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();//创建对话框
                alertDialog.setView(View.inflate(getActivity(),R.layout.orderinfo_phone_alg,null));
                alertDialog.show();
                break;
            case R.id.look_ditu:

                // Follows the same steps as the click case, with orderinfo_ditu_alg as the dialog
                // content.
                AlertDialog mapDialog = new AlertDialog.Builder(getActivity()).create();//创建对话框
                mapDialog.setView(View.inflate(getActivity(),R.layout.orderinfo_ditu_alg,null));
                mapDialog.show();


                break;
        }
    }
}
