/*
 * WebView whose onInterceptTouchEvent always returns false, so touches go on to its child views.
 * It also holds an OnTouchScreenListener that callers can set.
 */
package com.oblevik.app.merchant_manager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class MyWebView2 extends WebView {
        private int mLastMotionX;
        private int mLastMotionY;
        private long start;

        public MyWebView2(Context context) {
            super(context);
        }

        public MyWebView2(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public MyWebView2(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
        }

        OnTouchScreenListener onTouchScreenListener;

        public void setOnTouchScreenListener(OnTouchScreenListener onTouchScreenListener) {
            this.onTouchScreenListener = onTouchScreenListener;
        }

        public interface OnTouchScreenListener{
            public void onReleaseScreen();
            public void onTouchScreen();
        }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {//不拦截子控件的事件
        return false;
    }
}
