/*
 * Stand-in for OnRefreshLoadmoreListener of SmartRefreshLayout 1.0.x, which no registry serves:
 * one listener for both pulls.
 */
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadmoreListener extends OnRefreshListener, OnLoadmoreListener {
}
