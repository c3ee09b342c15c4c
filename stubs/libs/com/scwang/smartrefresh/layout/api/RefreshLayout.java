/*
 * Stand-in for RefreshLayout of SmartRefreshLayout 1.0.x, which no registry serves: the layout as
 * its listeners receive it, with the calls the app makes on it.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadmore();
}
