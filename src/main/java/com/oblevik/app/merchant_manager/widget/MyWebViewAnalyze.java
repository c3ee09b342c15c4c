/*
 * WebView that reports short taps to an OnTouchScreenListener and leaves scrolling and parent
 * interception to the standard WebView behaviour.
 */
package com.oblevik.app.merchant_manager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class MyWebViewAnalyze extends WebView {
    private int mLastMotionX;
    private int mLastMotionY;
    private long start;

    public MyWebViewAnalyze(Context context) {
        super(context);
    }

    public MyWebViewAnalyze(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyWebViewAnalyze(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int y = (int) ev.getRawY();
        int x = (int) ev.getRawX();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastMotionY = y;
                mLastMotionX = x;
                break;
            case MotionEvent.ACTION_UP:
                int distanceX = x - mLastMotionX;
                int distanceY = y - mLastMotionY;
                // Down stores raw screen coordinates. On release, less than 50 px of travel on
                // both axes fires onReleaseScreen: down (10, 10) and up (40, 55) gives 30 and 45,
                // a tap. Every event still reaches super.onTouchEvent, so the return value is
                // always the WebView's own.
                if (Math.abs(distanceX) < 50 && Math.abs(distanceY) < 50){//点击
                    if(onTouchScreenListener != null){
                        onTouchScreenListener.onReleaseScreen();
                    }
                }else{//滑动

                    return super.onTouchEvent(ev);
                }
                break;
        }
        return super.onTouchEvent(ev);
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
        // Only forwards to WebView, so unlike MyWebView the vertical scroll is left free.
        super.onScrollChanged(l, t, oldl, oldt);

    }

}
