/*
 * Stand-in for ScrollBoundaryDecider of SmartRefreshLayout 1.0.x, which no registry serves: tells
 * the layout whether its content may be pulled down to refresh or up to load more.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface ScrollBoundaryDecider {

    boolean canRefresh(View content);

    boolean canLoadmore(View content);
}
