/*
 * Links each @BindView field of ShareWebViewActivity to its view: the constructor looks each id up
 * under a root view and stores it in the field. unbind clears the fields again and may be called
 * only once.
 */
package com.oblevik.app.merchant_manager.module.view.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;

public class ShareWebViewActivity_ViewBinding implements Unbinder {
    private ShareWebViewActivity target;

    @UiThread
    public ShareWebViewActivity_ViewBinding(ShareWebViewActivity target) {
        // The window's decor view is the root, so any view in the activity's layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareWebViewActivity_ViewBinding(ShareWebViewActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and
        // names the field in the message.
        target.mRlReturn = Utils.findRequiredViewAsType(source, R.id.mRl_return, "field 'mRlReturn'", RelativeLayout.class);
        target.mRlShare = Utils.findRequiredViewAsType(source, R.id.mRl_share, "field 'mRlShare'", RelativeLayout.class);
        target.mRlTop = Utils.findRequiredViewAsType(source, R.id.mRl_top, "field 'mRlTop'", RelativeLayout.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
        target.sendToAdmin = Utils.findRequiredViewAsType(source, R.id.sendToAdmin, "field 'sendToAdmin'", TextView.class);
        target.saveToDrafts = Utils.findRequiredViewAsType(source, R.id.saveToDrafts, "field 'saveToDrafts'", TextView.class);
        target.buttomview = Utils.findRequiredViewAsType(source, R.id.buttomview, "field 'buttomview'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareWebViewActivity target = this.target;
        // A second unbind finds target already null and throws instead of failing quietly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference first marks this binding as used, before the view fields are
        // cleared.
        this.target = null;

        target.mRlReturn = null;
        target.mRlShare = null;
        target.mRlTop = null;
        target.relativeLayout = null;
        target.sendToAdmin = null;
        target.saveToDrafts = null;
        target.buttomview = null;
    }
}
