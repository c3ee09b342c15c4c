/*
 * Assigns ImportantFragment2's view fields from a root view and routes clicks on six rows to
 * onViewClicked. The constructor handles seven label-and-row pairs in turn. Each of the first six
 * rows gets a debouncing listener that passes the tapped view, and onViewClicked switches on that
 * view's id. unbind nulls all fourteen fields and detaches the six listeners through the views
 * stored here.
 */
package com.oblevik.app.merchant_manager.manager.activity.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;

public class ImportantFragment2_ViewBinding implements Unbinder {
    private ImportantFragment2 target;

    /**
     * Held only so unbind can remove the listeners, because the matching fragment fields are
     * nulled first.
     */
    private View youxiaohetongClickView;
    private View jijiangdaoqiClickView;
    private View daijiaofeihetongClickView;
    private View yuqihetongClickView;
    private View daijiangliClickView;
    private View daiweiguiClickView;

    @UiThread
    public ImportantFragment2_ViewBinding(final ImportantFragment2 target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field and method in that error.
        target.youxiaohetong = Utils.findRequiredViewAsType(source, R.id.youxiaohetong, "field 'youxiaohetong'", TextView.class);
        // Looked up as a plain View first, so the same instance can be cast into the field and
        // also receive the listener.
        view = Utils.findRequiredView(source, R.id.youxiaohetong_click, "field 'youxiaohetongClick' and method 'onViewClicked'");
        target.youxiaohetongClick = Utils.castView(view, R.id.youxiaohetong_click, "field 'youxiaohetongClick'", LinearLayout.class);
        youxiaohetongClickView = view;
        // Passing p0, the clicked view, lets one onViewClicked method tell the rows apart by id;
        // the debouncing base class drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.jijiangdaoqi = Utils.findRequiredViewAsType(source, R.id.jijiangdaoqi, "field 'jijiangdaoqi'", TextView.class);
        view = Utils.findRequiredView(source, R.id.jijiangdaoqi_click, "field 'jijiangdaoqiClick' and method 'onViewClicked'");
        target.jijiangdaoqiClick = Utils.castView(view, R.id.jijiangdaoqi_click, "field 'jijiangdaoqiClick'", LinearLayout.class);
        jijiangdaoqiClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.daijiaofeihetong = Utils.findRequiredViewAsType(source, R.id.daijiaofeihetong, "field 'daijiaofeihetong'", TextView.class);
        view = Utils.findRequiredView(source, R.id.daijiaofeihetong_click, "field 'daijiaofeihetongClick' and method 'onViewClicked'");
        target.daijiaofeihetongClick = Utils.castView(view, R.id.daijiaofeihetong_click, "field 'daijiaofeihetongClick'", LinearLayout.class);
        daijiaofeihetongClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.yuqihetong = Utils.findRequiredViewAsType(source, R.id.yuqihetong, "field 'yuqihetong'", TextView.class);
        view = Utils.findRequiredView(source, R.id.yuqihetong_click, "field 'yuqihetongClick' and method 'onViewClicked'");
        target.yuqihetongClick = Utils.castView(view, R.id.yuqihetong_click, "field 'yuqihetongClick'", LinearLayout.class);
        yuqihetongClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.daijiangli = Utils.findRequiredViewAsType(source, R.id.daijiangli, "field 'daijiangli'", TextView.class);
        view = Utils.findRequiredView(source, R.id.daijiangli_click, "field 'daijiangliClick' and method 'onViewClicked'");
        target.daijiangliClick = Utils.castView(view, R.id.daijiangli_click, "field 'daijiangliClick'", LinearLayout.class);
        daijiangliClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.daiweigui = Utils.findRequiredViewAsType(source, R.id.daiweigui, "field 'daiweigui'", TextView.class);
        view = Utils.findRequiredView(source, R.id.daiweigui_click, "field 'daiweiguiClick' and method 'onViewClicked'");
        target.daiweiguiClick = Utils.castView(view, R.id.daiweigui_click, "field 'daiweiguiClick'", LinearLayout.class);
        daiweiguiClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The last pair is looked up and assigned without a listener, so unbind has no stored view
        // or listener to clear for it.
        target.weiguidaichuli = Utils.findRequiredViewAsType(source, R.id.weiguidaichuli, "field 'weiguidaichuli'", TextView.class);
        target.weiguidaichuliClick = Utils.findRequiredViewAsType(source, R.id.weiguidaichuli_click, "field 'weiguidaichuliClick'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImportantFragment2 target = this.target;
        // Throws on a second call; nulling target first marks this binding as used.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.youxiaohetong = null;
        target.youxiaohetongClick = null;
        target.jijiangdaoqi = null;
        target.jijiangdaoqiClick = null;
        target.daijiaofeihetong = null;
        target.daijiaofeihetongClick = null;
        target.yuqihetong = null;
        target.yuqihetongClick = null;
        target.daijiangli = null;
        target.daijiangliClick = null;
        target.daiweigui = null;
        target.daiweiguiClick = null;
        target.weiguidaichuli = null;
        target.weiguidaichuliClick = null;

        // Detaching each listener releases the anonymous listeners, which hold the fragment
        // through the captured target.
        youxiaohetongClickView.setOnClickListener(null);
        youxiaohetongClickView = null;
        jijiangdaoqiClickView.setOnClickListener(null);
        jijiangdaoqiClickView = null;
        daijiaofeihetongClickView.setOnClickListener(null);
        daijiaofeihetongClickView = null;
        yuqihetongClickView.setOnClickListener(null);
        yuqihetongClickView = null;
        daijiangliClickView.setOnClickListener(null);
        daijiangliClickView = null;
        daiweiguiClickView.setOnClickListener(null);
        daiweiguiClickView = null;
    }
}
