/*
 * Shows an ExpandableListView whose group headers come from groups, filled with three labels in
 * initView, and whose child rows come from the fixed two-dimensional array childs. The inner
 * adapter reads both by the same group index, so group i shows groups.get(i) and has
 * childs[i].length children. The list view is bound after super.onCreateView returns and is
 * released in onDestroyView.
 */
package com.oblevik.app.merchant_manager.manager.fragment.merchantinfo;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 *   人员信息 Fragment
 */
public class PersonneInfoFragment extends BaseFragment {


    @BindView(R.id.personnel_info_el)
    ExpandableListView personnelInfoEl;

    /**
     * Read by the same index as childs, so the number of groups must not exceed the number of rows
     * in childs, or getChildrenCount goes out of bounds.
     */
    private List<String> groups = new ArrayList<>();
    /**
     * Three rows of four strings each, one row per group label added in initView.
     */
    private String[][] childs = {
            {"A1", "A2", "A3", "A4"},
            {"A1", "A2", "A3", "B4"},
            {"A1", "A2", "A3", "C4"},
    };



    @Override
    protected int getLayoutId() {
        return R.layout.personnel_info_fragment;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(View view) {
        groups.add("司机");
        groups.add("亲属");
        groups.add("未知");

        personnelInfoEl.setAdapter(new MyExpandableListView());
        // Passing null removes the default expand/collapse arrow, so the group row layout alone
        // marks each group.
        personnelInfoEl.setGroupIndicator(null);

    }
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);

        unbinder = ButterKnife.bind(this, view);


        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Serves groups and childs to the list view, building each row from its own layouts.
     */
    class MyExpandableListView extends BaseExpandableListAdapter {


        @Override
        public int getGroupCount() {

            return groups.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            Log.d("smyhvae", "-->" + groupPosition);
            // Each row of childs has four entries, so every group expands to four children.
            return childs[groupPosition].length;
        }

        @Override
        public Object getGroup(int groupPosition) {

            return groups.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {

            return childs[groupPosition][childPosition];
        }

        @Override
        public long getGroupId(int groupPosition) {

            // Ids are just positions. hasStableIds returning true is therefore only sound while
            // the data never changes order.
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {

            return childPosition;
        }

        @Override
        public boolean hasStableIds() {

            return true;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

            // The list view passes back a recycled row when it has one, so a row is inflated only
            // when there is nothing to reuse.
            if (convertView == null) {//复用缓存的view对象

                convertView = getLayoutInflater().inflate(R.layout.personne_el_group, null);

            }
            TextView tv_group = (TextView) convertView.findViewById(R.id.tv_group);
            // Reused rows still carry the old label, so the text is set every time, not only when
            // the row is inflated.
            tv_group.setText(groups.get(groupPosition));


            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition,
                                 boolean isLastChild, View convertView, ViewGroup parent) {

            if (convertView == null) {
                // Child rows are inflated only when no recycled row is given, and the row is
                // returned as it is.
                convertView = getLayoutInflater().inflate(R.layout.personne_el_child, null);
            }

            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {

            return true;
        }

    }
}
