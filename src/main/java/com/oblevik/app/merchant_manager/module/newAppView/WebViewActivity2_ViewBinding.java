/*
 * Assigns the four view fields of WebViewActivity2 from views found by id, and clears them again
 * on unbind. The one-argument constructor searches the activity's decor view, and the two-argument
 * one searches any root view it is given. unbind works once; a second call throws because the
 * first call sets target to null.
 */
package com.oblevik.app.merchant_manager.module.newAppView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;
import com.oblevik.app.merchant_manager.widget.CustomToolbarWhite;
import com.oblevik.app.merchant_manager.widget.HorizontalProgressBar;

public class WebViewActivity2_ViewBinding implements Unbinder {
    private WebViewActivity2 target;

    @UiThread
    public WebViewActivity2_ViewBinding(WebViewActivity2 target) {
        // The decor view is the root of the whole window, so every id in the activity's layout can
        // be found under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebViewActivity2_ViewBinding(WebViewActivity2 target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with the quoted field name in its message when the id is
        // missing or the view has a different type.
        target.horProgressBar = Utils.findRequiredViewAsType(source, R.id.hor_progress_bar, "field 'horProgressBar'", HorizontalProgressBar.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", CustomToolbar.class);
        target.toolBarWhite = Utils.findRequiredViewAsType(source, R.id.tool_bar2, "field 'toolBarWhite'", CustomToolbarWhite.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebViewActivity2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so any later unbind fails at once instead of
        // touching the activity again.
        this.target = null;

        target.horProgressBar = null;
        target.webView = null;
        target.toolBar = null;
        target.toolBarWhite = null;
    }
}
