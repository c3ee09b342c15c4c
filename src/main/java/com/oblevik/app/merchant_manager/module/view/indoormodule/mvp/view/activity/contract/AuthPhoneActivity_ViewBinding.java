/*
 * Connects each view field of AuthPhoneActivity to the view with the matching id under a root
 * view, and detaches them again. The one-argument constructor searches the activity window's decor
 * view, while the two-argument one searches any given root. unbind nulls every field and clears
 * the stored activity, so it can run only once.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.contract;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.oblevik.app.merchant_manager.R;

public class AuthPhoneActivity_ViewBinding implements Unbinder {
    private AuthPhoneActivity target;

    @UiThread
    public AuthPhoneActivity_ViewBinding(AuthPhoneActivity target) {
        // Using the decor view as the root lets any view in the window be found, so the activity's
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AuthPhoneActivity_ViewBinding(AuthPhoneActivity target, View source) {
        this.target = target;

        // Each Butter Knife lookup fails with an exception naming the field if the id is absent or
        // the view has another type, so the layout must contain all fourteen views.
        target.baseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'baseTitle'", TextView.class);
        target.baseChange = Utils.findRequiredViewAsType(source, R.id.base_change, "field 'baseChange'", TextView.class);
        target.baseMineRight = Utils.findRequiredViewAsType(source, R.id.base_mine_right, "field 'baseMineRight'", BGABadgeImageView.class);
        target.baseMineLeft = Utils.findRequiredViewAsType(source, R.id.base_mine_left, "field 'baseMineLeft'", BGABadgeImageView.class);
        target.baseRight = Utils.findRequiredViewAsType(source, R.id.base_right, "field 'baseRight'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rlTips = Utils.findRequiredViewAsType(source, R.id.rlTips, "field 'rlTips'", RelativeLayout.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        target.edSms = Utils.findRequiredViewAsType(source, R.id.edSms, "field 'edSms'", EditText.class);
        target.smsTv = Utils.findRequiredViewAsType(source, R.id.smsTv, "field 'smsTv'", TextView.class);
        target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.mTvTips, "field 'mTvTips'", TextView.class);
        target.mRlOk = Utils.findRequiredViewAsType(source, R.id.mRlOk, "field 'mRlOk'", RelativeLayout.class);
        target.mTv = Utils.findRequiredViewAsType(source, R.id.mTv, "field 'mTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AuthPhoneActivity target = this.target;
        // A second unbind call finds the stored activity already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The stored activity is released before its fields are cleared, so this binder keeps no
        // reference to it afterwards.
        this.target = null;

        target.baseTitle = null;
        target.baseChange = null;
        target.baseMineRight = null;
        target.baseMineLeft = null;
        target.baseRight = null;
        target.toolbar = null;
        target.rlTips = null;
        target.tv = null;
        target.edSms = null;
        target.smsTv = null;
        target.line = null;
        target.mTvTips = null;
        target.mRlOk = null;
        target.mTv = null;
    }
}
