/*
 * Stand-in for SmartRefreshLayout 1.0.x, which no registry serves; written from the app's calls.
 * It stacks its children (the content, then a ClassicsFooter if the layout has one) and turns a
 * drag into a refresh or a load: pulling down where the content cannot scroll further up calls
 * onRefresh, pulling up where it cannot scroll further down calls onLoadmore (a
 * ScrollBoundaryDecider, when set, decides instead). autoRefresh() starts a refresh at once. The
 * state stays refreshing or loading until finishRefresh / finishLoadmore; no animation is drawn.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

/**
 * Children stack in a vertical LinearLayout with no header, and the content never moves under the
 * finger; the library's layout is a ViewGroup that slides the content with the drag and shows its
 * header and footer as it goes.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    private final int touchSlop;
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private ScrollBoundaryDecider scrollBoundaryDecider;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private float downY;
    /** Direction of the drag under way: 1 pulls to refresh, -1 pulls to load more, 0 neither. */
    private int pull;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
        return this;
    }

    public RefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        refreshListener = listener;
        loadmoreListener = listener;
        return this;
    }

    public RefreshLayout setScrollBoundaryDecider(ScrollBoundaryDecider decider) {
        scrollBoundaryDecider = decider;
        return this;
    }

    public RefreshLayout setEnableRefresh(boolean enable) {
        enableRefresh = enable;
        return this;
    }

    public RefreshLayout setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
        return this;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * The refresh listener runs before this returns; the library first animates its header open
     * and calls onRefresh afterwards.
     */
    public boolean autoRefresh() {
        if (!enableRefresh || refreshing || loading) {
            return false;
        }
        refreshing = true;
        setNoMoreData(false);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        return true;
    }

    private void loadmore() {
        loading = true;
        if (loadmoreListener != null) {
            loadmoreListener.onLoadmore(this);
        }
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadmore() {
        loading = false;
        return this;
    }

    public RefreshLayout finishLoadmoreWithNoMoreData() {
        loading = false;
        setNoMoreData(true);
        return this;
    }

    public RefreshLayout setLoadmoreFinished(boolean finished) {
        setNoMoreData(finished);
        return this;
    }

    private void setNoMoreData(boolean none) {
        noMoreData = none;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ClassicsFooter) {
                ((ClassicsFooter) getChildAt(i)).setLoadmoreFinished(none);
            }
        }
    }

    /** The first child that is not the footer. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (!(getChildAt(i) instanceof ClassicsFooter)) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private int pullDirection(float dy) {
        if (refreshing || loading) {
            return 0;
        }
        View content = content();
        if (dy > touchSlop && enableRefresh && (scrollBoundaryDecider != null
                ? scrollBoundaryDecider.canRefresh(content) : content == null || !content.canScrollVertically(-1))) {
            return 1;
        }
        if (dy < -touchSlop && enableLoadmore && !noMoreData && (scrollBoundaryDecider != null
                ? scrollBoundaryDecider.canLoadmore(content) : content == null || !content.canScrollVertically(1))) {
            return -1;
        }
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            pull = 0;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            pull = pullDirection(event.getY() - downY);
        }
        return pull != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                pull = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (pull == 0) {
                    pull = pullDirection(event.getY() - downY);
                }
                break;
            // A load starts only on release after an upward pull; the library by default also
            // loads more when the list is scrolled or flung to its end.
            case MotionEvent.ACTION_UP:
                if (pull == 0) {
                    pull = pullDirection(event.getY() - downY);
                }
                if (pull > 0) {
                    autoRefresh();
                } else if (pull < 0) {
                    loadmore();
                }
                pull = 0;
                break;
            default:
                pull = 0;
        }
        return true;
    }
}
