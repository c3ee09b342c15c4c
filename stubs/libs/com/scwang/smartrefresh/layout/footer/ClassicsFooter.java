/*
 * Stand-in for ClassicsFooter of SmartRefreshLayout 1.0.x, which no registry serves: a line of
 * text under the list that says whether more can be loaded by pulling up.
 */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsFooter extends TextView {

    public static String REFRESH_FOOTER_ALLLOADED = "全部加载完成";
    private static final String REFRESH_FOOTER_PULLUP = "上拉加载更多";

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setText(REFRESH_FOOTER_PULLUP);
    }

    public void setLoadmoreFinished(boolean finished) {
        setText(finished ? REFRESH_FOOTER_ALLLOADED : REFRESH_FOOTER_PULLUP);
    }
}
