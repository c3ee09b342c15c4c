/*
 * Binds ManagerGroupActivity's views with ButterKnife: the one-argument constructor uses the
 * window's decor view as the search root, and the two-argument one finds each required id there,
 * casts it and assigns the activity's field. unbind nulls every bound field and may run only once.
 * No listeners are attached here; the activity sets its own click handlers in initListener, which
 * must run after binding so llAddGroup and rlFinish are non-null.
 */
package com.oblevik.app.merchant_manager.module.view.goods.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.oblevik.app.merchant_manager.R;

public class ManagerGroupActivity_ViewBinding implements Unbinder {
    private ManagerGroupActivity target;

    @UiThread
    public ManagerGroupActivity_ViewBinding(ManagerGroupActivity target) {
        // The decor view holds the whole window, so ids in both the toolbar and the activity
        // layout are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ManagerGroupActivity_ViewBinding(ManagerGroupActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or has the wrong class, so a layout
        // change shows up at binding rather than as a later null field.
        target.baseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'baseTitle'", TextView.class);
        target.baseChange = Utils.findRequiredViewAsType(source, R.id.base_change, "field 'baseChange'", TextView.class);
        target.baseMineRight = Utils.findRequiredViewAsType(source, R.id.base_mine_right, "field 'baseMineRight'", BGABadgeImageView.class);
        target.baseMineLeft = Utils.findRequiredViewAsType(source, R.id.base_mine_left, "field 'baseMineLeft'", BGABadgeImageView.class);
        target.baseRight = Utils.findRequiredViewAsType(source, R.id.base_right, "field 'baseRight'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.llAddGroup = Utils.findRequiredViewAsType(source, R.id.ll_addGroup, "field 'llAddGroup'", LinearLayout.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.rlFinish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rlFinish'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ManagerGroupActivity target = this.target;
        // A second call fails here because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.baseTitle = null;
        target.baseChange = null;
        target.baseMineRight = null;
        target.baseMineLeft = null;
        target.baseRight = null;
        target.toolbar = null;
        target.llAddGroup = null;
        target.recycler = null;
        target.rlFinish = null;
    }
}
