/*
 * Shows a search box and a four-column grid that is driven by a list of strings. The list is
 * created empty and handed to SelectTypeAdapter, and every text change in the search box appends
 * an empty string to it. After each change the adapter is set on the grid again and notified, so
 * the grid's item count follows the number of edits.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.adapter.SelectTypeAdapter;
import com.oblevik.freshfood.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SelectTypeActivity extends BaseActivity{
    @BindView(R.id.rl)
    RecyclerView rl;
    @BindView(R.id.sousuo)
    EditText sousuo;
    @BindView(R.id.finsh)
    TextView finsh;
    /**
     * Holds the same list instance that initData later appends to, so changes to that list reach
     * the grid through notifyDataSetChanged.
     */
    private SelectTypeAdapter selectTypeAdapter;

    @BindView(R.id.rr)
    RelativeLayout rr;


    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, so the fields are available to initData.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The list is not copied: the adapter and the watcher below share this instance.
        List<String> list = new ArrayList<>();
        selectTypeAdapter = new SelectTypeAdapter(list,this);
        // Four columns, so for example nine entries fill two full rows and one item of a third.
        rl.setLayoutManager(new GridLayoutManager(this,4));
        sousuo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                list.add("");
                rl.setAdapter(selectTypeAdapter);
                selectTypeAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getRootView() {
        return R.layout.activity_select_type2;
    }

    @Override
    public String initActionBar() {
        return null;
    }
}
