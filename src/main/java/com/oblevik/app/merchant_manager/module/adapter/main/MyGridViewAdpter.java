/*
 * Adapts one page of a paged grid. Page curIndex shows the items of listData from
 * curIndex*pageSize onward, at most pageSize of them, each as an icon and a name.
 */
package com.oblevik.app.merchant_manager.module.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.bean.main.ProdctBean;

import java.util.List;

/**
 * 首页功能宫格一页的适配器：第 curIndex 页显示 listData 中的 pageSize 项
 */
public class MyGridViewAdpter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<ProdctBean> listData;
    private int curIndex;
    private int pageSize;

    public MyGridViewAdpter(Context context, LayoutInflater inflater, List<ProdctBean> listData, int curIndex, int pageSize) {
        this.inflater = inflater;
        this.listData = listData;
        this.curIndex = curIndex;
        this.pageSize = pageSize;
    }

    @Override
    public int getCount() {
        // The last page can be partial: 10 items with pageSize 8 give 8 items on page 0 and 2 on
        // page 1.
        return Math.min(pageSize, listData.size() - curIndex * pageSize);
    }

    @Override
    public Object getItem(int position) {
        // position is relative to the page, e.g. with pageSize 8 and curIndex 1, position 0 is
        // listData item 8.
        return listData.get(position + curIndex * pageSize);
    }

    @Override
    public long getItemId(int position) {
        // The id is the absolute index in listData, so ids stay unique across pages.
        return position + curIndex * pageSize;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row reuses the holder stored in its tag, so findViewById runs only when a row
        // is first inflated.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_gridview, parent, false);
            holder = new ViewHolder();
            holder.img = (ImageView) convertView.findViewById(R.id.gridImg);
            holder.name = (TextView) convertView.findViewById(R.id.gridName);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ProdctBean bean = (ProdctBean) getItem(position);
        holder.name.setText(bean.getName());
        // getImg is used as a drawable resource id.
        holder.img.setImageResource(bean.getImg());
        return convertView;
    }

    class ViewHolder {
        ImageView img;
        TextView name;
    }
}
