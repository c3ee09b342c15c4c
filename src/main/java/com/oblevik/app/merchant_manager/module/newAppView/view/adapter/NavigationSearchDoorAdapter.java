/*
 * Fills a search-result row with the rent site name and a line listing the item's main business
 * entries, joined by a separator.
 */
package com.oblevik.app.merchant_manager.module.newAppView.view.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.newAppView.bean.SearchDoorByNameEntity;

import java.util.List;

public class NavigationSearchDoorAdapter extends BaseQuickAdapter<SearchDoorByNameEntity.DataBean, BaseViewHolder> {
    public NavigationSearchDoorAdapter(@Nullable List<SearchDoorByNameEntity.DataBean> data) {
        super(R.layout.searchdoor_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchDoorByNameEntity.DataBean item) {
        helper.setText(R.id.stieName, item.getRentSiteName());
        // A null or empty list skips the loop and shows only the prefix.
        if (item.getMainCamp() != null && item.getMainCamp().size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < item.getMainCamp().size(); i++) {
                builder.append(item.getMainCamp().get(i));
                // A separator follows every entry, including the last, which the substring below
                // removes; for example, entries a and b build "a、b、", which is shown as the prefix
                // plus "a、b".
                builder.append("、");
            }
            // Always true when the list is non-empty, because each entry adds at least the
            // separator character.
            if (builder.length() > 0) {
                helper.setText(R.id.address, "主营:" + builder.toString().substring(0, builder.length() - 1));
            } else {
                helper.setText(R.id.address, "主营:");
            }

        } else {
            helper.setText(R.id.address, "主营:");
        }
    }
}
